package com.lorvivik.protect.sdk.analytics

/**
 * What the app gives the SDK (PerformanceProvider.performanceInstance) to time named traces.
 */
interface PerformanceInterface {
    fun startTrace(event: String)

    fun stopTrace(event: String)
}
