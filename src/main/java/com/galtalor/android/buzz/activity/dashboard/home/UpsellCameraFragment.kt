/*
 * Hosts the camera upsell screen: a ViewPager2 of pages with a TabLayout used as page-indicator
 * dots, under a simple titled toolbar. The pager adapter is built from the host activity. The dots
 * are linked to the pager unless Toon branding is on. The toolbar is rebuilt on each resume.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.databinding.FragmentUpsellCameraBinding

class UpsellCameraFragment : AbstractHomeFragment() {

    companion object {
        const val DEFAULT_TAB = 0
    }

    lateinit var binding: FragmentUpsellCameraBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast throws ClassCastException if dataBinding holds any other binding type; binding
        // is lateinit, so it must be assigned here before onViewCreated reads it.
        binding = dataBinding as FragmentUpsellCameraBinding
        return dataBinding.root
    }

    override fun getLayout(): Int {
        return R.layout.fragment_upsell_camera
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is rebuilt on every resume, with the component and title added between
        // startNewToolbar and endNewToolbar.
        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(activity, getString(R.string.MI_001_cameraTitleSection))
        ToolbarHelper.endNewToolbar(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPullToRefresh.setEnabled(false)
        lorvivikActivity?.let { act ->
            val adapter = UpcellFragmentPagerAdapter(act)
            binding.viewpager.adapter = adapter
        }
        // TabLayoutMediator.attach() needs the pager's adapter to be set, so this step must stay
        // after the adapter step.
        if (ApplicationConfig.isToonBranding) {
            binding.tabDots.visibility = View.GONE
        } else {
            // Tabs are only used as page indicator dots, so no tab configuration is needed
            TabLayoutMediator(
                binding.tabDots,
                binding.viewpager,
                { _, _ -> }
            ).attach()
        }
    }
}
