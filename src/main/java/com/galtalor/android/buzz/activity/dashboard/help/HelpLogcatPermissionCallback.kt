package com.galtalor.android.buzz.activity.dashboard.help

import androidx.fragment.app.FragmentActivity
import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper
import com.galtalor.android.buzz.common.logger.LogcatLogger

/**
 * Mails the logcat from the help screen once the storage permission is granted; a denial is
 * ignored.
 */
class HelpLogcatPermissionCallback(private val activity: FragmentActivity) : AndroidPermissionHelper.PermissionListener {

    override fun onPermissionGranted() {
        LogcatLogger.sendByMail(activity)
    }

    override fun onPermissionDenied() {
        // Nothing to do here.
    }
}
