/*
 * Checks ThemeOverlayHelper.wrapWithOverlay with attribute sets that carry the overlay theme
 * attribute. A context is wrapped in a ThemeContextWrapper for that theme, and a context already
 * wrapped with the same theme comes back as it is. A different theme wraps again, and with no
 * attributes the context is returned unchanged.
 */
package ui.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import themecontext.ThemeContextWrapper;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayHelperTest {

    private static AttributeSet overlay(String theme) {
        // Builds attributes holding only the overlay attribute, given as a style reference that
        // Robolectric resolves to a resource id.
        return Robolectric.buildAttributeSet().addAttribute(R.attr.eaVlgecrVO, theme).build();
    }

    @Test
    public void wrapsOnceWithTheOverlayThemeAndOnlyWhenThereIsOne() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet attrs = overlay("@android:style/Theme.Material");

        Context wrapped = ThemeOverlayHelper.wrapWithOverlay(context, attrs, 0, 0);
        assertTrue(wrapped instanceof ThemeContextWrapper);
        assertEquals(android.R.style.Theme_Material, ((ThemeContextWrapper) wrapped).getThemeResId());
        // Passing the wrapped context back with the same theme returns the same object, so
        // overlays do not stack.
        assertSame(wrapped, ThemeOverlayHelper.wrapWithOverlay(wrapped, attrs, 0, 0));

        Context other = ThemeOverlayHelper.wrapWithOverlay(wrapped, overlay("@android:style/Theme.Material.Light"), 0, 0);
        assertNotSame(wrapped, other);
        assertEquals(android.R.style.Theme_Material_Light, ((ThemeContextWrapper) other).getThemeResId());

        // Null attributes carry no overlay theme, so both the plain and the wrapped context come
        // back untouched.
        assertSame(context, ThemeOverlayHelper.wrapWithOverlay(context, null, 0, 0));
        assertSame(wrapped, ThemeOverlayHelper.wrapWithOverlay(wrapped, null, 0, 0));
    }
}
