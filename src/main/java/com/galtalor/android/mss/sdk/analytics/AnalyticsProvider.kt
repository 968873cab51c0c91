/*
 * Static holder for the app's AnalyticsInterface; each forwarding call does nothing and returns
 * null while no instance is set, and returns Unit otherwise.
 */
package com.galtalor.android.mss.sdk.analytics

import com.galtalor.android.mss.sdk.model.VideoProvider

/**
 * Holds the app's analytics for the SDK's screens; events are dropped while none is set.
 */
class AnalyticsProvider {
    companion object {
        /**
         * Renames the property's JVM getter so it does not clash with the explicit
         * getAnalyticsInstance below.
         */
        @get:JvmName("currentAnalyticsInstance")
        var analyticsInstance: AnalyticsInterface? = null

        @JvmStatic
        fun getAnalyticsInstance(): AnalyticsInterface? = analyticsInstance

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
