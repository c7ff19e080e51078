/*
 * Robolectric tests for the main screen, driving its paused main looper by hand. One test checks
 * the scan timing and that a tap during a scan schedules nothing. The other checks that creating
 * the main screen finishes a running splash.
 */
package scanner.simulator.mood.Activi435jkl;

import static android.os.Looper.getMainLooper;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import scanner.simulator.mood.Helpfdg34.Constants;
import scanner.simulator.mood.R;

@RunWith(RobolectricTestRunner.class)
public class MoodScafds43Test {

    @Test
    public void aTapScansForTheIntervalThenShowsOneMoodAndATapDuringTheScanStartsNoOther() {
        MoodScafds43 main = Robolectric.buildActivity(MoodScafds43.class).setup().get();
        TextView text = (TextView) main.findViewById(R.id.mood_text);
        main.findViewById(R.id.fingerprint).performClick();
        assertEquals(main.getString(R.string.scanning), text.getText().toString());

        // Trace: the first tap at 0 ms schedules the result for 3900 ms, and the second tap comes
        // at 1000 ms. Idling 3900 - 1001 = 2899 ms reaches 3899, where the text still reads
        // scanning, and one more ms reaches 3900, where a mood shows. A second scan would have
        // fired at 4900, so clearing the text and idling 3900 ms more (to 7800) shows that none
        // was queued.
        shadowOf(getMainLooper()).idleFor(1000, MILLISECONDS);
        main.findViewById(R.id.fingerprint).performClick();
        shadowOf(getMainLooper()).idleFor(Constants.SCANNING_INTERVAL - 1001, MILLISECONDS);
        assertEquals(main.getString(R.string.scanning), text.getText().toString());
        shadowOf(getMainLooper()).idleFor(1, MILLISECONDS);
        assertTrue(Arrays.asList(main.getResources().getStringArray(R.array.moods))
                .contains(text.getText().toString()));

        text.setText("");
        shadowOf(getMainLooper()).idleFor(Constants.SCANNING_INTERVAL, MILLISECONDS);
        assertEquals("", text.getText().toString());
    }

    @Test
    public void openingTheMainScreenFinishesTheSplash() {
        // The splash is built first, so the main screen's onCreate finds it in Spla4352rg.activity
        // and finishes it.
        Spla4352rg splash = Robolectric.buildActivity(Spla4352rg.class).setup().get();
        Robolectric.buildActivity(MoodScafds43.class).setup();
        assertTrue(splash.isFinishing());
    }
}
