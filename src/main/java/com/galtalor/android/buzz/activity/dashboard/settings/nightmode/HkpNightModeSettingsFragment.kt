/*
 * Shows the current site's devices with night-mode switches and turns each switch change into an
 * API update. onCreateView builds the toolbar. onViewCreated wires the list adapter and its two
 * switch listeners, then registers the fragment as an API data listener. onDataUpdate rebuilds the
 * list from the current site. Every request is tagged with TAG and drives the swipe-refresh
 * spinner while it loads. onDestroyView cancels pending requests by that tag and unregisters the
 * listener, so requests and listener stay bounded by the view's lifetime.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nightmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.databinding.FragmentSettingsHkpNightModeBinding
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiDataListener
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.UpdaterHkpDeviceBehavior
import com.lorvivik.protect.sdk.model.UpdaterHkpDeviceBehaviorPartial
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetector
import com.lorvivik.protect.sdk.model.device.hkp.HkpGateway
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetector

/**
 * This fragment is used to manage the night mode settings of the site's devices.
 */
class HkpNightModeSettingsFragment : GaltalorFragment(), SwipeRefreshLayout.OnRefreshListener, ApiDataListener {

    companion object {
        /**
         * The TAG
         */
        const val TAG: String = "HkpNightModeSettingsFragment"
    }

    /**
     * View binding of the fragment layout
     */
    lateinit var binding: FragmentSettingsHkpNightModeBinding

    /**
     * HKP Night mode recycler view adapter
     */
    lateinit var adapter: HkpNightModeRecyclerView.HkpNightModeAdapter

    override fun getLayout(): Int {
        return R.layout.fragment_settings_hkp_night_mode
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The base onCreateView must run first, since the cast reads dataBinding, which the base
        // class presumably inflates from getLayout.
        binding = dataBinding as FragmentSettingsHkpNightModeBinding
        // The toolbar is built between startNewToolbar and endNewToolbar: a title layout, then a
        // back button, then the title text.
        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.setToolbarTitle(activity, getString(R.string.nightmode_title))
        ToolbarHelper.endNewToolbar(activity)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels in-flight calls tagged TAG, whose callbacks would otherwise touch binding after
        // the view is gone.
        LorvivikProtect.getApi().stopRequests(TAG)
        LorvivikProtect.getApi().unregisterApiDataListener(this)
    }

    override fun onPause() {
        super.onPause()

        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onRefresh() {
        // Without a current site, no request is sent.
        val site = LorvivikProtect.getCurrentSite() ?: return
        (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteDevices(site.siteId).subscribe(object : ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
            override fun getTag(): String {
                return TAG
            }

            override fun onApiLoading(isLoading: Boolean) {
                binding.swipeToRefresh.isRefreshing = isLoading
            }

            override fun onApiError(ex: ApiException) {
                handleServerFailure(ex)
            }

            // The device list in the response is not read here; the rows are drawn by onDataUpdate
            // from the current site.
            override fun onApiSuccess(galtalorDeviceGaltalorItems: LorvivikProtectItems<LorvivikProtectDevice>) {
                stopSwipeRefreshLayout(binding.swipeToRefresh)
            }
        })
    }

    override fun onResume() {
        super.onResume()

        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A row toggle is forwarded unchanged to updateDevice with the device and its new state.
        val onSwitchListener = object : HkpNightModeRecyclerView.OnSwitchListener {
            override fun onSwitch(device: LorvivikProtectDevice, enabled: Boolean) {
                updateDevice(device, enabled)
            }
        }

        val onSirensSwitchListener = object : HkpNightModeRecyclerView.OnSirensSwitchListener {
            override fun onSwitch(enabled: Boolean) {
                // The value is inverted. Switching on (enabled = true) sends
                // setIndoorSirenEnabled(false), and switching off sends true.
                changeSirenMode(!enabled)
            }
        }

        // The adapter receives the current site at creation; later changes reach it through
        // adapter.refresh in onDataUpdate.
        adapter = HkpNightModeRecyclerView.HkpNightModeAdapter(onSwitchListener, onSirensSwitchListener, LorvivikProtect.getCurrentSite())

        binding.listDevices.layoutManager = LinearLayoutManager(activity)
        binding.listDevices.setHasFixedSize(true)
        binding.listDevices.adapter = adapter

        binding.detectorsListSection.setViewModel(SimpleTextCellViewModel(R.string.hkp_mode_detecteurs_section_title, SimpleTextCell.Style.TITLE_SECTION))

        binding.swipeToRefresh.setColorSchemeResources(R.color.primary)
        binding.swipeToRefresh.setOnRefreshListener(this)

        // From here on, onDataUpdate can run; the matching unregister is in onDestroyView.
        LorvivikProtect.getApi().registerApiDataListener(this)
    }

    /**
     * Sends a partial behavior update that only changes the indoor siren flag of the site's first
     * HkpGateway. The checked value is already inverted by the caller.
     */
    private fun changeSirenMode(checked: Boolean) {
        val site = LorvivikProtect.getCurrentSite() ?: return
        // Throws NoSuchElementException if the site has no gateway
        val gateway = site.devices?.first {
            it is HkpGateway
        } ?: return
        // The gateway's own siteId is used here, while updateDevice uses the current site's id.
        LorvivikProtect.getApi().user.deviceChangeBehavior(gateway.siteId, gateway.deviceId, UpdaterHkpDeviceBehavior().setPartial(UpdaterHkpDeviceBehaviorPartial().setIndoorSirenEnabled(checked)))
            .subscribe(object : ApiCallback<Any>() {
                override fun getTag(): String {
                    return TAG
                }

                override fun onApiLoading(loading: Boolean) {
                    binding.swipeToRefresh.isRefreshing = loading
                }

                override fun onApiError(ex: ApiException) {
                    handleServerFailure(ex)
                }

                override fun onApiSuccess(t: Any?) {
                    stopSwipeRefreshLayout(binding.swipeToRefresh)
                }
            })
    }

    private fun updateDevice(device: LorvivikProtectDevice, checked: Boolean) {
        // Video devices change a night-mode flag through deviceChangeSettings. Every other device
        // type changes its behavior enabled flag through deviceChangeBehavior.
        when (device) {
            is LorvivikProtectDeviceVideo -> {
                val site = LorvivikProtect.getCurrentSite() ?: return
                // Sends only the night-mode flag, for example setNightModeEnabled(true) when the
                // switch is turned on.
                LorvivikProtect.getApi().user.deviceChangeSettings(site.siteId, device.deviceId, UpdaterDeviceSettings().setNightModeEnabled(checked))
                    .subscribe(object : ApiCallback<Any>() {
                        override fun getTag(): String {
                            return TAG
                        }

                        override fun onApiLoading(loading: Boolean) {
                            binding.swipeToRefresh.isRefreshing = loading
                        }

                        override fun onApiError(ex: ApiException) {
                            handleServerFailure(ex)
                        }

                        override fun onApiSuccess(t: Any?) {
                            stopSwipeRefreshLayout(binding.swipeToRefresh)
                        }
                    })
            }
            else -> {
                val site = LorvivikProtect.getCurrentSite() ?: return
                // The partial updater carries only the enabled flag, so the device's other
                // behavior fields are left out of the request.
                LorvivikProtect.getApi().user.deviceChangeBehavior(site.siteId, device.deviceId, UpdaterHkpDeviceBehavior().setPartial(UpdaterHkpDeviceBehaviorPartial().setEnabled(checked)))
                    .subscribe(object : ApiCallback<Any>() {
                        override fun getTag(): String {
                            return TAG
                        }

                        override fun onApiLoading(loading: Boolean) {
                            binding.swipeToRefresh.isRefreshing = loading
                        }

                        override fun onApiError(ex: ApiException) {
                            handleServerFailure(ex)
                        }

                        override fun onApiSuccess(t: Any?) {
                            stopSwipeRefreshLayout(binding.swipeToRefresh)
                        }
                    })
            }
        }
    }

    /**
     * fromCache is not used; cached and fresh data are handled the same way.
     */
    override fun onDataUpdate(data: GaltalorData?, fromCache: Boolean) {
        val site = LorvivikProtect.getCurrentSite() ?: return

        // Only display detectors section if the site own detectors
        binding.detectorsListSection.visibility = if (site.devices.any { it is HkpEntryDetector || it is HkpMotionDetector })
            View.VISIBLE
        else
            View.GONE
        // Runs after the section visibility is set; the adapter rebuilds its rows from the site
        // passed in.
        adapter.refresh(site)
    }
}
