package app.listeners2

import android.widget.CompoundButton
import com.galtalor.android.buzz.activity.dashboard.settings.nightmode.HkpNightModeRecyclerView
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice

/**
 * mode=0 → night mode switch, mode=1 → partial mode switch.
 * The holder's listener is only notified when the new state differs from the device's current one.
 */
class NightModeSwitchListener(
    val holder: HkpNightModeRecyclerView.ItemViewHolder,
    val device: LorvivikProtectDevice,
    val mode: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        // Any mode other than 0 is handled as the partial mode switch.
        when (mode) {
            0 -> {
                // Comparing with the stored device value means setting the switch to its current
                // state sends nothing.
                val listener: HkpNightModeRecyclerView.OnSwitchListener? =
                    if (device.settings.global.isNightModeEnabled != isChecked) holder.listener else null
                // A null holder listener also drops the event.
                listener?.onSwitch(device, isChecked)
            }
            else -> {
                val listener: HkpNightModeRecyclerView.OnSwitchListener? =
                    if (device.behavior.partial.enabled != isChecked) holder.listener else null
                listener?.onSwitch(device, isChecked)
            }
        }
    }
}
