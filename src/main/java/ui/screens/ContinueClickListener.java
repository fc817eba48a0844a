/*
 * Lets the user continue from the language screen only after a language has been chosen; otherwise
 * it shows a short prompt.
 */
package ui.screens;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.renmeno.arcad.tips.Activities.SelectLangActivity;
import com.renmeno.arcad.tips.Activities.raaisiya;

public final class ContinueClickListener implements View.OnClickListener {
    public final SelectLangActivity activity;

    public ContinueClickListener(SelectLangActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // languageSelected is read at click time, so it must be set on the activity before the
        // button is pressed.
        if (activity.languageSelected) {
            Context applicationContext = activity.getApplicationContext();
            Intent intent = new Intent(applicationContext, raaisiya.class);
            // The intent is started from the activity itself, so no new-task flag is needed even
            // though it was built with the application context.
            activity.startActivity(intent);
        } else {
            Toast.makeText(
                    activity.getApplicationContext(),
                    "Please select your language",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }
}
