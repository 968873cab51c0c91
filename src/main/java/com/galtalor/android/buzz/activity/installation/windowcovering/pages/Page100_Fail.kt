/*
 * Hosts the installation failure page. It sets the status bar theme with false, fetches its view
 * model through ViewModelProvider, and subscribes to the quit subject. A quit asks the
 * installation activity for the exit confirmation. Retry is not handled here: the view model posts
 * it on the EventBus instead.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.common.helper.subscribe

class Page100_Fail : InstallPage<InstallWindowCoveringActivity?>() {
    private var viewModel: Page100_FailViewModel? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // This page uses the false theme, while the scenarios page passes true together with the
        // primary color.
        lorvivikActivity?.setStatusBarTheme(false)
        return view
    }

    override fun getLayout(): Int
        = R.layout.fragment_install_windowcovering_fail

    public override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page100_FailViewModel::class.java)
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close icon and the quit button share one lambda in the view model, so this single
        // subscription covers both.
        subscribe(viewModel?.onQuitClickEvent, compositeDisposable, {
            install?.exitConfirmation()
        })
    }

}
