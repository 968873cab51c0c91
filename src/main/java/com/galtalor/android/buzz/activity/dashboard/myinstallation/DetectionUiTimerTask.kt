/*
 * Runs on a timer thread and posts the fragment's detectionTestUnseen onto the UI thread; nothing
 * runs if the fragment has no activity.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import java.util.TimerTask

class DetectionUiTimerTask(private val fragment: DeviceSettingsSocSensibility) : TimerTask() {
    override fun run() {
        fragment.activity?.runOnUiThread {
            fragment.detectionTestUnseen()
        }
    }
}
