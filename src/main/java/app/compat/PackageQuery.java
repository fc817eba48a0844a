/*
 * Wraps the context's PackageManager for package lookups and for deciding whether the process
 * behind the current binder call is an instant app.
 */
package app.compat;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.android.gms.common.util.PlatformVersion;

public final class PackageQuery {
	public final Context context;

	public PackageQuery(Context context) {
		this.context = context;
	}

	/**
	 * Takes flags before the package name, the reverse of PackageManager's order; an unknown
	 * package throws NameNotFoundException.
	 */
	public final ApplicationInfo getAppInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
		return this.context.getPackageManager().getApplicationInfo(packageName, flags);
	}

	public final PackageInfo getPkgInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
		return this.context.getPackageManager().getPackageInfo(packageName, flags);
	}

	/**
	 * A call from this app's own uid uses the cached InstantAppUtils answer; another caller is
	 * mapped to a package name through its uid and checked on Android O and later. An unknown uid,
	 * or a foreign caller before O, gives false.
	 */
	public final boolean isCallerInstantApp() {
		if (Binder.getCallingUid() == android.os.Process.myUid()) {
			return InstantAppUtils.isInstantApp2(this.context);
		}
		if (PlatformVersion.isAtLeastO()) {
			String packageName = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
			if (packageName != null) {
				return this.context.getPackageManager().isInstantApp(packageName);
			}
			return false;
		}
		return false;
	}

}
