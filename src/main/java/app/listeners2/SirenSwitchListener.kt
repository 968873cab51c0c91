package app.listeners2

import android.widget.CompoundButton
import com.galtalor.android.buzz.activity.dashboard.settings.nightmode.HkpNightModeRecyclerView

/**
 * Notifies the siren holder's listener only when the state differs from the bound value.
 */
class SirenSwitchListener(
    val initialChecked: Boolean,
    val holder: HkpNightModeRecyclerView.SirenViewHolder
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        // initialChecked is fixed at construction, so toggling back to it is dropped even after a
        // change was sent.
        if (initialChecked != isChecked) {
            holder.listener.onSwitch(isChecked)
        }
    }
}
