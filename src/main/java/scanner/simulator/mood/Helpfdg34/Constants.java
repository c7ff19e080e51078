/*
 * Holds values shared by the main screen, the share dialog and the tests.
 */
package scanner.simulator.mood.Helpfdg34;

import scanner.simulator.mood.Activi435jkl.MoodScafds43;

public class Constants {


    public static final String APP_URL = "https://play.google.com/store/apps/details?id=scanner.simulator.mood";


    public static final String TAG = MoodScafds43.class.getSimpleName();


    public static final int REQUEST_CODE = 0;

    /**
     * Milliseconds, as postDelayed reads it.
     */
    public static final int SCANNING_INTERVAL = 3900;

    public static final int REQUEST_WRITE_STORAGE = 112;

}
