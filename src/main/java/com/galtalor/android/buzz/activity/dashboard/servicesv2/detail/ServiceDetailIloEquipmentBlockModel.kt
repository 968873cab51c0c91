/*
 * Fills one equipment row of an ilo service detail screen with a device name and a count. Both
 * init overloads set the margin flag and build the description cell from the device's definition
 * id and count; they differ only in the title resource, one for included devices and one for
 * additional devices.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import androidx.databinding.ObservableBoolean

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.components.cell.description.DescriptionCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.sdk.model.IloAdditionalDevices
import com.lorvivik.protect.sdk.model.IloIncludedDevices

class ServiceDetailIloEquipmentBlockModel: ServiceDetailBlockModel() {

    /**
     * Maps a device definition id to a name string resource taken from ResourcesHelper. Any id not
     * listed, including an empty one, gets the extender name, and a null from the helper leaves
     * R.string.empty_string. For example, "mss_pir" gives whatever getPirName returns.
     */
    fun getDeviceNameResId(defId: String) : Int {
        var resId = R.string.empty_string
        when(defId) {
            "mss_remote" -> resId = ResourcesHelper().getRemoteName() ?: resId
            "mss_pir" -> resId = ResourcesHelper().getPirName() ?: resId
            "mss_siren" -> resId = ResourcesHelper().getSirenName() ?: resId
            "mss_outdoor_siren" -> resId = ResourcesHelper().getOutdoorSirenName() ?: resId
            "mss_tag" -> resId = ResourcesHelper().getIntelliTagName() ?: resId
            "mss_aio_1" -> resId = ResourcesHelper().getOnePlusName() ?: resId
            "mss_plug" -> resId = ResourcesHelper().getLinkName() ?: resId
            "sp_indoor_cam1" -> resId = ResourcesHelper().getSicName() ?: resId
            "sp_outdoor_cam1" -> resId = ResourcesHelper().getSocName() ?: resId
            "sp_smoke_detector" -> resId = ResourcesHelper().getDaafName() ?: resId
            else -> resId = ResourcesHelper().getExtenderName() ?: resId
        }
        return resId
    }

    fun init(device: IloIncludedDevices, hasTitle: Boolean, hasMargin: Boolean) {
        isMarginVisible.set(hasMargin)
        // A null title from the helper falls back to the empty string resource, so the cell always
        // gets a resource id.
        descriptionCellViewModel = DescriptionCellViewModel(
                FormatStringFormats.PrefixString(getDeviceNameResId(device.deviceDefinitionId), device.count.toString()),
                ResourcesHelper().getIncludedDeviceTitle() ?: R.string.empty_string, hasTitle
        )
    }

    fun init(device: IloAdditionalDevices, hasTitle: Boolean, hasMargin: Boolean) {
        isMarginVisible.set(hasMargin)
        descriptionCellViewModel = DescriptionCellViewModel(
                FormatStringFormats.PrefixString(getDeviceNameResId(device.deviceDefinitionId), device.count.toString()),
                ResourcesHelper().getAdditionalDeviceTitle() ?: R.string.empty_string, hasTitle
        )
    }

    val isMarginVisible = ObservableBoolean(false)
    /**
     * Stays null until one of the init overloads runs.
     */
    var descriptionCellViewModel : DescriptionCellViewModel? = null
}
