package com.galtalor.android.buzz.activity.dashboard.globaltesting

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice

/**
 * Row for a device whose diagnosis reports no default. It is not clickable and shows a check icon.
 */
class ItemDeviceOk(device: LorvivikProtectDevice, section: ItemSection, diagnosisDisplay: DiagnosisDisplay) : ItemDevice(device, section, diagnosisDisplay) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
        super.onBindViewHolder(holder)

        (holder as ItemDevice.ViewHolder).pic_status.visibility = View.VISIBLE
        holder.pic_status.setImageResource(R.drawable.ic_ok)
    }
}
