package tracking;

import android.content.Context;
import android.provider.Settings;

/**
 * Gives the device id.
 */
public class DeviceIdProvider {

    /**
     * The ANDROID_ID of the device, or "" when there is none.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
