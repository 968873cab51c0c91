package com.galtalor.android.buzz.activity.dashboard.globaltesting

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.ErrorSmokeDetectorActivity
import com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.State
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetector
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetectorRole
import com.lorvivik.protect.sdk.model.device.hkp.HkpDevice

/**
 * Row for a device whose diagnosis reports a default. It is always clickable and shows a chevron
 * and a warning icon.
 */
class ItemDeviceDefault(device: LorvivikProtectDevice, section: ItemSection, diagnosisDisplay: DiagnosisDisplay) : ItemDevice(device, section, diagnosisDisplay) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
        super.onBindViewHolder(holder)

        (holder as ItemDevice.ViewHolder).itemView.isClickable = true
        holder.pic_chevron.visibility = View.VISIBLE
        holder.pic_chevron.imageTintList = ContextCompat.getColorStateList(holder.itemView.context, R.color.text_slate_grey_pressed_primary)

        holder.pic_status.visibility = View.VISIBLE
        holder.pic_status.setImageResource(R.drawable.warning2)

        holder.text_status.setTextColor(holder.color_red)
        // The message holds a string resource id as a number. A null message clears the status
        // text.
        holder.text_status.text = display.message?.let { holder.itemView.context.getString(it.toInt()) }
    }

    override fun onClick(view: View) {
        if(device is LorvivikProtectSmokeDetector) {
            // The checks run in priority order: low battery, then weak signal. Only a coordinator
            // with a chamber or mainboard error gets master replace; every other case falls to
            // slave replace.
            val state: State = if (device.status.isLowBattery) {
                State.DiagBattery
            } else if (device.status.isPoorSignal) {
                State.DiagWeakRadio
            } else {
                if (device.status.spSmokeDetectorRole == LorvivikProtectSmokeDetectorRole.coordinator && (device.status.spSmokeDetectorErrorChamber || device.status.spSmokeDetectorErrorMainboard)) {
                    State.DiagMasterReplace
                } else {
                    State.DiagSlaveReplace
                }
            }

            val intent = Intent(view.context, ErrorSmokeDetectorActivity::class.java)
            intent.putExtra("State", state)
            view.context.startActivity(intent)
        }
        else {
            // Outside a LorvivikAbstractActivity context, the click does nothing for devices that are
            // not smoke detectors.
            val activity = view.context as? LorvivikAbstractActivity
            activity?.let {
                when(device) {
                    is HkpDevice -> {
                        // HKP devices get both the cloud message and the local message, resolved
                        // to text.
                        it.changeFragment(HkpTroubleshootingFragment.getInstance(device.deviceId, display.messageCloud, display.message?.let { it1 -> view.context.getString(it1.toInt()) }))
                    }
                    else -> {
                        it.changeFragment(TroubleshootingFragment.getInstance(device.deviceId))
                    }
                }
            }
        }
    }
}
