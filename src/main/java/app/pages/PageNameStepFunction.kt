/*
 * Provides the steps of the naming page's Rx chain, which read SDK results and write observable
 * fields on Page_NameViewModel. Each step returns a Single so it can be passed to flatMap.
 * Selector 0 finds the device that matches viewModel.deviceId and stores it as currentDevice.
 * Selectors 1 and 2 rely on that field: while it is null they skip their updates and only return a
 * value. Selector 1 builds the room description list, selector 2 resolves the room name, and any
 * other selector sets the picture and instruction text for the device type.
 */
package app.pages

import com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel
import com.galtalor.android.buzz.common.helper.getRoomName
import com.galtalor.android.mss.R
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectCamera
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectExtender
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectPir
import com.lorvivik.protect.sdk.model.LorvivikProtectSic
import com.lorvivik.protect.sdk.model.LorvivikProtectSiren
import com.lorvivik.protect.sdk.model.LorvivikProtectSirenOutdoor
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetector
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import com.lorvivik.protect.sdk.model.LorvivikProtectTag
import com.lorvivik.protect.sdk.model.room.Room

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * selector is fixed at construction; 0, 1 and 2 have their own branches, and every other value
 * takes the device-type branch.
 */
class PageNameStepFunction(
    val viewModel: Page_NameViewModel,
    val selector: Int
) : Function<Any?, Any> {

    override fun apply(t: Any?): Any {
        when (selector) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val collection = t as LorvivikProtectItems<LorvivikProtectDevice>
                // first throws NoSuchElementException when no item has viewModel.deviceId, which
                // fails the chain. The apply block sets currentDevice and isRoom at once, before
                // the returned Single is subscribed.
                return Single.just(collection.items.first { it.deviceId == viewModel.deviceId } .apply {
                    viewModel.currentDevice = this
                    viewModel.isRoom.set(Room.isRoomDevice(this))
                })
            }
            1 -> {
                // The list mixes a string resource Int with a plain String, so whatever reads
                // roomManagementDescription has to handle both types.
                val lst = mutableListOf<Any>()
                viewModel.currentDevice?.let {
                    // Only smoke detectors get the smoke sentence; cameras, SIC and every other
                    // device get room_movement_alert_ie.
                    lst += if (it is LorvivikProtectCamera || it is LorvivikProtectSic) {
                        R.string.room_movement_alert_ie
                    } else if (it is LorvivikProtectSmokeDetector){
                        R.string.smokedetector_installation_alert_sentence_ie
                    } else {
                        R.string.room_movement_alert_ie
                    }
                    // A safe cast, so input that is not a String becomes null and is treated like
                    // an empty room name.
                    val roomNameNew = t as? String?
                    when {
                        // With room "Kitchen" and device name "Cam1", the format gives Kitchen
                        // "Cam1".
                        !roomNameNew.isNullOrEmpty()
                                && !viewModel.deviceName.get().isNullOrEmpty() -> lst.add(
                            String.format("%s \"%s\"", t, viewModel.deviceName.get())
                        )
                        // With no room name, the list gets the device name in quotes, or "..."
                        // when the device name is also empty.
                        roomNameNew.isNullOrEmpty() -> if (!viewModel.deviceName.get().isNullOrEmpty()) {
                            lst.add("\"${viewModel.deviceName.get()}\"")
                        } else {
                            lst.add("...")
                        }
                        else -> lst.add(roomNameNew)
                    }
                    viewModel.roomManagementDescription.set(lst)
                }
                // The input is passed on unchanged, even when currentDevice is null, so the next
                // step still receives it.
                return Single.just(t)
            }
            2 -> {
                // getRoomName needs both the room and the device. While currentDevice is null,
                // roomName keeps its earlier value, and that earlier value is what gets emitted.
                val room = (t as Room)
                viewModel.currentDevice?.let {
                    viewModel.roomName.set(
                        getRoomName(
                            room,
                            it
                        )
                    )
                }
                return Single.just(viewModel.roomName.get())
            }
            else -> {
                val device: LorvivikProtectDevice = t as LorvivikProtectDevice
                // Camera and SIC share one drawable, and unmatched device types fall back to the
                // same camera drawable. Drawables come from the buzz R class while strings come
                // from the mss R class.
                viewModel.drawable.set(
                    when (device) {
                        is LorvivikProtectCamera,
                        is LorvivikProtectSic -> com.galtalor.android.buzz.R.drawable.security_camera_3d_medium
                        is LorvivikProtectSoc -> com.galtalor.android.buzz.R.drawable.soc_3d_medium
                        is LorvivikProtectAllInOne -> com.galtalor.android.buzz.R.drawable.one_insta_light_none
                        is LorvivikProtectExtender -> com.galtalor.android.buzz.R.drawable.install_extender
                        is LorvivikProtectTag -> com.galtalor.android.buzz.R.drawable.img_tag
                        is LorvivikProtectPir -> com.galtalor.android.buzz.R.drawable.install_pir
                        is LorvivikProtectSiren -> com.galtalor.android.buzz.R.drawable.indoor_siren_3d_medium
                        is LorvivikProtectSirenOutdoor -> com.galtalor.android.buzz.R.drawable.outdoor_siren_3d_medium
                        is LorvivikProtectSmokeDetector -> com.galtalor.android.buzz.R.drawable.daaf_3d_medium
                        else -> com.galtalor.android.buzz.R.drawable.security_camera_3d_medium
                    }
                )
                // The branches here match the drawable branches above, except that unmatched types
                // get R.string.empty instead of a camera text.
                viewModel.description.set(
                    when (device) {
                        is LorvivikProtectCamera,
                        is LorvivikProtectSic -> R.string.room_installation_indication_sic_ssc
                        is LorvivikProtectSoc -> R.string.room_installation_indication_soc
                        is LorvivikProtectAllInOne -> R.string.room_installation_indication_somfyone
                        is LorvivikProtectExtender -> R.string.room_installation_indication_extender
                        is LorvivikProtectTag -> R.string.room_installation_indication_tag
                        is LorvivikProtectPir -> R.string.room_installation_indication_pir
                        is LorvivikProtectSiren -> R.string.room_installation_indication_indoor_siren
                        is LorvivikProtectSirenOutdoor -> R.string.room_installation_indication_outdoor_siren
                        is LorvivikProtectSmokeDetector -> R.string.smokedetector_installation_naming_text
                        else -> {
                            R.string.empty
                        }
                    }
                )
                // The device itself is emitted so later steps in the chain keep working on it.
                return Single.just(device)
            }
        }
    }
}
