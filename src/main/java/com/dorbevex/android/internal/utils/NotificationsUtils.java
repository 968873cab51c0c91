/*
 * Reports whether the app may post notifications by asking AppOpsManager, through reflection, for
 * the mode of its post-notification operation. Any failure along the way is treated as enabled.
 */
package com.dorbevex.android.internal.utils;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

@SuppressLint("NewApi")
public class NotificationsUtils {

    public static boolean isNotificationEnabled(Context context) {
        try {
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            int uid = appInfo.uid;
            String pkg = context.getApplicationContext().getPackageName();
            Class<?> appOpsManagerClass = Class.forName(AppOpsManager.class.getName());
            // OP_POST_NOTIFICATION is read as a static int; getInt ignores its argument for static
            // fields. It is passed with the app's uid and package name to checkOpNoThrow, and only
            // MODE_ALLOWED counts as enabled.
            int checkOp = (int) appOpsManagerClass.getMethod("checkOpNoThrow", new Class[]{int.class, int.class, String.class}).invoke(mAppOps, appOpsManagerClass.getDeclaredField("OP_POST_NOTIFICATION").getInt(Integer.class), uid, pkg);
            return checkOp == AppOpsManager.MODE_ALLOWED;
        } catch (Throwable e) {
        }
        // Reached when the service, field or method is unavailable, and the method then assumes
        // notifications are on.
        return true;
    }
}
