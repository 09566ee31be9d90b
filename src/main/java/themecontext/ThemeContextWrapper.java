package themecontext;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * A context wrapper that remembers its theme.
 */
public class ThemeContextWrapper extends ContextThemeWrapper {

    private final int themeResId;

    public ThemeContextWrapper(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }

    /**
     * The theme this wrapper was made with.
     */
    public int getThemeResId() {
        return themeResId;
    }
}
