/*
 * Keeps one lazily created TaskExecutor and runs work through its DefaultTaskExecutor delegate.
 * ioExecutor hands tasks to the delegate's diskIO executor, and postToMainThread posts to a
 * main-looper Handler that is created on first use.
 */
package util.task;

import android.graphics.Path;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutor extends PathSource {

    public static final TaskExecutorImpl ioExecutor = new TaskExecutorImpl();

    public static volatile TaskExecutor instance;

    public DefaultTaskExecutor delegate = new DefaultTaskExecutor();

    /**
     * The volatile read skips the lock once set; the re-check inside stops two threads that both
     * saw null from each creating an instance.
     */
    public static TaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (TaskExecutor.class) {
            if (instance == null) {
                instance = new TaskExecutor();
            }
        }
        return instance;
    }

    // Runs tasks on the shared instance's disk I/O executor.
    private static class TaskExecutorImpl implements Executor {
        @Override
        public final void execute(Runnable runnable) {
            // Looks up the instance on each call, so a replaced delegate receives later tasks.
            getInstance().delegate.diskIO.execute(runnable);
        }
    }

    @Override
    public final Path createPath(float startX, float startY, float endX, float endY) {
        // Ignores all four points and returns an empty Path.
        return new Path();
    }

    public final void postToMainThread(Runnable runnable) {
        DefaultTaskExecutor delegate = this.delegate;
        // The re-check under the delegate's lock stops a second thread from replacing a handler
        // created meanwhile.
        if (delegate.mainHandler == null) {
            synchronized (delegate.lock) {
                if (delegate.mainHandler == null) {
                    delegate.mainHandler = DefaultTaskExecutor.createAsync(Looper.getMainLooper());
                }
            }
        }
        delegate.mainHandler.post(runnable);
    }
}
