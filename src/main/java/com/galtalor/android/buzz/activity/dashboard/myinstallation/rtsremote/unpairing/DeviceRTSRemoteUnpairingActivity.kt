/*
 * Hosts the RTS remote unpairing flow. A caller builds the launch Intent with getIntent, which
 * stores the device id as an extra. On creation the activity reads that id back and opens the flow
 * with RTSRemoteUnpairingTestCommandFragment, so the later steps receive the id through fragment
 * arguments.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel

/**
 *  📜 Description:
 *  Activity for RTS remote unpairing
 */
class DeviceRTSRemoteUnpairingActivity : LorvivikAbstractActivity() {

    companion object {
        const val UNPAIRING_RESULT = 7867
        const val KEY_DEVICE_ID = "deviceId"

        /**
         * The extra is written under KEY_DEVICE_ID, the same key onGaltalorCreate reads, so the
         * two must stay in step.
         */
        fun getIntent(context: Context, deviceId:String): Intent {
            return Intent(context, DeviceRTSRemoteUnpairingActivity::class.java).also {
                it.putExtra(KEY_DEVICE_ID, deviceId)
            }
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // There is no activity-level view model; each fragment builds its own.
        return null
    }

    override fun getLayout(): Int {
        return R.layout.activity_device_rts_remote_unpairing
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // If the extra is missing, the id is null and a null id is passed on to the first
        // fragment.
        val deviceId = intent?.getStringExtra(KEY_DEVICE_ID)
        changeFragment(RTSRemoteUnpairingTestCommandFragment.newInstance(deviceId))
    }
}
