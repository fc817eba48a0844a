/*
 * Supplies an app set ID from private shared preferences. The first call makes a random UUID and
 * stores it, and later calls reuse it. Each result is wrapped in an already completed task with
 * app scope. The method is synchronized, so two first calls on one instance cannot store different
 * IDs.
 */
package app.appset;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Keeps one app set ID for this app in private storage, made on first use.
 */
public final class AppSetIdStore {
    public static AppSetIdStore instance;
    private final SharedPreferences preferences;

    public AppSetIdStore(Context context) {
        this.preferences = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    public final synchronized Task<AppSetIdInfo> getAppSetIdInfo() {
        String id = this.preferences.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply writes to disk in the background, but the in-memory preferences hold the value
            // at once, so the next getString already finds it.
            this.preferences.edit().putString("app_set_id", id).apply();
        }
        return Tasks.forResult(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
    }
}
