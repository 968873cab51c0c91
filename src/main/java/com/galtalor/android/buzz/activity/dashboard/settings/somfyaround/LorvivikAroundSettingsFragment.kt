/*
 * Shows this feature's settings screen inside the dashboard, backed by a view model seeded from
 * LorvivikProtect's current site and data plus the branding flag. When the view is created the
 * toolbar is rebuilt with a back control and a title. The bottom navigation is hidden while the
 * screen is resumed and shown again on pause. Two view-model event streams drive the screen: a
 * more-info event logs analytics and opens the info dialog, and an API error event goes to the
 * shared server-failure handling.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.somfyaround

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class LorvivikAroundSettingsFragment : LorvivikAbstractFragment() {

    /**
     * Nullable and set in initViewModel; the event subscriptions below read it with safe calls.
     */
    var viewModel: LorvivikAroundSettingsFragmentViewModel? = null

    override fun getLayout(): Int = R.layout.fragment_settings_somfyaround

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(LorvivikAroundSettingsFragmentViewModel::class.java)
        // Site and data are read from LorvivikProtect once, when the view model is created, not on
        // each resume.
        viewModel?.init(LorvivikProtect.getCurrentSite(), LorvivikProtect.getData(), ApplicationConfig.isIloBranding())
        return viewModel
    }

    override fun onPause() {
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHub.getInstance().event(R.string.Screen_LorvivikAround_Intro)
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(activity, getString(R.string.mfa_label))
        // Components and the title are set between startNewToolbar and endNewToolbar, which
        // bracket the build.
        ToolbarHelper.endNewToolbar(activity)
        subscribe(viewModel?.onMoreInfoEvent, compositeDisposable) {
            AnalyticsHub.getInstance().event(R.string.Screen_LorvivikAround_MoreInfo)
            // TAG from the companion object is reused as the dialog's fragment-manager tag.
            LorvivikAroundInfoDialog().show(parentFragmentManager, TAG)
        }

        subscribe(viewModel?.apiErrorEvent, compositeDisposable) { apiException ->
            handleServerFailure(apiException)
        }
    }


    companion object {
        const val TAG = "LorvivikAroundSettingsFragment"
    }

}
