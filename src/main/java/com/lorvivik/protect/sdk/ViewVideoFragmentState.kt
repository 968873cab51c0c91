/*
 * Holds one visibility for each overlay of the video fragment, all starting as GONE, plus whether
 * the status text shows a date and time.
 */
package com.lorvivik.protect.sdk

import android.view.View

class ViewVideoFragmentState {

    var noEventView = View.GONE
    var showControlsView = View.GONE
    var privacyView = View.GONE
    var offlineView = View.GONE
    var shutterView = View.GONE
    var progressView = View.GONE
    var recInProgressView = View.GONE
    var errorVideoView = View.GONE
    var statusTextView = View.GONE
    var userKickView = View.GONE
    var liveTextShowDatetime = false

}
