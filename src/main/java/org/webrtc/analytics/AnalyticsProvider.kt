package org.webrtc.analytics

/** Holds the optional codec analytics callback and forwards codec reports to it. */
class AnalyticsProvider {

    companion object {

        var codecAnalyticsInstance : CodecAnalyticsInterface? = null

        @JvmStatic
        fun h264Codec(codec: String): Unit? {
            return codecAnalyticsInstance?.h264Codec(codec)
        }
    }
}
