/*
 * Shows a transparent, non-cancelable wait dialog before an interstitial: startProgress shows it
 * and starts a ProgressThread that fills the bar, after which the stored onDoneListener runs on
 * the UI thread and the dialog is dismissed. onDone reaches the same end when the window cannot be
 * set up.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.renmeno.arcad.tips.R;

public final class ProgressDialog extends Dialog {
    public final Activity activity;
    public ProgressBar progressBar;
    /**
     * Handler() binds to the looper of the constructing thread, so the dialog must be created on a
     * thread that has one, normally the UI thread.
     */
    public final Handler handler = new Handler();
    /**
     * Raised in steps of 10 up to 100 by ProgressThread; nothing here sets it back to 0.
     */
    public int progress = 0;
    public OnDoneListener onDoneListener;

    public ProgressDialog(Activity activity) {
        super(activity);
        this.activity = activity;

        try {
            setContentView(R.layout.dialog_ad);
            this.progressBar = this.findViewById(R.id.progress);
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Drop the dimming behind the dialog
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            setCancelable(false);
        } catch (Exception e) {
            this.onDone();
        }
    }

    /**
     * The extra thread only posts back to the UI thread, so the listener and dismiss run later,
     * never inside the caller; both are skipped when the activity is finishing.
     */
    public final void onDone() {
        (new Thread() {
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        if (!activity.isFinishing()) {
                            if (onDoneListener != null) {
                                onDoneListener.onDone();
                            }

                            dismiss();
                        }
                    }
                });
            }
        }).start();
    }

    public final void startProgress() {
        // Does nothing while the activity is finishing, so the listener is then never called.
        if (!activity.isFinishing()) {
            show();
            (new ProgressThread(this)).start();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        try {
            // Drops progress-bar updates still queued by ProgressThread once the dialog leaves its
            // window.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnDoneListener {
        void onDone();
    }
}
