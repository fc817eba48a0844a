/*
 * Ties the binder callback to one TaskCompletionSource, which AppSetIdCallbackStub completes when
 * the service replies.
 */
package app.appset;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetTaskCallback extends AppSetIdCallback {
    public final TaskCompletionSource taskSource;

    public AppSetTaskCallback(TaskCompletionSource taskSource) {
        super();
        this.taskSource = taskSource;
    }

}
