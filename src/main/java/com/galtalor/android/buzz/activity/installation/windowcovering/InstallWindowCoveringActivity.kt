/*
 * Hosts the window-covering installation flow. initViewModel gets the view model from
 * ViewModelProvider and hands it this activity's arguments. On create, the activity listens to the
 * view model's exit event and chooses between a confirmed exit and a direct one. The install
 * service it names is InstallWindowCoveringService. createIntent packs the device id and two
 * scenario flags into the launch intent through AutoBundle.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering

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

class InstallWindowCoveringActivity: InstallActivity<InstallWindowCoveringState, InstallWindowCoveringArguments>() {

    internal var viewModel: InstallWindowCoveringActivityViewModel? = null

    override val arguments: InstallWindowCoveringArguments = InstallWindowCoveringArguments()

    override fun getLayout(): Int {
        return R.layout.activity_install_windowcovering
    }

    // -----------------------------
    // VIEW MODEL
    // -----------------------------
    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider keeps one instance for this activity across configuration changes, so
        // init is called again on that same instance each time this method runs.
        viewModel = ViewModelProvider(this).get(InstallWindowCoveringActivityViewModel::class.java)
        viewModel?.init(arguments)
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // The base create runs first, then the exit subscription is held in compositeDisposable;
        // being a BehaviorSubject, exitWithConfirmation hands its latest value to a subscription
        // made after recreation.
        super.onGaltalorCreate(savedInstanceState)
        // Observer l'évent d'exit
        viewModel?.exitWithConfirmation.subscribe(compositeDisposable) { withConfirmation ->
            if(withConfirmation)
                // true shows the confirmation before leaving, false leaves at once.
                exitConfirmation()
            else
                exitWithoutConfirmation()
        }
    }

    override val installService: Class<out InstallService<*, *>>
        get() = InstallWindowCoveringService::class.java

    // -----------------------------
    // STATIC
    // -----------------------------
    companion object {
        /**
         * Re establish this activity from an id device
         *
         * @param context The current context
         */
        @JvmStatic
        fun createIntent(context: Context,
                         deviceId: String? = null,
                         comeFromScenarios : Boolean = false,
                         showcaseScenarios : Boolean = false): Intent {
            val intent = Intent(context, InstallWindowCoveringActivity::class.java)
            val arguments = InstallWindowCoveringArguments()
            arguments.deviceId = deviceId
            arguments.comeFromScenarios = comeFromScenarios
            arguments.showcaseScenarios = showcaseScenarios
            // packIntent stores the argument fields as extras on the intent.
            AutoBundle.packIntent(arguments, intent)
            return intent
        }
    }
}
