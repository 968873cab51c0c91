/*
 * Mails the logcat log from DiscoverActivity once the permission is granted, and does nothing when
 * it is denied.
 */
package com.galtalor.android.buzz.startup

import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper
import com.galtalor.android.buzz.common.logger.LogcatLogger

class LogcatPermissionListener(private val activity: DiscoverActivity) : AndroidPermissionHelper.PermissionListener {

    override fun onPermissionGranted() {
        LogcatLogger.sendByMail(activity)
    }

    override fun onPermissionDenied() {
        // Nothing to do here.
    }
}
