/*
 * Tests the home screen's level and amount display and PricingHelper's defaults. levelAndScore
 * launches HomeActivity with an optional amount text and reads back its level and score labels.
 * The expected values pin down how each level band scales the amount. With no known region,
 * PricingHelper uses a rate of 1.0, its default icon and empty option strings.
 */
package app.pricing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.daldemex.beach.leisurely.merge.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import seaport.tokomak.sewerman.officers.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class PricingHelperTest {

    /** HomeActivity reads level and amount from the same extra (key ""): level = (int) text / 10 + 1. */
    private static String[] levelAndScore(String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        // Null leaves the extra out entirely, so the missing case is tested separately from empty
        // text.
        if (text != null) {
            intent.putExtra("", text);
        }
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        return new String[] {activity.levelText.getText().toString(), activity.scoreText.getText().toString()};
    }

    @Test
    public void homeScreenScalesTheAmountByLevel() {
        // 285.99 gives level 285/10+1 = 29. Below level 30 the amount is halved to 142.995 and
        // floored to two places, giving 142.99.
        assertArrayEquals(new String[] {"29", "142.99"}, levelAndScore("285.99")); // half, floored
        // Levels 30 through 39 keep the amount unchanged.
        assertArrayEquals(new String[] {"30", "295.0"}, levelAndScore("295"));
        assertArrayEquals(new String[] {"39", "385.0"}, levelAndScore("385"));
        // 395 gives level 40, and the amount doubles to 790.0.
        assertArrayEquals(new String[] {"40", "790.0"}, levelAndScore("395")); // doubled
    }

    @Test
    public void homeScreenTreatsBadEmptyOrMissingTextAsZero() {
        for (String text : new String[] {"abc", "", null}) {
            // Unparseable, empty and missing text all count as 0, so the level is 0/10+1 = 1 and
            // the amount is 0.0.
            assertArrayEquals(new String[] {"1", "0.0"}, levelAndScore(text));
        }
    }

    @Test
    public void unknownRegionUsesTheDefaults() {
        assertEquals(1.0, PricingHelper.getRate(), 0.0);
        assertEquals(R.mipmap.bblveGAVL, PricingHelper.getIconId());
        assertEquals(Arrays.asList("", "", "", "", ""), PricingHelper.getOptions(true));
        assertEquals("7", PricingHelper.formatAmount(7));
        assertEquals(0, PricingHelper.scaleCount(45)); // its option "" parses as 0
    }
}
