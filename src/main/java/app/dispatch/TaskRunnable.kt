/*
 * Wraps many small UI, media, network and installation actions as Runnables that can be posted or
 * scheduled and run later. Each public constructor accepts one target type and pairs it with a
 * fixed integer task id. run() switches on that id, casts the stored target back to that type and
 * performs the matching action. An instance holds only its id and target, so it can be run more
 * than once. Cases that touch views, toasts or snackbars follow Android's rule that such work runs
 * on the main thread.
 */
package app.dispatch

import android.content.Context
import android.media.MediaCodec
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.HandlerThread
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.google.firebase.analytics.FirebaseAnalytics
import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.activity.dashboard.DashboardActivityViewModel
import com.galtalor.android.buzz.activity.dashboard.home.VideoOnlyGuestKidFragment
import com.galtalor.android.buzz.activity.dashboard.home.VideoOnlyOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsLorvivikProtectCameraDetectionEditFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.pir.DeviceSettingsPirFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingOnGoingFragment
import com.galtalor.android.buzz.activity.dashboard.settings.alexa.AlexaSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsControlFragmentViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsFinalizeFragmentViewModel
import com.galtalor.android.buzz.activity.dashboard.users.CommunityListFragment
import com.galtalor.android.buzz.activity.installation.camera.pages.Page035_WifiList
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.activity.installation.link.InstallLinkPingCallback
import com.galtalor.android.buzz.activity.installation.link.InstallLinkPingTask
import com.galtalor.android.buzz.activity.installation.link.InstallLinkService
import com.galtalor.android.buzz.activity.installation.link.InstallLinkState
import com.galtalor.android.buzz.activity.installation.link.InstallLinkTestConnectionTask
import com.galtalor.android.buzz.databinding.FragmentDeviceGaltalorCameraDetectionEditLayoutBinding
import com.galtalor.android.mss.R
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.ApiRequestsGaltalor
import com.lorvivik.protect.sdk.ApiRequestsAutomation
import com.lorvivik.protect.sdk.model.GaltalorDeviceDetectionRegions
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import io.reactivex.rxjava3.core.Single
import java.util.Objects

/**
 * The primary constructor is private, so only the typed constructors below set taskId, and each
 * one sets the id whose branch casts to its own parameter type. The casts in run() therefore match
 * the stored target. An id with no branch would do nothing, since the when has no else.
 */
class TaskRunnable private constructor(private val taskId: Int, private val target: Any): Runnable {
    override fun run() {
        when(taskId){
            // MediaCodec.start() throws IllegalStateException unless the codec has already been
            // configured, so this must run after configuration.
            4->{
                val mediaCodec = target as MediaCodec
                mediaCodec.start()
            }
            // quit() stops the thread's looper without handling messages still queued, so work
            // posted to that thread before this point may never run.
            9->{
                (target as HandlerThread).quit()
            }
            15->{
                FirebaseAnalytics.getInstance(target as ApplicationBuzz).firebaseInstanceId
            }
            // Toast.makeText needs a thread with a Looper, so this case must run on such a thread,
            // for example the main thread. The message is the WsMsg's toString() after a fixed
            // prefix.
            16->{
                val msg = target as WsMsg
                Toast.makeText(ApplicationBuzz.getContext(), "Websocket : " + msg.toString(), Toast.LENGTH_LONG).show()
            }
            // The two block flags and the site-request flag are cleared together, so all three are
            // false again when this case finishes.
            17->{
                val dashboardActivityViewModel = target as DashboardActivityViewModel
                dashboardActivityViewModel.blockFragmentChange = false
                dashboardActivityViewModel.blockPopupDisplay = false
                dashboardActivityViewModel.siteDataRequested = false
            }
            18->{
                (target as VideoOnlyGuestKidFragment).motionPending = false
            }
            19->{
                (target as VideoOnlyOwnerFragment).hasLoaded = false
            }
            // Recomputes the state of the validate button and the error message from the zones on
            // screen. Nothing changes while the fragment's device is null.
            20->{
                val lorvivikProtectCameraDetectionEditFragment = target as DeviceSettingsLorvivikProtectCameraDetectionEditFragment
                val lorvivikProtectCameraDetectionEditFragmentBinding: FragmentDeviceGaltalorCameraDetectionEditLayoutBinding = lorvivikProtectCameraDetectionEditFragment.binding
                val caseMap: GaltalorDeviceDetectionRegions = lorvivikProtectCameraDetectionEditFragmentBinding.detectionZonesContainer.toRegions()
                val device: LorvivikProtectDeviceJson? = lorvivikProtectCameraDetectionEditFragment.device
                if (device != null) {
                    // Regions count as changed when the saved global detection regions are not
                    // equal to the ones read from the view.
                    val regionsChanged: Boolean = device.settings.getGlobal().getDetectionRegions() != caseMap
                    val hasActiveCase: Boolean = caseMap.hasOneCaseActive()
                    // The error shows only when no case is active, and INVISIBLE keeps its layout
                    // space.
                    lorvivikProtectCameraDetectionEditFragment.binding.errorMsg.setVisibility(if (hasActiveCase) View.INVISIBLE else View.VISIBLE)
                    // Validation needs both conditions. Unchanged regions with one active case
                    // leave it disabled. Changed regions with no active case also leave it
                    // disabled, and the error message shows.
                    val canValidate = regionsChanged && hasActiveCase
                    lorvivikProtectCameraDetectionEditFragment.setValidateEnabled(canValidate)
                }
            }
            // Shows the PIR settings info text as a snackbar. Nothing happens if the fragment has
            // no activity.
            21->{
                val pageSettingsPirFragment = target as DeviceSettingsPirFragment
                val lorvivikActivity = pageSettingsPirFragment.getLorvivikActivity()
                if (lorvivikActivity != null) {
                    val infoMessage: String = pageSettingsPirFragment.getString(R.string.setting_pir_toast)
                    lorvivikActivity.snackbarInfo(infoMessage)
                }
            }
            22->{
                (target as RTSRemoteUnpairingOnGoingFragment).onBackPressedDelegate()
            }
            23->{
                val alexaForKeypadSettingsFragment = target as AlexaSettingsFragment
                // The flag on the activity is checked and then cleared, so the passcode
                // confirmation snackbar appears once for each code change, not on every run.
                if (alexaForKeypadSettingsFragment.getAlexaActivity() != null && alexaForKeypadSettingsFragment.getAlexaActivity()!!.didUserChangeCode()) {
                    alexaForKeypadSettingsFragment.getAlexaActivity()!!.userChangedCode = false
                    alexaForKeypadSettingsFragment.getAlexaActivity()!!.snackbarInfo(
                        alexaForKeypadSettingsFragment.getString(
                            R.string.alexa_menu_changePasscode_validation
                        )
                    )
                }
            }
            // Requests the site's device scenarios and hands the result to the view model's
            // InvalidateScenarioInfoCallback. A null site, site id, API, automation client or
            // Single at any step ends the case silently, with no request made.
            24->{
                val scenariosSettingsControlFragmentViewModel = target as ScenariosSettingsControlFragmentViewModel
                val currentSite: LorvivikProtectSite? = scenariosSettingsControlFragmentViewModel.getCurrentSite()
                if (currentSite != null) {
                    val siteId: String? = currentSite.getSiteId()
                    if (siteId != null) {
                        val galtalorApi: ApiRequestsGaltalor? = scenariosSettingsControlFragmentViewModel.getGaltalorApi()
                        if (galtalorApi != null) {
                            val automation: ApiRequestsAutomation? = galtalorApi.automation
                            if (automation != null) {
                                val dataModelDeviceScenarios: Single<List<Device>?>? =
                                    automation.getDataModelDeviceScenarios(siteId)
                                if (dataModelDeviceScenarios != null) {
                                    dataModelDeviceScenarios.subscribe(
                                        scenariosSettingsControlFragmentViewModel.InvalidateScenarioInfoCallback(
                                            scenariosSettingsControlFragmentViewModel
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Same request chain as case 24, but the result goes to CheckOnTimeoutCallback on the
            // finalize view model. Any null along the chain skips the request.
            25->{
                val scenariosSettingsFinalizeFragmentViewModel = target as ScenariosSettingsFinalizeFragmentViewModel
                val currentSite: LorvivikProtectSite? = scenariosSettingsFinalizeFragmentViewModel.getCurrentSite()
                if (currentSite != null) {
                    val siteId: String? = currentSite.getSiteId()
                    if (siteId != null) {
                        val galtalorApi: ApiRequestsGaltalor? = scenariosSettingsFinalizeFragmentViewModel.getGaltalorApi()
                        if (galtalorApi != null) {
                            val automation: ApiRequestsAutomation? = galtalorApi.automation
                            if (automation != null) {
                                val dataModelDeviceScenarios: Single<List<Device>?>? =
                                    automation.getDataModelDeviceScenarios(siteId)
                                if (dataModelDeviceScenarios != null) {
                                    dataModelDeviceScenarios.subscribe(
                                        scenariosSettingsFinalizeFragmentViewModel.CheckOnTimeoutCallback(
                                            scenariosSettingsFinalizeFragmentViewModel
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            26->{
                (target as CommunityListFragment).explainMore()
            }
            // Stops the pull-to-refresh spinner, but only while the fragment is visible and a
            // refresh is actually in progress.
            27->{
                val pageWifiListFragment = target as Page035_WifiList
                if (pageWifiListFragment.isVisible() && pageWifiListFragment.binding.swipeRefresh.isRefreshing()) {
                    pageWifiListFragment.binding.swipeRefresh.setRefreshing(false)
                }
            }
            // Binds the whole process to a Wi-Fi network, resets the link step and fires the
            // connection test event.
            28->{
                val task = target as InstallLinkTestConnectionTask
                val installService: InstallService<*, *> = task.service
                Objects.toString((installService.getState() as InstallLinkState).selectedScanResult)
                val service = task.service
                //Force network
                Objects.requireNonNull(service.wifiModule)
                val connectivityManager: ConnectivityManager? =
                    service.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                if (connectivityManager != null) {
                    // Only Wi-Fi networks can be bound. bindProcessToNetwork replaces any earlier
                    // binding, so if several networks match, the last match in getAllNetworks()
                    // order stays bound.
                    for (network: Network in connectivityManager.getAllNetworks()) {
                        val networkInfo = connectivityManager.getNetworkInfo(network)
                        if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            // SDK_INT above O_MR1 means API 28 or newer. There, a Wi-Fi network
                            // with empty extra info is bound without any name check. Below API 28,
                            // or when extra info is present, the network is bound only if its
                            // extra info contains one of the two access point names; orEmpty()
                            // turns null extra info into "", which matches neither.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1 && TextUtils.isEmpty(
                                    networkInfo.getExtraInfo()
                                )
                            ) {
                                connectivityManager.bindProcessToNetwork(network)
                            } else if (networkInfo.getExtraInfo().orEmpty().contains("Galtalor Security AP")
                                || networkInfo.getExtraInfo().orEmpty().contains("LorvivikHomeAlarm AP")
                            ) {
                                Objects.toString(connectivityManager.getNetworkInfo(network))
                                connectivityManager.bindProcessToNetwork(network)
                            }
                        } else {
                            Objects.toString(connectivityManager.getNetworkInfo(network))
                        }
                    }
                    val defaultNetwork: Network? = connectivityManager.getActiveNetwork()
                    Objects.toString(connectivityManager.getNetworkInfo(defaultNetwork))
                }
                // The link step is reset to 0 before the event fires, so whatever handles
                // "test.connection.link" starts from step 0.
                task.service.getState().linkStep = 0
                task.service.fireEvent(
                    "test.connection.link",
                    null
                )
            }
            // Sends a ping through the service's short-timeout client using InstallService's retry
            // helper, and the result goes to an InstallLinkPingCallback for this task.
            29->{
                val task = target as InstallLinkPingTask
                val service = task.service
                // The ping URL is read from the system property "lorvivik.ping.url". If that
                // property is unset, the fixed default is used.
                InstallLinkService.enqueueWithRetry(
                    service,
                    service.shortTimeoutClient, System.getProperty("lorvivik.ping.url", "https://api.example"),
                    0, 5, InstallLinkPingCallback(task)
                )
            }
        }
    }

    /**
     * Each of these constructors fixes the task id for its target type. Adding a new action takes
     * both a new constructor and a matching branch in run().
     */
    constructor(target:InstallLinkPingTask):this(29,target)

    constructor(target:InstallLinkTestConnectionTask):this(28,target)

    constructor(target:Page035_WifiList):this(27,target)

    constructor(target:CommunityListFragment):this(26,target)

    /**
     * Both scenario view models get their own constructor and id. Their branches make the same
     * request but pass the result to different callbacks.
     */
    constructor(target:ScenariosSettingsFinalizeFragmentViewModel):this(25,target)
    constructor(target:ScenariosSettingsControlFragmentViewModel):this(24,target)
    constructor(target:AlexaSettingsFragment):this(23,target)
    constructor(target:RTSRemoteUnpairingOnGoingFragment):this(22,target)
    constructor(target:DeviceSettingsPirFragment):this(21,target)
    constructor(target:DeviceSettingsLorvivikProtectCameraDetectionEditFragment):this(20,target)

    constructor(target:VideoOnlyOwnerFragment):this(19,target)

    constructor(target:VideoOnlyGuestKidFragment):this(18,target)

    /**
     * The dashboard view model, the websocket message and the application object share the ids 17
     * to 15 in descending order. Each id selects a different branch in run().
     */
    constructor(target:DashboardActivityViewModel):this(17,target)
    constructor(target:WsMsg):this(16,target)
    constructor(target:ApplicationBuzz):this(15,target)
    constructor(target:HandlerThread):this(9,target)
    /**
     * The media codec and handler thread cases use ids 4 and 9. Their branches only start the
     * codec or quit the thread.
     */
    constructor(target:MediaCodec):this(4,target)

}
