package calendar.picker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MonthLayoutManager extends LinearLayoutManager {
    public MonthLayoutManager(int orientation) {
        super(orientation);
    }

    @Override
    public final void r0(RecyclerView recyclerView, int position) {
        MonthSmoothScroller smoothScroller = new MonthSmoothScroller(recyclerView.getContext());
        smoothScroller.a_9 = position;
        s0(smoothScroller);
    }
}
