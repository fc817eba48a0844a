package app.ads;

// Fills the dialog's progress bar in steps of 10, then notifies the listener and closes the dialog
public final class ProgressThread extends Thread {
    /**
     * Dialog whose progress, handler and listener this thread reads and writes.
     */
    public final ProgressDialog dialog;

    public ProgressThread(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        try {
            while(true) {
                // Ten steps of 100 ms give about one second before finishing.
                if (dialog.progress >= 100)
                    return;

                dialog.progress += 10;
                // View updates are posted to the handler because this runs off the UI thread.
                dialog.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dialog.progressBar.setProgress(dialog.progress);
                    }
                });

                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
        } finally {
            // Finishing always happens in finally, whether the loop ended normally or was
            // interrupted.
            try {
                dialog.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog.onDoneListener != null)
                            dialog.onDoneListener.onDone();

                        // Skips dismissal once the activity is destroyed, to avoid touching a
                        // dead window; a finishing activity's dialog is still dismissed.
                        if (!dialog.activity.isDestroyed())
                            dialog.dismiss();
                    }
                });
            } catch (Exception e) {
                // If posting to the UI thread throws, falls back to the dialog's own finishing
                // path.
                dialog.onDone();
            }
        }
    }
}
