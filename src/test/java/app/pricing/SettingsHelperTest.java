/*
 * Tests SettingsHelper's haptic feedback and its settings JSON. playHapticFeedback plays the click
 * sound through the FeedbackPlayer singleton's SoundPool and starts a vibration pattern.
 * buildSettingsJson returns an object with exactly three keys.
 */
package app.pricing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.SoundPool;
import android.os.Build;
import android.os.Vibrator;

import com.daldemex.beach.leisurely.merge.R;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import util.FeedbackPlayer;

@RunWith(RobolectricTestRunner.class)
public class SettingsHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void playHapticFeedbackPlaysSoundAtRateAndVibratesPattern() {
        SettingsHelper.playHapticFeedback("3");
        SoundPool pool = ReflectionHelpers.getField(FeedbackPlayer.getInstance(), "soundPool");
        // The play is expected once loading completes, so the test reports the click sound as
        // loaded before reading the playbacks.
        shadowOf(pool).notifyResourceLoaded(R.raw.feedback_click, true);

        // For the argument "3", the playback rate is 1.3.
        assertEquals(1.3f, shadowOf(pool).getResourcePlaybacks(R.raw.feedback_click).get(0).rate, 1e-6f);
        // The vibrator receives the fixed pattern in milliseconds.
        assertArrayEquals(new long[] {40, 10, 10, 60},
                shadowOf(app.getSystemService(Vibrator.class)).getPattern());
    }

    @Test
    public void buildSettingsJsonFillsTheThreeKnownKeys() throws Exception {
        JSONObject json = new JSONObject(SettingsHelper.buildSettingsJson());

        assertEquals(3, json.length());
        assertEquals(Build.VERSION.SDK_INT, json.getJSONObject("static_info").getInt("sdk_int"));
        assertEquals(app.getPackageName(), json.getJSONObject("context_info").getString("package_name"));
        // fixed_value is 3, alongside the nested SDK level and package name.
        assertEquals(3, json.getInt("fixed_value"));
    }
}
