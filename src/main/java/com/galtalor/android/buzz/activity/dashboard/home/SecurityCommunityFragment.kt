/*
 * Renders a security dashboard screen backed by SecurityCommunityFragmentViewModel. initViewModel
 * creates that view model and seeds it with the SDK's current site. Each later site update is
 * forwarded to it so its observable fields stay in step with the base fragment. Server errors
 * published by the view model go to handleServerFailure through a subscription held in
 * compositeDisposable.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.alarm.hasValidOrRecentSecurityOrDomesticAlarm
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.FragmentDashboardMhaCommunityBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

class SecurityCommunityFragment : AbstractSecurityFragment() {
    /**
     * Hands the base class the two text views it updates. Both are lateinit, so reading them
     * before this runs throws UninitializedPropertyAccessException.
     */
    override fun attachViews() {
        mTextProtect = binding.textProtect
        mTextStatus = binding.textStatus
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentDashboardMhaCommunityBinding

        return dataBinding.root
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHub.getInstance().event(R.string.Screen_Dashboard_Community)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_dashboard_mha_community
    }

    override fun onSiteDataUpdate(user: LorvivikProtectUser, currentSite: LorvivikProtectSite) {
        super.onSiteDataUpdate(user, currentSite)
        // This is a null-safe call, so if initViewModel has not run yet the update reaches only
        // the base class.
        communityViewModel?.onSiteDataUpdate(user, currentSite)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        communityViewModel?.apiErrorEvent.subscribe(compositeDisposable) {
            handleServerFailure(it)
        }
    }

    override fun refreshTextStatus(user: LorvivikProtectUser, currentSite: LorvivikProtectSite) {
        super.refreshTextStatus(user, currentSite)

        // INVISIBLE rather than GONE keeps the status line's space in the layout, so the screen
        // does not shift when an alarm appears or clears.
        if (currentSite.hasValidOrRecentSecurityOrDomesticAlarm()) {
            mTextStatus.visibility = View.VISIBLE
            super.refreshTextStatus(user, currentSite)
        } else {
            mTextStatus.visibility = View.INVISIBLE
        }
    }

    var communityViewModel: SecurityCommunityFragmentViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        communityViewModel = ViewModelProvider(this).get(SecurityCommunityFragmentViewModel::class.java)
        communityViewModel?.init(LorvivikProtect.getCurrentSite())
        return communityViewModel
    }

    lateinit var binding: FragmentDashboardMhaCommunityBinding

    override lateinit  var mTextProtect: TextView
    override lateinit  var mTextStatus: TextView
}
