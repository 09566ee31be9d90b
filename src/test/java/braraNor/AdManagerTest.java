/*
 * Tests the AdManager singleton. initializeSdk runs only once: it sets the static initialized flag
 * and fills both holders with ready rewarded and interstitial managers. SettingsHelper.showAd
 * reports each placement to the AdEventHub listeners. HomeActivity is launched first so that
 * loading has an activity. The flag, both holders and the current activity are reset afterwards,
 * because the singleton outlives the test.
 */
package braraNor;

import static org.junit.Assert.*;

import android.content.Intent;

import app.pricing.SettingsHelper;
import eLAbeEEOregGv.ActivityProvider;
import events.AdEventHub;
import java.util.ArrayList;
import java.util.List;
import modules.ModuleInitializer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import seaport.tokomak.sewerman.officers.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @After
    public void reset() {
        // Each reset field is static or belongs to the singleton, so without the reset a later
        // test would see this test's ads.
        AdManager.initialized.set(false);
        AdManager.getInstance().rewardedHolder.set(null);
        AdManager.getInstance().interstitialHolder.set(null);
        ActivityProvider.currentActivity = null;
    }

    @Test
    public void initializeSdkOnce_loadsBoth_andShowByPlacementReportsNotShown() {
        Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("", "250")).setup();
        AdManager manager = AdManager.getInstance();
        manager.initializeSdk();
        assertTrue(AdManager.initialized.get());
        assertTrue(manager.rewardedHolder.get().getRewardedAd().isReady());
        assertTrue(manager.interstitialHolder.get().getInterstitialAd().isReady());

        // The holders are cleared first, so any repeat load would show up in them.
        manager.rewardedHolder.set(null);
        manager.interstitialHolder.set(null);
        manager.initializeSdk(); // already initialized: no second callback
        // They stay null, so the second call did no loading.
        assertNull(manager.rewardedHolder.get());
        assertNull(manager.interstitialHolder.get());

        List<String> events = new ArrayList<>();
        // The anonymous listener records each event as "rewarded shown revenue placement".
        AdEventHub.getInstance().register(new ModuleInitializer() {
            @Override
            public void logAdEvent(boolean rewarded, boolean shown, double revenue, int placement) {
                events.add(rewarded + " " + shown + " " + revenue + " " + placement);
            }
        });
        // Placement 0 is reported as rewarded and placement 1 as interstitial, both as not shown
        // with zero revenue.
        SettingsHelper.showAd(0);
        SettingsHelper.showAd(1);
        // the ad keys are hidden (""), so pickBestKey finds none and nothing is shown
        assertEquals(List.of("true false 0.0 0", "false false 0.0 1"), events);
    }
}
