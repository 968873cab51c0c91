/*
 * Shows the Link2Plus error page for a device that has not been provisioned, and records an
 * analytics screen event as its view is created. Its flow matches the already-installed page.
 * initViewModel fetches the view model scoped to this fragment. onViewCreated then subscribes to
 * its quit stream and turns each emission into an exit-confirmation request on the install
 * activity.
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
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page120_NotProvisionned : InstallPage<InstallLink2PlusActivity>() {

    private var viewModel: Page120_NotProvisionnedViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(false)
        AnalyticsHub.getInstance().event(R.string.Screen_Error_LinkAdv_NotProvisionned)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the quit stream is observed here. The help and customer-service actions post their
        // events from the view model by themselves.
        subscribe(viewModel?.onQuitClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page120_NotProvisionnedViewModel::class.java)
        return viewModel
    }

    override fun getLayout() = R.layout.fragment_install_link_2_plus_error_provisionning

}
