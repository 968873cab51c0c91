/*
 * Forwards trace start and stop calls by name to the stored PerformanceInterface, and returns null
 * without effect while performanceInstance is unset; names such as WEBRTC_LIVE_START_UP_TRACE are
 * passed through unchanged.
 */
package com.lorvivik.protect.sdk.analytics

class PerformanceProvider {
    companion object {
        var performanceInstance: PerformanceInterface? = null
        const val WEBRTC_LIVE_START_UP_TRACE = "webrtc_live_start_up_trace"

        @JvmStatic
        fun startTrace(event: String): Unit? {
            return performanceInstance?.startTrace(event)
        }

        @JvmStatic
        fun stopTrace(event: String): Unit? {
            return performanceInstance?.stopTrace(event)
        }
    }
}
