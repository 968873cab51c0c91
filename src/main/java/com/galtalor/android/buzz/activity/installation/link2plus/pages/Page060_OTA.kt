/*
 * Shows the firmware-update step of the Link2Plus installation and connects its view model to the
 * installation flow. initViewModel creates a Page060_OTAViewModel scoped to this fragment and
 * seeds it with the current site id and the service's current state. onViewCreated subscribes to
 * the view model's exit events and turns them into calls on install. onStateChanged forwards later
 * installation states to the view model. The view model decides between a plain exit and an
 * uninstall-then-exit, and this fragment carries out that choice.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusService
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusState
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import app.analytics.InstallEventPoster
import org.greenrobot.eventbus.EventBus

class Page060_OTA : InstallPage<InstallLink2PlusActivity>(), InstallStateListener<InstallLink2PlusState> {

    private var viewModel: Page060_OTAViewModel? = null

    override fun getLayout() = R.layout.fragment_install_link_2_plus_step_ota

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val result = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_LinkAdv_OTA)
        return result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventBus.getDefault().post(InstallEvent("activity.install.set", install))

        // Closing asks for confirmation first, and only a confirmed close runs exitWithUninstall,
        // which emits on one of the two exit subjects below. If viewModel is still null, the safe
        // calls skip all three subscriptions.
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) { install?.exitConfirmation { viewModel?.exitWithUninstall() } }
        viewModel?.exitInstallEvent.subscribe(compositeDisposable) { install?.exitWithoutConfirmation() }
        viewModel?.exitInstallWithUninstallEvent.subscribe(compositeDisposable) {
            // it.first is the site id and it.second the device id. A failed uninstall does not
            // leave the installation; it only posts an error event.
            install?.uninstallDevice(it.first,
                it.second,
                onSuccess = { install?.exitWithoutConfirmation() },
                onError = { InstallEventPoster.postInstallEvent("error.during.uninstall.for.exit", EventBus.getDefault()) })
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page060_OTAViewModel::class.java)
        // If the service is not an InstallLink2PlusService, the state passed is null and the view
        // model builds a list with no update cells.
        viewModel?.init(LorvivikProtect.getCurrentSite().siteId, (install?.service as? InstallLink2PlusService)?.mCurrentState)
        return viewModel
    }

    override fun onStateChanged(newState: InstallLink2PlusState) {
        // A value of -1 in either counter is skipped, so the view model only indexes its cells
        // with real counts.
        if (newState.totalUpdateNumber != -1 && newState.currentUpdateIndex != -1) {
            viewModel?.onStateChanged(newState)
        }
    }
}
