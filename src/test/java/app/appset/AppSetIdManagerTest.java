/*
 * Tests how AppSetIdManager falls back to the locally stored ID. AppSetFallbackContinuation turns
 * some ApiException status codes into readable error messages and some into the stored ID, and
 * passes any other failure through as the same task. A real getAppSetIdInfo call in the test
 * environment also ends with the stored ID in app scope.
 */
package app.appset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSetIdManagerTest {
    private AppSetIdManager manager;
    private String storedId;

    @Before
    public void setUp() {
        // The static store is cleared, so each test's manager builds a fresh store instead of
        // reusing one left by an earlier test.
        AppSetIdStore.instance = null;
        manager = new AppSetIdManager(RuntimeEnvironment.getApplication());
        // Reading the store here creates and saves the ID first, so every later result can be
        // compared with it.
        storedId = manager.store.getAppSetIdInfo().getResult().getId();
    }

    private Task<?> fallback(int statusCode) {
        Task<?> failed = Tasks.forException(new ApiException(new Status(statusCode, null)));
        // The continuation is applied directly to a task that has already failed, with no executor
        // involved, and its result is cast back to a task.
        return (Task<?>) new AppSetFallbackContinuation(manager).then(failed);
    }

    @Test
    public void timeoutAndInternalErrorsBecomeMessages() {
        assertEquals("The operation to get app set ID timed out. Please try again later.",
                fallback(15).getException().getMessage());
        assertEquals("Failed to get app set ID due to an internal error. Please try again later.",
                fallback(43000).getException().getMessage());
    }

    @Test
    public void unavailableAndMissingCodesGiveStoredId() {
        // Codes 17 and 43001 to 43003 all give a successful task holding the stored ID rather than
        // an error.
        for (int code : new int[]{17, 43001, 43002, 43003}) {
            assertEquals(storedId, ((AppSetIdInfo) fallback(code).getResult()).getId());
        }
    }

    @Test
    public void otherFailuresPassThrough() {
        Task<?> failed = Tasks.forException(new ApiException(new Status(8, null)));
        // assertSame shows status 8 comes back as the very same task object, not wrapped or
        // rebuilt.
        assertSame(failed, new AppSetFallbackContinuation(manager).then(failed));
    }

    @Test
    public void unavailableServicesGiveStoredId() {
        Task<AppSetIdInfo> task = manager.getAppSetIdInfo();
        // The manager's result is delivered through the main looper, so the looper is idled before
        // the task is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(storedId, task.getResult().getId());
        assertEquals(AppSetIdInfo.SCOPE_APP, task.getResult().getScope());
    }
}
