/*
 * Builds display strings describing the installed app version and the device's Android SDK level
 * and release name.
 */
package com.galtalor.android.buzz.core.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

public class OsUtils {
	public static String getAppVersion(Context context, String appname) {
		String version;
		try {
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			version = appname + " " + pInfo.versionCode + " (" + pInfo.versionName + ")";
		} catch (Exception e) {
			// Any failure looking up package info, not only a missing package, gives "<appname>
			// undefined".
			version = appname + " undefined";
		}
		return version;
	}

	public static String getAndroidVersion() {
		String release = Build.VERSION.RELEASE;
		int sdkVersion = Build.VERSION.SDK_INT;
		// Format is "Android <sdk level> (<release name>)".
		String android = "Android " + sdkVersion + " (" + release + ")";
		return android;
	}	
}
