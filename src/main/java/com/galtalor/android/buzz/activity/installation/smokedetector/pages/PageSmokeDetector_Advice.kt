/*
 * Smoke-detector mounting-advice page built on AdviceFragment. It reuses
 * Page030_MountingAdviceViewModel, and when that view model emits its next event, the hosting
 * activity swaps in PageSmokeDetector_Advice2.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.galtalor.android.buzz.common.helper.subscribe

class PageSmokeDetector_Advice : AdviceFragment() {

    override fun getLayout(): Int
        = R.layout.fragment_install_sd_step_mounting_advice

    /**
     * Null until initViewModel runs.
     */
    private var viewModel90: Page030_MountingAdviceViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        this.viewModel90 = ViewModelProvider(this)[Page030_MountingAdviceViewModel::class.java]
        return this.viewModel90
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription goes into compositeDisposable so it is disposed along with the
        // fragment's other subscriptions.
        this.viewModel90?.onNextClickedEvent.subscribe(this.compositeDisposable) {
            // A null lorvivikActivity means the page change is skipped.
            this.lorvivikActivity?.changeFragment(PageSmokeDetector_Advice2())
        }
    }
}
