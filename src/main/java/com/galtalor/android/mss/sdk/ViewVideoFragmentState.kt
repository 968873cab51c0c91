/*
 * Holds one visibility value per overlay plus a datetime flag. Every overlay starts GONE, so
 * callers set only the ones to show.
 */
package com.galtalor.android.mss.sdk

import android.view.View

class ViewVideoFragmentState {

    var privacyView: Int = View.GONE
    var offlineView: Int = View.GONE
    var progressView: Int = View.GONE
    var shutterView: Int = View.GONE
    var noEventView: Int = View.GONE
    var errorVideoView: Int = View.GONE
    var showControlsView: Int = View.GONE
    var statusTextView: Int = View.GONE
    var recInProgressView: Int = View.GONE
    var liveTextShowDatetime: Boolean = false
    var userKickView:Int= View.GONE


}
