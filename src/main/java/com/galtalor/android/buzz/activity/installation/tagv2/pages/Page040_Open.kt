/*
 * Shows the open step of the tag installation flow and forwards installation state changes to its
 * view model. The page is both an InstallPage and an InstallStateListener, so state updates passed
 * to onStateChanged reach Page040_OpenViewModel, which can swap in error text. Creation sets the
 * status bar and logs the pairing screen with the tag type. After the view exists, a quit-button
 * emission asks the install activity for exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2Activity
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page040_Open : InstallPage<InstallTagV2Activity>(), InstallStateListener<InstallTagV2State> {
    var viewModel: Page040_OpenViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.instance.eventSupportType(R.string.Screen_Tag_Pairing, install?.lastState?.tagType)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel?.onQuitToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }


    override fun initViewModel(): LorvivikViewModel? {
        // Unlike the sticking page, there is no init call here, because the content is fixed when
        // the view model is constructed.
        viewModel = ViewModelProvider(this).get(Page040_OpenViewModel::class.java)
        return viewModel
    }

    /**
     * The update is forwarded without checks. If viewModel is not yet assigned, the safe call
     * drops it.
     */
    override fun onStateChanged(newState: InstallTagV2State) {
        viewModel?.onStateChanged(newState)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_tagv2_open
    }

}
