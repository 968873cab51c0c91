/*
 * Hosts the fob V2 installation flow as an InstallActivity driven by InstallFobV2Service. Most
 * step changes go to the base class. The success step is handled here: it replaces the content
 * frame with the success page and can carry a shared avatar image as a transition. A view model is
 * created in initViewModel. Its exitWithConfirmation stream is then subscribed in onGaltalorCreate
 * to choose between the confirmed and unconfirmed exit.
 */
package com.galtalor.android.buzz.activity.installation.fobv2

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider

import com.github.ajalt.autobundle.AutoBundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallSocExtensions.isStep
import com.galtalor.android.buzz.activity.installation.common.InstallState
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page050_Success
import com.galtalor.android.buzz.common.InstallActivity
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.helper.AnimationTransition
import com.lorvivik.protect.components.helper.formatter.IconFormats

class InstallFobV2Activity : InstallActivity<InstallFobV2State, InstallFobV2Arguments>() {
    companion object {
        const val KEY_DEVICE_ID = "fob_device_id"

        @JvmStatic
        fun createIntent(context: Context): Intent {
            // The intent carries a default InstallFobV2Arguments instance, so callers cannot pass
            // any settings.
            return Intent(context, InstallFobV2Activity::class.java).apply {
                AutoBundle.packIntent(InstallFobV2Arguments(), this)
            }
        }
    }

    override fun getLayout(): Int
        = R.layout.activity_install_fobv2

    /**
     * The getter builds a new default instance on every access rather than reading the arguments
     * packed into the intent.
     */
    override val arguments: InstallFobV2Arguments
        get() = InstallFobV2Arguments()

    override val installService
        get() = InstallFobV2Service::class.java

    internal var viewModel: InstallFobV2ActivityViewModel? = null

    override fun handleFragmentTransition(state: InstallState) {
        when {
            state.isStep(InstallFobV2Service.STEP_SUCCESS) -> {
                val installState = (state as InstallFobV2State)

                val avatarVm = installState.avatarVM
                // An empty assigned user name falls back to the state name. For example, assigned
                // "" and name "Front" gives "Front".
                val userName = if (installState.userNameAssigned.isNotEmpty()) installState.userNameAssigned else installState.name
                var transition: AnimationTransition? = null

                // Finds views for transition if any
                if (avatarVm != null) {
                    // This assumes the avatar icon is an ImageUrl; any other icon format makes the
                    // cast throw.
                    transition = AnimationTransition(
                        (avatarVm.icon as IconFormats.ImageUrl).url,
                        (avatarVm.icon as IconFormats.ImageUrl).namePlaceHolder,
                        "sharedAnimation")
                    // The view is tagged with the same name here so the transaction below can find
                    // it through ViewCompat.getTransitionName and register it as a shared element.
                    avatarVm.sharedImageForTransition?.get()?.transitionName = "sharedAnimation"
                }

                // The replaced page goes on the back stack, so back navigation returns to the
                // previous page. The shared element is added only when the weak image reference is
                // still alive and named.
                supportFragmentManager.beginTransaction()
                    .apply {
                        // Add possible transition elements
                        avatarVm?.sharedImageForTransition?.get()?.let {
                            ViewCompat.getTransitionName(it)?.let { name ->
                                addSharedElement(it, name)
                            }
                        }
                    }.addToBackStack("Page040_SelectUserViewModel")
                    .replace(R.id.content_frame, Page050_Success.newInstance(transition, userName))
                    .commit()
            }
            else -> super.handleFragmentTransition(state)
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider keeps the same instance across configuration changes, but init still
        // runs on every call.
        viewModel = ViewModelProvider(this).get(InstallFobV2ActivityViewModel::class.java).apply {
            init(arguments)
        }
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        super.onGaltalorCreate(savedInstanceState)

        // The subscription is tied to compositeDisposable. True leads to exitConfirmation and
        // false to exitWithoutConfirmation.
        viewModel?.exitWithConfirmation.subscribe(compositeDisposable, {
            if (it) {
                exitConfirmation()
            } else {
                exitWithoutConfirmation()
            }
        })
    }
}
