/*
 * Checks that a task posted to the main thread waits in the main looper's queue and runs only once
 * that looper is idled.
 */
package util.task;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskExecutorTest {
    @Test
    public void postedTaskRunsOnTheMainLooper() {
        // A one-element array lets the lambda set the flag, because a lambda cannot assign a local
        // variable.
        boolean[] ran = {false};
        TaskExecutor.getInstance().postToMainThread(() -> ran[0] = true);
        assertFalse(ran[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }
}
