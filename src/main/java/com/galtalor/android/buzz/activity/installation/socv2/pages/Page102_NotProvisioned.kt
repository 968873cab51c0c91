/*
 * Shows the not-provisioned error step of the installation flow as a fragment whose content comes
 * from its view model. When the view is created it sets the status bar theme and logs the error
 * screen to analytics. Once the view exists it listens for the view model's quit event and asks
 * the install activity to exit with confirmation.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page102_NotProvisioned : InstallPage<InstallSocV2Activity>() {

    /**
     * Set only in initViewModel; until that runs, viewModel?.onQuitClickEvent is null.
     */
    private var viewModel: Page102_NotProvisionedViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(false)
        AnalyticsHub.getInstance().event(R.string.Screen_Soc_Error_NotProvisioned)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribe(viewModel?.onQuitClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment, so the same instance and its subject survive configuration
        // changes.
        viewModel = ViewModelProvider(this)[Page102_NotProvisionedViewModel::class.java]
        return viewModel
    }

    override fun getLayout(): Int
        = R.layout.fragment_install_socv2_error_not_provisioned
}
