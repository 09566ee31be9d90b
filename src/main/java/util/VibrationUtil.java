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
     * Vibrates with the pattern and repeat index, or for the duration when there is no pattern.
     */
    @SuppressWarnings("deprecation")
    public static void vibrate(Context context, long duration, long[] pattern, int repeat) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        boolean noPattern = pattern == null || pattern.length == 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(noPattern
                    ? VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE)
                    : VibrationEffect.createWaveform(pattern, repeat));
        } else if (noPattern) {
            vibrator.vibrate(duration);
        } else {
            vibrator.vibrate(pattern, repeat);
        }
    }
}
