/*
 * Robolectric tests for the interstitial and rewarded ad managers, driven through static switches
 * on the MAX ad classes (revenue, failNextLoad) and the main looper's fake clock. Most tests first
 * launch HomeActivity so that a current activity exists, then build the managers. They check
 * readiness after a load, revenue reported to the callback and to AppsFlyerLib, retry timing after
 * failed loads, the guard against a second load while one is pending, and the delayed retry when
 * there is no activity. Shared static state is cleared around each test.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appsflyer.AppsFlyerLib;

import eLAbeEEOregGv.ActivityProvider;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import seaport.tokomak.sewerman.officers.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class AdManagersTest {

    /**
     * Collects every revenue the shared callback is told about, in the order it is reported.
     */
    private final List<Double> revenues = new ArrayList<>();
    private final AdCallback callback = new AdCallback() {
        @Override public void onDismissed() { }
        @Override public void onRevenueReported(double revenue) { revenues.add(revenue); }
    };

    /**
     * Runs both before and after each test, because the cleared fields are static and would
     * otherwise carry over between tests.
     */
    @Before @After
    public void reset() {
        ActivityProvider.currentActivity = null;
        MaxInterstitialAd.revenue = MaxRewardedAd.revenue = 0;
        MaxInterstitialAd.failNextLoad = MaxRewardedAd.failNextLoad = false;
    }

    static void resumeHome() {
        // Launches HomeActivity through its full setup, so there is a current activity for the
        // managers to load against; the last test shows that loads do not happen without one.
        Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("", "250")).setup();
    }

    static void idle(long millis) {
        // Advances the main looper's clock by the given time and runs every task that falls due
        // within it, which is how posted retries and reloads fire here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void loadThenShow_reportsRevenueTimes1000_logsToAppsFlyer_andReloads() {
        resumeHome();
        // The two ads get different revenues so that the order of the reports can be told apart.
        MaxInterstitialAd.revenue = 0.5;
        MaxRewardedAd.revenue = 0.25;
        InterstitialAdManager inter = new InterstitialAdManager();
        RewardedAdManager rewarded = new RewardedAdManager();
        inter.loadAd();
        rewarded.loadAd();
        assertTrue(inter.getInterstitialAd().isReady());
        assertTrue(rewarded.getRewardedAd().isReady());

        AppsFlyerLib af = AppsFlyerLib.getInstance();
        int logged = af.getLoggedAdRevenues().size();
        assertTrue(inter.showAd(callback));
        assertTrue(rewarded.showAd(callback));

        // The callback receives revenue times 1000: 0.5 becomes 500.0 and 0.25 becomes 250.0. The
        // interstitial comes first because it was shown first.
        assertEquals(List.of(500.0, 250.0), revenues);
        List<AppsFlyerLib.LoggedAdRevenue> sent = af.getLoggedAdRevenues();
        // The count is measured from the size read before showing, because the singleton's log is
        // not cleared between tests.
        assertEquals(logged + 2, sent.size());
        // AppsFlyer receives the raw revenue, not the scaled one.
        assertEquals(0.5, sent.get(logged).data.getRevenue(), 0);
        assertEquals(0.25, sent.get(logged + 1).data.getRevenue(), 0);

        // idle(0) runs only tasks that are already due, so the reload must be posted with no
        // delay.
        idle(0); // the reload after hide
        assertTrue(inter.getInterstitialAd().isReady());
        assertTrue(rewarded.getRewardedAd().isReady());
        assertNotNull(inter.getLoadedAd());
        assertNotNull(rewarded.getLoadedAd());
    }

    @Test
    public void failedLoads_retryWithBackoffCappedAt32s() {
        resumeHome();
        InterstitialAdManager inter = new InterstitialAdManager();
        RewardedAdManager rewarded = new RewardedAdManager();
        MaxInterstitialAd.failNextLoad = MaxRewardedAd.failNextLoad = true;
        inter.loadAd();
        rewarded.loadAd();
        // The expected wait in seconds before each retry: it doubles from 2 and stays at 32 once
        // it gets there.
        long[] delays = {2, 4, 8, 16, 32, 32};
        for (int i = 0; i < delays.length; i++) {
            // Every retry except the last is told to fail again, so the sixth retry, after the
            // second 32 s wait, is the one that loads.
            boolean failAgain = i < delays.length - 1;
            MaxInterstitialAd.failNextLoad = MaxRewardedAd.failNextLoad = failAgain;
            // One millisecond short of the delay, the retry must not have run yet, so the failure
            // flag just set for it is still untouched.
            idle(delays[i] * 1000 - 1);
            assertFalse("retry " + i + " too early", inter.getInterstitialAd().isReady());
            assertFalse(rewarded.getRewardedAd().isReady());
            assertEquals(failAgain, MaxInterstitialAd.failNextLoad);
            assertEquals(failAgain, MaxRewardedAd.failNextLoad);
            // The final millisecond lets the retry run. It consumes failNextLoad, which leaves the
            // flag false whether the retry failed or loaded.
            idle(1);
            assertFalse("retry " + i + " did not load", MaxInterstitialAd.failNextLoad);
            assertFalse(MaxRewardedAd.failNextLoad);
        }
        assertTrue(inter.getInterstitialAd().isReady());
        assertTrue(rewarded.getRewardedAd().isReady());
    }

    @Test
    public void pendingLoad_isNotStartedAgain() {
        resumeHome();
        InterstitialAdManager inter = new InterstitialAdManager();
        // Setting the flag by hand makes both loadAd calls see a load already in progress, so
        // neither one creates an ad.
        inter.loadInProgress = new AtomicBoolean(true); // a load awaits the network's answer
        inter.loadAd();
        inter.loadAd();
        assertNull(inter.getInterstitialAd());
    }

    @Test
    public void noCurrentActivity_retriesAfter2s() {
        InterstitialAdManager inter = new InterstitialAdManager();
        RewardedAdManager rewarded = new RewardedAdManager();
        // Read before loadAd, so the 2 s wait is measured from the failed attempt and not from the
        // later activity launch.
        long loadedAt = SystemClock.uptimeMillis();
        inter.loadAd();
        rewarded.loadAd();
        assertNull(inter.getInterstitialAd());
        assertNull(rewarded.getRewardedAd());

        resumeHome(); // moves the clock a little
        // Idles to one millisecond before the 2 s mark after the load, subtracting the time that
        // the activity setup already used.
        idle(loadedAt + 1999 - SystemClock.uptimeMillis());
        assertNull(inter.getInterstitialAd());
        assertNull(rewarded.getRewardedAd());
        // The retry now finds the activity launched above and loads both ads.
        idle(1);
        assertTrue(inter.getInterstitialAd().isReady());
        assertTrue(rewarded.getRewardedAd().isReady());
    }
}
