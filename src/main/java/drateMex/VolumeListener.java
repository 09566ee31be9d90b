package drateMex;

/**
 * Allows for an object to be listened to for volume ratio changes. This ratio is the user's current volume
 * as a percentage of the maxiumum volume allowed by the device.
 */
public interface VolumeListener {

    void onVolumeChanged(float volumeRatio);
}
