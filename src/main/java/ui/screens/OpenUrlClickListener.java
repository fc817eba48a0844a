/*
 * Opens the stored URL in an app that handles ACTION_VIEW for it, or shows a toast when no app
 * can.
 */
package ui.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.renmeno.arcad.tips.Activities.PreviewList;

import utils.AppUtils;

public final class OpenUrlClickListener implements View.OnClickListener {
    public final PreviewList previewContext;
    public final String url;

    public OpenUrlClickListener(PreviewList previewContext, String url) {
        this.previewContext = previewContext;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        Context applicationContext = previewContext.getApplicationContext();
        // The application context is used here, so FLAG_ACTIVITY_NEW_TASK is required for the
        // start to work.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // setFlags replaces any earlier flags, so CLEAR_TASK is set along with NEW_TASK and the
        // handler starts in a cleared task. CLEAR_TOP is then added to those flags.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Starting an intent that no app can handle would throw ActivityNotFoundException, so this
        // check chooses between launching the intent and showing the toast.
        if (AppUtils.canResolve(applicationContext, intent)) {
            applicationContext.startActivity(intent);
        } else {
            Toast.makeText(applicationContext, "There is no app available", Toast.LENGTH_SHORT).show();
        }
    }

}
