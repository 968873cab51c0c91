/*
 * Hosts the room editing screen and connects it to RoomEditingV2ViewModel. The start function
 * packs the room, site and device ids and a room flag into the intent. initViewModel reads these
 * extras back, looks up the room and the site device in the SDK data store, and hands them to the
 * view model. onGaltalorCreate subscribes to three of the view model's streams: closing the
 * screen, showing API errors as a snackbar, and showing an error dialog.
 */
package com.galtalor.android.buzz.activity.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class RoomEditingV2Activity : LorvivikAbstractActivity() {
    private var roomEditingViewModel: RoomEditingV2ViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        roomEditingViewModel = ViewModelProvider(this).get(RoomEditingV2ViewModel::class.java)
        // The arguments come from the extras written by start; IS_ROOM defaults to true when it is
        // absent, and a null DEVICE_ID is replaced before the device lookup.
        roomEditingViewModel?.init(
            LorvivikProtect.getData().getRoom(intent.getStringExtra("ROOM_ID")),
            intent.getBooleanExtra("IS_ROOM", true),
            LorvivikProtect.getData()
                .getSiteDevice(intent.getStringExtra("SITE_ID"), intent.getStringExtra("DEVICE_ID") ?: "")
        )
        return roomEditingViewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        setStatusBarTheme(true, R.color.primary)
        // All three subscriptions are added to compositeDisposable, so the activity can release
        // them together.
        subscribe(
            roomEditingViewModel?.onLeftToolbarIconClickEvent,
            compositeDisposable = compositeDisposable
        ) { onBackPressedSafe() }
        subscribe(
            roomEditingViewModel?.apiErrorEvent,
            compositeDisposable = compositeDisposable
        ) { error: ApiException ->
            snackbarError(if (error.message == "error.room.duplicate") getString(R.string.room_add_naming_error_indoor) else error.localizedMessage, null)
        }
        subscribe(
            roomEditingViewModel?.showErrorDialog,
            compositeDisposable = compositeDisposable
        ) {
            // The title and message are read from the view model when the event fires, so they
            // show its state at that moment.
            roomEditingViewModel?.let {
                DialogHelper.displayCustomDialog(
                    this@RoomEditingV2Activity,
                    it.getDialogErrorTitle(),
                    it.getDialogErrorMessage(),
                    R.string.hkp_ok, true
                )
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_room_editing_v2
    }

    companion object {
        /**
         * These extra keys must match the ones read in initViewModel, or the lookups there receive
         * null.
         */
        fun start(context: Context?, roomId: String?, siteId: String?, isRoom: Boolean, deviceId: String?) {
            context?.startActivity(
                Intent(context, RoomEditingV2Activity::class.java)
                    .putExtra("ROOM_ID", roomId)
                    .putExtra("SITE_ID", siteId)
                    .putExtra("DEVICE_ID", deviceId)
                    .putExtra("IS_ROOM", isRoom)
            )
        }
    }
}
