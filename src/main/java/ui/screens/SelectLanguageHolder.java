/*
 * Holds a reference to a SelectLangActivity and declares no behavior besides keeping it.
 */
package ui.screens;

import com.renmeno.arcad.tips.Activities.SelectLangActivity;

public final class SelectLanguageHolder {
    public final SelectLangActivity activity;

    public SelectLanguageHolder(SelectLangActivity activity) {
        this.activity = activity;
    }
}
