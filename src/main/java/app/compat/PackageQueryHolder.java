/*
 * Keeps one lazily created PackageQuery for the whole process, built the first time
 * getPackageQuery runs.
 */
package app.compat;

import android.content.Context;

public final class PackageQueryHolder {
    public static PackageQueryHolder instance = new PackageQueryHolder();
    public PackageQuery packageQuery = null;

    public static PackageQuery getPackageQuery(Context context) {
        PackageQueryHolder holder = instance;
        PackageQuery result;
        // Locking the holder lets only one of several concurrent first calls create the
        // PackageQuery.
        synchronized (holder) {
            if (holder.packageQuery == null) {
                // Stores the application context when there is one, else the given context;
                // contexts from later calls are ignored once the instance exists.
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                holder.packageQuery = new PackageQuery(appContext);
            }

            result = holder.packageQuery;
        }

        return result;
    }
}
