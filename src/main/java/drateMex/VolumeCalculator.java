package drateMex;

/**
 * Service dedicated to computing the user's volume ratio.
 */
public class VolumeCalculator {

    /**
     * Computes the amount of volume user has as a ratio of their max.
     * @param currentVolume The volume currently set by the user on their device.
     * @param maxVolume     The max volume the device supports.
     */
    public float computeRatio(final int currentVolume, final int maxVolume) {
        if (maxVolume <= 0 || currentVolume <= 0) return 0;

        final float userVolume = (float) currentVolume / maxVolume;
        return userVolume > 1 ? 1 : userVolume;
    }

}
