/*
 * Runs one activity as a JUnit test and prints a text snapshot of it. The snapshot gives the
 * starting intent, whether the activity is finishing, each non-empty visible TextView in every
 * window root, and the latest toast. launchIntent builds the intent from system properties, and
 * start sets the activity up and lets 100 ms of main-looper time pass. printTexts then walks each
 * window root. Any failure is printed rather than thrown, so the test itself does not fail.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric as Android does, on a phone-sized screen, and prints what
 * the screen shows.
 * Not part of the test run (README): `-Dstart.activity=CLASS` picks an activity,
 * `-Dstart.extras=key=value&key=value` gives its intent string extras, as `am start -e` would;
 * with neither, the manifest's MAIN/LAUNCHER activity starts in the App application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {

    @Test
    public void start() {
        try {
            Intent intent = launchIntent();
            // getExtras is null when no extras were given, and then prints as null.
            System.out.println("START " + intent.getComponent().getClassName() + " " + intent.getExtras());
            // The class is loaded by name because it comes from a property or the manifest at run
            // time.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>)
                    Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(cls, intent).setup();
            // Lets work posted during create, such as dialogs or messages due within 100 ms, run
            // before the snapshot.
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Activity activity = controller.get();
            System.out.println("SCREEN " + cls.getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
            // Walking every window root, not only the activity's decor view, also prints dialogs
            // and other windows.
            for (View root : rootViews(activity)) {
                printTexts(root);
            }
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
            }
        } catch (Throwable t) {
            // Catching Throwable also reports errors such as NoClassDefFoundError; only the top
            // stack frame is printed.
            System.out.println("STOPPED BY " + t);
            System.out.println("    at " + t.getStackTrace()[0]);
        }
    }

    private static Intent launchIntent() {
        // An empty property means no activity was named, so the manifest's launcher activity is
        // used.
        String name = System.getProperty("start.activity", "");
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent intent;
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            // The first resolved launcher activity is taken; if the manifest declares none, get(0)
            // throws, and start reports that as STOPPED BY.
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
            intent = main.setClassName(app, found.get(0).activityInfo.name);
        } else {
            intent = new Intent().setClassName(app, name);
        }
        String extras = System.getProperty("start.extras", "");
        // Only the first '=' splits a pair: "a=1&b=x=y" gives a="1" and b="x=y". A pair with no
        // '=' makes indexOf return -1, and substring then throws.
        for (String pair : extras.isEmpty() ? new String[0] : extras.split("&")) {
            int eq = pair.indexOf('=');
            intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return intent;
    }

    private static List<View> rootViews(Activity activity) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        List<View> views = new ArrayList<>();
        for (String name : windows.getViewRootNames()) {
            views.add(windows.getRootView(name));
        }
        return views;
    }

    private static void printTexts(View view) {
        // isShown also checks the ancestors, so a hidden view ends the walk for its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("TEXT " + ((TextView) view).getText());
        }
        // Children are visited in index order, depth first, so texts print in layout order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
