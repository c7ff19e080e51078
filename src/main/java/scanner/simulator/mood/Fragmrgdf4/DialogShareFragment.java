/*
 * Presents a fixed-height, full-width share dialog whose four buttons each dismiss it and then
 * send a promotional message with Constants.APP_URL through Twitter's TweetComposer, Google+
 * PlusShare, a Facebook ShareDialog or the system share chooser. onCreateView sets things up in an
 * order the rest of the code relies on: the title feature is removed before content is inflated,
 * the Facebook SDK is initialized so callbackManager exists for onActivityResult, views are found
 * before listeners are attached, and the height read there is applied in onResume. When dismissed,
 * the fragment forwards the event to its host activity if that activity implements
 * OnDismissListener.
 */
package scanner.simulator.mood.Fragmrgdf4;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.plus.PlusShare;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.net.MalformedURLException;
import java.net.URL;

import scanner.simulator.mood.Helpfdg34.Constants;
import scanner.simulator.mood.R;

public class DialogShareFragment extends DialogFragment {


    private TextView share_text;
    private ImageView share_button_facebook;
    private ImageView share_button_twitter;
    private ImageView share_button_google_plus;
    private ImageView share_button_all;
    private Button cancel_share_button;
    private Window window;
    private int height;
    private URL url;


    private CallbackManager callbackManager;
    private ShareDialog shareDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        window= getDialog().getWindow();
        // Must run before the layout is attached to the dialog window, or the feature request is
        // rejected.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the dialog do not close it.
        getDialog().setCanceledOnTouchOutside(false);
        // Creates callbackManager, which onActivityResult dereferences; onCreateView must
        // therefore run before any share result returns.
        facebookSDKInitialize();

        View view = inflater.inflate(R.layout.dialog_fragment_layout3425fds, container, false);

        init(view);
        onClickMethods();

        // Stored here and applied in onResume, where the window gets full width and this fixed
        // pixel height.
        height = getResources().getDimensionPixelSize(R.dimen.dialog_height43dsf);
        // Bound to the fragment, so the Facebook result is delivered to this fragment's
        // onActivityResult.
        shareDialog = new ShareDialog(this);

        return view;
    }

    private void onClickMethods()
    {
        share_button_twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                hideDialogFragment();
                try {
                    // If Constants.APP_URL is malformed, the exception is only printed and url
                    // keeps its previous value, null on the first click, which the builder then
                    // receives.
                    url = new URL(Constants.APP_URL);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }


                TweetComposer.Builder builder = new TweetComposer.Builder(getActivity())
                        .text("I love this Mood Scanner Simulator app! You have to try it! \n #moodscanner")
                        .url(url);

                builder.show();
            }
        });

        share_button_google_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                hideDialogFragment();
                // Builds a plain-text share intent with the message and content URL; it is started
                // for a result, so the reply arrives in onActivityResult with
                // Constants.REQUEST_CODE.
                Intent shareIntent = new PlusShare.Builder(getActivity())
                        .setType("text/plain")
                        .setText("I love this Mood Scanner Simulator app! You have to try it! \n #moodscanner")
                        .setContentUrl(Uri.parse(Constants.APP_URL))
                        .getIntent();


                startActivityForResult(shareIntent, Constants.REQUEST_CODE);

            }
        });

        share_button_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                hideDialogFragment();


                // When link content cannot be shown, the click only closes the dialog and nothing
                // is shared.
                if (ShareDialog.canShow(ShareLinkContent.class)) {
                    ShareLinkContent linkContent = new ShareLinkContent.Builder()
                            .setQuote("Mood Scanner Simulator - Android Apps on Google Play")
                            .setContentUrl(Uri.parse(Constants.APP_URL))
                            .setShareHashtag(new ShareHashtag.Builder()
                                    .setHashtag("#MoodScanner")
                                    .build())
                            .build();

                    shareDialog.show(linkContent);
                }
            }
        });

        share_button_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                hideDialogFragment();
                // This path embeds its own store link in the text instead of using
                // Constants.APP_URL.
                Intent intent = new Intent(Intent.ACTION_SEND);

                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT,"Mood Scanner Simulator - Android Apps on Google Play \n #moodscanner \nhttps://play.google.com/store/apps/details?id=scanner.simulator.mood");
                // The chooser asks the user to pick an app each time, even if a default handler
                // exists.
                startActivity(Intent.createChooser(intent,"Share link using"));
            }
        });

    }


    public void hideDialogFragment()
    {

        getActivity().getSupportFragmentManager().beginTransaction().hide(new DialogShareFragment()).commit();
    }

    /**
     * Must run before onClickMethods, because the listeners are set on these fields; an ID missing
     * from the layout would leave a field null and make that call throw.
     */
    private void init(View view) {


        share_button_google_plus = view.findViewById(R.id.share_button_google_plus);

        share_button_all = view.findViewById(R.id.share_button_all);

        share_button_twitter = view.findViewById(R.id.share_button_twitter);

        share_button_facebook = view.findViewById(R.id.share_button_facebook);

        Typeface robotoRegular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");
        Typeface robotoMedium = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Medium.ttf");


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the size and centering are reapplied when the user returns from
        // a share app.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
        window.setGravity(Gravity.CENTER);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on so the Facebook SDK can finish the share callback.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    protected void facebookSDKInitialize() {

        FacebookSdk.sdkInitialize(FacebookSdk.getApplicationContext());

        callbackManager = CallbackManager.Factory.create();

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // getActivity() is null once the fragment is detached; instanceof is then false, and
        // nothing is forwarded.
        FragmentActivity activity = getActivity();
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener)activity).onDismiss(dialog);
        }
    }

}
