/*
 * Checks that initializing a renderer built from one ad value loads that value's script into the
 * renderer's own web view as a javascript: URL and records when the load happened.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewRendererTest {

    @Test
    public void initializeInjectsEachRenderersScriptAndRecordsTheLoad() {
        // The application context is placed on the shared AppContext instance before the renderer
        // is built or initialized.
        AppContext.instance.context = RuntimeEnvironment.getApplication();
        AdValue value = new AdValue();
        value.script = "window.rendered = true";
        WebViewRenderer renderer = new WebViewRenderer(Map.of("html", value));
        renderer.initialize();
        // The expected URL is the "javascript:" prefix, one space, then the script text unchanged;
        // the shadow keeps the most recent loaded URL.
        assertEquals("javascript: window.rendered = true", shadowOf(renderer.webView).getLastLoadedUrl());
        assertNotNull(renderer.lastLoadTime);
    }
}
