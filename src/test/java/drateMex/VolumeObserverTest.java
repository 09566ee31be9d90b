/*
 * Tests a VolumeObserver built by its factories. It tells a listener the music stream's volume as
 * a fraction of the stream's maximum, capped at 1. It reports once on start, and after that only
 * on an onChange where the value differs. start registers it for system settings changes and stop
 * unregisters it.
 */
package drateMex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VolumeObserverTest {

    @Test
    public void tellsTheRatioAtStartAndOnChangesOnlyCappedAtOne() {
        Context context = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        shadowOf(audio).setStreamMaxVolume(10);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        List<Float> told = new ArrayList<>();
        VolumeObserver observer = new VolumeObserverFactory().createVolumeObserver(
                new Handler(Looper.getMainLooper()), context,
                new VolumeCalculatorFactory().createCalculator(), told::add);

        // start reports 5/10 = 0.5 straight away.
        observer.start();
        observer.onChange(false); // unchanged
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0);
        // 8/10 = 0.8 differs from the last value, so it is reported.
        observer.onChange(false);
        shadowOf(audio).setStreamMaxVolume(4); // the volume stays 8
        // 8/4 = 2 is capped to 1.
        observer.onChange(false);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        // 0/4 = 0 is reported. Four values in all show that the unchanged call was skipped.
        observer.onChange(false);
        assertEquals(Arrays.asList(0.5f, 0.8f, 1f, 0f), told);

        // The observer is registered for Settings.System.CONTENT_URI.
        assertTrue(shadowOf(context.getContentResolver())
                .getContentObservers(Settings.System.CONTENT_URI).contains(observer));
        // stop removes the only observer, leaving the list empty.
        observer.stop();
        assertTrue(shadowOf(context.getContentResolver())
                .getContentObservers(Settings.System.CONTENT_URI).isEmpty());
    }
}
