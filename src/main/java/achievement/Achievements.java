package achievement;

import app.common.util.SharedPrefs;

/**
 * Keeps the last achievement progress.
 */
public class Achievements {

    private static final String KEY_PROGRESS = "achievement_progress";

    /**
     * Stores the progress so the app can read it back.
     */
    public static void setProgress(double progress) {
        SharedPrefs.putDoublePref(KEY_PROGRESS, progress);
    }
}
