/*
 * Shows the settings screen as a list of rows. initViewModel builds a SettingsFragmentViewModel
 * and feeds it the current site, user data, Play services status, branding flags and the
 * activity's dashboard view model. onViewCreated subscribes to the rows the view model emits and
 * hands them to a SettingsAdapter. onResume rebuilds the toolbar, logs a screen event and calls
 * hideBottomNavigationView with true; onPause calls it with false. When Google Play Services is
 * unavailable, onCreateView also starts a background push-token task.
 */
package com.galtalor.android.buzz.activity.dashboard.settings

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.DashboardActivityViewModel
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.databinding.FragmentSettingsBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import java.util.Locale
import androidx.lifecycle.ViewModelProvider

class SettingsFragment : LorvivikAbstractFragment() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    lateinit var binding: FragmentSettingsBinding
    var viewModel: SettingsFragmentViewModel? = null

    override fun getLayout(): Int
        = R.layout.fragment_settings

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // dataBinding comes from the base class and is read after super.onCreateView. The cast
        // expects the layout from getLayout, fragment_settings, to be the one inflated.
        binding = dataBinding as FragmentSettingsBinding
        val googleApi = GoogleApiAvailability.getInstance()
        // Without Google Play Services, run the background task unless the device is a Samsung one
        if (googleApi.isGooglePlayServicesAvailable(requireActivity()) != ConnectionResult.SUCCESS &&
            Build.MANUFACTURER.lowercase(Locale.getDefault()) != "samsung") {
            // The runnable runs on a new plain thread that is not tied to the fragment's
            // lifecycle, so it keeps running even if the fragment goes away.
            Thread(GetPushTokenRunnable()).start()
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is built between startNewToolbar and endNewToolbar. The title and back
        // components are added in between, in this order.
        ToolbarHelper.startNewToolbar(requireActivity())
        ToolbarHelper.addComponent(requireActivity(), R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(requireActivity(), getString(R.string.BM_001_txt_settings))
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.endNewToolbar(requireActivity())
        AnalyticsHub.getInstance().event(R.string.Screen_Settings)
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = SettingsAdapter()

        // rows is a BehaviorSubject, so this subscription gets the last list emitted by init
        // straight away, even if init emitted it before the view was created. The subscription is
        // added to compositeDisposable.
        viewModel?.rows.subscribe(compositeDisposable) { items ->
            binding.settingsRecyclerView.run {
                // Each emission reassigns a new layout manager and the same adapter instance, then
                // replaces the adapter's items.
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
                adapter.invalidateItems(items)
            }
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // The settings view model is scoped to this fragment, while DashboardActivityViewModel is
        // scoped to the activity, so it is the instance the dashboard shares. It is passed to init
        // so that selections can be forwarded there.
        viewModel = ViewModelProvider(this)[SettingsFragmentViewModel::class.java]
        val googleApi = GoogleApiAvailability.getInstance()
        // With no attached activity, init is skipped. No rows are emitted, and viewModel is
        // returned without a dashboard link.
        activity?.let {
            val dashboardViewModel = ViewModelProvider(it)[DashboardActivityViewModel::class.java]
            viewModel?.init(
                LorvivikProtect.getCurrentSite(),
                LorvivikProtect.getData(),
                googleApi.isGooglePlayServicesAvailable(it),
                ApplicationConfig.isToonBranding,
                ApplicationConfig.isIloBranding(),
                dashboardViewModel
            )
        }
        return viewModel
    }
}
