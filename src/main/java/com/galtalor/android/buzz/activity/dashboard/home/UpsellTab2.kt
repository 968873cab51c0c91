/*
 * Shows the camera upsell page for TAB_SIC and matches the other upsell tabs except for that tab
 * constant. The view model is scoped to this fragment. Each string resource id its btnLink emits
 * is resolved with getString and opened as a URL through ACTION_VIEW, with the subscription kept
 * in compositeDisposable.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class UpsellTab2 : LorvivikAbstractFragment() {
    private var viewModel: UpsellTabViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_upsell_tab
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.let { viewModel ->
            viewModel.btnLink.subscribe(compositeDisposable){ url ->
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(getString(url))
                    )
                )
            }
        }
    }


    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider returns the existing instance when the fragment is recreated, but init
        // still runs on each call, which logs the screen analytics event again.
        viewModel  = ViewModelProvider(this).get(UpsellTabViewModel::class.java)
        viewModel?.run { init(LorvivikProtect.getCurrentSite(), UpsellTabViewModel.TAB_SIC) }
        return viewModel
    }
}
