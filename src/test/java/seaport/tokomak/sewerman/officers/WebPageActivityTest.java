/*
 * Checks that WebPageActivity loads the URL given to start in a WebView with JavaScript enabled
 * and closes on its close button. Without a URL it finishes during create, and a view from its
 * layout is then not found.
 */
package seaport.tokomak.sewerman.officers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.daldemex.beach.leisurely.merge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {

    @Test
    public void loadsTheGivenUrlAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        WebPageActivity.start(app, "https://example.com/page");
        // start only sends the intent, so the test reads it back from the shadow application to
        // build the activity.
        Intent started = shadowOf(app).getNextStartedActivity();
        WebPageActivity a = Robolectric.buildActivity(WebPageActivity.class, started).setup().get();

        // The shadow WebView records the argument of the last loadUrl call, here the URL
        // unchanged.
        assertEquals("https://example.com/page", shadowOf(a.webView).getLastLoadedUrl());
        assertTrue(a.webView.getSettings().getJavaScriptEnabled());

        a.findViewById(R.id.elaAMlvc).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void withoutUrlFinishesAtOnce() {
        // An intent with no extras stands for the missing-URL case.
        Intent noUrl = new Intent(RuntimeEnvironment.getApplication(), WebPageActivity.class);
        WebPageActivity a = Robolectric.buildActivity(WebPageActivity.class, noUrl).setup().get();

        assertTrue(a.isFinishing());
        assertNull(a.findViewById(R.id.eLAbHLMy));
    }
}
