/*
 * Opens the private ApplicationPrefs shared preferences for a context and keeps one editor from
 * them; changes made through the editor are saved only when commit or apply is called.
 */
package app.emulator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
    public final SharedPreferences.Editor editor;
    public final SharedPreferences preferences;
    @SuppressLint(value={"CommitPrefEdits"})
    public PreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences("ApplicationPrefs", Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
    }

}
