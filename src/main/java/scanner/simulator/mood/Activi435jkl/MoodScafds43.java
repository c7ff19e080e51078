/*
 * Runs a simulated scan. A fingerprint tap shows the scanning text, then after
 * Constants.SCANNING_INTERVAL ms a random entry of the moods array, and the share button shows
 * DialogShareFragment under Constants.TAG. The scanning flag is set when a scan starts and is
 * cleared only by that scan's delayed result, so taps in between start nothing.
 */
package scanner.simulator.mood.Activi435jkl;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import java.util.Random;

import scanner.simulator.mood.Fragmrgdf4.DialogShareFragment;
import scanner.simulator.mood.Helpfdg34.Constants;
import scanner.simulator.mood.R;

/**
 * Main screen: a tap on the fingerprint runs a simulated mood scan, and Share opens
 * DialogShareFragment.
 */
public class MoodScafds43 extends AppCompatActivity {

    private TextView moodText;
    private boolean scanning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mood);

        // The splash ignores Back, so it is finished here.
        if (Spla4352rg.activity != null) {
            Spla4352rg.activity.finish();
        }

        moodText = (TextView) findViewById(R.id.mood_text);

        findViewById(R.id.fingerprint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scan();
            }
        });

        findViewById(R.id.share_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogShareFragment().show(getSupportFragmentManager(), Constants.TAG);
            }
        });
    }

    private void scan() {
        if (scanning) {
            return;
        }
        scanning = true;
        moodText.setText(R.string.scanning);

        // A Handler made here without a looper uses the main thread's looper, so the result runs
        // on the UI thread and may set the view. A tap at 0 ms shows a mood at 3900 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String[] moods = getResources().getStringArray(R.array.moods);
                // nextInt(n) gives 0 to n-1, so any index it returns is within the array.
                moodText.setText(moods[new Random().nextInt(moods.length)]);
                scanning = false;
            }
        }, Constants.SCANNING_INTERVAL);
    }
}
