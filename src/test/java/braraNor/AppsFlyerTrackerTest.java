/*
 * Tests AppsFlyerTracker against the AppsFlyerLib singleton, which records what it is given. The
 * SDK is already set up and started when the app starts, so no test starts it. Revenue from a MAX
 * ad is logged with its network and amount, and conversion data decides a stored boolean flag.
 */
package braraNor;

import static org.junit.Assert.*;

import com.applovin.mediation.MaxAd;
import com.appsflyer.AFAdRevenueData;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.MediationNetwork;
import com.beachvolleyballmerge.ad.R;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import preferences.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class AppsFlyerTrackerTest {

    private final AppsFlyerLib af = AppsFlyerLib.getInstance();

    @Test
    public void appStart_initsAndStartsWithDevKey_defaultEventFromResources() {
        // The dev key is already set before any test code runs.
        assertEquals("appsflyer_dev_key", af.getDevKey());
        assertTrue(af.isStarted());

        AppsFlyerTracker.logDefaultEvent();
        List<AppsFlyerLib.LoggedEvent> events = af.getLoggedEvents();
        // Only the last event is checked, because the log keeps growing across calls.
        assertEquals("app_open", events.get(events.size() - 1).name);
    }

    @Test
    public void logMaxAdRevenue_sendsNetworkRevenueAndParameters() {
        // The test ad carries network NetX, placement ad-place and revenue 0.75.
        AppsFlyerTracker.logMaxAdRevenue(new MaxAd("unit-1", "NetX", "ad-place", 0.75), "placement");

        List<AppsFlyerLib.LoggedAdRevenue> sent = af.getLoggedAdRevenues();
        AppsFlyerLib.LoggedAdRevenue last = sent.get(sent.size() - 1);
        AFAdRevenueData data = last.data;
        assertEquals("NetX", data.getMonetizationNetwork());
        assertEquals(MediationNetwork.APPLOVIN_MAX, data.getMediationNetwork());
        // The revenue is passed on unchanged, unlike the ad managers' callback, which receives it
        // times 1000.
        assertEquals(0.75, data.getRevenue(), 0);
        // the four parameter keys are hidden (all ""), so they collapse into one entry
        // holding the last value put: the ad's own placement
        assertEquals(Map.of("", "ad-place"), last.parameters);
    }

    @Test
    public void conversionData_nullKeepsFlag_dataWithMarkerTurnsItOff() {
        // Null conversion data leaves the flag unset, so the default true comes back.
        af.deliverConversionData(null);
        assertTrue(PreferenceStore.getBoolean(R.string.pref_conversion_flag, true));

        // Data with af_status set to Organic stores false.
        af.deliverConversionData(Map.of("af_status", "Organic"));
        assertFalse(PreferenceStore.getBoolean(R.string.pref_conversion_flag, true));
    }
}
