/*
 * Builds a VolumeObserver from its four dependencies; the handler picks the thread onChange runs
 * on, and nothing is observed until start is called.
 */
package drateMex;

import android.content.Context;
import android.os.Handler;

/**
 * Factory for {@link VolumeObserver} instances.
 */
public class VolumeObserverFactory {

    public VolumeObserver createVolumeObserver(final Handler handler, final Context context,
                                               final VolumeCalculator volumeCalculator, final VolumeListener volumeListener) {
        return new VolumeObserver(handler, context, volumeCalculator, volumeListener);
    }
}
