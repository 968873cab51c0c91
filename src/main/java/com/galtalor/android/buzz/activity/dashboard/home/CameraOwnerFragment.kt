/*
 * Shows the camera dashboard tab for a site owner, adding a privacy toggle, a global-testing
 * banner and live websocket updates on top of the base camera fragment. onCreateView stores the
 * typed binding, and attachViews hands its views to the fields that the base class and the
 * callbacks use. Each onSiteDataUpdate re-arms the privacy button from that site, redraws the
 * testing banner and protect text, and refreshes the list. Websocket messages from the
 * subscription made in onViewCreated go through the companion's onWebSocketMessage, and onDestroy
 * disposes that subscription.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.widget.StatusButton
import com.galtalor.android.buzz.databinding.FragmentDashboardMscOwnerBinding
import com.pnikosis.materialishprogress.ProgressWheel
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceTestingStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

class CameraOwnerFragment: AbstractCameraFragment() {

    override lateinit var mRecyclerView: RecyclerView

    override lateinit var mTextProtect: TextView
    override lateinit var mTextStatus: TextView

    lateinit var privacyButton: StatusButton
    lateinit var privacyProgress: ProgressWheel
    lateinit var containerGlobalTesting: ViewGroup

    val activeColorRes = R.color.white
    val inactiveColorRes = R.color.primary

    /**
     * Kept so onDestroy can end the websocket subscription; it stays null until onViewCreated
     * runs.
     */
    private var webSocketDisposable : Disposable? = null

    private lateinit var binding: FragmentDashboardMscOwnerBinding

    override fun getLayout() = R.layout.fragment_dashboard_msc_owner

    override fun attachViews() {
        mTextProtect = binding.textProtect
        mTextStatus = binding.textStatus
        mRecyclerView = binding.listCamera

        binding.switchProtectContainer
        privacyButton = binding.btnPrivacy
        privacyProgress = binding.progressPrivacy
        containerGlobalTesting = binding.includeContainerGlobaltestingAttention.containerGlobaltestingAttention
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The cast reads dataBinding after super.onCreateView returns, and binding must be set
        // before onSiteDataUpdate or the websocket handler reads it.
        binding = dataBinding as FragmentDashboardMscOwnerBinding

        return dataBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        webSocketDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Nothing is logged without a current site or its device list. A site with 2 or more video
        // devices logs the multi-camera event, and one with 1 or 0 logs the single one, each with
        // the site's security level.
        val site = LorvivikProtect.getCurrentSite() ?: return
        if(site.videoDevices == null) return
        if (site.videoDevices.size > 1) {
            AnalyticsHub.instance.event(R.string.Screen_Dashboard_Camera_Multi, LorvivikProtect.getCurrentSite().securityLevel)
        } else {
            AnalyticsHub.instance.event(R.string.Screen_Dashboard_Camera, LorvivikProtect.getCurrentSite().securityLevel)
        }
    }

    override fun onSiteDataUpdate(user: LorvivikProtectUser, currentSite: LorvivikProtectSite) {
        super.onSiteDataUpdate(user, currentSite)

        privacyButton.active = currentSite.isPrivacyActive
        // The listener captures this update's site and asks for the opposite state, so
        // isPrivacyActive true leads to setSitePrivacy(siteId, false, ...). Every update replaces
        // the listener, so a click acts on the latest site seen.
        val privacyChangeListener = View.OnClickListener {
            LorvivikProtect.setSitePrivacy(currentSite.siteId, !currentSite.isPrivacyActive, PrivacyChangeCallback(this))
        }
        privacyButton.setOnClickListener(privacyChangeListener)

        refreshGlobalTesting(
            currentSite,
            mTextProtect,
            mTextStatus,
            containerGlobalTesting,
            binding.includeContainerGlobaltestingAttention.textViewWarningMessage
        )

        refreshTextProtect(currentSite)

        mAdapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        if (LorvivikProtect.getCurrentSite() != null)
            initToolbar()

        // observeOn moves handling to the main thread because onWebSocketMessage updates views.
        webSocketDisposable = LorvivikProtect.getWebSocketObservableForCurrentSite()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { msg -> onWebSocketMessage(this, msg) }

        binding.includeContainerGlobaltestingAttention.containerGlobaltestingAttention.setOnClickListener {
            onGlobalTestingClick()
        }
    }

    // The global-testing banner opens the global test screen, as on the other owner tabs.
    fun onGlobalTestingClick() {
        dashboard.changeFragmentGlobalTesting()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        // Handles websocket messages that belong to the current site
        fun onWebSocketMessage(component: CameraOwnerFragment, msg: WsMsg?) {
            val currentSite = LorvivikProtect.getCurrentSite()
            // Messages that are null, that arrive with no current site, or that carry another
            // site's id are dropped before any view is touched.
            if (currentSite == null
                || msg == null
                || currentSite.siteId != msg.siteId
            ) return

            when (msg.key) {
                "site.device.testing.status" -> {
                    // The diagnosis is stored on the current site object before the banner is
                    // redrawn from it. The cast relies on messages with this key being
                    // WsMsgDeviceTestingStatus.
                    currentSite.diagnosis = (msg as WsMsgDeviceTestingStatus).diagnosis
                    component.refreshGlobalTesting(
                        currentSite,
                        component.mTextProtect,
                        component.mTextStatus,
                        component.containerGlobalTesting,
                        component.binding.includeContainerGlobaltestingAttention.textViewWarningMessage
                    )
                }

                "presence_in",
                "presence_out" -> {
                    // Presence changes reload through onRefresh, and any other key is ignored.
                    component.onRefresh()
                }
            }
        }
    }

}
