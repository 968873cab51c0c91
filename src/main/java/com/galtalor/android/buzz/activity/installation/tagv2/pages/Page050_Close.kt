/*
 * Shows the close-cover step of the tag installation flow, using Page050_CloseViewModel for a
 * fixed layout with no state handling. onCreateView sets the status bar and reports
 * Screen_Tag_Close_Cover with the tag type from install?.lastState, which may be null.
 * onViewCreated subscribes to the view model's quit subject, tying its lifetime to
 * compositeDisposable, and answers each emission with install?.exitConfirmation().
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

class Page050_Close : InstallPage<InstallTagV2Activity>() {
    var viewModel: Page050_CloseViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.instance.eventSupportType(R.string.Screen_Tag_Close_Cover, install?.lastState?.tagType)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel?.onQuitToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }


    override fun initViewModel(): LorvivikViewModel? {
        // A ViewModelProvider scoped to this fragment returns the same instance while the
        // fragment's ViewModelStore lives, so the quit subject survives configuration changes.
        viewModel = ViewModelProvider(this).get(Page050_CloseViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_tagv2_close
    }

}
