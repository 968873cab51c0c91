package com.galtalor.android.mss.sdk.analytics

import com.galtalor.android.mss.sdk.model.VideoProvider

/**
 * What the app gives the SDK to record its screens' events and errors; ids are string resources.
 */
interface AnalyticsInterface {
    fun event(eventId: Int)

    fun event(eventId: Int, provider: VideoProvider)

    fun error(eventId: Int)
}
