/*
 * Shows the Link2Plus install error page for a device that is already installed, and records an
 * analytics screen event as the view is built. The fragment gets its view model from
 * initViewModel. In onViewCreated it listens to that view model's quit stream and answers each
 * emission by asking the install activity for exit confirmation. Clicks reach the fragment only
 * through that stream, not through view listeners set here.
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

class Page110_AlreadyInstalled : InstallPage<InstallLink2PlusActivity>() {

    /**
     * This is null until initViewModel runs. onViewCreated reads it, so if it is still null then,
     * subscribe receives no source.
     */
    private var viewModel: Page110_AlreadyInstalledViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(false)
        AnalyticsHub.getInstance().event(R.string.Screen_Error_LinkAdv_AlreadyInstalled)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe(viewModel?.onQuitClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page110_AlreadyInstalledViewModel::class.java)
        return viewModel
    }

    override fun getLayout() = R.layout.fragment_install_link_2_plus_error_already_installed

}
