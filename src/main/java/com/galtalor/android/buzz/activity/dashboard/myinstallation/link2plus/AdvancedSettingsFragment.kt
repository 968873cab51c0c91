/*
 * Shows the advanced settings screen with its own back-button toolbar and hides the dashboard's
 * bottom navigation while the screen is resumed. The view model is obtained through
 * ViewModelProvider scoped to this fragment. Clicking the transfer cell opens the key transfer
 * screen.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.link2plus

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.myinstallation.iokeytransfer.IOKeyTransferActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe

class AdvancedSettingsFragment : LorvivikAbstractFragment() {
    override fun getLayout() = R.layout.fragment_settings_advanced
    var viewModel: AdvancedSettingsFragmentViewModel? = null

    /**
     * Shows the bottom navigation again on pause, undoing onResume. Both casts require the host
     * activity to be a DashboardActivity.
     */
    override fun onPause() {
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(AdvancedSettingsFragmentViewModel::class.java)
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Components are added between startNewToolbar and endNewToolbar: the back button, then
        // the simple title layout, then its text.
        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(activity, getString(R.string.linked_advanced_settings_more))
        ToolbarHelper.endNewToolbar(activity)

        viewModel?.let { vm ->
            vm.onTransferKeyClickEvent?.let { event ->
                event.subscribe(compositeDisposable){
                    lorvivikActivity?.startActivity(Intent(lorvivikActivity, IOKeyTransferActivity::class.java))
                    lorvivikActivity?.onBackPressedSafe()
                }
            }

        }

    }
}
