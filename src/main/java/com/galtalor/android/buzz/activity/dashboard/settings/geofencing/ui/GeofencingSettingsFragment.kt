/*
 * Runs the main geofencing settings screen inside the dashboard, with a view model backed by
 * GeofenceRepository. While the screen is resumed, it hides the dashboard's bottom navigation and
 * registers a broadcast receiver for the foreground-service action. The fragment is the receiver's
 * listener, so a service-stopped notice reaches the view model through onForegroudServiceStopped.
 * On pause, the navigation comes back and that receiver is unregistered, so registration and
 * unregistration stay paired across resume and pause. onViewCreated builds a toolbar with a title
 * and a back button.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.foreground.ForegroundServiceBroadcastListener
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.foreground.ForegroundServiceBroadcastReceiver
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.GeofenceRepository
import com.galtalor.android.buzz.common.helper.ToolbarHelper

class GeofencingSettingsFragment : LorvivikAbstractFragment(),
    ForegroundServiceBroadcastListener
{

    companion object {
        const val TAG = "GeofencingSettingsFgt"
        fun newInstance(): GeofencingSettingsFragment {
            return GeofencingSettingsFragment()
        }
    }

    private var viewModel: GeofencingSettingsFragmentViewModel? = null

    // Replaced with a new receiver on each resume; the earlier one was unregistered in the pause
    // before.
    private var foregroundServiceReceiver : ForegroundServiceBroadcastReceiver? = null

    override fun initViewModel(): GeofencingSettingsFragmentViewModel? {
        viewModel = ViewModelProvider(this).get(GeofencingSettingsFragmentViewModel::class.java)
        // requireContext throws if the fragment is not attached, so this needs an attached
        // fragment.
        viewModel?.init(
            GeofenceRepository(requireContext())
        )
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_geofence_settings
    }

    override fun onForegroudServiceStopped() {
        viewModel?.onForegroudServiceStopped()
    }

    override fun onPause() {
        super.onPause()
        (lorvivikActivity as? DashboardActivity)?.hideBottomNavigationView(false)
        // unregisterReceiver throws on a receiver that is not registered; the pairing with
        // onResume ensures each pause unregisters the receiver from the last resume.
        foregroundServiceReceiver?.let {
            context?.unregisterReceiver(it)
        }
    }

    override fun onResume() {
        super.onResume()
        (lorvivikActivity as? DashboardActivity)?.hideBottomNavigationView(true)

        // Only broadcasts with exactly this action reach the receiver.
        val intentFilter =  IntentFilter("custom.intent.filter.foreground.service")
        foregroundServiceReceiver = ForegroundServiceBroadcastReceiver().apply {
            setListener(this@GeofencingSettingsFragment)
        }
        context?.registerReceiver(foregroundServiceReceiver, intentFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // TOOLBAR
        ToolbarHelper.startNewToolbar(lorvivikActivity)
        ToolbarHelper.addComponent(lorvivikActivity, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(lorvivikActivity, resources.getString(R.string.geo_title))
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.endNewToolbar(lorvivikActivity)
    }
}
