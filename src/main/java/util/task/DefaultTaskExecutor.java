package util.task;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Disk I/O threads and the main-thread handler that TaskExecutor creates lazily under lock.
 */
public final class DefaultTaskExecutor {
    public final Object lock = new Object();
    /**
     * Four fixed threads; further disk tasks wait in the queue.
     */
    public final ExecutorService diskIO = Executors.newFixedThreadPool(4);
    /**
     * volatile, so a handler created under the lock by one thread is seen fully by threads that
     * read it without the lock.
     */
    public volatile Handler mainHandler;

    public static Handler createAsync(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
