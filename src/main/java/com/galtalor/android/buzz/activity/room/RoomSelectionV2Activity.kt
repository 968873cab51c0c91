/*
 * Android screen for choosing a room for one device, opened through start with a device id and a
 * data-model flag. initViewModel fills roomViewModel from those intent extras, finding the device
 * either among the current site's data-model devices or through the site's device data.
 * onGaltalorCreate then subscribes to the view model's events to go back, show API errors, or open
 * the room editor, and does this through roomViewModel as initViewModel left it.
 */
package com.galtalor.android.buzz.activity.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.installation.listeners2.DispatchingClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class RoomSelectionV2Activity : LorvivikAbstractActivity() {

    override fun getLayout(): Int
        = R.layout.activity_room_selection_v2

    companion object {
        const val DEVICE_ID = "DEVICE_ID"
        const val USE_DATAMODEL = "USE_DATAMODEL"
        /**
         * A null context does nothing; useDataModel defaults to false, which sends initViewModel
         * down its device-id branch.
         */
        fun start(context: Context?, deviceId: String?, useDataModel: Boolean = false) {
            if (context != null) {
                val intent = Intent(context, RoomSelectionV2Activity::class.java)
                intent.putExtra(DEVICE_ID, deviceId)
                intent.putExtra(USE_DATAMODEL, useDataModel)
                context.startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called from onResume, so the button is added again each time the screen resumes, not
        // only once.
        addFloatingActionButton(R.layout.fab_add).setOnClickListener(DispatchingClickListener(this))
    }

    var roomViewModel: RoomSelectionV2ViewModel? = null
    override fun initViewModel(): LorvivikViewModel? {
        roomViewModel = ViewModelProvider(this).get(RoomSelectionV2ViewModel::class.java)
        val useDataModel = intent.getBooleanExtra(USE_DATAMODEL, false)
        // The two branches call different init overloads: three arguments here, four with a null
        // third argument below.
        if (useDataModel) {
            roomViewModel?.init(
                LorvivikProtect.getCurrentSite().dataModelDevices.firstOrNull {
                    // firstOrNull gives null when nothing matches; if the extra is absent, a
                    // device whose deviceInfo is null compares null == null and matches.
                    it.deviceInfo?.deviceId == intent.getStringExtra(DEVICE_ID)
                },
                LorvivikProtect.getCurrentSite(),
                LorvivikProtect.getData()
            )
        } else roomViewModel?.init(
            intent.getStringExtra(DEVICE_ID)?.let {
                // Skipped by let when the DEVICE_ID extra is missing, so init gets a null device.
                LorvivikProtect.getData().getSiteDevice(LorvivikProtect.getCurrentSite().siteId, it)
            },
            LorvivikProtect.getCurrentSite(),
            null,
            LorvivikProtect.getData()

        )
        return roomViewModel
    }


    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        setStatusBarTheme(true, R.color.primary)
        // subscribe is called even when the view model is missing; it accepts a null event source
        roomViewModel?.onLeftToolbarIconClickEvent.subscribe(compositeDisposable) {
            onBackPressedSafe()
        }
        roomViewModel?.apiErrorEvent.subscribe(compositeDisposable) {
            snackbarError(it.message, null)
        }
        roomViewModel?.editRoomClickEvent.subscribe(compositeDisposable) {
            // The == true comparison turns a null view model or null flag into false.
            RoomEditingV2Activity.start(
                this@RoomSelectionV2Activity,
                it,
                roomViewModel?.currentSite?.siteId,
                roomViewModel?.isRoomDevice == true,
                roomViewModel?.deviceID
            )
        }
    }
}
