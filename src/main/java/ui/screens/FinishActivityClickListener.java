/*
 * Finishes the ActivityList screen when the attached view is clicked, which returns to the
 * previous entry on the back stack.
 */
package ui.screens;

import android.view.View;

import com.renmeno.arcad.tips.Activities.ActivityList;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final ActivityList activityList;

    public FinishActivityClickListener(ActivityList activityList) {
        this.activityList = activityList;
    }

    @Override
    public final void onClick(View view) {
        activityList.finish();
    }
}
