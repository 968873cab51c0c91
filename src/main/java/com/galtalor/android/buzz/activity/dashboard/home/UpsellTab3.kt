/*
 * Shows the camera upsell page for TAB_SOC and uses the same layout and view model class as the
 * other upsell tabs. After initViewModel has set up the fragment-scoped view model, onViewCreated
 * listens to btnLink and opens the URL behind each emitted string resource id in an ACTION_VIEW
 * intent.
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

class UpsellTab3 : LorvivikAbstractFragment() {
    private var viewModel: UpsellTabViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_upsell_tab
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because btnLink is a BehaviorSubject, a new subscription at once receives the most
        // recent link, if one was emitted.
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
        viewModel?.run { init(LorvivikProtect.getCurrentSite(), UpsellTabViewModel.TAB_SOC) }
        return viewModel
    }
}
