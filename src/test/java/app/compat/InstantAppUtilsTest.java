/*
 * isInstantApp2 uses cachedInstantApp only while the given context's application context is the
 * cached appContext. Swapping appContext for a wrapper makes it ignore the cached true, and the
 * answer in the test environment is then false.
 */
package app.compat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstantAppUtilsTest {
    @Test
    public void answerIsCachedPerApplicationContext() {
        Context app = RuntimeEnvironment.getApplication();
        InstantAppUtils.appContext = app;
        InstantAppUtils.cachedInstantApp = true;
        assertTrue(InstantAppUtils.isInstantApp2(app));
        InstantAppUtils.appContext = new ContextWrapper(app);
        assertFalse(InstantAppUtils.isInstantApp2(app));
    }
}
