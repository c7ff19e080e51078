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

    private TextView moodText435fdg;
    private boolean scanning435gfd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mood43fds);

        // The splash ignores Back, so it is finished here.
        if (Spla4352rg.act435gfdg != null) {
            Spla4352rg.act435gfdg.finish();
        }

        moodText435fdg = (TextView) findViewById(R.id.mood_text);

        findViewById(R.id.fingerprint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scan435fdg();
            }
        });

        findViewById(R.id.share_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogShareFragment().show(getSupportFragmentManager(), Constants.TAG);
            }
        });
    }

    private void scan435fdg() {
        if (scanning435gfd) {
            return;
        }
        scanning435gfd = true;
        moodText435fdg.setText(R.string.scanning435fdg);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String[] moods = getResources().getStringArray(R.array.moods4352fdg);
                moodText435fdg.setText(moods[new Random().nextInt(moods.length)]);
                scanning435gfd = false;
            }
        }, Constants.SCANNING_INTERVAL);
    }
}
