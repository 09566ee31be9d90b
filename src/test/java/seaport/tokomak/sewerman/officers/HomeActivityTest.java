/*
 * Drives HomeActivity end to end under Robolectric. It starts the activity through its start
 * helper, checks the texts bound from the extra, and then clicks a list item, the share button and
 * the close button in turn. Each click is followed by a check of its effect: the root background,
 * a started chooser intent, or finishing.
 */
package seaport.tokomak.sewerman.officers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daldemex.beach.leisurely.merge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.ResourceHelper;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    // Drawables of one resource file share their cached state (aliases included).
    private static void assertBackground(HomeActivity a, int imageId) {
        // Comparing constant states rather than Drawable objects matters because getDrawable
        // builds a new Drawable on each call.
        assertSame(ResourceHelper.getDrawable(a, imageId).getConstantState(),
                a.rootLayout.getBackground().getConstantState());
    }

    @Test
    public void homeScreenRendersListsSwitchesBackgroundSharesAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // Both extras share the key "": the last one ("450") is input and level text.
        HomeActivity.start(app, "250", "450");
        // start only fires the intent, so the test takes it back from the shadow application and
        // builds the activity from it, as a real launch would.
        Intent started = shadowOf(app).getNextStartedActivity();
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class, started).setup().get();

        // level = 450 / 10 + 1 = 46 (> 39): the amount is doubled.
        assertEquals("450", a.nameText.getText().toString());
        assertEquals("46", a.levelText.getText().toString());
        // 900.0 is 450 doubled, and it is printed as a double, not an int.
        assertEquals("900.0", a.scoreText.getText().toString());
        assertEquals("eLloAElHbCAEh 46 ", a.summaryText.getText().toString());
        assertEquals("eLAbHLMy ", a.locationText.getText().toString());

        // At least two items are needed so that position 1 can be clicked and the background can
        // move off the first item's image.
        assertTrue(a.primaryAdapter.getItemCount() >= 2);
        assertTrue(a.secondaryAdapter.getItemCount() >= 2);
        int first = a.primaryAdapter.items.get(0).getImageId();
        int second = a.primaryAdapter.items.get(1).getImageId();
        // Before any click, the root background is the first primary item's image.
        assertBackground(a, first);

        RecyclerView list = a.primaryRecycler;
        // Robolectric does not lay out this list on its own; without measure and layout there is
        // no view holder at position 1 and the lookup gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertBackground(a, second);

        // The share button starts a chooser that wraps an ACTION_SEND intent carrying the location
        // text.
        a.findViewById(R.id.elLeRYgOL).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("eLAbHLMy ", send.getStringExtra(Intent.EXTRA_TEXT));

        // The close button finishes the activity.
        a.findViewById(R.id.elaAMlvc).performClick();
        assertTrue(a.isFinishing());
    }
}
