/*
 * Reports the music stream volume to a listener as a ratio of its maximum. start reads the ratio,
 * sends it once, then registers for changes under the system settings URI and its descendants.
 * After that, each settings change re-reads the ratio and notifies only when it differs from the
 * cached value. stop unregisters this same instance.
 */
package drateMex;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

/**
 * Observes changes to system settings for the volume, and publishes updates to a volume listener.
 */
public final class VolumeObserver extends ContentObserver {

    public final VolumeListener listener;
    public final VolumeCalculator calculator;
    public final AudioManager audioManager;
    /**
     * Last ratio sent to the listener; exact float comparison works because the same volume and
     * maximum always give the same ratio, e.g. 7 of 15 gives 0.46666667 each time.
     */
    public float currentVolume;
    public final Context context;

    public VolumeObserver(final Handler handler, final Context context, final VolumeCalculator calculator, final VolumeListener volumeListener) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.calculator = calculator;
        this.listener = volumeListener;

    }

    public void stop() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    public final boolean isVolumeChanged(final float newVolume) {
        return newVolume != currentVolume;
    }

    public final float readVolumeRatio() {
        final int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        final int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return calculator.computeRatio(currentVolume, maxVolume);
    }

    public final void notifyListener() {
        listener.onVolumeChanged(currentVolume);
    }

    public void start() {
        currentVolume = readVolumeRatio();
        notifyListener();

        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    @Override
    public void onChange(final boolean selfChange) {
        super.onChange(selfChange);
        final float newVolume = readVolumeRatio();
        // Settings changes that do not touch the volume also arrive here; they produce the cached
        // ratio again and are dropped without notifying.
        if (isVolumeChanged(newVolume)) {
            currentVolume = newVolume;
            notifyListener();
        }
    }
}
