package permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Checks runtime permissions.
 */
public class PermissionChecker {

    /**
     * PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED; always granted before Android M.
     */
    public static int checkPermission(Context context, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.checkSelfPermission(permission);
        }
        return PackageManager.PERMISSION_GRANTED;
    }
}
