/*
 * Shows the screen logged as Screen_IoKeyTransfer_Send_Box and sends its buttons to the hosting
 * activity. After initViewModel sets the view model, onViewCreated logs the screen, tints the
 * status bar and subscribes. Back then calls onBackPressedSafe and the primary button finishes the
 * activity.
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

class IOKeyTransferReceiveFragment : LorvivikAbstractFragment() {

    var viewModel: IOKeyTransferReceiveFragmentViewModel ?= null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsHub.getInstance().event(R.string.Screen_IoKeyTransfer_Send_Box)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        // Skipped when viewModel is still null, so taps on either button do nothing.
        viewModel?.let { vm ->
            vm.onBackClickEvent.subscribe(compositeDisposable) {
                lorvivikActivity?.onBackPressedSafe()
            }

            vm.onFinishClickEvent.subscribe(compositeDisposable) {
                lorvivikActivity?.finish()
            }
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment, so the same instance is returned after a configuration change.
        viewModel = ViewModelProvider(this)[IOKeyTransferReceiveFragmentViewModel::class.java]
        return viewModel
    }


    override fun getLayout(): Int = R.layout.fragment_io_key_transfer_receive

}
