// Stands in for an accessibility action run on a view.
package viewcommand;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
