package com.galtalor.android.buzz

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Opens other apps or their store page.
 */
object StoreAppHelper {

    /**
     * The web store page of the app, for devices without a store app.
     */
    fun getStoreIntent(appId: String?): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appId"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    fun isAppInstalled(context: Context, appId: String?): Boolean {
        if (appId.isNullOrEmpty()) return false
        return try {
            context.packageManager.getPackageInfo(appId, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Launches the app when it is installed, else shows its store page.
     */
    fun getAppIntent(context: Context, appId: String): Intent =
        context.packageManager.getLaunchIntentForPackage(appId)?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ?: getStoreIntent(appId)
}
