/*
 * Static entry point that forwards analytics events and errors to whatever AnalyticsInterface is
 * stored in analyticsInstance; each call does nothing and returns null while it is unset.
 */
package com.lorvivik.protect.sdk.analytics

import com.lorvivik.protect.sdk.model.VideoProvider

class AnalyticsProvider {
    companion object {
        var analyticsInstance: AnalyticsInterface? = null

        @JvmStatic
        fun event(eventId: Int, provider: VideoProvider): Unit? {
            return analyticsInstance?.event(eventId, provider)
        }

        @JvmStatic
        fun error(eventId: Int): Unit? {
            return analyticsInstance?.error(eventId)
        }

        @JvmStatic
        fun event(eventId: Int): Unit? {
            return analyticsInstance?.event(eventId)
        }
    }
}
