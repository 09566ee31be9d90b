package util;

import android.content.Context;
import android.text.TextUtils;

import app.common.util.SharedPrefs;

/**
 * Reads the signed-in user from the preferences.
 */
public class AccountHelper {

    private static final String KEY_USER_ID = "user_id";

    /**
     * True when a user id is stored.
     */
    public static boolean isSignedIn(Context context) {
        return !TextUtils.isEmpty(getUserId(context));
    }

    /**
     * The stored user id, or "" when there is none.
     */
    public static String getUserId(Context context) {
        return SharedPrefs.getStringPref(KEY_USER_ID, "");
    }
}
