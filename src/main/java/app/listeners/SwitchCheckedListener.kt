/*
 * Routes a CompoundButton checked change to one of six handlers, chosen by an id that each public
 * constructor fixes along with its owner and payload. The calendar and users branches look up the
 * row's current item and hand it to the adapter's listener. The night mode branch saves the new
 * flag for the row's device through the API of the current site. The two view model branches
 * publish the value and then call the callback. The last branch forwards to a wrapped listener.
 */
package app.listeners

import android.widget.CompoundButton
import com.galtalor.android.buzz.activity.dashboard.settings.calendar.CalendarEntryRecyclerView
import com.galtalor.android.buzz.activity.dashboard.settings.nightmode.NightModeRecyclerView
import com.galtalor.android.buzz.activity.dashboard.settings.nightmode.NightModeSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.settings.nightmode.NightModeSaveCallback
import com.galtalor.android.buzz.activity.dashboard.users.UsersRecyclerView
import com.lorvivik.protect.components.card.icontitleswitch.IconTitleSwitchCardViewModel
import com.lorvivik.protect.components.cell.titleswitch.TitleWeldeViaViewModel
import com.lorvivik.protect.components.common.QuietSwitchCompat
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteScenario
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import app.format.NightModeCallback

// Dispatches a switch change to the component selected by id.
class SwitchCheckedListener private constructor(
    private val id: Int,
    private val owner: Any,
    private val payload: Any
) : CompoundButton.OnCheckedChangeListener {

    /**
     * The primary constructor is private, so each id always arrives with the owner and payload
     * types that its branch in onCheckedChanged casts to.
     */
    constructor(adapter: CalendarEntryRecyclerView.CalendarScenarioAdapter, holder: CalendarEntryRecyclerView.CalendarItemViewHolder)
            : this(id = 0x00, owner = adapter, payload = holder)

    constructor(adapter: NightModeRecyclerView.NightModeAdapter, holder: NightModeRecyclerView.ItemViewHolder)
            : this(id = 0x01, owner = adapter, payload = holder)

    constructor(adapter: UsersRecyclerView.UsersAdapter, holder: UsersRecyclerView.ItemViewHolder)
            : this(id = 0x02, owner = adapter, payload = holder)

    constructor(viewModel: IconTitleSwitchCardViewModel, callback: (Boolean) -> Unit)
            : this(id = 0x03, owner = viewModel, payload = callback)

    constructor(viewModel: TitleWeldeViaViewModel, callback: (Boolean) -> Unit)
            : this(id = 0x04, owner = viewModel, payload = callback)

    constructor(switchCompat: QuietSwitchCompat, listener: CompoundButton.OnCheckedChangeListener)
            : this(id = 0x05, owner = switchCompat, payload = listener)

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (id) {
            0x00 -> {
                val adapter = owner as CalendarEntryRecyclerView.CalendarScenarioAdapter
                val vh = payload as CalendarEntryRecyclerView.CalendarItemViewHolder

                // The position is read when the switch changes, not when the row was bound. A
                // recycled holder therefore maps to the scenario it currently shows.
                val pos = vh.adapterPosition
                adapter.checkListener.onCheckedChange(adapter.scenarios[pos] as LorvivikProtectSiteScenario, isChecked, buttonView)
            }
            0x01 -> {
                val adapter = owner as NightModeRecyclerView.NightModeAdapter
                val vh = payload as NightModeRecyclerView.ItemViewHolder

                // getChildAdapterPosition returns -1 for a view that is not bound to the adapter.
                // The range check below skips that case and any position past the end of devices.
                var pos = adapter.recyclerView.getChildAdapterPosition(vh.itemView)
                if (pos >= 0 && pos < adapter.devices.size) {
                    // A save is sent only when the new state differs from the stored flag. For
                    // example, checked true while isNightModeEnabled is already true makes no API
                    // call.
                    if (isChecked != (adapter.devices[pos] as LorvivikProtectDevice).settings.global.isNightModeEnabled) {
                        val json: LorvivikProtectDeviceJson = adapter.devices[pos] as LorvivikProtectDevice
                        val checked = buttonView.isChecked
                        // switchListener must be a NightModeCallback, or this cast throws. Its
                        // fragment receives the save result through NightModeSaveCallback.
                        val fragment: NightModeSettingsFragment = (adapter.switchListener as NightModeCallback).fragment
                        val settings = UpdaterDeviceSettings().setNightModeEnabled(checked)
                        val currentSite: LorvivikProtectSite? = LorvivikProtect.getCurrentSite()
                        // With no current site nothing is saved, and nothing here resets the
                        // switch.
                        if (currentSite != null) {
                            LorvivikProtect.getApi().user
                                .deviceChangeSettings(currentSite.siteId, json.deviceId, settings)
                                .subscribe(NightModeSaveCallback(fragment))
                        }
                    }
                }
            }
            0x02 -> {
                val adapter = owner as UsersRecyclerView.UsersAdapter
                val vh = payload as UsersRecyclerView.ItemViewHolder

                val pos = vh.adapterPosition
                // The value comes from the holder's switch_activation rather than from the
                // isChecked argument. The !! throws if that view is null.
                adapter.switchListener.onCheckedChange(adapter.items[pos], vh.switch_activation!!.isChecked, vh.switch_activation)
            }
            0x03 -> {
                val viewModel = owner as IconTitleSwitchCardViewModel
                val vl = payload as (Boolean) -> Unit
                // checkedEvent is emitted before the callback runs. Branch 0x04 keeps the same
                // order with checked.
                viewModel.checkedEvent.onNext(isChecked)
                vl(isChecked)
            }
            0x04 -> {
                val viewModel = owner as TitleWeldeViaViewModel
                val vl = payload as (Boolean) -> Unit
                viewModel.checked.onNext(isChecked)
                vl(isChecked)
            }
            else -> {
                // Only id 0x05 reaches this branch.
                val switchCompat = owner as QuietSwitchCompat
                val vl = payload as CompoundButton.OnCheckedChangeListener
                // Changes made while the switch is quiet are not forwarded.
                if (!switchCompat.quiet) {
                    vl.onCheckedChanged(buttonView, isChecked)
                }
            }
        }
    }
}
