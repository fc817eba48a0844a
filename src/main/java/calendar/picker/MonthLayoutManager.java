/*
 * Linear layout manager in the given orientation, never reversed, whose smooth scrolls use
 * MonthSmoothScroller.
 */
package calendar.picker;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MonthLayoutManager extends LinearLayoutManager {
    public MonthLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    /**
     * Each call builds a new scroller aimed at the target position, so the scroll speed comes from
     * MonthSmoothScroller instead of the default.
     */
    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        MonthSmoothScroller smoothScroller = new MonthSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
