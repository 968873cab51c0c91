/*
 * Hosts the second-generation PIR installation flow. Callers build its start intent with
 * createIntent, which packs the device id and test flag into extras. The activity names
 * InstallPirV2Service as its service and creates an InstallPirV2ActivityViewModel that receives
 * the arguments. After creation it listens to the view model's exit stream and leaves either
 * through a confirmation prompt or directly.
 */
package com.galtalor.android.buzz.activity.installation.pirv2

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

class InstallPirV2Activity : InstallActivity<InstallPirV2State, InstallPirV2Arguments>() {

    internal var viewModel: InstallPirV2ActivityViewModel? = null

    companion object {
        @JvmStatic
        fun createIntent(context: Context, deviceId: String, testMode: Boolean = false): Intent {
            val intent = Intent(context, InstallPirV2Activity::class.java)
            val args = InstallPirV2Arguments()
            args.deviceId = deviceId
            args.testMode = testMode
            AutoBundle.packIntent(args, intent)
            return intent
        }
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        super.onGaltalorCreate(savedInstanceState)

        // An emitted true asks for exit confirmation and false exits at once; the subscription is
        // held in compositeDisposable.
        viewModel?.exitWithConfirmation.subscribe(compositeDisposable) {
            if (it) {
                exitConfirmation()
            } else {
                exitWithoutConfirmation()
            }
        }
    }

    override val installService: Class<out InstallService<*, *>>
        get() = InstallPirV2Service::class.java

    override val arguments = InstallPirV2Arguments()

    override fun initViewModel() : LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(InstallPirV2ActivityViewModel::class.java)
        viewModel?.init(arguments)
        return viewModel
    }

    override fun getLayout() = R.layout.activity_install_pirv2
}
