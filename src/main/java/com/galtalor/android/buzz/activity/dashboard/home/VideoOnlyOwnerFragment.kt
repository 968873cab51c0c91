/*
 * Runs an owner dashboard screen with a motion-detection widget, a user list, a global-testing
 * banner and an SOS button. onCreateView casts the superclass's data binding, and onViewCreated
 * wires pull-to-refresh and subscribes to the current site's websocket on the main thread. Pushed
 * messages go through handleWsMessage, and full site updates go through onSiteDataUpdate, which
 * also recomputes motion_on. That flag decides SOS visibility and which analytics screen onResume
 * reports. SiteSecurityLevelCallback reads isMotionOn, motionDetectionWidget and
 * enableMotionButtonWithDelay from this fragment after a security-level change.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.analytics.DispatchClickListener
import app.analytics.ViewClickHandler
import app.callbacks.OwnerSecurityClickListener
import app.dispatch.TaskRunnable
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.widget.MotionDetectionWidget
import com.galtalor.android.buzz.common.widget.UsersListWidget
import com.galtalor.android.buzz.databinding.FragmentDashboardMhaOwnerVideoOnlyBinding
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceTestingStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

class VideoOnlyOwnerFragment : AbstractSecurityFragment() {

    private lateinit var usersListWidget: UsersListWidget
    private lateinit var containerGlobalTesting: ViewGroup
    private lateinit var sosButton: ImageView

    /**
     * Created in onViewCreated and disposed in onDestroy, so websocket messages stop reaching
     * handleWsMessage once the fragment is destroyed.
     */
    private var websocketSubscription: Disposable? = null

    override lateinit var mTextProtect: TextView
    override lateinit var mTextStatus: TextView
    var hasLoaded = false
    /**
     * Starts true until the first onSiteDataUpdate. It then holds true only for the two master
     * device definition ids checked there.
     */
    private var motion_on = true

    /** The SOS button shows only for the master devices that hold a siren. */
    val isSosAvailable: Boolean
        get() = motion_on

    private lateinit var binding: FragmentDashboardMhaOwnerVideoOnlyBinding
    lateinit var motionDetectionWidget: MotionDetectionWidget

    /**
     * Messages are ignored when null, when no current site exists, or when their siteId differs
     * from the current site. Only the testing-status and presence keys are acted on.
     */
    internal fun handleWsMessage(msg: WsMsg?) {
        LorvivikProtect.getCurrentSite()?.let { currentSite ->
            if (msg != null && msg.siteId == currentSite.siteId) {
                if (msg.key == "site.device.testing.status") {
                    // The diagnosis is stored on the cached site before the banner is redrawn, so
                    // the redraw reads the new value. If the message is not a
                    // WsMsgDeviceTestingStatus, the diagnosis becomes null.
                    currentSite.diagnosis = (msg as? WsMsgDeviceTestingStatus)?.diagnosis
                    super.refreshGlobalTesting(
                        currentSite,
                        mTextProtect,
                        mTextStatus,
                        containerGlobalTesting,
                        binding.includeContainerGlobaltestingAttention.textViewWarningMessage
                    )
                } else if (msg.key == "presence_in" || msg.key == "presence_out") {
                    super.onRefresh()
                }
            }
        }
    }

    /**
     * Posts TaskRunnable to the main looper 700 ms later and returns postDelayed's Boolean result.
     */
    internal fun enableMotionButtonWithDelay() =
        Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(this), 700L)

    /**
     * Fills the lateinit view fields from binding. binding must already be set by onCreateView,
     * and reading these fields earlier throws UninitializedPropertyAccessException.
     */
    override fun attachViews() {
        mTextProtect = binding.textProtect
        mTextStatus = binding.textStatus

        val commonBinding = binding.includeContainerGlobaltestingAttention
        usersListWidget = binding.userslist
        containerGlobalTesting = commonBinding.containerGlobaltestingAttention
        motionDetectionWidget = binding.motionDetectionWidget
        sosButton = binding.btnSos
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast throws ClassCastException if the superclass's dataBinding is not of this
        // layout's binding type.
        binding = dataBinding as FragmentDashboardMhaOwnerVideoOnlyBinding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        websocketSubscription?.dispose()
    }

    /**
     * TextUtils.equals accepts nulls, so only the exact string "armed" gives true. "disarmed", any
     * other value and null all give false.
     */
    fun isMotionOn(securityLevel: String) = TextUtils.equals(securityLevel, "armed")


    fun startAlarm(alarmType: String) {
        LorvivikProtect.getCurrentSite()?.run {
            LorvivikProtect.getApi().user.siteStartAlarm(siteId, alarmType)
                .subscribe(object : ApiCallback<Any>() {
                    override fun onApiError(ex: ApiException) {
                        // Only failures are handled; a successful alarm start does nothing here.
                        // The failure handler gets a ViewClickHandler built from this fragment and
                        // the same alarmType.
                        handleServerFailure(ex, ViewClickHandler(this@VideoOnlyOwnerFragment, alarmType))
                    }

                    override fun getTag() = "Buzz/Dashboard"
                })
        }
    }

    override fun onSiteDataUpdate(user: LorvivikProtectUser, currentSite: LorvivikProtectSite) {

        super.onSiteDataUpdate(user, currentSite)
        motionDetectionWidget.refresh(isMotionOn(currentSite.securityLevel))
        usersListWidget.refresh(currentSite)
        super.refreshGlobalTesting(
            currentSite,
            mTextProtect,
            mTextStatus,
            containerGlobalTesting,
            binding.includeContainerGlobaltestingAttention.textViewWarningMessage
        )

        // The safe-call chain makes a site without a master device or definition yield false. For
        // example, a definition id of "sp_outdoor_cam1" yields true and shows the SOS button.
        motion_on = currentSite.masterDevice?.deviceDefinition?.deviceDefinitionId == "mss_aio_1" || currentSite.masterDevice?.deviceDefinition?.deviceDefinitionId == "sp_outdoor_cam1"
        motionDetectionWidget.addOnClickListener(OwnerSecurityClickListener(this, currentSite))

        if (!motion_on) {
            sosButton.visibility = View.GONE
        } else {
            sosButton.visibility = View.VISIBLE
        }

        // This constructor takes the site first and the fragment second, the reverse of the motion
        // widget's listener above.
        sosButton.setOnClickListener(OwnerSecurityClickListener(currentSite, this@VideoOnlyOwnerFragment))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both fields are assigned before super.onViewCreated, so that call already finds them
        // set.
        super.mPullToRefresh = binding.swipeToRefresh
        super.mProgress = binding.progress
        setupPullToRefresh(binding.swipeToRefresh)
        super.onViewCreated(view, savedInstanceState)
        LorvivikProtect.getCurrentSite()?.let {

            initToolbar()
        }

        // Observed on the main thread because handleWsMessage updates views.
        websocketSubscription = LorvivikProtect.getWebSocketObservableForCurrentSite()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { msg -> handleWsMessage(msg) }

        containerGlobalTesting.setOnClickListener(DispatchClickListener(this@VideoOnlyOwnerFragment))
    }

    override fun onResume() {
        super.onResume()
        LorvivikProtect.getCurrentSite()?.let {
            // The motion_on value from the last site update selects the TypeB or TypeC screen
            // name. Each event is sent only when debounce, with its 3000 ms window, returns
            // non-null.
            if(motion_on) {
                AnalyticsHub.getInstance().debounce(R.string.Screen_Dashboard_Owner_TypeB, 3000L)?.run {
                    event(R.string.Screen_Dashboard_Owner_TypeB, R.string.monitoring, it.getSecurityLevel())
                }
            }
            else {
                AnalyticsHub.getInstance().debounce(R.string.Screen_Dashboard_Owner_TypeC, 3000L)?.run {
                    event(R.string.Screen_Dashboard_Owner_TypeC, R.string.monitoring, it.getSecurityLevel())
                }
            }
        }
    }

    override fun getLayout(): Int
        = R.layout.fragment_dashboard_mha_owner_video_only



    override fun refreshTextProtect(currentSite: LorvivikProtectSite) {
        // "disarmed" and "armed" each set the status text and an accessibility description. Any
        // other level leaves the text unchanged and verboseId null.
        val verboseId: LorvivikViewTestIdentifier? = when {
            currentSite.securityLevel == "disarmed" -> {
                mTextProtect.setText(R.string.DashboardMSC_state_title2)
                mTextProtect.contentDescription = getString(R.string.dashboard_protection_monitoring_deactivated)
                LorvivikViewTestIdentifier(R.string.dashboard_protection_monitoring_deactivated)

            }
            currentSite.securityLevel == "armed" -> {

                mTextProtect.setText(R.string.DashboardMSC_state_title1)
                mTextProtect.contentDescription =  getString(R.string.dashboard_protection_monitoring_activated)
                LorvivikViewTestIdentifier(R.string.dashboard_protection_monitoring_activated)
            }
            else -> null
        }
        // When the test identifier resolves to a non-null string, it replaces the
        // contentDescription just set.
        verboseId?.getIdString(requireContext())?.let { mTextProtect.contentDescription = it }
    }

    companion object {
        const val DEFAULT_STATE2 = 0
    }
}
