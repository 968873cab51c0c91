/*
 * Shows the warning screen that opens the IO key transfer flow. After initViewModel sets the view
 * model, onViewCreated logs the screen, sets the status bar theme and subscribes to its subjects.
 * Back calls onBackPressedSafe, and the primary button swaps in IOKeyTransferActionFragment
 * through changeFragment.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.iokeytransfer

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class IOKeyTransferWarningFragment : LorvivikAbstractFragment() {

    var viewModel: IOKeyTransferWarningFragmentViewModel ?= null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsHub.getInstance().event(R.string.Screen_IoKeyTransfer_Warning)

        // Unlike the error and receive screens, this call passes false and no colour.
        lorvivikActivity?.setStatusBarTheme(false)

        // With a null viewModel nothing is subscribed, and the next button cannot advance the
        // flow.
        viewModel?.let { vm ->
            vm.onBackClickEvent.subscribe(compositeDisposable) {
                lorvivikActivity?.onBackPressedSafe()
            }

            vm.onNextClickEvent.subscribe(compositeDisposable) {
                // A new IOKeyTransferActionFragment instance is built for each emitted click.
                lorvivikActivity?.changeFragment(IOKeyTransferActionFragment())
            }
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this)[IOKeyTransferWarningFragmentViewModel::class.java]
        return viewModel
    }


    override fun getLayout(): Int = R.layout.fragment_io_key_transfer_warning

}
