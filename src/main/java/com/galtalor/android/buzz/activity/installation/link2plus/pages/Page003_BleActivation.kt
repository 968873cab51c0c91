/*
 * Adds the Link2Plus layout, view model, analytics and click handling on top of the shared
 * BLE-activation page. Creation follows the location page: the base inflates the view, then the
 * status bar is set and the screen event is logged. The OK click calls onGoToNextPermissionStep
 * from the base. The close icon calls onBackPressedSafe on the activity instead of asking for exit
 * confirmation.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.pages.PageBLEDeviceBLEActivation
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page003_BleActivation : PageBLEDeviceBLEActivation<InstallLink2PlusActivity>() {

    /**
     * This is filled by initViewModel. While it is null, the subscriptions in onViewCreated attach
     * nothing.
     */
    private var viewModel: Page003_BleActivationViewModel? = null

    override fun getLayout(): Int
        = R.layout.fragment_install_link_2_plus_ble_activation

    override fun initViewModel(): LorvivikViewModel? {
        viewModel =
            ViewModelProvider(this).get(Page003_BleActivationViewModel::class.java)
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated view comes from the base and is returned unchanged, so anything the base
        // sets up in its view is kept.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(false)
        AnalyticsHub.instance.event(R.string.Screen_LinkAdv_BLEActivation)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.onBtnOkClickedEvent.subscribe(compositeDisposable) {
            onGoToNextPermissionStep()
        }
        viewModel?.onLeftToolbarClickedEvent.subscribe(compositeDisposable) {
            // Unlike the two earlier pages, the close icon does not call exitConfirmation here.
            // When lorvivikActivity is null, the click does nothing.
            lorvivikActivity?.onBackPressedSafe()
        }
    }

    companion object {
        const val TAG = "Page003_BleActivation"
    }

}
