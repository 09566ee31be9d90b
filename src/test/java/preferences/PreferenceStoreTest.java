/*
 * Checks that PreferenceStore reads SharedPrefs values under the text of a string resource and
 * otherwise returns the default it is given. It also checks that AppsFlyer conversion data, once
 * AppsFlyerTracker is set up, turns the stored conversion flag off.
 */
package preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.appsflyer.AppsFlyerLib;
import com.daldemex.beach.leisurely.merge.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.util.SharedPrefs;
import braraNor.AppsFlyerTracker;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    @Test
    public void conversionDataTurnsTheStoredFlagOffUnderTheResourceText() {
        // Nothing is stored yet, so each read returns its own default; getting true and then false
        // shows the flag is absent.
        assertTrue(PreferenceStore.getBoolean(R.string.pref_conversion_flag, true));
        assertFalse(PreferenceStore.getBoolean(R.string.pref_conversion_flag, false));

        AppsFlyerTracker.initAppsFlyer(RuntimeEnvironment.getApplication());
        // deliverConversionData passes the map at once, on this thread, to the listener given to
        // AppsFlyerLib.init, so the flag is written before the next assert.
        AppsFlyerLib.getInstance().deliverConversionData(Collections.singletonMap("af_status", "Organic"));

        // Reading by resource id and by the raw key both give false, so the text of
        // pref_conversion_flag is conversion_flag.
        assertFalse(PreferenceStore.getBoolean(R.string.pref_conversion_flag, true));
        assertFalse(SharedPrefs.getPrefs().getBoolean("conversion_flag", true));
    }

    @Test
    public void stringAndIntReadTheResourceTextKeyOrTheirDefaults() {
        assertEquals("none", PreferenceStore.getString(R.string.ebHMYeob, "none"));
        assertEquals(1, PreferenceStore.getInt(R.string.remindAmountKey, 1));

        // Values written under the raw keys are read back by resource id, which shows that
        // remindAmountKey's text is remind_amount.
        SharedPrefs.putStringPref("ebHMYeob", "sender");
        SharedPrefs.putIntPref("remind_amount", 5);
        assertEquals("sender", PreferenceStore.getString(R.string.ebHMYeob, "none"));
        assertEquals(5, PreferenceStore.getInt(R.string.remindAmountKey, 1));
    }
}
