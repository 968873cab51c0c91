/*
 * Shows a dashboard home screen for a kid or guest user, built on AbstractSecurityFragment and the
 * views of the guest-kid layout. After the superclass inflates the layout, the generated binding
 * supplies every view the other methods use. On resume it logs a debounced analytics screen event
 * carrying the current site's security level. Each site data update wires and refreshes the pie
 * widgets, then updates the offline and status areas. The status line is shown only for a site
 * with the family profile enabled and a valid or recent security or domestic alarm.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.alarm.hasValidOrRecentSecurityOrDomesticAlarm
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.widget.PieCircleProgressWidget
import com.galtalor.android.buzz.common.widget.PieProgressWidget
import com.galtalor.android.buzz.common.widget.ProtectPieWidget
import com.galtalor.android.buzz.databinding.FragmentDashboardMhaGuestkidBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

class SecurityGuestKidFragment : AbstractSecurityFragment() {

    /**
     * Overrides of the superclass's text views; attachViews fills them from the binding.
     */
    override lateinit var mTextProtect: TextView
    override lateinit var mTextStatus: TextView
    lateinit var binding: FragmentDashboardMhaGuestkidBinding
    lateinit var protectPie: ProtectPieWidget
    lateinit var progressCircle: PieCircleProgressWidget
    lateinit var progressPie: PieProgressWidget

    override fun getLayout(): Int {
        return R.layout.fragment_dashboard_mha_guestkid
    }

    override fun attachViews() {
        mTextProtect = binding.textProtect
        mTextStatus = binding.textStatus
        protectPie = binding.protectPie
        progressCircle = binding.progressCircle
        progressPie = binding.progressPie
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast runs after the superclass call and reads its dataBinding; it throws if that
        // binding belongs to another layout.
        binding = dataBinding as FragmentDashboardMhaGuestkidBinding
        return dataBinding.root
    }

    override fun onResume() {
        super.onResume()
        val currentSite = LorvivikProtect.getCurrentSite()
        if (currentSite != null) {
            // The event is sent only when debounce, given this key and a 3000 ms window, returns
            // non-null; nothing is logged while no current site exists.
            AnalyticsHub.getInstance().debounce(R.string.Screen_Dashboard_KidOrGuest_TypeA, 3000L)
                ?.event(R.string.Screen_Dashboard_KidOrGuest_TypeA, currentSite.getSecurityLevel())
        }
    }

    override fun onSiteDataUpdate(user: LorvivikProtectUser, currentSite: LorvivikProtectSite) {

        super.onSiteDataUpdate(user, currentSite)

        // The listener is set up before the refresh below, so the pie's first redraw for this site
        // already has it.
        setProtectPieListener(currentSite,  protectPie ,progressPie,progressCircle)


        protectPie.refresh(currentSite)


        updateOfflineUI(
            currentSite,
            binding.containerProtect,
            binding.containerOffline,
            binding.textOffline,
            binding.lastUpdateDate,
            binding.moreInfo,null,binding.textProtect,binding.textStatus)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
    }

    override fun refreshTextStatus(
        user: LorvivikProtectUser,
        currentSite: LorvivikProtectSite
    ) {
        // For example, family enabled but no qualifying alarm hides the status line and skips the
        // superclass refresh entirely.
        if(currentSite.profiles.isEnabled("family") &&
            currentSite.hasValidOrRecentSecurityOrDomesticAlarm()){
            mTextStatus.visibility = View.VISIBLE
            super.refreshTextStatus(user, currentSite)
        } else {
            mTextStatus.visibility = View.GONE

        }
    }
}
