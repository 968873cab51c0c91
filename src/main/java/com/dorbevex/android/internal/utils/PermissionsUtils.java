package com.dorbevex.android.internal.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Utils class for permissions
 */
public class PermissionsUtils {

    /**
     * Static helpers only; the class cannot be instantiated.
     */
    private PermissionsUtils(){}

    /**
     * Check if the app has required permission
     * @param applicationContext Application context
     * @param requiredPermission Permission to check
     * @return true if it has the permission
     */
    private static boolean hasPermission(Context applicationContext, String requiredPermission) {
        // Asks the package manager about this app's own package. Only PERMISSION_GRANTED counts,
        // so a denied or undeclared permission both give false.
        final PackageManager packageManager = applicationContext.getPackageManager();
        final int hasPermission = packageManager.checkPermission(requiredPermission, applicationContext.getPackageName());
        return hasPermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Check if the user has granted 'ACCESS_COARSE_LOCATION' permission to this app
     * @param applicationContext Application context
     * @return true if 'ACCESS_COARSE_LOCATION' permission has been granted to this app
     */
    public static boolean hasCoarseLocationPermission(Context applicationContext) {
        return hasPermission(applicationContext, "android.permission.ACCESS_COARSE_LOCATION");
    }

    /**
     * Check if the user has granted 'ACCESS_FINE_LOCATION' permission to this app
     * @param applicationContext Application context
     * @return true if 'ACCESS_FINE_LOCATION' permission has been granted to this app
     */
    public static boolean hasFineLocationPermission(Context applicationContext) {
        return hasPermission(applicationContext, "android.permission.ACCESS_FINE_LOCATION");
    }

    /**
     * Check if the app has required permission
     * @param applicationContext Application context
     * @return true if it has the 'GET_TASKS' permission
     */
    public static boolean hasGetTaskPermission(Context applicationContext){
        // Uses the same own-package check as the location permissions.
        return hasPermission(applicationContext, "android.permission.GET_TASKS");
    }

    /**
     * Check if the user has granted 'ACCESS_COARSE_LOCATION' or 'ACCESS_FINE_LOCATION' permission to this app
     * @param applicationContext Application context
     * @return true if 'ACCESS_COARSE_LOCATION' or 'ACCESS_FINE_LOCATION' permission has been granted to this app
     */
    public static boolean hasGrantedLocationPermission(Context applicationContext) {
        // Either grant is enough. Fine location is checked first, so coarse is consulted only when
        // fine is missing.
        return hasFineLocationPermission(applicationContext) || hasCoarseLocationPermission(applicationContext);
    }
}
