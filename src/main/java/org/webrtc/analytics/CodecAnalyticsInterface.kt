/*
 * Callback that receives the codec strings AnalyticsProvider.h264Codec forwards once registered.
 */
package org.webrtc.analytics

interface CodecAnalyticsInterface {
    fun h264Codec(codec: String)
}
