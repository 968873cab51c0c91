/*
 * Shows the empty dashboard for an owner with no equipment. It logs an analytics screen event on
 * each resume and opens the product installation choice screen when the add button is tapped.
 * onCreateView casts the inherited dataBinding into the typed binding field. onViewCreated then
 * reads that field to wire the button, so the two must run in that order.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.ProductInstallationChoiceActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.databinding.FragmentDashboardNoDeviceBinding

class NoDeviceFragment : AbstractHomeFragment() {
    /**
     * Launches with the hosting activity as context and does not wait for a result.
     */
    fun add() {
        startActivity(Intent(activity, ProductInstallationChoiceActivity::class.java))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentDashboardNoDeviceBinding

        return dataBinding.root
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHub.getInstance().event(R.string.Screen_Dashboard_Owner_Empty)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        binding.btnAddequip.setOnClickListener { add() }
    }

    override fun getLayout() = R.layout.fragment_dashboard_no_device

    lateinit var binding: FragmentDashboardNoDeviceBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
