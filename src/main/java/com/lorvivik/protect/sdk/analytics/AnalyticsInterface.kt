package com.lorvivik.protect.sdk.analytics

import com.lorvivik.protect.sdk.model.VideoProvider

/**
 * What the app gives the SDK (AnalyticsProvider.analyticsInstance) to record its screens' events and
 * errors; ids are string resources, videoBackend the camera's video backend name.
 */
interface AnalyticsInterface {
    fun event(eventId: Int)

    fun event(eventId: Int, provider: VideoProvider?)

    fun error(eventId: Int)

    fun error(eventId: Int, videoBackend: String?)

    fun eventCandidateType(eventId: Int, candidateType: String, sessionId: String)

    fun eventPlayer(eventId: Int, videoBackend: String?)
}
