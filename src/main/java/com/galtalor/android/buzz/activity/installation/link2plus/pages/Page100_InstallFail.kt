/*
 * Error page shown when pairing with Link 2 Plus fails. The view model gets the current site, then
 * emits on several streams that the fragment maps to host actions: plain exit with confirmation,
 * exit without confirmation, exit after confirmation with an uninstall step, and retry. An
 * uninstall request carries a (siteId, deviceId) pair; after the host uninstalls it, the page
 * either exits or posts "install.check.ready" to restart checks, and on failure it posts a
 * distinct error event for the exit or retry case. Install state changes reach the view model
 * through onStateChanged.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusState
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import app.analytics.InstallEventPoster
import org.greenrobot.eventbus.EventBus

/**
 * This page is shown when we are unable to pair to Link 2 Plus
 */
class Page100_InstallFail
    : InstallPage<InstallLink2PlusActivity>(), InstallStateListener<InstallLink2PlusState> {

    // Null until initViewModel; every stream subscription and onStateChanged go through it with
    // null-safe calls.
    private var viewModel: Page100_InstallFailViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(false)

        return view
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page100_InstallFailViewModel::class.java)
        // Runs each time initViewModel is called, so a reused view model is initialized again with
        // whatever site is current then.
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (viewModel?.onQuitClickEvent).subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }

        (viewModel?.onQuitWithoutConfirmationClickEvent).subscribe(compositeDisposable) {
            // Skips the confirmation dialog the first stream shows.
            install?.exitWithoutConfirmation()
        }

        (viewModel?.onQuitAfterCheckDeviceUninstalledClickEvent).subscribe(compositeDisposable) {
            // The lambda runs only once the user confirms the exit.
            install?.exitConfirmation {
                // With isWiFiChangedMode true the device is left installed and the page exits
                // directly; false or a null view model both fall to the uninstall branch.
                if (viewModel?.isWiFiChangedMode == true) {
                    install?.exitWithoutConfirmation()
                } else {
                    // Does not exit here; the onExitWithUninstall handler below uninstalls the
                    // (siteId, deviceId) pair and only then exits.
                    viewModel?.exitWithUninstall()
                }
            }
        }

        (viewModel?.onExitWithUninstall).subscribe(compositeDisposable) { (siteId, deviceId) ->
            // we have to uninstall the failed device before exiting the app
            install?.uninstallDevice(siteId, deviceId, onSuccess = {
                // the device has been uninstalled, we now can call the installation finished listener
                install?.exitWithoutConfirmation()
            }, onError = {
                InstallEventPoster.postInstallEvent("error.during.uninstall.for.exit", EventBus.getDefault())
            })
        }

        (viewModel?.onRetrySetupWithUninstall).subscribe(compositeDisposable) { (siteId, deviceId) ->
            // we have to uninstall the failed device before retrying the installation
            install?.uninstallDevice(siteId, deviceId, onSuccess = {
                // the device has been uninstalled, we can retry the installation
                InstallEventPoster.postInstallEvent("install.check.ready", EventBus.getDefault())
            }, onError = {
                InstallEventPoster.postInstallEvent("error.during.uninstall.for.retry", EventBus.getDefault())
            })
        }
    }

    override fun onStateChanged(newState: InstallLink2PlusState) {
        // Dropped if a state arrives before initViewModel has set viewModel.
        viewModel?.onStateChanged(newState)
    }

    // Layout for the error screen that the base InstallPage inflates.
    override fun getLayout(): Int = R.layout.fragment_install_link_2_plus_error_occured
}
