/*
 * Hosts the siren installation screens that InstallSirenV2Service drives, and shares its state and
 * argument types through the InstallActivity base. The view model's exitWithConfirmation subject
 * chooses between a confirmed exit and an immediate one. When isMHAInstall is set, both an
 * immediate exit and the continue message send the user to ProductInstallationChoiceActivity with
 * isMHAInstall passed as an extra.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.github.ajalt.autobundle.AutoBundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.ProductInstallationChoiceActivity
import com.galtalor.android.buzz.activity.installation.common.MessageContinueEquipmentInstall
import com.galtalor.android.buzz.common.InstallActivity
import com.galtalor.android.buzz.common.helper.subscribe

class InstallSirenV2Activity : InstallActivity<InstallSirenV2State, InstallSirenV2Arguments>() {
    internal var viewModel: InstallSirenV2ActivityViewModel? = null
    private val installArguments = InstallSirenV2Arguments()

    override val arguments: InstallSirenV2Arguments
        get() = installArguments

    override fun getLayout() = R.layout.activity_install_sirenv2

    override val installService: Class<InstallSirenV2Service> = InstallSirenV2Service::class.java

    override fun exitWithoutConfirmation() {
        // In an isMHAInstall flow the foreground install service is stopped before leaving, and
        // the activity finishes so Back does not return to it. Other flows use the base exit.
        if (arguments.isMHAInstall) {
            stopInstallForegroundService()
            val intent = Intent(this, ProductInstallationChoiceActivity::class.java)
            intent.putExtra("isMHAInstall", true)
            startActivity(intent)
            finish()
        } else {
            super.exitWithoutConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(InstallSirenV2ActivityViewModel::class.java)
        viewModel?.init(arguments)
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        super.onGaltalorCreate(savedInstanceState)
        // The subscription is held in compositeDisposable; true shows the exit confirmation and
        // false exits at once.
        viewModel?.exitWithConfirmation.subscribe(compositeDisposable) {
            if (it) {
                exitConfirmation()
            } else {
                exitWithoutConfirmation()
            }
        }
    }

    override fun oneShotMessage(content: Any) {
        when (content) {
            is MessageContinueEquipmentInstall -> {
                // Unlike exitWithoutConfirmation, this path neither stops the foreground service
                // nor finishes the activity.
                val intent = Intent(this, ProductInstallationChoiceActivity::class.java)
                intent.putExtra("isMHAInstall", true)
                startActivity(intent)
            }
        }
    }

    companion object {
        /**
         * Packs a fresh InstallSirenV2Arguments with isMHAInstall set to true into the intent
         * extras through AutoBundle; the context may be null.
         */
        fun createIntentMHAInstall(context: Context?): Intent? {
            val intent = Intent(context, InstallSirenV2Activity::class.java)
            val arguments = InstallSirenV2Arguments()
            arguments.isMHAInstall = true
            AutoBundle.packIntent(arguments, intent)
            return intent
        }
    }
}
