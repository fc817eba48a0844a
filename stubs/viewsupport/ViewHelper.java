// Stands in for the view compatibility helper's layout queries.
package viewsupport;

import android.view.View;

public final class ViewHelper {
    public static final class LayoutState {
        public static boolean isLaidOut(View view) {
            return view.isLaidOut();
        }
    }
}
