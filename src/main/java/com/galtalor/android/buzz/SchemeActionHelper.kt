/*
 * Opens another installed app at its site-open URI, or sends the user to that app's store page
 * when no launch intent is found.
 */
package com.galtalor.android.buzz

import android.content.Context
import android.content.Intent
import android.net.Uri

object SchemeActionHelper {

    fun startOpenSiteScheme(context: Context, appId: String, appScheme: String, siteId: String?) {
        // A null launch intent means the package is not installed or has no launcher entry, and
        // that selects the store branch.
        val intent = context.packageManager.getLaunchIntentForPackage(appId)
        if (intent != null) {
            intent.action = Intent.ACTION_VIEW
            intent.putExtra("SCHEME_SITE_ID", siteId)
            val dataUri =
                Uri.Builder().scheme(appScheme).authority(context.resources.getString(R.string.app_host_open))
                    .apply {
                        // siteId is only appended when present
                        siteId?.let {
                            appendQueryParameter(UrlSchemeHelper.SITE_ID, it)
                        }
                    }
                    .build()
            intent.data = dataUri
            context.startActivity(intent)
        } else {
            context.startActivity(StoreAppHelper.getStoreIntent(appId))
        }
    }
}
