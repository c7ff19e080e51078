/*
 * Robolectric tests for the splash. start() launches it through the package's launch intent and
 * checks that it is full screen with no visible action bar and with its icon shown. The tests then
 * step the main looper to check that the main screen opens without animation after 1500 ms, both
 * when the stubbed InterstitialAd answers no fill and when it serves a blank ad. They also check
 * that Back leaves the splash running.
 */
package scanner.simulator.mood.Activi435jkl;

import static android.os.Looper.getMainLooper;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import scanner.simulator.mood.R;

@RunWith(RobolectricTestRunner.class)
public class Spla4352rgTest {

    @After
    public void noFill() {
        // serveBlankAd is static and outlives a test, so it is reset after each one and a test
        // that serves an ad cannot change the next one.
        InterstitialAd.serveBlankAd = false;
    }

    /** Starts the manifest's launcher as the app starts, full screen with no action bar. */
    private Spla4352rg start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("scanner.simulator.mood");
        // Confirms that the launcher entry is the splash, so each test starts where the app
        // starts.
        assertEquals(Spla4352rg.class.getName(), launch.getComponent().getClassName());
        Spla4352rg splash = Robolectric.buildActivity(Spla4352rg.class, launch).setup().get();
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(splash.getSupportActionBar() == null || !splash.getSupportActionBar().isShowing());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.screen_icon).getVisibility());
        return splash;
    }

    private static void assertOpensMainScreen(Intent next) {
        assertEquals(MoodScafds43.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION) != 0);
    }

    @Test
    public void withoutAnAdTheMainScreenOpensAfterOneAndAHalfSeconds() {
        Spla4352rg splash = start();
        // 1499 ms starts nothing, and one more ms does, which pins the wait at exactly 1500 ms.
        shadowOf(getMainLooper()).idleFor(1499, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(1, MILLISECONDS);
        assertOpensMainScreen(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aServedAdIsShownAfterOneAndAHalfSecondsAndItsCloseOpensTheMainScreen() {
        // With this flag the stubbed ad loads on the next looper turn, and its show() opens and
        // closes at once, so the close path runs in the same step as the show.
        InterstitialAd.serveBlankAd = true;
        Spla4352rg splash = start();
        shadowOf(getMainLooper()).idleFor(1499, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(1, MILLISECONDS);
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.screen_icon).getVisibility());
        assertOpensMainScreen(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void backDoesNotFinishTheSplash() {
        Spla4352rg splash = start();
        // Calls the handler directly, as a Back key would reach it.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
    }
}
