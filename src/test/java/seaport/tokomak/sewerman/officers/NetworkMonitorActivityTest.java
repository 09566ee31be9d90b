/*
 * Tests MainActivity, whose onCreate runs in NetworkMonitorActivity, on four behaviours. These are
 * the no-network prompt driven by a ConnectivityManager network callback, a PageManager page shown
 * when an Item is posted to the ServiceLocator, achievement progress kept in SharedPrefs while
 * that page is open, and the feedback dialog and back handling. Each test launches through
 * launch(), which registers the connectivity service under the name onCreate looks up. tearDown
 * dismisses any page left open, since PageManager is shared between tests. Time moves only through
 * idle(), so timed steps run on the test thread in a fixed order.
 */
package seaport.tokomak.sewerman.officers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.daldemex.beach.leisurely.merge.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.common.util.SharedPrefs;
import app.feedback.FeedbackDialog;
import eventbus.ServiceLocator;
import message.PageManager;
import model.Item;
import util.ResourceHelper;

@RunWith(RobolectricTestRunner.class)
public class NetworkMonitorActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ConnectivityManager connectivity;

    @Before
    public void setUp() {
        // The singletons outlive a test in Robolectric's sandbox: drop earlier tests' live values.
        ServiceLocator.getInstance().values.clear();
        // Fetched once per test so that launch() registers this same manager and the tests can
        // inspect its registered callbacks.
        connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @After
    public void tearDown() {
        // A page left open would otherwise still be current when the next test starts.
        PageManager.getInstance().dismissCurrent();
    }

    private MainActivity launch() {
        // onCreate asks for the connectivity service by its hidden name, which is "" at run time.
        shadowOf(app).setSystemService("", connectivity);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static double progress() {
        // The default of -1 tells "never written" apart from the 0.0 that closing a page stores.
        return SharedPrefs.getDoublePref("achievement_progress", -1);
    }

    private static void idle(int seconds) {
        // Advances the paused main looper's clock and runs everything that is due, including
        // posted runnables and delayed page steps.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    private void postItem(MainActivity activity) {
        // Setting an Item on the value watched under this resource's text is what makes the
        // activity show a page.
        ServiceLocator.getInstance()
                .watch(ResourceHelper.getString(activity, R.string.eGeoaMlCYbAvR), Item.class)
                .setValue(new Item("item", "2", "3"));
    }

    @Test
    public void launchAsIsStopsAtHiddenConnectivityLookup() {
        // Without the service registered under the looked-up name, onCreate throws; the top stack
        // frame pins the failure to NetworkMonitorActivity.onCreate.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> Robolectric.buildActivity(MainActivity.class).setup());
        StackTraceElement top = e.getStackTrace()[0];
        assertEquals(NetworkMonitorActivity.class.getName(), top.getClassName());
        assertEquals("onCreate", top.getMethodName());
    }

    @Test
    public void promptShownAtCreateAndToggledByNetworkCallback() {
        MainActivity activity = launch();
        // Runs the work posted during setup, such as showing the prompt dialog.
        idle(0);
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().contains(activity.networkCallback));
        assertTrue(activity.prompt.isAdded());
        assertTrue(activity.prompt.getDialog().isShowing());

        // onAvailable removes the prompt and onLost adds it back; each change shows only after the
        // looper runs, hence idle(0).
        activity.networkCallback.onAvailable(null);
        idle(0);
        assertFalse(activity.prompt.isAdded());

        activity.networkCallback.onLost(null);
        idle(0);
        assertTrue(activity.prompt.isAdded());
        assertTrue(activity.prompt.getDialog().isShowing());
    }

    @Test
    public void networkCallbackOnItsOwnThreadShowsPromptOnMainThread() throws Exception {
        MainActivity activity = launch();
        idle(0);
        // Clearing the field lets the test see whether onLost, called from another thread, builds
        // the prompt at once or posts that work.
        activity.prompt = null;
        Thread system = new Thread(() -> activity.networkCallback.onLost(null));
        system.start();
        system.join();
        assertNull(activity.prompt); // left to the main thread
        // Only once the main looper runs is a new prompt created and shown.
        idle(0);
        assertTrue(activity.prompt.isAdded());
        assertTrue(activity.prompt.getDialog().isShowing());
    }

    @Test
    public void postedItemShowsPageAndItsProgressReachesAchievements() {
        MainActivity activity = launch();
        postItem(activity);

        View page = PageManager.getInstance().currentView;
        assertNotNull(page);
        // The page view is attached directly to the activity's content frame.
        assertSame(activity.findViewById(android.R.id.content), page.getParent());
        // Showing the page writes no progress yet.
        assertEquals(-1, progress(), 0);
        // min 2, max 3 * 2 = 6, step 3 * 0.5 * 2 = 3, 10 steps over 120 s, rate 1.0.
        idle(12);
        // The first step comes at 120 / 10 = 12 s and adds 3 to the minimum of 2, giving 5.0.
        assertEquals(5.0, progress(), 0);
        idle(12);
        assertEquals(6.0, progress(), 0); // 2 + 3 * 2 = 8 is held at max 6
    }

    @Test
    public void pageClosesAfterItsDurationAndResetsProgress() {
        MainActivity activity = launch();
        postItem(activity);
        View page = PageManager.getInstance().currentView;

        // At 119 s the page is still open with progress held at 6; the 120th second closes it,
        // detaches its view and writes 0.0.
        idle(119);
        assertTrue(PageManager.getInstance().isShowing());
        assertEquals(6.0, progress(), 0);
        idle(1);
        assertFalse(PageManager.getInstance().isShowing());
        assertNull(page.getParent());
        assertEquals(0.0, progress(), 0);
    }

    @Test
    public void postedConfirmResultShowsFeedbackDialog() {
        MainActivity activity = launch();
        // Posting true under this resource's text makes the activity add a FeedbackDialog tagged
        // with its simple class name.
        ServiceLocator.getInstance()
                .watch(ResourceHelper.getString(activity, R.string.bAbovOLCe), boolean.class)
                .setValue(true);
        idle(0);
        Fragment dialog = activity.getSupportFragmentManager()
                .findFragmentByTag(FeedbackDialog.class.getSimpleName());
        assertTrue(dialog instanceof FeedbackDialog);
        assertTrue(((FeedbackDialog) dialog).getDialog().isShowing());
    }

    @Test
    public void backClosesPageThenScreen() {
        MainActivity activity = launch();
        postItem(activity);
        // After one 12 s step, progress is above 0, so the later 0.0 shows that back closed the
        // page.
        idle(12);

        // The first back only closes the page and resets progress; the second, with no page open,
        // finishes the activity.
        activity.onBackPressed();
        assertFalse(PageManager.getInstance().isShowing());
        assertEquals(0.0, progress(), 0);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
