/*
 * Room-creation screen that can find its device in either of two device sources. start() puts the
 * device id and a USE_DATAMODEL flag into the intent. initViewModel() reads the flag to choose
 * between the current site's data-model device list and the site device lookup, then passes the
 * site and the found device to RoomCreationV2ViewModel. onGaltalorCreate() then wires the view
 * model's back-icon and API-error events. It picks the error text in the same duplicate,
 * empty-name, server-message order as CreateRoomActivity.
 */
package com.galtalor.android.buzz.activity.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.api.exception.ApiException

/**
 * Activité pour la création de pièce.
 */
class RoomCreationV2Activity : LorvivikAbstractActivity() {

    private var roomViewModel: RoomCreationV2ViewModel? = null

    companion object {
        const val DEVICE_ID = "DEVICE_ID"
        const val USE_DATAMODEL = "USE_DATAMODEL"

        /**
         * Crée les extras intent en fonction des paramètres passés et lance l'activité.
         *
         * @param context the context
         * @param deviceId A device id
         */
        fun start(context: Context?, deviceId: String?, useDataModel: Boolean? = false) {
            // A null useDataModel is stored as a null extra, which getBooleanExtra reads as false.
            context?.startActivity(Intent(context, RoomCreationV2Activity::class.java)
                .putExtra(DEVICE_ID, deviceId).putExtra(USE_DATAMODEL, useDataModel))
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        roomViewModel = ViewModelProvider(this)[RoomCreationV2ViewModel::class.java]
        val devices = LorvivikProtect.getCurrentSite().dataModelDevices
        // This path picks the device whose deviceInfo.deviceId equals the extra, and find returns
        // null when none matches. Each element is cast to Device, so any other type throws. A
        // missing DEVICE_ID extra is null, so it matches a device whose deviceInfo or deviceId is
        // null.
        if (intent.getBooleanExtra(USE_DATAMODEL, false)) {
            roomViewModel?.init(LorvivikProtect.getCurrentSite(), devices.find {(it as Device).deviceInfo?.deviceId == intent.getStringExtra(DEVICE_ID) })
        } else {
            // The other path uses an empty string when the extra is missing.
            roomViewModel?.init(LorvivikProtect.getCurrentSite(), LorvivikProtect.getData().getSiteDevice(LorvivikProtect.getCurrentSite()?.siteId, intent.getStringExtra(DEVICE_ID).orEmpty()))
        }
        return roomViewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        setStatusBarTheme(true, R.color.primary)

        // The left toolbar icon acts as back.
        roomViewModel?.onLeftToolbarIconClickEvent.subscribe(compositeDisposable, onNext = { onBackPressedSafe() })
        // This uses the same ApiException cast and message order as CreateRoomActivity. Here the
        // indoor test reads isIndoorDevice and the empty-name test reads the value of
        // isCreatingAnEmptyRoom.
        roomViewModel?.apiErrorEvent.subscribe(compositeDisposable, onNext = {
            val e = it as ApiException
            snackbarError(
                if (e.message == "error.room.duplicate") {
                    if (roomViewModel?.isIndoorDevice == true) {
                        getString(R.string.room_add_naming_error_indoor) // Already exist indoor error
                    } else {
                        getString(R.string.room_add_naming_error_outdoor) // Already exist outdoor error
                    }
                } else {
                    // For example, a blank-name failure whose message is not
                    // "error.room.duplicate" shows toast_name_required.
                    if (roomViewModel?.isCreatingAnEmptyRoom?.value == true) {
                        getString(R.string.toast_name_required) // Empty name error
                    } else {
                        e.localizedMessage
                    }
                },
                null
            )
        })
    }

    override fun getLayout(): Int = R.layout.activity_room_creation_v2
}
