/*
 * Shows a device that has not yet reported its test result and, for device kinds that need a user
 * step, leads to the screen for that step. getActionTextRes maps the device kind to its
 * instruction text. The generic "other" text means there is no specific action, and binding uses
 * it to decide whether the row is clickable and whether the red indicator pulses. The progress
 * wheel is always shown, so the adapter's progress updates can reach it.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting

import android.content.Intent
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.TestModeSmokeDetectorActivity
import com.lorvivik.protect.sdk.model.LorvivikKeypad
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectPir
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetector
import com.lorvivik.protect.sdk.model.LorvivikProtectTag

class ItemDeviceWaiting(
    device: LorvivikProtectDevice,
    section: ItemSection,
    diagnosisDisplay: DiagnosisDisplay
) : ItemDevice(device, section, diagnosisDisplay) {

    /**
     * The first matching type wins, so a device that matches several checks gets the earliest
     * one's text; any unmatched device gets the generic text.
     */
    @StringRes
    fun getActionTextRes(): Int{
        return when{
            device is LorvivikProtectPir -> R.string.diag_inLineAction_pir
            device is LorvivikProtectTag -> R.string.diag_inLineAction_tag
            device is LorvivikKeypad -> R.string.diag_action_keypad
            device is LorvivikProtectSmokeDetector -> R.string.smokedetector_diag_need_action
            else -> R.string.diag_inLineAction_other
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
        super.onBindViewHolder(holder)

        (holder as ItemDevice.ViewHolder).apply {
            val isStarted = device.isTestingStarted
            // Before testing starts, the indicator is hidden and its animation stopped; once
            // testing has started, the indicator shows and the instruction text replaces the
            // status.
            if (isStarted) {
                pic_red_indicator.visibility = View.VISIBLE
                text_status.setTextColor(holder.color_secondary)
                text_status.setText(getActionTextRes())
                // Only devices with a specific action get a clickable row, a chevron and a pulsing
                // indicator. In the generic case, any animation left on a recycled view is
                // cleared, so the indicator stays still.
                if (getActionTextRes() != R.string.diag_inLineAction_other) {
                    itemView.isClickable = true
                    pic_chevron.visibility = View.VISIBLE
                    pic_red_indicator.startAnimation(pulseAnimation)
                } else {
                    pic_red_indicator.clearAnimation()
                }
            }
            else {
                pic_red_indicator.clearAnimation()
                pic_red_indicator.visibility = View.GONE
            }
            // Shown in every case, so the adapter's setProgressAllWheelProgress also updates
            // waiting rows.
            progress.visibility = View.VISIBLE
        }
    }

    /**
     * Devices without a branch here, or clicks outside a LorvivikAbstractActivity, do nothing.
     */
    override fun onClick(view: View) {
        (view.context as? LorvivikAbstractActivity)?.let {
            when(device) {
                is LorvivikProtectPir -> it.changeFragment(NeedActionPirFragment.getInstance(device.deviceId))
                is LorvivikProtectTag -> it.changeFragment(NeedActionTagFragment.getInstance(device.deviceId))
                is LorvivikKeypad -> it.changeFragment(NeedActionKeypadFragment.getInstance(device.deviceId))
                is LorvivikProtectSmokeDetector -> {
                    val intent = Intent(it, TestModeSmokeDetectorActivity::class.java)
                    // The device id travels to the activity under the key DEVICE_ID.
                    intent.putExtra("DEVICE_ID", device.deviceId)
                    it.startActivity(intent)
                }
            }
        }
    }
}
