package com.galtalor.android.buzz.activity.installation.keypad

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.github.ajalt.autobundle.AutoBundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.common.InstallActivity
import com.galtalor.android.buzz.common.helper.subscribe

/**
 * This activity allows the user to pair a keypad (device) with the alarm
 * It performs list of steps in order to ensure the final realization
 * It aims to guide the user step by step in order to add successfully the keypad
 */
class InstallKeypadActivity : InstallActivity<InstallKeypadState, InstallKeypadArguments>() {
    
    override val arguments = InstallKeypadArguments()
    internal var viewModel: InstallKeypadActivityViewModel? = null

    override fun getLayout(): Int = R.layout.activity_install_keypad

    override val installService: Class<out InstallService<*, *>>
        get() = InstallKeypadService::class.java

    /**
     * Activity-scoped view model, so it survives recreation; it receives this activity's arguments
     * object.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(InstallKeypadActivityViewModel::class.java)
        viewModel?.init(arguments)
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        super.onGaltalorCreate(savedInstanceState)

        // true shows the exit confirmation and false leaves at once. A BehaviorSubject replays the
        // last request to this subscriber.
        viewModel?.exitWithConfirmation.subscribe(
            compositeDisposable
        ) { withConfirmation: Boolean ->
            if (withConfirmation) {
                exitConfirmation()
            } else {
                exitWithoutConfirmation()
            }
        }
    }

    companion object {

        @JvmStatic
        fun createIntent(context: Context, sdDeviceId: String?): Intent {
            return Intent(context, InstallKeypadActivity::class.java).apply {
                val deviceManager = InstallKeypadArguments().apply {
                    deviceId = sdDeviceId
                }
                // AutoBundle writes the argument fields into this intent's extras.
                AutoBundle.packIntent(deviceManager, this)
            }
        }
    }

}
