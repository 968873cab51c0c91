/*
 * Handles the permission result for the help tab's logcat button: when granted, it mails logcat
 * through LogcatLogger using the held activity, and when denied it does nothing.
 */
package com.galtalor.android.buzz.activity.dashboard.help

import androidx.fragment.app.FragmentActivity
import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper
import com.galtalor.android.buzz.common.logger.LogcatLogger

class HelpFragmentLogcatPermissionListener(private val activity: FragmentActivity) :
        AndroidPermissionHelper.PermissionListener {
    override fun onPermissionGranted() {
        LogcatLogger.sendByMail(activity)
    }
    override fun onPermissionDenied() {
        // Nothing to do
    }
}
