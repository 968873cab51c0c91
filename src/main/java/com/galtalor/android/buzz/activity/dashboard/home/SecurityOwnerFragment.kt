/*
 * Owner dashboard screen that shows the current site's protection state and keeps it up to date
 * from two sources: site data pushed through onSiteDataUpdate and websocket messages handled by
 * onWsMsg. Both paths end with updateDiagnosisStatus followed by updateOfflineUI, so the diagnosis
 * and offline views are redrawn in the same order. onCreateView obtains the binding, attachViews
 * copies its views into the lateinit fields, and onViewCreated then subscribes to the site
 * websocket on the main thread; that subscription is disposed in onDestroy. Each resume logs a
 * debounced screen event and may register this phone's geofence.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.analytics.ViewClickHandler
import app.callbacks.SecurityOwnerClickListener

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.AbstractDashboardActivity
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.GeofenceRepository
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.widget.PieCircleProgressWidget
import com.galtalor.android.buzz.common.widget.PieProgressWidget
import com.galtalor.android.buzz.common.widget.ProtectPieWidget
import com.galtalor.android.buzz.common.widget.UsersListWidget
import com.galtalor.android.buzz.databinding.FragmentDashboardMhaOwnerBinding
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.LorvivikProtectGeofence
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceTestingStatus

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

class SecurityOwnerFragment : AbstractSecurityFragment() {
    /**
     * These lateinit views are assigned only in attachViews; reading any of them before that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var protectPie: ProtectPieWidget
    lateinit var circleProgress: PieCircleProgressWidget
    lateinit var progressPie: PieProgressWidget
    lateinit var usersList: UsersListWidget
    lateinit var containerGlobalTesting: ViewGroup
    override lateinit var mTextProtect: TextView
    override lateinit var mTextStatus: TextView
    /**
     * Kept so onDestroy can dispose the websocket subscription created in onViewCreated.
     */
    private var webSocketSubscription2: Disposable? = null
    lateinit var binding: FragmentDashboardMhaOwnerBinding

    /**
     * Does nothing without a current site. Otherwise presence messages trigger a full refresh, a
     * testing-status message copies its diagnosis into the site first, and then every message,
     * including null or an unknown key, reapplies diagnosis and offline state.
     */
    internal fun onWsMsg(wsMsg: WsMsg?) {
        LorvivikProtect.getCurrentSite()?.let { site ->
            when (wsMsg?.key) {
                "presence_in", "presence_out" -> {
                    onRefresh()
                }
                "site.device.testing.status" -> {
                    // The cast relies on this key only ever arriving as a
                    // WsMsgDeviceTestingStatus; any other type throws ClassCastException here.
                    site.diagnosis = (wsMsg as WsMsgDeviceTestingStatus).diagnosis
                    refreshGlobalTesting(
                        site,
                        mTextProtect,
                        mTextStatus,
                        containerGlobalTesting,
                        binding.includeContainerGlobaltestingAttention.textViewWarningMessage
                    )
                }
            }
            updateDiagnosisStatus(site)
            updateOfflineUI(
                site,
                binding.containerFob,
                binding.containerOffline,
                binding.textOffline,
                binding.lastUpdateDate,
                binding.moreInfo,
                usersList,
                binding.textProtect,
                binding.textStatus
            )
        }
    }

    override fun attachViews() {
        mTextProtect = binding.textProtect
        mTextStatus = binding.textStatus
        protectPie = binding.protectPie
        circleProgress = binding.progressCircle
        progressPie = binding.progressPie
        usersList = binding.userslist
        containerGlobalTesting = binding.includeContainerGlobaltestingAttention.containerGlobaltestingAttention
    }

    /**
     * Only HKP sites are handled. Each known mainStatus swaps the status icon and pie, sets the
     * warning text and click target, and yields a test identifier; any other status returns null
     * and leaves the views as they were.
     */
    private fun updateDiagnosisStatus(site: LorvivikProtectSite) {
        if (site.isHkp) {
            val testIdentifier: LorvivikViewTestIdentifier? = when (site.diagnosis.mainStatus) {
                "device-offline" -> {
                    initGWDisconnect()
                    val testFailIdentifier = LorvivikViewTestIdentifier(R.string.dashboard_status_hkp_gateway_disconnected)
                    containerGlobalTesting.setOnClickListener(ViewClickHandler(this, site))
                    testFailIdentifier
                }
                "device-warning" -> {
                    initWarningStatus()
                    val testFailIdentifier = LorvivikViewTestIdentifier(R.string.dashboard_status_diagnostic_warning)
                    containerGlobalTesting.setOnClickListener(SecurityOwnerClickListener(this, 0))
                    testFailIdentifier
                }
                "master-update-in-progress" -> {
                    // Read once before the block; it is null when the fragment is detached, so the
                    // warning text becomes null.
                    val context = context
                    binding.run {
                        protectStatus.visibility = View.VISIBLE
                        protectStatus.setImageRes(R.drawable.update_inprogress)
                        protectPie.visibility = View.GONE
                        includeContainerGlobaltestingAttention.textViewWarningMessage.text = context?.getText(R.string.hkp_alert_disconnected)
                        // Inside binding.run, this is the binding, so the fragment has to be
                        // named explicitly.
                        containerGlobalTesting.setOnClickListener(SecurityOwnerClickListener(this@SecurityOwnerFragment, 1))
                        LorvivikViewTestIdentifier(R.string.dashboard_status_diagnostic_warning)
                    }
                }
                else -> null
            }
            // The identifier is exposed as the warning text's contentDescription, and only when
            // both a context and an identifier exist.
            context?.let {
                testIdentifier?.getIdString(it)?.let { identifier ->
                    binding.includeContainerGlobaltestingAttention.textViewWarningMessage.contentDescription = identifier
                }
            }
        }
    }

    private fun initWarningStatus() {
        binding.protectStatus.visibility = View.INVISIBLE
        binding.protectPie.visibility = View.VISIBLE
        binding.includeContainerGlobaltestingAttention.textViewWarningMessage.text = context?.getText(R.string.hkp_alert_status_elements_default)
    }

    private fun initGWDisconnect() {
        val context = context
        binding.apply {
            protectStatus.visibility = View.VISIBLE
            protectPie.visibility = View.GONE
            protectStatus.setImageRes(R.drawable.hkp_illus_no_wifi)
            includeContainerGlobaltestingAttention.textViewWarningMessage.text = context?.getText(R.string.hkp_alert_disconnected)
        }
    }

    override fun getLayout() = R.layout.fragment_dashboard_mha_owner

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast holds only while getLayout returns the layout this binding class is generated
        // from.
        binding = dataBinding as FragmentDashboardMhaOwnerBinding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        webSocketSubscription2?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // The screen event is sent only when debounce returns a non-null handler for this key and
        // its 3000 ms window; phone registration runs on every resume with a current site.
        LorvivikProtect.getCurrentSite()?.let { site ->
            AnalyticsHub.getInstance()
                .debounce(
                    R.string.Screen_Dashboard_Owner_TypeA,
                    3000L
                )
                ?.event(R.string.Screen_Dashboard_Owner_TypeA, site.securityLevel)
            registerPhoneMetaData(site)
        }
    }

    /**
     * Registers this phone's id against the user's geofence only when no phone id is stored yet
     * and the user shares presence.
     */
    private fun registerPhoneMetaData(currentSite: LorvivikProtectSite) {
        val user = LorvivikProtect.getData().user
        var geofence: LorvivikProtectGeofence? = null

        currentSite.getUser(user?.userId)?.let { currentUser ->
            if (currentUser.geofence.locationPhoneId.isNullOrEmpty() && currentUser.isDisplayMyPresence) {
                val currentGeofence = LorvivikProtectGeofence.createInstance(
                    currentUser.userId,
                    currentSite.siteId,
                    currentUser.geofence.latitude,
                    currentUser.geofence.longitude,
                    currentUser.geofence.radius,
                    currentUser.geofence.isTriggerEnter,
                    currentUser.geofence.isTriggerExit,
                    currentUser.geofence.isUseFobMonitoring,
                    currentUser.geofence.fobDeactivationStatus,
                    Utils.getPhoneId())
                // Fob-monitored geofences and ones at exactly 0.0/0.0 are skipped; for example
                // latitude 0.0 with longitude 2.3 is still registered, while 0.0/0.0 is not.
                if (!currentGeofence.isUseFobMonitoring &&
                    !((currentGeofence.latitude == 0.0) && (currentGeofence.longitude == 0.0))
                ) {
                    geofence = currentGeofence
                }
                geofence?.let {
                    GeofenceRepository(requireContext())
                        .registerPhoneId(it, currentSite, currentUser.userId)
                        .subscribe(object : ApiCallback<Any?>() {
                            override fun getTag(): String {
                                // The log tag depends on whether the host activity is an
                                // AbstractDashboardActivity.
                                return if (activity is AbstractDashboardActivity) "Buzz/DashboardActivity" else "Buzz/Dashboard"
                            }
                        })
                }
            }
        }
    }

    override fun onSiteDataUpdate(user: LorvivikProtectUser, currentSite: LorvivikProtectSite) {
        super.onSiteDataUpdate(user, currentSite)
        // The pie listener is attached before the widgets refresh with the new site data.
        setProtectPieListener(currentSite, protectPie, progressPie, circleProgress)
        protectPie.refresh(currentSite)
        usersList.refresh(currentSite)
        refreshGlobalTesting(
            currentSite,
            mTextProtect,
            mTextStatus,
            containerGlobalTesting,
            binding.includeContainerGlobaltestingAttention.textViewWarningMessage
        )
        // Runs after refreshGlobalTesting, so for HKP sites its warning text and click listener
        // are the last ones written to those views.
        updateDiagnosisStatus(currentSite)
        updateOfflineUI(
            currentSite,
            binding.containerFob,
            binding.containerOffline,
            binding.textOffline,
            binding.lastUpdateDate,
            binding.moreInfo,
            usersList,
            binding.textProtect,
            binding.textStatus
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (LorvivikProtect.getCurrentSite() != null) {
            initToolbar()
        }

        webSocketSubscription2 = LorvivikProtect.getWebSocketObservableForCurrentSite()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { wsMsg -> onWsMsg(wsMsg) }

        // Default click target; updateDiagnosisStatus replaces it for the three HKP statuses it
        // recognises.
        containerGlobalTesting.setOnClickListener(
            SecurityOwnerClickListener(this, 2)
        )
    }

    companion object {
        const val EXTRA_DATE: String = "date"
    }
}
