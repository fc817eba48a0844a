/*
 * Maps the outcome of a remote app set ID request onto what the caller sees. A success, a
 * cancellation or a failure that is not an ApiException passes through unchanged, while some API
 * status codes become plain error tasks or a read from the manager's local store.
 */
package app.appset;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AppSetFallbackContinuation implements Continuation {
    public final AppSetIdManager manager;

    public AppSetFallbackContinuation(AppSetIdManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object then(Task task) {
        AppSetIdManager manager = this.manager;
        // Canceled tasks are left alone even though they are not successful, so the caller sees
        // the cancellation as is.
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception e = task.getException();
            if (e instanceof ApiException) {
                switch (((ApiException) e).getStatusCode()) {
                    // A timeout becomes a timeout error and is not retried.
                    case CommonStatusCodes.TIMEOUT:
                        task = Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                        return task;

                    // Fall back to the locally stored app set ID
                    case CommonStatusCodes.API_NOT_CONNECTED:
                    case 43001:
                    case 43002:
                    case 43003:
                        task = manager.store.getAppSetIdInfo();
                        return task;
                    case 43000:
                        task = Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                        return task;

                }
            }
        }
        // Any status code not listed above, including other ApiException codes, keeps the original
        // failed task.
        return task;
    }
}
