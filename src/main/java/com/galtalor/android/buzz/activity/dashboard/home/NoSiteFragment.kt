/*
 * The base onCreateView builds dataBinding from getLayout, and this class keeps it as its typed
 * binding. After the view exists, the toolbar is set up and the add-site button gets a
 * DispatchClickListener built on this fragment. add opens the installation choice screen.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.DispatchClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.ProductInstallationChoiceActivity
import com.galtalor.android.buzz.databinding.FragmentDashboardNoSiteBinding

/**
 * Dashboard screen for a user without any site, offering a button that starts the installation,
 * where the site is created.
 */
class NoSiteFragment : AbstractHomeFragment() {
    fun add() {
        startActivity(Intent(activity, ProductInstallationChoiceActivity::class.java))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast holds only while getLayout inflates fragment_dashboard_no_site, and it must run
        // before onViewCreated reads binding.
        binding = dataBinding as FragmentDashboardNoSiteBinding
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        binding.btnAddsite.setOnClickListener(DispatchClickListener(this))
    }

    override fun getLayout() = R.layout.fragment_dashboard_no_site

    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDashboardNoSiteBinding
}
