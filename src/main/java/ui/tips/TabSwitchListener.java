package ui.tips;

import android.view.View;
import android.widget.RelativeLayout;

import ui.screens.SelectLanguageHolder;

/**
 * Shows only the overlay of the tapped row and flags the host selection as changed.
 */
public final class TabSwitchListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        // Any failure here, such as a position past the end of overlays, is swallowed so the
        // selection flag is still set.
        try {
            // Every collected overlay is hidden first, so at most one stays visible afterwards.
            for (int index = 0; index < adapter.overlays.size(); index++) {
                ((RelativeLayout) adapter.overlays.get(index)).setVisibility(View.INVISIBLE);
            }
            ((RelativeLayout) adapter.overlays.get(position)).setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
        }

        SelectLanguageHolder tracker = adapter.languageHolder;
        if (tracker != null) {
            tracker.activity.languageSelected = true;
        }
    }

    /**
     * The string argument is not stored.
     */
    public TabSwitchListener(AppListAdapter adapter, int position, String str) {
        this.adapter = adapter;
        this.position = position;
    }
}
