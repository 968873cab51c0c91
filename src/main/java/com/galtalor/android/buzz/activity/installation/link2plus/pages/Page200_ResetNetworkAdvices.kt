/*
 * Shows an advice page with network-reset guidance during the Link2Plus install, built on
 * AdviceFragment. Creating the view colors the status bar and logs an analytics screen event. Once
 * the view exists, the page listens to its view model's left-toolbar click stream to close itself.
 * It also posts a permission-check install event on the default EventBus. initViewModel must have
 * run before onViewCreated, so that the subscription has a source.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page200_ResetNetworkAdvices : AdviceFragment() {

    var viewModel80: Page200_ResetNetworkAdvicesViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.getInstance()
                .event(R.string.Screen_LinkAdv_ResetNetwork)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe(viewModel80?.leftToolbarButtonClickEvent, compositeDisposable) {
            onToolbarClose()
        }

        // This runs each time the view is created, so a re-created view posts the permission-check
        // event again.
        EventBus.getDefault().post(InstallEvent("button.check.permissions", lorvivikActivity))
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel80 = ViewModelProvider(this).get(Page200_ResetNetworkAdvicesViewModel::class.java)
        // ViewModelProvider hands back the instance this fragment's store already holds when there
        // is one. So init() may run again on a retained view model.
        viewModel80?.init()
        return viewModel80
    }

    override fun shouldShowToolbar(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_link_2_reset_network_advices
    }
}
