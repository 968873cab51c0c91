/*
 * Runs a dashboard screen that binds its views and keeps the motion widget, SOS button and text,
 * status text and global-testing banner in step with site data and live site messages. A
 * web-socket subscription opened in onViewCreated passes messages on the main thread to an
 * EventDispatchConsumer and stays open until onDestroy. handleWebSocketMsg keeps only messages for
 * the current site, then refreshes the parent or the testing banner. sosAvailable is rewritten on
 * each site update and read by onResume to choose the screen event. MotionToggleCallback uses the
 * public view fields and helpers here after a toggle.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import app.analytics.DispatchClickListener
import app.analytics.ViewClickHandler
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.callbacks.GuestKidSecurityClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.alarm.hasValidOrRecentSecurityOrDomesticAlarm
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.widget.MotionDetectionWidget
import com.galtalor.android.buzz.databinding.FragmentDashboardMhaGuestkidVideoOnlyBinding
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceTestingStatus
import app.dispatch.TaskRunnable
import app.dispatch2.EventDispatchConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

class VideoOnlyGuestKidFragment : AbstractSecurityFragment() {

    /**
     * Assigned in onCreateView from the superclass's dataBinding, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDashboardMhaGuestkidVideoOnlyBinding

    var motionPending: Boolean = false

    lateinit var motionDetectionWidget: MotionDetectionWidget
    private lateinit var sosButton: ImageView
    lateinit var motionDetectionButtonText: TextView
    private lateinit var sendSosText: TextView

    override lateinit var mTextProtect: TextView
    override lateinit var mTextStatus: TextView
    private lateinit var containerGlobalTesting: ViewGroup
    /**
     * Starts true, so onResume logs the TypeB event until the first site update sets it from the
     * master device model.
     */
    private var sosAvailable = true

    val isSosAvailable: Boolean
        get() = sosAvailable

    private var webSocketDisposable: Disposable? = null
    override fun getLayout(): Int {
        return R.layout.fragment_dashboard_mha_guestkid_video_only
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a current site the toolbar is not set up, but the subscription below is still
        // opened.
        if (LorvivikProtect.getCurrentSite() != null) {
            initToolbar()
        }
        // Emissions are delivered on the Android main thread, where view updates must happen.
        webSocketDisposable = LorvivikProtect.getWebSocketObservableForCurrentSite()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EventDispatchConsumer(this))
        // testing fail
        binding.includeContainerGlobaltestingAttention.containerGlobaltestingAttention.setOnClickListener(DispatchClickListener(this))
    }

    /**
     * onSiteDataUpdate, refreshTextStatus and handleWebSocketMsg read these lateinit fields, so
     * this must run before any of them.
     */
    override fun attachViews() {
        mTextProtect = binding.textProtect
        mTextStatus = binding.textStatus
        containerGlobalTesting = binding.includeContainerGlobaltestingAttention.containerGlobaltestingAttention
        motionDetectionWidget = binding.motionDetectionWidget

        sosButton = binding.btnSos
        motionDetectionButtonText = binding.activateMotionButtonText
        sendSosText = binding.sendSosButtonText
    }



    /**
     * Only the exact string armed counts as on. Any other level, such as disarmed or null, gives
     * false, and TextUtils.equals tolerates null.
     */
    fun isMotionOn(securityLevel: String): Boolean {
        return TextUtils.equals(securityLevel, "armed")
    }


    /**
     * Returns silently when no site is selected. Only failures are handled here: the error goes to
     * handleServerFailure with a ViewClickHandler built from this fragment and the alarm type.
     */
    fun startAlarm(alarmType: String) {
        val lorvivikProtectSite = LorvivikProtect.getCurrentSite() ?: return
        LorvivikProtect.getApi().user.siteStartAlarm(lorvivikProtectSite.siteId, alarmType).subscribe(
            object : ApiCallback<Any>() {
                override fun getTag(): String {
                    return "Buzz/Dashboard"
                }

                override fun onApiError(ex: ApiException) {
                    this@VideoOnlyGuestKidFragment.handleServerFailure(ex, ViewClickHandler(this@VideoOnlyGuestKidFragment, alarmType))
                }
            })
    }

    /**
     * Posts a TaskRunnable for this fragment to the main looper 700 ms later and returns
     * Handler.postDelayed's result, which is true when the runnable was queued.
     */
    fun enableMotionButtonWithDelay(): Boolean {
        return Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(this), 700)
    }



    /**
     * super.onCreateView must run first because it supplies dataBinding. The cast to this screen's
     * binding type throws ClassCastException if another binding class is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentDashboardMhaGuestkidVideoOnlyBinding
        return dataBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        webSocketDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()

        val site = LorvivikProtect.getCurrentSite() ?: return

        // Each event passes through a 3000 ms debounce, and nothing is logged when debounce
        // returns null. TypeB is reported while SOS is available and TypeC otherwise, both with
        // the site's security level.
        if (sosAvailable) AnalyticsHub.getInstance()
            .debounce(R.string.Screen_Dashboard_Owner_TypeB, 3000)
            ?.event(
                R.string.Screen_Dashboard_Owner_TypeB,
                R.string.monitoring,
                site.securityLevel
            )
        else AnalyticsHub.getInstance()
            .debounce(R.string.Screen_Dashboard_Owner_TypeC, 3000)
            ?.event(
                R.string.Screen_Dashboard_Owner_TypeC,
                R.string.monitoring,
                site.securityLevel
            )
    }

    override fun refreshTextStatus(user: LorvivikProtectUser, currentSite: LorvivikProtectSite) {
        // The parent fills the status text only when the family profile is enabled and the site
        // has a valid or recent security or domestic alarm. Otherwise the text is hidden and left
        // unchanged.
        when (currentSite.profiles.isEnabled("family") && currentSite.hasValidOrRecentSecurityOrDomesticAlarm()) {
            true -> {
                mTextStatus.visibility = View.VISIBLE
                super.refreshTextStatus(user, currentSite)
            }
            false -> {
                mTextStatus.visibility = View.GONE
            }
        }
    }

    override fun onSiteDataUpdate(user: LorvivikProtectUser, currentSite: LorvivikProtectSite) {
        super.onSiteDataUpdate(user, currentSite)
        val securityLevel = currentSite.securityLevel
        motionDetectionWidget.refresh(isMotionOn(securityLevel))
        refreshGlobalTesting(
            currentSite, mTextProtect, mTextStatus, containerGlobalTesting, binding.includeContainerGlobaltestingAttention.textViewWarningMessage
        )
        // A missing master device or definition makes the id null, so the comparison below is
        // false and SOS is hidden.
        val masterDevice = currentSite.masterDevice
        val deviceDefinition = masterDevice?.deviceDefinition
        val deviceDefinitionId = deviceDefinition?.deviceDefinitionId
        // SOS is only offered with this master device model
        sosAvailable = deviceDefinitionId == "mss_aio_1"

        val onClickListener = GuestKidSecurityClickListener(this, currentSite)
        // A new listener bound to the site object just received is added on every site update.
        motionDetectionWidget.addOnClickListener(onClickListener)
        sosButton.visibility = if (sosAvailable) View.VISIBLE else View.GONE
        sendSosText.visibility = if (sosAvailable) View.VISIBLE else View.GONE
        sosButton.setOnClickListener(GuestKidSecurityClickListener(currentSite, this))
    }

    /**
     * Lets the companion object reach the parent's onRefresh, which cannot be called through super
     * from outside the instance.
     */
    private fun superOnRefresh() {
        super.onRefresh()
    }

    companion object {
        const val defaultValue = 0

        /**
         * Drops the message when no site is selected, when the message is null or when it belongs
         * to another site. Presence changes refresh the parent, a testing status redraws the
         * banner, and any other key is ignored.
         */
        fun handleWebSocketMsg(fragment: VideoOnlyGuestKidFragment, msg: WsMsg?) {
            val currentSite = LorvivikProtect.getCurrentSite() ?: return
            if (msg == null || msg.siteId != currentSite.siteId) {
                return
            }
            when (msg.key) {
                "presence_in", "presence_out" -> {
                    fragment.superOnRefresh()
                }
                "site.device.testing.status" -> {
                    // The diagnosis is written onto the cached current site. If the message is not
                    // a WsMsgDeviceTestingStatus, the safe cast yields null and the diagnosis is
                    // cleared.
                    currentSite.diagnosis = (msg as? WsMsgDeviceTestingStatus)?.diagnosis
                    fragment.refreshGlobalTesting(
                        currentSite, fragment.mTextProtect, fragment.mTextStatus, fragment.containerGlobalTesting, fragment.binding.includeContainerGlobaltestingAttention.textViewWarningMessage
                    )
                }
            }
        }
    }
}
