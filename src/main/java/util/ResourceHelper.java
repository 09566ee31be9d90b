/*
 * Loads drawables, strings and bitmaps from the app's resources through the given context.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

/**
 * Reads the app's resources.
 */
public class ResourceHelper {

    public static Drawable getDrawable(Context context, int resId) {
        // Passes the context's theme so that theme attributes inside the drawable resolve.
        return context.getResources().getDrawable(resId, context.getTheme());
    }

    public static String getString(Context context, int resId, Object... args) {
        // With no arguments the plain string comes back; otherwise the arguments fill its format
        // placeholders, so "%1$d items" with 3 gives "3 items".
        return args.length == 0 ? context.getString(resId) : context.getString(resId, args);
    }

    public static Bitmap getBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
