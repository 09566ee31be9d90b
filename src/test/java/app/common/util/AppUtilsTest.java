/*
 * Checks AppUtils' unit conversion, screen size, number formatting, blank test, time difference,
 * count capping and double-click detection. The density test fixes the screen at 360x640 dp with
 * xhdpi density, a scale of 2, so every dp and sp value doubles. The double-click test writes the
 * static lastClickTime directly to place the previous click in time.
 */
package app.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void convertsWithTheDisplayDensityAndReadsTheScreenSize() {
        Context context = RuntimeEnvironment.getApplication();
        // 10 dp times density 2 gives 20 px.
        assertEquals(20, AppUtils.dpToPx(context, 10f));
        assertEquals(21, AppUtils.dpToPx(context, 10.3f)); // rounded: 20.6
        assertEquals(21, AppUtils.dpToPxClamped(context, 10.3f));
        // The clamped form gives 0 for a negative dp value instead of -8.
        assertEquals(0, AppUtils.dpToPxClamped(context, -4f));
        assertEquals(30f, AppUtils.spToPx(context, 15f), 0.001f);
        // A negative sp value also gives 0 rather than -2.
        assertEquals(0f, AppUtils.spToPx(context, -1f), 0f);
        // Axis 1 is the width, 360 dp x 2 = 720 px, and axis 2 is the height, 640 dp x 2 = 1280
        // px.
        assertEquals(720, AppUtils.getScreenSize(context, 1));
        assertEquals(1280, AppUtils.getScreenSize(context, 2));
    }

    @Test
    public void formatsNumbersAndTellsBlankText() {
        assertEquals("3.14", AppUtils.formatNumber(3.14159));
        assertEquals("2", AppUtils.formatNumber(2.0));
        assertTrue(AppUtils.isBlank(null));
        assertTrue(AppUtils.isBlank(""));
        assertTrue(AppUtils.isBlank(" \t\n"));
        assertFalse(AppUtils.isBlank(" a "));
        // The 4999 ms difference becomes whole seconds truncated toward zero: 4 one way and -4 the
        // other.
        assertEquals(4, AppUtils.secondsBetween(5999, 1000));
        assertEquals(-4, AppUtils.secondsBetween(1000, 5999));
        assertEquals(3f, AppUtils.combineToFloat(3, 0.25f), 0f); // hidden separator "": integer part
        assertEquals("5", AppUtils.formatCount(5));
        // Counts above the cap are shown as 99+.
        assertEquals("99+", AppUtils.formatCount(150));
    }

    @Test
    public void doubleClickIsASecondClickWithin666Ms() {
        // A click 600 ms ago falls inside the window, so this call counts as a double click.
        AppUtils.lastClickTime = System.currentTimeMillis() - 600;
        assertTrue(AppUtils.isDoubleClick());
        AppUtils.lastClickTime = System.currentTimeMillis() - 5000;
        // A click 5000 ms ago falls outside the window. The call still records now as the last
        // click.
        assertFalse(AppUtils.isDoubleClick());
        assertTrue(AppUtils.isDoubleClick()); // the click before was just recorded
    }
}
