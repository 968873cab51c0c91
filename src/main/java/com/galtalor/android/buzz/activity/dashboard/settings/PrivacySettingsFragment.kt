/*
 * Shows privacy settings with a presence switch, and wires the toolbar and view model events once
 * the view exists. initViewModel builds the view model with the current site, the user and a
 * geofence repository. onViewCreated then subscribes to its API errors and presence toggles into
 * compositeDisposable. Turning presence on without a fob opens the geofencing limitations instead
 * of saving, and a successful smart activation result saves presence as on. The bottom navigation
 * is hidden while the fragment is resumed, and pending SDK requests under this fragment's tag stop
 * when the view is destroyed.
 */
package com.galtalor.android.buzz.activity.dashboard.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.GeofenceRepository
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.AbstractGeofencingSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.GeofencingSettingsActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.FragmentSettingsPrivacyBinding
import com.lorvivik.protect.sdk.LorvivikProtect

class PrivacySettingsFragment : AbstractGeofencingSettingsFragment() {

    companion object {
    }

    /**
     * Stays null until initViewModel runs; every use goes through ?., so calls are skipped before
     * then.
     */
    var viewModel: PrivacySettingsFragmentViewModel? = null
    lateinit var binding: FragmentSettingsPrivacyBinding

    override fun getLayout() = R.layout.fragment_settings_privacy


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the smart activation request turns presence on; other codes
        // change nothing.
        if (requestCode == GeofencingSettingsActivity.SMART_ACTIVATION_REQUEST_CODE) {
            if (resultCode == GeofencingSettingsActivity.RESULT_OK) {
                viewModel?.updateSiteUser(true)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        super.onCreateView(inflater, container, savedInstanceState)
        // Assigned after super returns; onViewCreated reads binding, so this must run first.
        binding = dataBinding as FragmentSettingsPrivacyBinding
        return binding.root

    }

    override fun onDestroyView() {

        super.onDestroyView()
        LorvivikProtect.getApi().stopRequests("Buzz/PrivacySettingsF")
    }

    /**
     * The cast requires the host to be DashboardActivity; pausing shows the bottom navigation
     * again.
     */
    override fun onPause() {

        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onResume() {

        super.onResume()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addComponent(activity, R.layout.toolbar_back)
        ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(activity, getString(R.string.appNamePrivacy))
        ToolbarHelper.endNewToolbar(activity)

        viewModel?.apiErrorEvent.subscribe(compositeDisposable) { handleServerFailure(it) }
        viewModel?.onSwitchPresenceEvent.subscribe(compositeDisposable) {
            // A missing view model counts as no fob. For example, switching on without a fob shows
            // the limitations, while switching off always saves.
            if (viewModel?.userHasFob() != true && it) {

                showGeofencingLimitations()
            } else {
                viewModel?.updateSiteUser(it)
            }
        }
        binding.presenceFobUpsell.advKeyfobLink.setOnClickListener { showGeofencingLimitations() }
        binding.presenceFobUpsell.advKeyfobLink.text = getString(R.string.presence_badgemkg_link) + " >"
    }

    override fun initViewModel(): LorvivikViewModel? {

        viewModel = ViewModelProvider(this).get(PrivacySettingsFragmentViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite(), LorvivikProtect.getData().user, GeofenceRepository(requireContext()))
        return viewModel
    }
}
