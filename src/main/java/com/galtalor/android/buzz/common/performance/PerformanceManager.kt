/*
 * Routes the SDK's trace start and stop calls to Firebase Performance and registers this object
 * with PerformanceProvider on first access. Only the WebRTC live start-up name drives a trace, and
 * other names do nothing.
 */
package com.galtalor.android.buzz.common.performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.lorvivik.protect.sdk.analytics.PerformanceInterface
import com.lorvivik.protect.sdk.analytics.PerformanceProvider

object PerformanceManager : PerformanceInterface {

    /**
     * Created here but not started or stopped by startTrace or stopTrace.
     */
    var overallLaunchingTrace: Trace? = FirebasePerformance.getInstance().newTrace("start_up_trace")
    var webrtcLaunchingTrace: Trace? = FirebasePerformance.getInstance().newTrace("webrtc_live_start_up_trace")

    init {
        PerformanceProvider.performanceInstance = this
    }

    override fun startTrace(event: String) {
        when (event) {
            "webrtc_live_start_up_trace" -> {
                webrtcLaunchingTrace?.start()
            }
            else -> {
            }
        }
    }

    override fun stopTrace(event: String) {
        when (event) {
            "webrtc_live_start_up_trace" -> {
                webrtcLaunchingTrace?.stop()
            }
            else -> {
            }
        }
    }

}
