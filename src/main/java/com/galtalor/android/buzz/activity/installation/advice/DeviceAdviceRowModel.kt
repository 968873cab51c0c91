/*
 * Turns one device id into the data for one list row: a test identifier for the row container, an
 * illustration, a title string and a click action. All three lookups run once in the init block.
 * An id missing from a lookup falls back to R.string.empty or R.drawable.none. Tapping the row
 * sends its id to the owning DeviceAdviceListFragmentViewModel, whose selection subject the
 * fragment routes to a target.
 */
package com.galtalor.android.buzz.activity.installation.advice

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier

class DeviceAdviceRowModel(private val deviceAdviceListViewModel: DeviceAdviceListFragmentViewModel, private val deviceID:String):LorvivikViewModel(TAG) {
    companion object{
        const val TAG = "DeviceAdviceRowModel"
    }

    /**
     * The ObservableField lets a bound layout read the identifier set in init.
     */
    var containerTestId =  ObservableField<LorvivikViewTestIdentifier>()
    var deviceViewModel:IconTitleCellViewModel

    init{
        containerTestId.set(
            LorvivikViewTestIdentifier(
                when (deviceID) {
                    "mss_plug" -> R.string.mss_plug_def
                    "LinkPremium" -> R.string.LinkPremium_def
                    "mss_camera_galtalor_1" -> R.string.mss_camera_galtalor_1_def
                    "mss_aio_1" -> R.string.mss_aio_1_def
                    "mss_siren" -> R.string.mss_siren_def
                    "mss_outdoor_siren" -> R.string.mss_outdoor_siren_def
                    "mss_pir" -> R.string.mss_pir_def
                    "mss_tag" -> R.string.mss_tag_def
                    "sp_keypad" -> R.string.sp_keypad_def
                    "sp_outdoor_cam1" -> R.string.sp_outdoor_cam1_def
                    "mss_extender" -> R.string.mss_extender_def
                    "sp_smoke_detector" -> R.string.sp_smoke_detector_def
                    else -> R.string.empty
                }
            )
        )

        // mss_remote has an illustration here but no entry in the test id or title lookups, so a
        // row with that id would get the empty string for both.
        val imageRes = when(deviceID){
            "mss_remote"->R.drawable.fob_illustration
            "mss_plug"->R.drawable.link_illustration
            "LinkPremium"->R.drawable.lp_3d_medium
            "mss_camera_galtalor_1"->R.drawable.camera_illustration
            "mss_aio_1"->R.drawable.one_illustration
            "mss_siren"->R.drawable.siren_illustration
            "mss_outdoor_siren"->R.drawable.ic_install_outdoor_siren
            "mss_pir"->R.drawable.pir_illustration
            "mss_tag"->R.drawable.tag_illustration
            "sp_keypad"->R.drawable.clavier_sha_illustration
            "sp_outdoor_cam1"->R.drawable.soc_illustration
            "mss_extender"->R.drawable.extender_illustration
            "sp_smoke_detector"->R.drawable.daaf_illustration
            else->R.drawable.none
        }

        // Ids are compared exactly, so a case difference such as "mss_Plug" falls to
        // R.string.empty.
        val descriptionRes = when(deviceID){
            "mss_plug"->R.string.box
            "LinkPremium"->R.string.install_link2plus_page_title
            "mss_camera_galtalor_1"->R.string.camera
            "mss_aio_1"->R.string.aio_device_name
            "mss_siren"->R.string.siren
            "mss_outdoor_siren"->R.string.outdoorsiren
            "mss_pir"->R.string.pir
            "mss_tag"->R.string.tag
            "sp_keypad"->R.string.keypad_sha_deviceList
            "sp_outdoor_cam1"->R.string.soc_mountingadvice_helpcenter
            "mss_extender"->R.string.extender
            "sp_smoke_detector"->R.string.smokedetector_installation_device_list
            else->R.string.empty
        }
        // The click lambda captures deviceID and the parent list view model, so each row emits its
        // own id into the parent's subject rather than into anything on this row.
        deviceViewModel =IconTitleCellViewModel(
            imageRes,
            descriptionRes,
            onClickAction = {
                deviceAdviceListViewModel.deviceAdviceSelectedEvent.onNext(deviceID)
            })
    }

}
