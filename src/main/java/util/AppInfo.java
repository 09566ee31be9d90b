package util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * Facts about the device, the build and the app.
 */
public class AppInfo {

    /**
     * Device maker, model and Android version.
     */
    public static Map<String, Object> getStaticInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("manufacturer", Build.MANUFACTURER);
        info.put("model", Build.MODEL);
        info.put("sdk_int", Build.VERSION.SDK_INT);
        info.put("release", Build.VERSION.RELEASE);
        return info;
    }

    /**
     * The app's package name and, when found, its version name and code.
     */
    @SuppressWarnings("deprecation")
    public static Map<String, Object> getContextInfo(Context context) {
        Map<String, Object> info = new HashMap<>();
        String packageName = context.getPackageName();
        info.put("package_name", packageName);
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            info.put("version_name", packageInfo.versionName);
            info.put("version_code", Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? packageInfo.getLongVersionCode()
                    : packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return info;
    }
}
