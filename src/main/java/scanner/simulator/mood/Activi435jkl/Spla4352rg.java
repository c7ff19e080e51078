/*
 * Shows a full-screen, title-less splash with an icon loaded through Glide, then moves on to
 * MoodScafds43 once the interstitial ad has played out. The Mobile Ads SDK is initialized first,
 * through LongOperation, and then adMob() requests the interstitial; from then on, the ad listener
 * callbacks alone decide when the main screen opens. If the ad loads, it is shown 1.5 seconds
 * later and closing it starts the main screen. If the load fails, the main screen starts after 1.5
 * seconds with no ad. Back presses are ignored, so the user waits for one of these paths.
 */
package scanner.simulator.mood.Activi435jkl;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import scanner.simulator.mood.Helpfdg34.Constants;
import scanner.simulator.mood.R;

public class Spla4352rg extends AppCompatActivity {

    private ImageView imageView;
    private TextView share;
    private ProgressBar proBar;
    private ProgressBar progressBar;
    public static Activity activity;
    private static int SPLASH_TIME_OUT;
    private String appID = "ca-app-pub-0000000000000000~0000000000";


    private InterstitialAd interstitialAd ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, otherwise the
        // framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash435g);


        // AsyncTask.execute calls onPreExecute synchronously on this thread, so MobileAds is
        // initialized before adMob() below requests the interstitial.
        new LongOperation().execute();
        adMob();
        if(getSupportActionBar() != null){
            getSupportActionBar().hide();
        }

        imageView = (ImageView) findViewById(R.id.screen_icon);
        share = (TextView)findViewById(R.id.share);

        Glide.with(this).load(R.drawable.fingerprint2dsfa423fds).into(imageView);
        // Set last, so code reading this static field finds an activity whose views are already
        // bound.
        activity = this;
    }


    /**
     * Creates the interstitial and starts its load, then attaches the listener whose callbacks
     * drive navigation; without a callback, this screen never leaves.
     */
    private void adMob() {

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id444));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Waits 1500 ms before showing; the null check skips the show if the field was
                // cleared in the meantime.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(interstitialAd != null)
                    {
                        imageView.setVisibility(View.INVISIBLE);
                        interstitialAd.show();
                    }

                }
    }, 1500);
    }

    @Override
    public void onAdLeftApplication() {
        // Clearing the reference makes any pending delayed show do nothing.
        interstitialAd = null;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

        interstitialAd = null;

        // Failure path: after 1500 ms the main screen opens even though no ad was shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 1.5 seconds open the main screen
                Intent i = new Intent(Spla4352rg.this, MoodScafds43.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // The splash is not finished, so it stays beneath the main screen;
                // overridePendingTransition(0, 0) together with FLAG_ACTIVITY_NO_ANIMATION
                // suppresses the transition animation.
                startActivityForResult(i, Constants.REQUEST_CODE);
                Spla4352rg.this.overridePendingTransition(0, 0);
            }
        }, 1500);

    }

    @Override
    public void onAdClosed() {
        // Normal route after a shown ad: the same launch as the failure path, but without the
        // delay.
        Intent intent = new Intent(Spla4352rg.this, MoodScafds43.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityForResult(intent, Constants.REQUEST_CODE);
        Spla4352rg.this.overridePendingTransition(0, 0);
    }

    @Override
    public void onAdOpened() {

    }
});
}

    @Override
    public void onBackPressed() {
        // back is disabled on the splash screen
    }




    /**
     * The only work is done in onPreExecute on the UI thread; the other three callbacks are empty.
     */
    private class LongOperation extends AsyncTask<Void, Void, Void> {



        @Override
        protected  void onPreExecute() {

            MobileAds.initialize(Spla4352rg.this, appID);


        }

        @Override
        protected Void doInBackground(Void... params) {

            return null;
        }


        @Override
        protected void onPostExecute(Void result) {

        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }


}
