/*
 * Shows the key-transfer question screen and turns the view model's three click events into
 * navigation. Back pops the screen, yes opens the receive step, and no opens the error step.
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

class IOKeyTransferActionFragment : LorvivikAbstractFragment() {

    var viewModel : IOKeyTransferActionFragmentViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        // The view model is scoped to this fragment, so it lives through configuration changes of
        // the fragment.
        viewModel = ViewModelProvider(this).get(IOKeyTransferActionFragmentViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_io_key_transfer_action
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged each time the view is created, so the event fires again whenever the fragment
        // returns and rebuilds its view.
        AnalyticsHub.instance.event(R.string.Screen_IoKeyTransfer_Send_Action)

        lorvivikActivity?.setStatusBarTheme(false, R.color.primary)

        // The subscriptions go into compositeDisposable, and each one is made only when the view
        // model is not null. If initViewModel has not set it, no click ever navigates.
        viewModel?.onBackClickEvent?.let {
            subscribe(it, compositeDisposable) {
                lorvivikActivity?.onBackPressedSafe()
            }
        }

        viewModel?.onYesClickEvent?.let {
            subscribe(it, compositeDisposable) {
                lorvivikActivity?.changeFragment(IOKeyTransferReceiveFragment())
            }
        }

        viewModel?.onNoClickEvent?.let {
            subscribe(it, compositeDisposable) {
                lorvivikActivity?.changeFragment(IOKeyTransferErrorFragment())
            }
        }
    }
}
