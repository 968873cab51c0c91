/*
 * Shows the list step of the install flow. It builds its view model, sets the status bar and logs
 * a screen event when its view is made. It turns the toolbar back event into the install's exit
 * confirmation and forwards each install state change to the view model. The view model field is
 * filled by initViewModel; until then, state changes fall through the safe call and are lost.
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
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page020_Link2PlusList : InstallPage<InstallLink2PlusActivity>(), InstallStateListener<InstallLink2PlusState> {

    private var viewModel: Page020_Link2PlusListViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        this.viewModel = ViewModelProvider(this).get(Page020_Link2PlusListViewModel::class.java)
        return this.viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_link_2_plus_step26_link_2_plus_list
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Status bar theme and the choice-list screen event are applied on every view creation,
        // not once per fragment.
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_LinkAdv_ChoiceList)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any value from the back event leads to the exit confirmation instead of stepping back a
        // page; the emitted value itself is not used.
        viewModel?.onLeftToolbarButtonClickEvent.subscribe(compositeDisposable) { close ->
            install?.exitConfirmation()
        }
    }

    /**
     * Hands the new state straight to the view model; nothing happens if initViewModel has not set
     * it yet.
     */
    override fun onStateChanged(newState: InstallLink2PlusState) {
        this.viewModel?.onStateChanged(newState)
    }
}
