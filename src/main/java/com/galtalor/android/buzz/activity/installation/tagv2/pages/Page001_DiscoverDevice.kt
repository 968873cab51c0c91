/*
 * Runs the first screen of the tag installation flow. It gets its view model, sends a screen-view
 * analytics event while the view is built, and then subscribes to the view model's two click
 * subjects. A start tap posts a "button.next" install event on the default EventBus. A tap on the
 * close icon asks the host for exit confirmation. Both subscriptions go into the inherited
 * compositeDisposable.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page001_DiscoverDevice : InstallPage<InstallTagV2Activity>() {
    /**
     * Stays null until initViewModel assigns it; onViewCreated reads it only through safe calls.
     */
    private var viewModel: Page001_DiscoverDeviceViewModel? = null

    //region FRAGMENT LIFECYCLE
    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider scoped to this fragment gives back the stored instance if one exists,
        // so the screen model is built once per fragment store.
        viewModel = ViewModelProvider(this).get(Page001_DiscoverDeviceViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_tagv2_discover_device
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        // Runs on every view creation, so the screen event is sent again each time the view is
        // recreated.
        AnalyticsHub.getInstance().event(R.string.Screen_Tag_Discovery)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        install?.setStatusBarTheme(true, R.color.primary)

        // The emitted value is ignored; each tap posts one event.
        viewModel?.onBtnStartEvent.subscribe(compositeDisposable) {
            InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
        }

        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }
    //endregion
}
