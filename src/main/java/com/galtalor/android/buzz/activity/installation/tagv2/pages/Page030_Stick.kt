/*
 * Shows the sticking step of the tag installation flow and wires its close button to the exit
 * confirmation. initViewModel gets Page030_StickViewModel from ViewModelProvider and configures it
 * with the tag type from install?.lastState, so the illustration and text depend on that value.
 * onCreateView sets the status bar and reports the screen to analytics. onViewCreated subscribes
 * to the view model's quit subject through compositeDisposable.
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
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page030_Stick : InstallPage<InstallTagV2Activity>() {
    var viewModel: Page030_StickViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.instance.eventSupportType(R.string.Screen_Tag_Sticking, install?.lastState?.tagType)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel?.onQuitToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page030_StickViewModel::class.java)
        // contentButtonsViewModel stays null until this call. A null tagType, whether from a
        // missing install or a missing last state, selects the gate and garage variant in init.
        viewModel?.init(install?.lastState?.tagType)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_tagv2_stick
    }

}
