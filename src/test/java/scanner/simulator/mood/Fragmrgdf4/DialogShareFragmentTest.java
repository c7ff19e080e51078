/*
 * Tests the share dialog as the main screen's Share button opens it. The @Before method sets up
 * the Facebook SDK's init provider and the INTERNET permission, taps Share, and finds the fragment
 * by Constants.TAG. click() taps one share button and returns the intent the main activity
 * started. Each share test checks that intent for Twitter, Google+, Facebook or the system
 * chooser. Two more tests check the window's size and cancel rule and the layout's clipped
 * corners.
 */
package scanner.simulator.mood.Fragmrgdf4;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.facebook.FacebookActivity;
import com.facebook.internal.FacebookInitProvider;
import com.facebook.internal.NativeProtocol;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import scanner.simulator.mood.Activi435jkl.MoodScafds43;
import scanner.simulator.mood.Helpfdg34.Constants;
import scanner.simulator.mood.Layoutsfdsg43.RoundedCornerLayout345fd;
import scanner.simulator.mood.R;

@RunWith(RobolectricTestRunner.class)
public class DialogShareFragmentTest {

    private MoodScafds43 main;
    private DialogShareFragment dialog;

    /** The main screen's Share button shows the dialog: each test starts there, as the app does. */
    @Before
    public void openDialog() {
        // The host's part on a device: the SDK's provider runs and INTERNET is granted.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "scanner.simulator.mood.FacebookInitProvider");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        main = Robolectric.buildActivity(MoodScafds43.class).setup().get();
        main.findViewById(R.id.share_button).performClick();
        // DialogFragment.show() commits its transaction asynchronously, so the looper must run
        // before findFragmentByTag can see the fragment.
        shadowOf(getMainLooper()).idle();
        // Same tag that MoodScafds43 passes to show().
        dialog = (DialogShareFragment) main.getSupportFragmentManager().findFragmentByTag(Constants.TAG);
        assertTrue(dialog.getDialog().isShowing());
    }

    /** Clicks a share button; the dialog is gone and the started intent is returned. */
    private Intent click(int id) {
        dialog.getView().findViewById(id).performClick();
        // Lets the dismiss transaction run before the check below, which expects the fragment to
        // be removed.
        shadowOf(getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag(Constants.TAG));
        // Takes the oldest intent started from the host activity, so each test reads the one that
        // its click caused.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void twitterOpensTheWebComposerWithTheTextAndTheAppLink() {
        Intent intent = click(R.id.share_button_twitter);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        Uri uri = intent.getData();
        // Only the path and query are checked, not the host.
        assertEquals("/intent/tweet", uri.getPath());
        // startsWith allows more text to follow the fixed opening.
        assertTrue(uri.getQueryParameter("text").startsWith("I love this Mood Scanner Simulator app!"));
        assertEquals(Constants.APP_URL, uri.getQueryParameter("url"));
    }

    @Test
    public void googlePlusSendsTheTextAndTheAppLink() {
        Intent intent = click(R.id.share_button_google_plus);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        String text = intent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("I love this Mood Scanner Simulator app!"));
        // With the PlusShare stub the extra is the text, a newline, then the content URL, so the
        // link comes last.
        assertTrue(text.endsWith(Constants.APP_URL));
    }

    @Test
    public void facebookAsksForTheFeedDialogWithTheLinkQuoteAndHashtag() {
        Intent intent = click(R.id.share_button_facebook);
        assertEquals(FacebookActivity.class.getName(), intent.getComponent().getClassName());
        // The share arguments sit in a nested bundle named params inside the protocol's
        // method-args extra.
        Bundle params = intent.getBundleExtra(NativeProtocol.EXTRA_PROTOCOL_METHOD_ARGS).getBundle("params");
        assertEquals(Constants.APP_URL, params.getString("link"));
        assertEquals("Mood Scanner Simulator - Android Apps on Google Play", params.getString("quote"));
        assertEquals("#MoodScanner", params.getString("hashtag"));
    }

    @Test
    public void theSystemChooserWrapsATextWithTheAppLink() {
        Intent chooser = click(R.id.share_button_all);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent as its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(Constants.APP_URL));
    }

    @Test
    public void theWindowIsFullWidthByTheDialogHeightAndATouchOutsideKeepsIt() {
        WindowManager.LayoutParams params = dialog.getDialog().getWindow().getAttributes();
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(main.getResources().getDimensionPixelSize(R.dimen.dialog_height43dsf), params.height);
        assertEquals(Gravity.CENTER, params.gravity);
        // A dialog that keeps on an outside touch must be closed through its own buttons.
        assertFalse(shadowOf(dialog.getDialog()).isCancelableOnTouchOutside());
    }

    /**
     * Native graphics mode makes draw() paint real pixels, which the alpha checks below need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLayoutClipsItsCornersAndKeepsItsCentre() {
        View root = dialog.getView();
        assertTrue(root instanceof RoundedCornerLayout345fd);
        // Exact specs of 400 by 300 make the layout take that size, whatever its own layout
        // params.
        int width = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        root.measure(width, height);
        root.layout(0, 0, 400, 300);
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // ">>> 24" leaves the alpha byte of the ARGB pixel as 0 to 255. A corner at 0 means it was
        // clipped away, and the centre at 0xff means it was drawn opaque.
        assertEquals(0, bitmap.getPixel(0, 0) >>> 24);
        assertEquals(0xff, bitmap.getPixel(200, 150) >>> 24);
    }
}
