/*
 * Resolves a theme overlay from a view's attributes and wraps a context with it. getOverlayThemeId
 * reads the single overlay attribute through the default style. getThemeId reads android:theme and
 * falls back to the second entry of themeAttributes. wrapWithOverlay combines the two results.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import themecontext.ThemeContextWrapper;

import com.google.android.material.R;

public class ThemeOverlayHelper {
    public static final int[] themeAttributes = new int[] {
        android.R.attr.theme,
        R.attr.eLloAElHbCAEh,
    };

    public static final int[] overlayAttributes = new int[] {
        R.attr.eaVlgecrVO,
    };

    public static int getOverlayThemeId(
        @NonNull Context context,
        @Nullable AttributeSet attrs,
        int defStyleAttr,
        int defStyleRes
    ) {
        TypedArray array = context.obtainStyledAttributes(
            attrs, overlayAttributes, defStyleAttr, defStyleRes
        );
        // Index 0 matches the only entry of overlayAttributes, and 0 means no overlay is set.
        int overlayId = array.getResourceId(0, 0);
        array.recycle();
        return overlayId;
    }

    public static int getThemeId(@NonNull Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, themeAttributes);
        int themeId = array.getResourceId(0, 0);
        int overlayId = array.getResourceId(1, 0);
        array.recycle();
        // For example, when android:theme is unset (0) and the second attribute gives 5, the
        // result is 5, and a nonzero android:theme always wins.
        return themeId == 0 ? overlayId : themeId;
    }

    /**
     * Wraps the context with the overlay theme unless it already carries that theme.
     */
    @NonNull
    public static Context wrapWithOverlay(
        @NonNull Context context,
        @Nullable AttributeSet attrs,
        int defStyleAttr,
        int defStyleRes
    ) {
        int overlayThemeId = getOverlayThemeId(context, attrs, defStyleAttr, defStyleRes);
        // Skips wrapping again when the context is already a wrapper for this same overlay.
        boolean wrapped = context instanceof ThemeContextWrapper && ((ThemeContextWrapper) context).getThemeResId() == overlayThemeId;
        if (overlayThemeId != 0 && !wrapped) {
            Context overlayContext = new ThemeContextWrapper(context, overlayThemeId);
            int themeResId = getThemeId(context, attrs);
            // Applying the theme with force set to true lets its values override the overlay's
            // values.
            if (themeResId != 0) overlayContext.getTheme().applyStyle(themeResId, true);
            return overlayContext;
        }
        return context;
    }
}
