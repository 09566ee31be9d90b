/*
 * Checks that SharedPrefs stores doubles without loss. It also checks that each getter returns its
 * default for a missing key: the given value, 0 for an int and an empty string for text.
 */
package app.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefsTest {

    @Test
    public void doublesComeBackBitExactAndMissingKeysGiveDefaults() {
        // These values catch lossy storage: 0.1 + 0.2 is not 0.3, -0.0 differs from 0.0 only in
        // the sign bit, and NaN must survive. Comparing raw bits checks each of them exactly.
        for (double value : new double[] {0.1 + 0.2, -0.0, Double.NaN, -Double.MAX_VALUE}) {
            SharedPrefs.putDoublePref("d", value);
            assertEquals(Double.doubleToRawLongBits(value),
                    Double.doubleToRawLongBits(SharedPrefs.getDoublePref("d", 1.5)));
        }
        assertEquals(1.5, SharedPrefs.getDoublePref("missing", 1.5), 0.0);
        assertEquals(0, SharedPrefs.getIntPref("missing"));
        assertEquals("", SharedPrefs.getStringPref("missing"));
        assertEquals(9L, SharedPrefs.getLongPref("missing", 9L));
    }
}
