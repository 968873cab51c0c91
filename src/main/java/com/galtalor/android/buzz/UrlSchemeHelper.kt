/*
 * Turns an incoming deep-link intent into a launch of one activity: a camera screen for
 * screen=player, otherwise the main activity carrying the requested screen, site and origin as
 * extras. SITE_ID is also the query key that SchemeActionHelper writes into the URIs it builds.
 */
package com.galtalor.android.buzz

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import com.galtalor.android.buzz.startup.MainActivity
import com.lorvivik.protect.sdk.DeeplinkingHelper

/**
 * Opens the screen named by the "screen" query parameter of an incoming URI;
 * "player" opens a camera, any other screen is passed on to the main activity.
 */
object UrlSchemeHelper {

    const val SCREEN_RECENT_ACTIVITY = "recentActivity"

    const val SCREEN_DASHBOARD_CAMERA = "dashboardCamera"

    const val SCREEN_DEVICES           = "devices"

    const val SCREEN_SETTINGS = "settings"

    const val SCREEN_MENU = "menu"

    const val SITE_ID = "siteId"

    fun getQueryParameter(uri: Uri, queryParameterName: String): String? {
        return uri.getQueryParameter(queryParameterName)
    }

    fun processUriScheme(context: Context, intent: Intent) {
        // An intent without a data URI is ignored and no activity starts.
        val uriData = intent.data ?: return

        val taskStackBuilder = TaskStackBuilder.create(context)

        // This is the default target: with no screen parameter, the main activity opens with no
        // scheme extras.
        var startIntent = Intent(context, MainActivity::class.java)

        getQueryParameter(uriData, "screen")?.let { screenParameter ->
            when (screenParameter) {
                "player" -> {
                    // Site and camera ids may each be null when absent from the URI; they are
                    // passed on as they are.
                    startIntent = DeeplinkingHelper.createIntentGoToCamera(
                        getQueryParameter(uriData, UrlSchemeHelper.SITE_ID),
                        getQueryParameter(uriData, "cameraId")
                    )
                }
                else -> {

                    // For example, ?screen=devices&siteId=7 puts "devices" in
                    // SCHEME_DASHBOARD_SCREEN and "7" in SCHEME_SITE_ID. The screen value is not
                    // checked against the constants above.
                    startIntent.putExtra("SCHEME_DASHBOARD_SCREEN", screenParameter)

                    getQueryParameter(uriData, UrlSchemeHelper.SITE_ID)?.let { siteId ->
                        startIntent.putExtra("SCHEME_SITE_ID", siteId)
                    }

                    getQueryParameter(uriData, "origin")?.let { origin ->
                        startIntent.putExtra("SCHEME_ORIGIN", origin)
                    }
                }
            }
        }

        // Only this one intent is added, so startActivities launches it alone as the root of a new
        // task.
        taskStackBuilder.addNextIntent(startIntent)
        taskStackBuilder.startActivities()
    }

}
