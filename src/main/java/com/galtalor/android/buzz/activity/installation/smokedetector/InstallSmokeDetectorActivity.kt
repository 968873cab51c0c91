/*
 * Hosts the smoke-detector installation flow; the base InstallActivity receives the layout, the
 * arguments and the install service class from the overrides below. On create it gets the view
 * model, passes it the arguments and subscribes to its exit requests before setting up the
 * toolbar. createIntent is the entry point that stores the device id in the launch intent.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.github.ajalt.autobundle.AutoBundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.common.InstallActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe

class InstallSmokeDetectorActivity : InstallActivity<InstallSmokeDetectorState, InstallSmokeDetectorArguments>() {

    override val arguments: InstallSmokeDetectorArguments = InstallSmokeDetectorArguments()

    internal var viewModel: InstallSmokeDetectorActivityViewModel? = null

    override fun getLayout(): Int = R.layout.activity_install_smoke_detector

    override val installService: Class<out InstallService<*, *>> =
        InstallSmokeDetectorService::class.java

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        super.onGaltalorCreate(savedInstanceState)

        // ViewModelProvider(this) returns the same instance while this activity's scope lives,
        // including across configuration changes.
        viewModel = ViewModelProvider(this).get(InstallSmokeDetectorActivityViewModel::class.java).apply {
            this.init(arguments)

            subscribe(this.exitWithConfirmation, compositeDisposable) {
                // true asks the user to confirm leaving, and false exits straight away.
                if(it) exitConfirmation() else exitWithoutConfirmation()
            }
        }

        ToolbarHelper.setToolbar(this)
    }

    companion object {

        /**
         * JvmStatic lets Java callers call InstallSmokeDetectorActivity.createIntent without the
         * Companion qualifier.
         */
        @JvmStatic
        fun createIntent(context: Context, sdDeviceId: String?): Intent {
            val intent = Intent(context, InstallSmokeDetectorActivity::class.java)
            val arguments = InstallSmokeDetectorArguments()
            arguments.deviceId = sdDeviceId
            // AutoBundle writes the argument fields into the intent extras, and a null device id
            // is stored as null.
            AutoBundle.packIntent(arguments, intent)
            return intent
        }
    }
}
