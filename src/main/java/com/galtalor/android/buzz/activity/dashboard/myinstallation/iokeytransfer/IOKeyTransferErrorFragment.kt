/*
 * Shows the error screen of the IO key transfer flow and sends its button events to the hosting
 * activity. Once initViewModel has set the view model, onViewCreated logs the screen, tints the
 * status bar and subscribes to both subjects. Back then calls onBackPressedSafe and the primary
 * button finishes the activity.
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

class IOKeyTransferErrorFragment : LorvivikAbstractFragment() {

    var viewModel: IOKeyTransferErrorFragmentViewModel ?= null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsHub.getInstance().event(R.string.Screen_IoKeyTransfer_Send_Error)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        // Skipped when viewModel is still null, so neither button has any effect.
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
        // ViewModelProvider scopes the instance to this fragment, so it survives configuration
        // changes.
        viewModel = ViewModelProvider(this)[IOKeyTransferErrorFragmentViewModel::class.java]
        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_io_key_transfer_error
}
