/*
 * Exposes one shared consumer that calls release on each object it receives, which must be
 * Releasable or the cast fails, plus two shared release helpers.
 */
package app.media;

public final class ReleaseCallbacks implements Consumer {
    public static final ReleaseCallbacks INSTANCE = new ReleaseCallbacks();
    public static final ReleaseTask SINGLE_THREAD_RELEASER = new ReleaseTask(2);
    public static final ReleaseAction MAIN_RELEASER = new ReleaseAction(1);

    @Override
    public void onRelease(Object obj) {
        ((Releasable) obj).release();
    }
}
