/*
 * Moves from StartActivity to IkhtiyarRajlWlaMra and finishes StartActivity, so Back does not
 * return to it.
 */
package ui.screens;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renmeno.arcad.tips.Activities.IkhtiyarRajlWlaMra;
import com.renmeno.arcad.tips.Activities.StartActivity;

public final class OpenNextClickListener implements View.OnClickListener {
    public final StartActivity startActivity;

    public OpenNextClickListener(StartActivity startActivity) {
        this.startActivity = startActivity;
    }

    @Override
    public void onClick(View view) {
        Context applicationContext = startActivity.getApplicationContext();
        // The intent is built with the application context but started from the activity, so no
        // new-task flag is needed.
        startActivity.startActivity(new Intent(applicationContext, IkhtiyarRajlWlaMra.class));
        startActivity.finish();
    }
}
