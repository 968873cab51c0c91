/*
 * Builds and binds the rows of a RecyclerView that lists the devices of a site, grouped in a fixed
 * order of device classes. Each row is an Item subclass that reports a layout resource and binds
 * itself into a ViewHolder. The adapter uses that layout id as the view type, so
 * onCreateViewHolder inflates it and picks the matching holder, and onBindViewHolder hands that
 * holder back to the same Item. MyInstallationAdapter.refresh must be called with a site before
 * any row shows; it rebuilds the whole items array from that site and then notifies the
 * RecyclerView. The picture helpers at the end map device classes to drawable ids for the device
 * rows, and tapping a device or diagnosis row calls changeFragment on the hosting activity.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.dashboard.globaltesting.DiagnosisDisplay
import com.galtalor.android.buzz.activity.dashboard.globaltesting.GlobalTestingFragment
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.galtalor.android.buzz.common.helper.HkpDeviceResourcesHelper
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import com.lorvivik.protect.datamodel.dto.devices.IoWindowCovering
import com.lorvivik.protect.datamodel.dto.devices.LinkPremium
import com.lorvivik.protect.datamodel.dto.devices.RtsRemote
import com.lorvivik.protect.datamodel.dto.enums.AutomationType
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.utils.DeviceUtils
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikKeypad
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectCamera
import com.lorvivik.protect.sdk.model.LorvivikProtectCameraArcsoft
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectExtender
import com.lorvivik.protect.sdk.model.LorvivikProtectFob
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectPir
import com.lorvivik.protect.sdk.model.LorvivikProtectSic
import com.lorvivik.protect.sdk.model.LorvivikProtectSiren
import com.lorvivik.protect.sdk.model.LorvivikProtectSirenOutdoor
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetector
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import com.lorvivik.protect.sdk.model.LorvivikProtectTag
import com.lorvivik.protect.sdk.model.device.hkp.HkpDevice
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorAluminium
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorGarage
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorGlass
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorIntegrated
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorStandard
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorWired
import com.lorvivik.protect.sdk.model.device.hkp.HkpGateway
import com.lorvivik.protect.sdk.model.device.hkp.HkpLcdKeypad
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorAntiMask
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorAudio
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorBiTech
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorDog
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorHallway
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorOutdoor
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorOutdoorFacade
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorOutdoorWired
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorShutter
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorSmallPet
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorStandard
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorUniversal
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorWired
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote2Buttons
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote4Buttons
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote5Buttons
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemoteRfidBadge
import com.lorvivik.protect.sdk.model.device.hkp.HkpRiskDetectorSmoke
import com.lorvivik.protect.sdk.model.device.hkp.HkpRiskDetectorWater
import com.lorvivik.protect.sdk.model.device.hkp.HkpSirenIndoor
import com.lorvivik.protect.sdk.model.device.hkp.HkpSirenOutdoor
import java.util.Collections

/**
 * Allow to display my installation with a recyclerview
 * base on model - use viewModel's cell
 *
 */

object MyInstallationRecyclerView {

    /**
     * Callback contract that receives the Item that was tapped.
     */
    interface OnClickListener{
        fun onClick(item: Item)
    }

    /**
     * Base of every row. layout is both the layout resource inflated for the row and the adapter's
     * view type, so two Item classes with the same layout would be given the same ViewHolder
     * class. onBindViewHolder receives the holder that onCreateViewHolder built for that layout
     * and casts it to its own holder type.
     */
    abstract class Item{
        @get:LayoutRes
        abstract val layout : Int
        abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder)
    }

    /******************************************************************************************************************
     *                                                                                                                *
     *                              ITEM SPACING                                                                      *
     *                                                                                                                *
     *****************************************************************************************************************/

    class ItemSpacing: Item() {
        /**
         * Separator row placed between groups; its layout id maps to ItemSpacingViewHolder, which
         * is also the fallback holder for any unknown view type.
         */
        override val layout: Int
            get() = R.layout.recyclerview_devices_spacing

        /**
         * The row shows no data, so there is nothing to bind.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
        }

        /**
         * Holds no view references because the spacing row binds nothing.
         */
        class ItemSpacingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }
    /******************************************************************************************************************
     *                                                                                                                *
     *                              ITEM HEADER                                                                       *
     *                                                                                                                *
     *****************************************************************************************************************/

    class ItemHeader(@StringRes val sectionNameRes : Int): Item(){
        override val layout: Int get() = R.layout.recyclerview_devices_item_section

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
            // The cast holds because onCreateViewHolder builds an ItemHeaderViewHolder for this
            // layout id; if the layout changes here, the mapping there must change too, or binding
            // throws a ClassCastException.
            val cell = (holder as ItemHeaderViewHolder).cell
            // findViewById gives null when the inflated layout has no view with that id, and in
            // that case the header is left unbound.
            cell?.let {
                it.setViewModel(SimpleTextCellViewModel(sectionNameRes, SimpleTextCell.Style.TITLE_SECTION))
            }
        }
        class ItemHeaderViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
            /**
             * Looked up once per holder, so a recycled row reuses the same cell view.
             */
            val cell = itemView.findViewById<SimpleTextCell>(R.id.itemTitleSection)
        }
    }
    /******************************************************************************************************************
     *                                                                                                                *
     *                              ITEM SOMFYDEVICES                                                                 *
     *                                                                                                                *
     *****************************************************************************************************************/

    class ItemLorvivikProtectDevice(val device: LorvivikProtectDevice): Item(){
        /**
         * Row for an SDK device: the master device and every class group that refresh adds through
         * addLorvivikProtectItems. Its layout maps to this class's own ItemDeviceViewHolder, not
         * the one nested in ItemDevice.
         */
        override val layout: Int
            get() = R.layout.recyclerview_devices_item_myfoxdevice

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
            val cell = (holder as ItemDeviceViewHolder).cell
            cell?.let {
                val label = device.label
                // Starts as the device's own label and is swapped below for a resource name when
                // the label equals the radio identifier.
                var labelFormat : LabelStringFormats = LabelStringFormats.StringSimple(label)
                var subtitle1 : SimpleStringFormats.StringSimple? = null
                // Uses the LorvivikProtectDevice overload of getDevicePicture, whose only branch
                // that can give null is the HKP fallback.
                val icon = IconFormats.DrawableSimple(getDevicePicture(device))
                var iconTintColor : Int? = null

                // An HKP device gets a serial-number subtitle when it has a radio identifier, and
                // no icon background. Every other device gets the background drawable and no
                // subtitle.
                if (device is HkpDevice) {
                    if(!device.radioIdentifier.isNullOrEmpty()) {
                        // A radioIdentifier is passed as the format argument of hkp_serial_number.
                        // A null or empty identifier skips the subtitle.
                        subtitle1 = SimpleStringFormats.StringSimple(cell.context.getString(R.string.hkp_serial_number, device.radioIdentifier))
                    }
                } else {
                    iconTintColor = R.drawable.widget_oval_separator_pressed_primary
                }

                val site = device.site

                // if device is HKP and don't have a label (user) -> display the name
                if (site?.isHkp == true && TextUtils.equals(device.radioIdentifier, device.label)) {
                    // The test is on the site flag, not on the device type, and TextUtils.equals
                    // also treats two nulls as equal. So on such a site, a device whose label and
                    // radioIdentifier are both null also gets the name resolved from its
                    // deviceDefinitionId.
                    labelFormat = LabelStringFormats.StringRes(HkpDeviceResourcesHelper.getDeviceName(device.deviceDefinition.deviceDefinitionId))
                }

                // The click handler needs the cell's context to be a LorvivikAbstractActivity, or the
                // cast throws. When newInstance returns null for the device, the click does
                // nothing.
                cell.setViewModel(IconTitleCellViewModel(
                    icon,
                    labelFormat,
                    description = subtitle1,
                    onClickAction = {
                        AbstractDeviceSettingsFragment.newInstance(device)?.let { fragment ->
                            (cell.context as LorvivikAbstractActivity).changeFragment(fragment)
                        }
                    },
                    iconLeftBackground = iconTintColor
                ))
            }
        }
        /**
         * Distinct from ItemDevice.ItemDeviceViewHolder despite the shared name; the cast in
         * onBindViewHolder needs this exact nested class.
         */
        class ItemDeviceViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
            val cell = itemView.findViewById<IconTitleCell>(R.id.cell)
        }
    }
    /******************************************************************************************************************
     *                                                                                                                *
     *                              ITEM DEVICES                                                                      *
     *                                                                                                                *
     *****************************************************************************************************************/
    class ItemDevice(val device: Device): Item() {
        /**
         * Row for a data-model Device. refresh adds it only for IoWindowCovering and RtsRemote,
         * and it binds through ItemDevice.ItemDeviceViewHolder.
         */
        override val layout: Int
            get() = R.layout.recyclerview_devices_item_device

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
            val cell = (holder as ItemDeviceViewHolder).cell
            // A missing deviceInfo or name gives an empty label instead of failing.
            val label = LabelStringFormats.StringSimple(device.deviceInfo?.name ?: "")

            cell?.let { iconTitleCell ->
                val icon = IconFormats.DrawableSimple(getDevicePicture(device))
                var iconTintColor : Int? = null

                // Tint only non-HKP devices
                if (device !is HkpDevice) {
                    iconTintColor = R.drawable.widget_oval_separator_pressed_primary
                }
                // The same navigation rule applies here: the host context must be a
                // LorvivikAbstractActivity, and a null fragment means no navigation.
                iconTitleCell.setViewModel(IconTitleCellViewModel(
                    icon,
                    label,
                    onClickAction = {
                        AbstractDeviceSettingsFragment.newInstance(device)?.apply {
                            (iconTitleCell.context as LorvivikAbstractActivity).changeFragment(this)
                        }
                    },
                    iconLeftBackground = iconTintColor
                ))
            }
        }

        class ItemDeviceViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
            val cell = itemView.findViewById<IconTitleCell>(R.id.cell)
        }
    }
    /******************************************************************************************************************
     *                                                                                                                *
     *                              ITEM GLOBAL TESTING                                                               *
     *                                                                                                                *
     *****************************************************************************************************************/
    class ItemGlobalTesting: Item(){
        override val layout: Int get() = R.layout.recyclerview_devices_item_global_testing

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
            // The site is read from LorvivikProtect at bind time, not taken from refresh. The
            // warning icon therefore reflects whichever site is current when this row is bound or
            // rebound.
            val site = LorvivikProtect.getCurrentSite()
            val cell = (holder as ItemGlobalTestingViewHolder).cell
            cell?.let {
                val icon = R.drawable.ic_syteme_health

                // Checks run in order and the first match wins. No site means no alert icon. A
                // mainStatus of device-warning or device-offline shows warning2 without scanning
                // devices. Otherwise, one device flagged by DiagnosisDisplay.deviceHasIssue is
                // enough to show it. For example, a site with any other status and one such device
                // still gets warning2.
                val alertIcon = when {
                    site == null -> null
                    TextUtils.equals(site.diagnosis.mainStatus, "device-warning") ||
                            TextUtils.equals(site.diagnosis.mainStatus, "device-offline") -> R.drawable.warning2
                    site.devices.any { device -> DiagnosisDisplay.deviceHasIssue(site, device) } -> R.drawable.warning2
                    else -> null
                }
                // The click opens a new GlobalTestingFragment through changeFragment, which again
                // requires the context to be a LorvivikAbstractActivity.
                cell.setViewModel(IconTitleCellViewModel(
                    icon,
                    R.string.diag_name,
                    iconLeftTint = R.color.primary_pressed_primary_dark,
                    iconRight = alertIcon,
                    onClickAction = {
                        (it.context as LorvivikAbstractActivity).changeFragment(GlobalTestingFragment())
                    }
                ))
            }
        }
        class ItemGlobalTestingViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
            val cell = itemView.findViewById<IconTitleCell>(R.id.cell)
        }
    }
    /******************************************************************************************************************
     *                                                                                                                *
     *                              ADAPTER                                                                           *
     *                                                                                                                *
     *****************************************************************************************************************/

    class MyInstallationAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

        /**
         * Current rows, indexed by adapter position. The array is empty until refresh runs, so
         * getItemCount is 0 until then, and refresh replaces it whole instead of editing it.
         */
        var items:Array<Item> = arrayOf()
        /**
         * Rebuilds all rows in this order: an optional diagnosis row; a header when RTS rows will
         * be shown, or a spacer otherwise; the master device; the SDK device groups; the RTS
         * section; a spacer; then the HKP groups. Example: with global testing on, no RTS, a
         * LorvivikProtectLink master and two PIRs, the rows are GlobalTesting, Spacing, master,
         * the two PIRs in COMPARATOR_LABEL_ASC order, then Spacing.
         */
        fun refresh(currentSite: LorvivikProtectSite){
            val tmpItems = arrayListOf<Item>()

            if (currentSite.isGlobalTestingEnabled) {
                tmpItems.add(ItemGlobalTesting())
            }
            // hasRtsDevices is evaluated twice, here and before the RTS section. The top header
            // and the RTS block therefore appear together as long as the site does not change
            // between the two calls.
            if(hasRtsDevices(currentSite)) {
                tmpItems.add(ItemHeader(R.string.settings_installation_SP_devices))
            } else {
                tmpItems.add(ItemSpacing())
            }

            // MASTER AT THE TOP OF THE DEVICE LIST
            val masterDevice = currentSite.masterDevice
            // The master is added before any class group, and passing masterDevice to the later
            // calls keeps it out of the groups that receive it. Groups called with null get no
            // such exclusion.
            masterDevice?.let { masterDevice -> tmpItems.add(ItemLorvivikProtectDevice(masterDevice)) }

            // LINK
            addLorvivikProtectItems(tmpItems, currentSite, LorvivikProtectLink::class.java, masterDevice)

            //AIO
            addLorvivikProtectItems(tmpItems, currentSite, LorvivikProtectAllInOne::class.java, masterDevice)

            //GATEWAY
            addLorvivikProtectItems(tmpItems, currentSite, HkpGateway::class.java, masterDevice)

            //SOC
            addLorvivikProtectItems(tmpItems, currentSite, LorvivikProtectSoc::class.java, masterDevice)

            //CAMERAS
            addLorvivikProtectItems(tmpItems, currentSite, LorvivikProtectCamera::class.java, null)

            //CAMERAS
            addLorvivikProtectItems(tmpItems, currentSite, LorvivikProtectSic::class.java, masterDevice)

            //OUTDOOR SIREN
            addLorvivikProtectItems(tmpItems, currentSite, LorvivikProtectSirenOutdoor::class.java, null)

            //SIREN
            addLorvivikProtectItems(tmpItems, currentSite, LorvivikProtectSiren::class.java, null)

            //KEYPAD
            addLorvivikProtectItems(tmpItems, currentSite, com.lorvivik.protect.sdk.model.LorvivikKeypad::class.java, null)

            //FOB
            addLorvivikProtectItems(tmpItems, currentSite, LorvivikProtectFob::class.java, null)

            //TAG
            addLorvivikProtectItems(tmpItems, currentSite, LorvivikProtectTag::class.java, null)

            //PIR
            addLorvivikProtectItems(tmpItems, currentSite, LorvivikProtectPir::class.java, null)

            //EXTENDER
            addLorvivikProtectItems(tmpItems, currentSite, LorvivikProtectExtender::class.java, null)

            //SMOKE
            addLorvivikProtectItems(tmpItems, currentSite, LorvivikProtectSmokeDetector::class.java, null)

            // IF RTS -> ADD RTS DEVICES HEADER
            if(hasRtsDevices(currentSite)) {
                // This second header opens the RTS section. IoWindowCovering rows come before
                // RtsRemote rows, and each group is ordered by DeviceUtils.comparatorLabelAsc.
                tmpItems.add(ItemHeader(R.string.settings_installation_lorvivik_devices))
                // RTS
                addDataModelItems(tmpItems, currentSite, IoWindowCovering::class.java)

                // REMOTES
                addDataModelItems(tmpItems, currentSite, RtsRemote::class.java)
            }

            // HKP DEVICES
            tmpItems.add(ItemSpacing())

            //HKP SIREN OUTDOOR
            addLorvivikProtectItems(tmpItems, currentSite, HkpSirenOutdoor::class.java, null)

            //HKP SIREN INDOOR
            addLorvivikProtectItems(tmpItems, currentSite, HkpSirenIndoor::class.java, null)

            //HKP REMOTE 5 KEYS
            addLorvivikProtectItems(tmpItems, currentSite, HkpRemote5Buttons::class.java, null)

            //HKP REMOTE 4 KEYS
            addLorvivikProtectItems(tmpItems, currentSite, HkpRemote4Buttons::class.java, null)

            //HKP REMOTE 2 KEYS
            addLorvivikProtectItems(tmpItems, currentSite, HkpRemote2Buttons::class.java, null)

            //HKP KEYPAD
            addLorvivikProtectItems(tmpItems, currentSite, HkpLcdKeypad::class.java, null)

            //HKP RFID
            addLorvivikProtectItems(tmpItems, currentSite, HkpRemoteRfidBadge::class.java, null)

            //HKP MOTION DETECTOR OUTDOOR
            addLorvivikProtectItems(tmpItems, currentSite, HkpMotionDetectorOutdoor::class.java, null)

            //HKP MOTION DETECTOR ANTI MASK
            addLorvivikProtectItems(tmpItems, currentSite, HkpMotionDetectorAntiMask::class.java, null)

            //HKP MOTION DETECTOR BI TECH
            addLorvivikProtectItems(tmpItems, currentSite, HkpMotionDetectorBiTech::class.java, null)

            //HKP MOTION DETECTOR OUTDOOR FACADE
            addLorvivikProtectItems(tmpItems, currentSite, HkpMotionDetectorOutdoorFacade::class.java, null)

            //HKP MOTION DETECTOR UNIVERSAL
            addLorvivikProtectItems(tmpItems, currentSite, HkpMotionDetectorUniversal::class.java, null)

            //HKP MOTION DETECTOR DOG
            addLorvivikProtectItems(tmpItems, currentSite, HkpMotionDetectorDog::class.java, null)

            //HKP MOTION DETECTOR SMALL PET
            addLorvivikProtectItems(tmpItems, currentSite, HkpMotionDetectorSmallPet::class.java, null)

            //HKP MOTION DETECTOR HALLWAY
            addLorvivikProtectItems(tmpItems, currentSite, HkpMotionDetectorHallway::class.java, null)

            //HKP MOTION DETECTOR AUDIO
            addLorvivikProtectItems(tmpItems, currentSite, HkpMotionDetectorAudio::class.java, null)

            //HKP MOTION DETECTOR STANDARD
            addLorvivikProtectItems(tmpItems, currentSite, HkpMotionDetectorStandard::class.java, null)

            //HKP MOTION DETECTOR WIRED
            addLorvivikProtectItems(tmpItems, currentSite, HkpMotionDetectorWired::class.java, null)

            //HKP MOTION DETECTOR OUTDOOR WIRED
            addLorvivikProtectItems(tmpItems, currentSite, HkpMotionDetectorOutdoorWired::class.java, null)

            //HKP MOTION DETECTOR SHUTTER
            addLorvivikProtectItems(tmpItems, currentSite, HkpMotionDetectorShutter::class.java, null)

            //HKP ENTRY DETECTOR STANDARD
            addLorvivikProtectItems(tmpItems, currentSite, HkpEntryDetectorStandard::class.java, null)

            //HKP ENTRY DETECTOR INTEGRATED
            addLorvivikProtectItems(tmpItems, currentSite, HkpEntryDetectorIntegrated::class.java, null)

            //HKP ENTRY DETECTOR WIRED
            addLorvivikProtectItems(tmpItems, currentSite, HkpEntryDetectorWired::class.java, null)

            //HKP ENTRY DETECTOR GARAGE
            addLorvivikProtectItems(tmpItems, currentSite, HkpEntryDetectorGarage::class.java, null)

            //HKP ENTRY DETECTOR GLASS
            addLorvivikProtectItems(tmpItems, currentSite, HkpEntryDetectorGlass::class.java, null)

            //HKP ENTRY DETECTOR ALUMINIUM
            addLorvivikProtectItems(tmpItems, currentSite, HkpEntryDetectorAluminium::class.java, null)

            //HKP RISK DETECTOR SMOKE
            addLorvivikProtectItems(tmpItems, currentSite, HkpRiskDetectorSmoke::class.java, null)

            //HKP RISK DETECTOR WATER
            addLorvivikProtectItems(tmpItems, currentSite, HkpRiskDetectorWater::class.java, null)

            // The array is published only after the whole list is built. notifyDataSetChanged then
            // rebinds every row, since no finer change events are computed.
            this.items = tmpItems.toTypedArray()
            notifyDataSetChanged()
        }

        /**
         * True only when IO_RTS_SUPPORT is enabled for the site and at least one data-model device
         * is an IoWindowCovering or an RtsRemote. With the feature off, the devices are not
         * inspected.
         */
        private fun hasRtsDevices(site: LorvivikProtectSite) : Boolean {
            val isRtsEnabled = LorvivikProtectFeature.IO_RTS_SUPPORT.isEnabled(site)

            return isRtsEnabled && site.dataModelDevices.any {
                    it is IoWindowCovering|| it is RtsRemote
            }
        }

        /**
         * Appends one ItemLorvivikProtectDevice per site device that is an instance of classItem,
         * sorted by label ascending. isInstance matches subclasses too, so a device that is an
         * instance of several requested classes gets a row for each call.
         */
        private fun addLorvivikProtectItems (list: ArrayList<Item>,
                                   site: LorvivikProtectSite,
                                   classItem: Class<*>,
                                   masterDevice: LorvivikProtectDevice?) {
            // Collections.sort reorders the list returned by site.devices in place, and this
            // happens on every call, once per class group.
            val lorvivikProtectDevices : MutableList<LorvivikProtectDevice> = site.devices
            Collections.sort(lorvivikProtectDevices, LorvivikProtectDevice.COMPARATOR_LABEL_ASC)
            for (device in lorvivikProtectDevices) {
                // !== compares references, so a null masterDevice excludes nothing, and a master
                // that is an equal but distinct object is still listed.
                if(classItem.isInstance(device) && device !== masterDevice)
                    list.add(ItemLorvivikProtectDevice(device))
            }
        }

        /**
         * Same pattern for data-model devices: one ItemDevice per device that is an instance of
         * classItem, subclasses included, and no master exclusion.
         */
        private fun addDataModelItems (list: ArrayList<Item>,
                                       site: LorvivikProtectSite,
                                       classItem: Class<*>) {
            val datamodelDevices = site.dataModelDevices
            // sortWith reorders the list returned by site.dataModelDevices in place, and this
            // happens on each call.
            datamodelDevices.sortWith(DeviceUtils.comparatorLabelAsc)

            for (device in datamodelDevices) {
                if(classItem.isInstance(device))
                    list.add(ItemDevice(device))
            }
        }

        /**
         * The layout resource id doubles as the view type, so onCreateViewHolder receives an id it
         * can inflate directly.
         */
        override fun getItemViewType(position: Int): Int {
            return items[position].layout
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the view itself. The parent is
            // still passed so the root's layout params are resolved.
            val view = inflater.inflate(viewType, parent, false)
            // Each branch must pair a layout with the holder class its Item casts to. An Item with
            // an unlisted layout gets an ItemSpacingViewHolder, and any Item other than
            // ItemSpacing then fails its cast.
            return when(viewType){
                R.layout.recyclerview_devices_spacing     -> ItemSpacing.ItemSpacingViewHolder(view)
                R.layout.recyclerview_devices_item_section-> ItemHeader.ItemHeaderViewHolder(view)
                R.layout.recyclerview_devices_item_device -> ItemDevice.ItemDeviceViewHolder(view)
                R.layout.recyclerview_devices_item_myfoxdevice -> ItemLorvivikProtectDevice.ItemDeviceViewHolder(view)
                R.layout.recyclerview_devices_item_global_testing -> ItemGlobalTesting.ItemGlobalTestingViewHolder(view)
                else                                  -> ItemSpacing.ItemSpacingViewHolder(view)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Binding is delegated to the item at that position, which casts the holder to its own
            // type.
            items[position].onBindViewHolder(holder)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        fun setRefreshing(refreshing: Boolean) {
            notifyDataSetChanged()
        }
    }

    /******************************************************************************************************************
     *                                                                                                                *
     *                              UTILS                                                                             *
     *                                                                                                                *
     *****************************************************************************************************************/

    @DrawableRes
    fun getDevicePicture(lorvivikProtectDevice: LorvivikProtectDevice): Int? {
        // Branches are tested top to bottom and the first match is taken, so a subclass matched by
        // an earlier branch gets that branch's picture. Anything unmatched falls back to the HKP
        // lookup by deviceDefinitionId, the only branch that can return null.
        return when {
            lorvivikProtectDevice is LorvivikProtectLink -> R.drawable.link_illustration

            lorvivikProtectDevice is LorvivikProtectCamera -> R.drawable.camera_illustration

            lorvivikProtectDevice is LorvivikProtectCameraArcsoft -> R.drawable.camera_illustration

            lorvivikProtectDevice is LorvivikProtectSic -> R.drawable.camera_illustration

            lorvivikProtectDevice is LorvivikProtectSiren -> R.drawable.siren_illustration

            lorvivikProtectDevice is LorvivikProtectSirenOutdoor -> R.drawable.ic_install_outdoor_siren

            lorvivikProtectDevice is LorvivikProtectTag -> R.drawable.tag_illustration

            lorvivikProtectDevice is LorvivikProtectFob -> R.drawable.fob_illustration

            lorvivikProtectDevice is LorvivikProtectPir -> R.drawable.pir_illustration

            lorvivikProtectDevice is LorvivikProtectExtender -> R.drawable.extender_illustration

            lorvivikProtectDevice is LorvivikProtectAllInOne -> R.drawable.one_illustration

            lorvivikProtectDevice is LorvivikProtectSoc -> R.drawable.soc_illustration

            lorvivikProtectDevice is LorvivikProtectSmokeDetector -> R.drawable.daaf_illustration

            lorvivikProtectDevice is LorvivikProtectLink2Plus -> R.drawable.link2plus_illustration

            lorvivikProtectDevice is LorvivikKeypad -> R.drawable.clavier_sha_illustration

            else -> getHkpDevicePicture(lorvivikProtectDevice)
        }
    }

    /**
     * Sets the drawable on the ImageView directly instead of returning an id, using the same
     * class-to-drawable mapping.
     */
    @Deprecated("Use getDevicePicture instead")
    fun setDevicePicture(lorvivikProtectDevice: LorvivikProtectDevice, v: ImageView) {

        val context = v.context

        when {
            lorvivikProtectDevice is LorvivikProtectLink ->  v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.link_illustration))

            lorvivikProtectDevice is LorvivikProtectLink2Plus -> v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.link2plus_illustration))

            lorvivikProtectDevice is LorvivikProtectCamera ->  v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.camera_illustration))

            lorvivikProtectDevice is LorvivikProtectCameraArcsoft ->  v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.camera_illustration))

            lorvivikProtectDevice is LorvivikProtectSic -> v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.camera_illustration))

            lorvivikProtectDevice is LorvivikProtectSiren ->  v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.siren_illustration))

            lorvivikProtectDevice is LorvivikProtectSirenOutdoor -> v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_install_outdoor_siren))

            lorvivikProtectDevice is LorvivikProtectTag ->  v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tag_illustration))

            lorvivikProtectDevice is LorvivikProtectFob ->  v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fob_illustration))

            lorvivikProtectDevice is LorvivikProtectPir ->  v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pir_illustration))

            lorvivikProtectDevice is LorvivikProtectExtender ->  v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.extender_illustration))

            lorvivikProtectDevice is com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne ->  v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.one_illustration))

            lorvivikProtectDevice is LorvivikProtectSoc ->  v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.soc_illustration))

            lorvivikProtectDevice is LorvivikProtectSmokeDetector ->  v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.daaf_illustration))

            lorvivikProtectDevice is LorvivikKeypad ->  v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.clavier_sha_illustration))

            else -> getHkpDevicePicture(lorvivikProtectDevice)?.let {
                // Runs only for a non-null id. Otherwise setImageDrawable is not called, and a
                // reused ImageView keeps the drawable it already had.
                v.setImageDrawable(ContextCompat.getDrawable(v.context,it))
            }
        }
    }

    @DrawableRes
    fun getHkpDevicePicture (lorvivikProtectDevice: LorvivikProtectDevice) : Int? {
        // Looks up the icon by deviceDefinitionId, the same id the device rows use for HKP names
        // through HkpDeviceResourcesHelper.
        return HkpDeviceResourcesHelper.getIconResId(lorvivikProtectDevice.deviceDefinition.deviceDefinitionId)
    }

    @DrawableRes
    fun getDevicePicture(device: Device): Int?{
        // Overload for data-model devices, chosen by the static type of the argument; ItemDevice
        // calls it with a Device. LinkPremium, IoWindowCovering and RtsRemote get a picture, and
        // any other type gives null.
        return when (device) {
            is LinkPremium -> R.drawable.link2plus_illustration
            is IoWindowCovering -> R.drawable.lorvivik_vr_3d_medium
            is RtsRemote -> {
                when(device.rtsInfo?.automationDeviceType){
                    AutomationType.WindowCovering -> R.drawable.lorvivik_vr_3d_medium
                    else -> R.drawable.lorvivik_vr_3d_medium
                }
            }
            else -> null
        }
    }
}
