/*
 * Shows a fixed subscription-problem screen whose single button opens the service detail screen
 * for the service type given at creation. The factory stores that type in the arguments,
 * onViewCreated reads it back into serviceType, and help() forwards it. The fragment also hides
 * the dashboard's bottom navigation while it is resumed.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.databinding.FragmentTroubleshootingBinding

class TroubleshootingSubscriptionFragment : GaltalorFragment() {

    lateinit var binding: FragmentTroubleshootingBinding
    /**
     * Stays null until onViewCreated reads the argument, and also stays null when the factory was
     * given null.
     */
    var serviceType: ServiceType? = null

    companion object {
        /**
         * A null type is stored as-is, and help() then sends a null "serviceType" extra.
         */
        fun getInstance(serviceTypeRequired: ServiceType?): TroubleshootingSubscriptionFragment {
            val args = Bundle()
            args.putSerializable("service_type_required", serviceTypeRequired)
            val instance = TroubleshootingSubscriptionFragment()
            instance.arguments = args
            return instance
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_troubleshooting
    }

    /**
     * This is reached only through the primary button wired in onViewCreated, so serviceType has
     * already been read by then.
     */
    fun help() {
        val intent = Intent(activity, ServiceDetailActivity::class.java)
        intent.putExtra("serviceType", serviceType)
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The base class's dataBinding must come from the layout returned by getLayout, or this
        // cast fails.
        binding = dataBinding as FragmentTroubleshootingBinding

        return binding.root
    }

    /**
     * Together with onResume, this keeps the bottom navigation hidden only while the fragment is
     * in the foreground. The host must be a DashboardActivity, and a null activity skips the call.
     */
    override fun onPause() {
        super.onPause()
        (lorvivikActivity as DashboardActivity?)?.hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        (lorvivikActivity as DashboardActivity?)?.hideBottomNavigationView(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read here rather than in onCreateView, but before the button listener that uses it is
        // attached.
        serviceType = arguments?.getSerializable("service_type_required") as ServiceType?

        lorvivikActivity?.apply {
            // The toolbar is built in order: start, add the title and back components, then end.
            ToolbarHelper.startNewToolbar(this)
            ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
            ToolbarHelper.setToolbarTitle(
                this,
                getString(R.string.Link2Plus_Subscription_GSM_KO_nav_tlt),
            )
            ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, R.id.toolbar_back)
            ToolbarHelper.endNewToolbar(this)
        }

        binding.title.setText(R.string.Link2Plus_Subscription_GSM_KO_tlt)
        binding.image.setImageResource(R.drawable.illustration_permission_payment)
        binding.text.setText(R.string.Link2Plus_Subscription_GSM_KO_txt)
        // Only the primary button is shown. The secondary button in the shared layout is hidden.
        binding.buttonPrimary.visibility = View.VISIBLE
        binding.button.visibility = View.GONE
        binding.buttonPrimary.setText(R.string.Link2Plus_Subscription_GSM_KO_continue_btn)
        binding.buttonPrimary.setOnClickListener { help() }
    }
}
