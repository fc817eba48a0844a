// Stands in for the side sheet's task that applies a requested state once its view is laid out.
package sheets;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettleTask implements Runnable {
    public final SideSheetBehavior behavior;
    public final int state;

    public SettleTask(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public void run() {
        behavior.s(state);
    }
}
