/*
 * Plays one short sound through a SoundPool owned by a single shared instance and built on first
 * use. The first play call builds the pool and starts loading the sound in the background. Calls
 * made before loading finishes keep only the latest rate, and onLoaded plays that rate once the
 * load succeeds.
 */
package util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.daldemex.beach.leisurely.merge.R;

/**
 * Plays the short feedback sound at a given playback rate.
 */
public class FeedbackPlayer {

    private static FeedbackPlayer instance;

    private SoundPool soundPool;
    private int soundId;
    private boolean loaded;
    /**
     * Zero means nothing is waiting to play; each call before loading finishes replaces the
     * earlier rate.
     */
    private float pendingRate;

    public static synchronized FeedbackPlayer getInstance() {
        if (instance == null) {
            instance = new FeedbackPlayer();
        }
        return instance;
    }

    /**
     * Plays the sound at the rate; the first call loads it and plays once it is ready.
     */
    public synchronized void play(Context context, float rate) {
        if (soundPool == null) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            // With one stream, a new play can cut off a sound that is still playing.
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(1)
                    .setAudioAttributes(attributes)
                    .build();
            soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> onLoaded(status));
            // Loads through the application context, so the pool does not hold on to the caller's
            // activity.
            soundId = soundPool.load(context.getApplicationContext(), R.raw.feedback_click, 1);
        }
        if (loaded) {
            soundPool.play(soundId, 1f, 1f, 1, 0, rate);
        } else {
            pendingRate = rate;
        }
    }

    private synchronized void onLoaded(int status) {
        // A nonzero status means the load failed; loaded stays false, and later calls only record
        // pendingRate.
        if (status != 0) {
            return;
        }
        loaded = true;
        if (pendingRate > 0) {
            soundPool.play(soundId, 1f, 1f, 1, 0, pendingRate);
            // Reset so the waiting sound plays only once.
            pendingRate = 0;
        }
    }
}
