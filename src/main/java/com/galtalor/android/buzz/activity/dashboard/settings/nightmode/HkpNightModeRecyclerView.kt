/*
 * Builds the night mode settings list for an HKP site: one switch row per supported device, plus
 * an optional last row for indoor sirens on outdoor detection. refresh rebuilds items from the
 * site's devices, grouped by class, and reads the gateway's indoor-siren flag;
 * notifyDataSetChanged then drives getItemCount, getItemViewType, onCreateViewHolder and
 * onBindViewHolder. The sirens row is not stored in items; it is added as an extra position
 * whenever shouldShowSirensSection returns true.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nightmode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listeners2.NightModeSwitchListener
import app.listeners2.SirenSwitchListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuRowModel
import com.galtalor.android.buzz.activity.dashboard.myinstallation.MyInstallationRecyclerView
import com.galtalor.android.buzz.databinding.RecyclerviewNightModeDeviceBinding
import com.galtalor.android.buzz.databinding.RecyclerviewNightModeSirensBinding
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectCamera
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import com.lorvivik.protect.sdk.model.LorvivikProtectSic
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import com.lorvivik.protect.sdk.model.device.hkp.HkpDevice
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetector
import com.lorvivik.protect.sdk.model.device.hkp.HkpGateway
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetector
import com.lorvivik.protect.sdk.model.device.hkp.HkpSirenOutdoor
import java.util.Collections

class HkpNightModeRecyclerView {

    companion object {
        /**
         * Marks the added sirens row, so it must differ from the 0 that
         * RecyclerView.Adapter.getItemViewType returns for device rows.
         */
        const val SIRENS_SECTION_VIEW_TYPE = 42
    }

    open class AbstractItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    /** Night mode **/
    class ItemViewHolder(val binding: RecyclerviewNightModeDeviceBinding,
                         val listener: OnSwitchListener): AbstractItemViewHolder( binding.root) {

        fun onBindViewHolder(device: LorvivikProtectDevice) {
            binding.text.text = device.label
            // Video devices show the global night mode setting and other devices show the partial
            // behavior flag; the listener gets 0 for video devices and 1 otherwise.
            if (device is LorvivikProtectDeviceVideo) {
                binding.switchEnabled.setCheckedSilent(device.settings.global.isNightModeEnabled)
                // Holders are recycled, so the listener is replaced on every bind to point at the
                // current device.
                binding.switchEnabled.setOnCheckedChangeListener(
                    NightModeSwitchListener(
                        this, device,
                        0
                    )
                )
            } else {
                binding.switchEnabled.setCheckedSilent(device.behavior.partial.enabled)
                binding.switchEnabled.setOnCheckedChangeListener(
                    NightModeSwitchListener(
                        this, device,
                        1
                    )
                )
            }
            val pictureResId = MyInstallationRecyclerView.getDevicePicture(device)
            if (pictureResId != null) {
                binding.pic.setImageResource(pictureResId)
            }
        }
    }

    /** Sirens section **/
    class SirenViewHolder(val binding: RecyclerviewNightModeSirensBinding,
                          val listener: OnSirensSwitchListener): AbstractItemViewHolder(binding.root) {

        fun bind(viewModel: MenuRowModel) {
            // binding variable id 1
            binding.setVariable(1, viewModel)
            binding.executePendingBindings()
        }

        /**
         * A new SirenSwitchListener captures the adapter's indoorSirensDisabled value at bind time
         * and replaces the one from the previous bind.
         */
        fun onBindViewHolder(areIndoorSirensDisabled: Boolean) {
            binding.switchIndoorEnabled.setCheckedSilent(areIndoorSirensDisabled)
            binding.switchIndoorEnabled.setOnCheckedChangeListener(
                SirenSwitchListener(
                    areIndoorSirensDisabled,
                    this
                )
            )
            binding.hkpIfOutdoorDetectionTitleSection.setViewModel(
                SimpleTextCellViewModel(
                    R.string.hkp_if_outdoor_detection,
                    SimpleTextCell.Style.TITLE_SECTION
                )
            )
        }
    }

    /**
     * Device rows live in items, while the sirens row is worked out from currentSite on every
     * count, type or creation query, so it can appear or disappear without items changing.
     */
    class HkpNightModeAdapter(private val deviceSwitchListener: OnSwitchListener,
                              private val sirensSwitchListener: OnSirensSwitchListener,
                              private val currentSite: LorvivikProtectSite
    ) : RecyclerView.Adapter<AbstractItemViewHolder>() {

        val items = mutableListOf<Any>()
        /**
         * Stays true until refresh finds a gateway whose indoor-siren-on-outdoor-detection flag is
         * exactly true.
         */
        var indoorSirensDisabled = true

        /**
         * Sorts the site's own device list in place by label, ascending, then keeps only instances
         * of c, so each call adds one class group that is already sorted by label.
         */
        private fun addMatchingDevices(list: MutableList<Any>, site: LorvivikProtectSite,
                                       c: Class<*>) {
            val devices = site.devices
            Collections.sort(devices, LorvivikProtectDevice.COMPARATOR_LABEL_ASC)
            val items: List<LorvivikProtectDevice> = ArrayList<LorvivikProtectDevice>(devices).filter {
                c.isInstance(it)
            }
            list.addAll(items)
        }

        /**
         * Example: a site with an outdoor siren and one HkpDevice with partial behavior enabled
         * gives true. With no HkpSirenOutdoor or LorvivikProtectSoc it gives false, whatever the
         * other settings are.
         */
        private fun shouldShowSirensSection(): Boolean {
            val devices = currentSite.devices
            val outderDetectionExists = devices.any {device ->
                device is HkpSirenOutdoor || device is LorvivikProtectSoc
            }
            return if (outderDetectionExists) {
                devices.any { device -> (device is HkpDevice && device.behavior.partial.enabled) || device.settings.global.isNightModeEnabled }
            } else {
                false
            }
        }

        /**
         * Example: five device rows with the section shown give six positions, and position 5 is
         * the sirens row, always the last one.
         */
        override fun getItemCount(): Int =
            if (shouldShowSirensSection()) items.size + 1 else items.size

        override fun getItemViewType(position: Int): Int {
            return if (shouldShowSirensSection() && position == itemCount - 1) {
                SIRENS_SECTION_VIEW_TYPE
            } else {
                super.getItemViewType(position)
            }
        }

        /**
         * This parameter shadows the constructor's currentSite: rows come from the site passed
         * here, while shouldShowSirensSection still reads the constructor's site.
         */
        fun refresh(currentSite: LorvivikProtectSite) {
            items.clear()

            // The call order sets the group order in the list: SIC, cameras, all-in-ones, SOCs,
            // motion detectors, then entry detectors.
            addMatchingDevices(items, currentSite, LorvivikProtectSic::class.java)
            addMatchingDevices(items, currentSite, LorvivikProtectCamera::class.java)
            addMatchingDevices(items, currentSite, LorvivikProtectAllInOne::class.java)
            addMatchingDevices(items, currentSite, LorvivikProtectSoc::class.java)
            addMatchingDevices(items, currentSite, HkpMotionDetector::class.java)
            addMatchingDevices(items, currentSite, HkpEntryDetector::class.java)

            // first throws NoSuchElementException when the site has no HkpGateway, so refresh
            // needs one to be present.
            val gateway = currentSite.devices.first { device -> device is HkpGateway }
            indoorSirensDisabled =
                gateway?.behavior?.partial?.indoorSirenEnabledOnOutdoorDetection != true
            notifyDataSetChanged()
        }

        /**
         * The sirens holder ignores position, and device holders index items directly; this works
         * because the sirens row sits after the last item.
         */
        override fun onBindViewHolder(holder: AbstractItemViewHolder, position: Int) {
            if (holder is SirenViewHolder) {
                holder.onBindViewHolder(indoorSirensDisabled)
            }
            if (holder is ItemViewHolder) {
                holder.onBindViewHolder(items[position] as LorvivikProtectDevice)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
                AbstractItemViewHolder {
            // Checking shouldShowSirensSection again means a type 42 request made after the
            // section stopped qualifying falls back to a device row holder.
            return if (viewType == SIRENS_SECTION_VIEW_TYPE && shouldShowSirensSection()) {
                val binding = RecyclerviewNightModeSirensBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SirenViewHolder(binding, sirensSwitchListener)
            } else {
                val binding = RecyclerviewNightModeDeviceBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ItemViewHolder(binding, deviceSwitchListener)
            }
        }
    }

    interface OnSwitchListener {
        fun onSwitch(device: LorvivikProtectDevice, enabled: Boolean)
    }

    interface OnSirensSwitchListener {
        fun onSwitch(enabled: Boolean)
    }
}
