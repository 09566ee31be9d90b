/*
 * Vibrates with a timing pattern, using VibrationEffect on Android O and later and the older
 * pattern call before that.
 */
package util;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Vibrates the device.
 */
public class VibrationUtil {

    /**
     * Vibrates with the pattern and repeat index.
     */
    @SuppressWarnings("deprecation")
    public static void vibrate(Context context, long duration, long[] pattern, int repeat) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The pattern alternates off and on durations in ms, starting with a delay; repeat is
            // the index to loop from, or -1 to play once.
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, repeat));
        } else {
            vibrator.vibrate(pattern, repeat);
        }
    }
}
