/*
 * Finishes the PreviewList screen when the attached view is clicked, which returns to the previous
 * entry on the back stack.
 */
package ui.screens;

import android.view.View;

import com.renmeno.arcad.tips.Activities.PreviewList;

public final class FinishPreviewClickListener implements View.OnClickListener {
    public final PreviewList previewList;

    public FinishPreviewClickListener(PreviewList previewList) {
        this.previewList = previewList;
    }

    @Override
    public final void onClick(View view) {
        previewList.finish();
    }
}
