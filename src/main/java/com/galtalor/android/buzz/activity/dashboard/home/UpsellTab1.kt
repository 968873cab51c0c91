/*
 * Shows the first camera upsell page. initViewModel gets an UpsellTabViewModel scoped to this
 * fragment and initialises it with the current site and TAB_ONE. onViewCreated then subscribes to
 * its btnLink and turns each emitted string resource id into a URL opened with an ACTION_VIEW
 * intent. The subscription is held in compositeDisposable.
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

class UpsellTab1 : LorvivikAbstractFragment() {
    private var viewModel: UpsellTabViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_upsell_tab
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If initViewModel has not run yet, viewModel is null and no link subscription is made, so
        // emitted links are not opened.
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
        viewModel  = ViewModelProvider(this).get(UpsellTabViewModel::class.java)
        viewModel?.run { init(LorvivikProtect.getCurrentSite(), UpsellTabViewModel.TAB_ONE) }
        return viewModel
    }
}
