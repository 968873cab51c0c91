/*
 * Builds the error screen for a failed Link2Plus installation. Each state update picks one layout
 * from the device status code: an illustration, a title and text, a primary button, a toolbar and
 * an optional secondary button. It also logs a screen analytics event and publishes the layout
 * through errorViewModel for data binding. Button presses either post a keyed install event on the
 * default EventBus or emit on one of the public BehaviorSubjects that a view layer subscribes to.
 * onStateChanged must run before either uninstall action can emit a site/device pair, because it
 * is what stores deviceId.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallBLEDeviceService
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusService
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusState
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.ble.gsm.GSMState
import com.galtalor.android.buzz.common.ble.setup.DeviceState
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import app.analytics.InstallEventPoster
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus

class Page100_InstallFailViewModel : LorvivikViewModel(TAG) {

    companion object {
        /**
         * Passed to the LorvivikViewModel constructor as this view model's tag.
         */
        const val TAG = "Page100_InstallFailVM"
    }

    /**
     * Overwritten on every state change, including with null. While it is null, both uninstall
     * actions fall back to quitting without confirmation.
     */
    var deviceId: String? = null
    var isWiFiChangedMode: Boolean = false

    /**
     * These subjects only ever receive true, so the value means just "clicked". Being
     * BehaviorSubjects, they replay the last click to any subscriber that attaches later.
     */
    val onQuitClickEvent = BehaviorSubject.create<Boolean>()
    val onQuitWithoutConfirmationClickEvent = BehaviorSubject.create<Boolean>()
    val onQuitAfterCheckDeviceUninstalledClickEvent = BehaviorSubject.create<Boolean>()
    /**
     * Carries the site id first and the device id second, taken from currentSite and deviceId at
     * click time.
     */
    val onRetrySetupWithUninstall = BehaviorSubject.create<Pair<String, String>>()
    val onExitWithUninstall = BehaviorSubject.create<Pair<String, String>>()
    /**
     * Click handlers are stored as fields so one instance can be handed to several layouts and to
     * the shared toolbar.
     */
    private val onQuitClick: () -> Unit = { onQuitClickEvent.onNext(true) }
    private val onQuitWithoutConfirmationClick: () -> Unit = { onQuitWithoutConfirmationClickEvent.onNext(true) }
    private val onQuitAfterCheckDeviceUninstalledClick: () -> Unit = { onQuitAfterCheckDeviceUninstalledClickEvent.onNext(true) }
    /**
     * Help, retry, GSM-test and change-network actions change no state here; each only posts its
     * string key as an install event on the default EventBus.
     */
    private val onHelpClick: () -> Unit = { InstallEventPoster.postInstallEvent("button.help", EventBus.getDefault()) }
    private val onRetryFromSetupClick: () -> Unit = { InstallEventPoster.postInstallEvent("install.check.ready", EventBus.getDefault()) }
    private val onRetryFromBeginningClick: () -> Unit = { InstallEventPoster.postInstallEvent("install.retry", EventBus.getDefault()) }
    private val onTestGSMClick: () -> Unit = { InstallEventPoster.postInstallEvent("button.gsm.test", EventBus.getDefault()) }
    private val onChangeNetworkClick: () -> Unit = { InstallEventPoster.postInstallEvent("button.change.network", EventBus.getDefault()) }
    /**
     * Shared toolbar reused by most branches: the close icon takes the ordinary quit path and the
     * help icon posts the help event.
     */
    private val toolbarViewModel = ToolbarViewModel(R.drawable.ic_rsz_nav_close, onQuitClick, R.drawable.ic_header_help, onHelpClick, isAlternativeBackgroundMode = true)


    /**
     * Layout shown before any state arrives: the BLE error with a retry-from-setup button. Unlike
     * the shared toolbar, its toolbar omits the alternative background flag.
     */
    private var illustrationContentViewModel = IllustrationContentViewModel(R.drawable.illustration_installation_fail,
        TitleContentCellViewModel(R.string.Link2Plus_E3_Error_BLE_ttl, R.string.Link2Plus_E3_Error_BLE_txt),
        PrimaryButtonCellViewModel(R.string.Link2Plus_E3_Error_BLE_retry_btn, onRetryFromSetupClick),
        ToolbarViewModel(R.drawable.ic_rsz_nav_close, onQuitClick, R.drawable.ic_header_help, onHelpClick),
        BeltaDorViewModel(R.string.Link2Plus_E3_Error_BLE_quit_btn, onQuitClick))

    /**
     * Views bind to this field. onStateChanged replaces its value with a newly built layout each
     * time, so the binding always sees a changed value.
     */
    val errorViewModel = ObservableField(illustrationContentViewModel)

    /**
     * Rebuilds the whole layout from newState.deviceStatus. For example,
     * DeviceState.CONNECTION_BAD_PWD.id logs the bad-password screen event, then shows a primary
     * button that posts "button.change.network" and a secondary button that quits through
     * onQuitClickEvent.
     */
    fun onStateChanged(newState: InstallLink2PlusState) {
        deviceId = newState.deviceId
        isWiFiChangedMode = newState.wifiChangeMode

        // Status codes come from several sources: the BLE install service, the Link2Plus service,
        // DeviceState and GSMState ids. Kotlin's when takes the first matching branch, and any
        // unlisted status falls through to the generic install-fail layout.
        when (newState.deviceStatus) {
            InstallBLEDeviceService.NO_DEVICE_FOUND_STATUS -> {

                AnalyticsHub.getInstance().event(R.string.Screen_Error_LinkAdv_NoDeviceFound)

                illustrationContentViewModel = IllustrationContentViewModel(R.drawable.illustration_network_not_found,
                    TitleContentCellViewModel(R.string.Link2Plus_E1_Error_LinkNotDetected_ttl, R.string.Link2Plus_E1_Error_LinkNotDetected_txt),
                    PrimaryButtonCellViewModel(R.string.Link2Plus_E1_Error_LinkNotDetected_retry_btn, onRetryFromSetupClick),
                    toolbarViewModel,
                    BeltaDorViewModel(R.string.Link2Plus_E1_Error_LinkNotDetected_quit_btn, onQuitClick))
            }
            // No retry and no secondary button here. If the state asks for uninstall on exit, both
            // the primary button and the close icon use the quit-after-uninstall-check event;
            // otherwise they use the plain quit.
            InstallBLEDeviceService.TIMEOUT_STATUS -> {

                AnalyticsHub.getInstance().event(R.string.Screen_Error_LinkAdv_Timeout)

                illustrationContentViewModel = IllustrationContentViewModel(
                    R.drawable.illustration_installation_fail,
                    TitleContentCellViewModel(R.string.Link2Plus_E7_Error_other_ttl, R.string.Link2Plus_E7_Error_other_txt),
                    PrimaryButtonCellViewModel(R.string.Link2Plus_E7_Error_other_quit_btn, if (newState.shouldUninstallDeviceOnExit) onQuitAfterCheckDeviceUninstalledClick else onQuitClick),
                    ToolbarViewModel(R.drawable.ic_rsz_nav_close, if (newState.shouldUninstallDeviceOnExit) onQuitAfterCheckDeviceUninstalledClick else onQuitClick, R.drawable.ic_header_help, onHelpClick, isAlternativeBackgroundMode = true),
                    null)
            }
            // The primary button retries through an uninstall (see retrySetupWithUninstall). The
            // close icon and the secondary button both log the OTA quit analytics before emitting
            // the quit-after-uninstall-check event. The secondary button reuses the WiFi-not-found
            // quit label.
            InstallLink2PlusService.TIMEOUT_OTA_STATUS -> {
                AnalyticsHub.getInstance().event(R.string.Screen_Error_LinkAdv_OTA)

                illustrationContentViewModel = IllustrationContentViewModel(
                    R.drawable.illustration_installation_fail,
                    TitleContentCellViewModel(R.string.Link2Plus_E8_Error_Update_ttl, R.string.Link2Plus_E8_Error_Update_txt),
                    PrimaryButtonCellViewModel(R.string.Link2Plus_E8_Error_Update_retry_btn, {
                        retrySetupWithUninstall()
                    }),
                    ToolbarViewModel(R.drawable.ic_rsz_nav_close, {
                        AnalyticsHub.getInstance().event(R.string.Btn_LinkAdv_QuitError_OTA)
                        onQuitAfterCheckDeviceUninstalledClick()
                    }, R.drawable.ic_header_help, onHelpClick, isAlternativeBackgroundMode = true),
                    BeltaDorViewModel(R.string.Link2Plus_E4_Error_WiFiNotFound_quit_btn, {
                        AnalyticsHub.getInstance().event(R.string.Btn_LinkAdv_QuitError_OTA)
                        onQuitAfterCheckDeviceUninstalledClick()
                    }))
            }
            // Both the primary button and the close icon quit without confirmation, and no
            // secondary button is offered.
            InstallLink2PlusService.UNINSTALL_ERROR_STATUS -> {
                AnalyticsHub.getInstance().event(R.string.Screen_Error_LinkAdv_UninstallError)
                illustrationContentViewModel = IllustrationContentViewModel(R.drawable.illustration_installation_fail,
                    TitleContentCellViewModel(R.string.Link2Plus_Error_desinstall_ttl, R.string.Link2Plus_Error_desinstall_txt),
                    PrimaryButtonCellViewModel(R.string.Link2Plus_Error_desinstall_quit_btn, onQuitWithoutConfirmationClick),
                    ToolbarViewModel(R.drawable.ic_rsz_nav_close, onQuitWithoutConfirmationClick, R.drawable.ic_header_help, onHelpClick, isAlternativeBackgroundMode = true),
                    null)
            }
            // Same shape as the uninstall error above, with the retry-OTA texts and its own
            // analytics event.
            InstallLink2PlusService.UNINSTALL_ERROR_FOR_RETRY_STATUS -> {
                AnalyticsHub.getInstance().event(R.string.Screen_Error_LinkAdv_UninstallForRetry)
                illustrationContentViewModel = IllustrationContentViewModel(R.drawable.illustration_installation_fail,
                    TitleContentCellViewModel(R.string.Link2Plus_Error_retry_ota_ttl, R.string.Link2Plus_Error_retry_ota_txt),
                    PrimaryButtonCellViewModel(R.string.Link2Plus_Error_retry_ota_quit_btn, onQuitWithoutConfirmationClick),
                    ToolbarViewModel(R.drawable.ic_rsz_nav_close, onQuitWithoutConfirmationClick, R.drawable.ic_header_help, onHelpClick, isAlternativeBackgroundMode = true),
                    null)
            }
            // Uses a _txt resource as the title and the generic "other" error text as the body.
            // Retry posts "install.retry" rather than the setup check.
            InstallLink2PlusService.ERROR_GSM_GENERIC_STATUS -> {
                AnalyticsHub.getInstance().event(R.string.Screen_Error_LinkAdv_GSM_GenericError)

                illustrationContentViewModel = IllustrationContentViewModel(R.drawable.illustration_installation_fail,
                    TitleContentCellViewModel(R.string.Link2Plus_C4_GSM_GenericError_txt, R.string.Link2Plus_E7_Error_other_txt),
                    PrimaryButtonCellViewModel(R.string.Link2Plus_E3_Error_BLE_retry_btn, onRetryFromBeginningClick),
                    toolbarViewModel,
                    BeltaDorViewModel(R.string.Link2Plus_E3_Error_BLE_quit_btn, onQuitClick))
            }
            // Offers changing the WiFi network as the main action; the shared toolbar and
            // secondary button quit normally.
            DeviceState.CONNECTION_BAD_PWD.id -> {
                AnalyticsHub.getInstance().event(R.string.Screen_Error_LinkAdv_BadPassword)

                illustrationContentViewModel = IllustrationContentViewModel(R.drawable.illustration_installation_fail,
                    TitleContentCellViewModel(R.string.Link2Plus_E5_Error_badPassword_ttl, R.string.Link2Plus_E5_Error_badPassword_txt),
                    PrimaryButtonCellViewModel(R.string.Link2Plus_E5_Error_badPassword_Change_Wifi_btn, onChangeNetworkClick),
                    toolbarViewModel,
                    BeltaDorViewModel(R.string.Link2Plus_E5_Error_badPassword_quit_btn, onQuitClick))
            }
            // Same actions as the bad-password case, with the network-not-found illustration and
            // texts.
            DeviceState.CONNECTION_SSID_DOWN.id -> {
                AnalyticsHub.getInstance().event(R.string.Screen_Error_LinkAdv_WifiNotFound)

                illustrationContentViewModel = IllustrationContentViewModel(R.drawable.illustration_network_not_found,
                    TitleContentCellViewModel(R.string.Link2Plus_E4_Error_WiFiNotFound_ttl, R.string.Link2Plus_E4_Error_WiFiNotFound_txt),
                    PrimaryButtonCellViewModel(R.string.Link2Plus_E4_Error_WiFiNotFound_Change_Wifi_btn, onChangeNetworkClick),
                    toolbarViewModel,
                    BeltaDorViewModel(R.string.Link2Plus_E4_Error_WiFiNotFound_quit_btn, onQuitClick))
            }
            // The primary button posts the GSM test event and the secondary button posts
            // change-network, so neither button quits; only the toolbar close icon does.
            InstallLink2PlusService.ERROR_GSM_SIGNAL_KO -> {
                AnalyticsHub.getInstance().event(R.string.Screen_Error_LinkAdv_GSM_NoNetwork)

                illustrationContentViewModel = IllustrationContentViewModel(R.drawable.illustration_network_not_found,
                    TitleContentCellViewModel(R.string.Link2Plus_C4_GSM_NoNetwork_txt, R.string.Link2Plus_C4_GSM_NoNetwork_More_info_txt),
                    PrimaryButtonCellViewModel(R.string.Link2Plus_C4_GSM_NoNetwork_btn, onTestGSMClick),
                    toolbarViewModel,
                    BeltaDorViewModel(R.string.Link2Plus_C4_GSM_NoNetwork_Modify_btn, onChangeNetworkClick))
            }
            // Two distinct ids, one from DeviceState and one from GSMState, share this layout,
            // which is identical to the else branch.
            DeviceState.CONNECTION_KO.id, GSMState.CONNECTION_KO.id -> {
                AnalyticsHub.getInstance().event(R.string.Screen_Error_LinkAdv_InstallFail)

                illustrationContentViewModel = IllustrationContentViewModel(R.drawable.illustration_installation_fail,
                    TitleContentCellViewModel(R.string.Link2Plus_E3_Error_BLE_ttl, R.string.Link2Plus_E3_Error_BLE_txt),
                    PrimaryButtonCellViewModel(R.string.Link2Plus_E3_Error_BLE_retry_btn, onRetryFromBeginningClick),
                    toolbarViewModel,
                    BeltaDorViewModel(R.string.Link2Plus_E3_Error_BLE_quit_btn, onQuitClick))
            }
            // The WAN failure offers a network change first and an ordinary quit second.
            DeviceState.CONNECTION_WAN_KO.id -> {
                AnalyticsHub.getInstance().event(R.string.Screen_Error_LinkAdv_WAN_KO)

                illustrationContentViewModel = IllustrationContentViewModel(
                    R.drawable.illustration_installation_fail,
                    TitleContentCellViewModel(R.string.Link2Plus_E6_no_internet_ttl, R.string.Link2Plus_E6_no_internet_txt),
                    PrimaryButtonCellViewModel(R.string.Link2Plus_E6_no_internet_change_wifi_btn, onChangeNetworkClick),
                    toolbarViewModel,
                    BeltaDorViewModel(R.string.Link2Plus_E6_no_internet_quit_btn, onQuitClick))
            }

            // The secondary button posts the change-network event rather than emitting a quit.
            InstallLink2PlusService.ERROR_GSM_WAN_KO_STATUS -> {
                AnalyticsHub.getInstance().event(R.string.Screen_Error_LinkAdv_GSM_WAN_KO)

                illustrationContentViewModel = IllustrationContentViewModel(R.drawable.illustration_installation_fail,
                    TitleContentCellViewModel(R.string.Link2Plus_E8_GSM_WAN_KO_ttl, R.string.Link2Plus_E8_GSM_WAN_KO_txt),
                    PrimaryButtonCellViewModel(R.string.Link2Plus_E8_GSM_WAN_KO_retry_btn, onRetryFromBeginningClick),
                    toolbarViewModel,
                    BeltaDorViewModel(R.string.Link2Plus_E8_GSM_WAN_KO_quit_btn, onChangeNetworkClick))
            }

            // Logs the same GSM_NoNetwork analytics event as ERROR_GSM_SIGNAL_KO, so analytics
            // cannot tell the two apart. Its primary button quits without confirmation, while the
            // shared toolbar close icon takes the ordinary quit path.
            InstallLink2PlusService.ERROR_GSM_HOOK_TIMEOUT_STATUS -> {
                AnalyticsHub.getInstance().event(R.string.Screen_Error_LinkAdv_GSM_NoNetwork)

                illustrationContentViewModel = IllustrationContentViewModel(R.drawable.illustration_network_not_found,
                    TitleContentCellViewModel(R.string.Link2Plus_E15_GSM_NoNetwork_ttl, R.string.Link2Plus_E15_GSM_NoNetwork_txt),
                    PrimaryButtonCellViewModel(R.string.Link2Plus_E15_GSM_NoNetwork_quit_btn, onQuitWithoutConfirmationClick),
                    toolbarViewModel,
                    null)
            }

            // A modem failure offers only a quit without confirmation, from both the button and
            // its own toolbar.
            GSMState.CONNECTION_MODEM_KO.id -> {
                AnalyticsHub.getInstance().event(R.string.Screen_Error_LinkAdv_ModemKO)

                illustrationContentViewModel = IllustrationContentViewModel(R.drawable.illustration_installation_fail,
                    TitleContentCellViewModel(R.string.Link2Plus_E14_Modem_GSM_KO_tlt, R.string.Link2Plus_E14_Modem_GSM_KO_txt),
                    PrimaryButtonCellViewModel(R.string.Link2Plus_E14_Modem_GSM_KO_quit_btn, onQuitWithoutConfirmationClick),
                    ToolbarViewModel(R.drawable.ic_rsz_nav_close, onQuitWithoutConfirmationClick, R.drawable.ic_header_help, onHelpClick, isAlternativeBackgroundMode = true),
                    null)
            }
            else -> {
                // The fallback for every unlisted status, including unknown codes.
                AnalyticsHub.getInstance().event(R.string.Screen_Error_LinkAdv_InstallFail)

                illustrationContentViewModel = IllustrationContentViewModel(R.drawable.illustration_installation_fail,
                    TitleContentCellViewModel(R.string.Link2Plus_E3_Error_BLE_ttl, R.string.Link2Plus_E3_Error_BLE_txt),
                    PrimaryButtonCellViewModel(R.string.Link2Plus_E3_Error_BLE_retry_btn, onRetryFromBeginningClick),
                    toolbarViewModel,
                    BeltaDorViewModel(R.string.Link2Plus_E3_Error_BLE_quit_btn, onQuitClick))
            }
        }
        // The layout is published once, after the branch has built it, so bound views see one
        // update per state change.
        errorViewModel.set(illustrationContentViewModel)
    }

    // Without a current site or device id, quitting is the only way out
    private fun retrySetupWithUninstall() {
        // The loading flag is set on the layout currently shown, before the pair is emitted, so
        // the spinner appears while a subscriber performs the uninstall and retry.
        currentSite?.let { site ->
            deviceId?.let { deviceId ->
                illustrationContentViewModel.isLoading.onNext(true)
                onRetrySetupWithUninstall.onNext(Pair(site.siteId, deviceId))
            } ?: onQuitWithoutConfirmationClick()
        } ?: onQuitWithoutConfirmationClick()
    }

    /**
     * Mirrors retrySetupWithUninstall, but emits on onExitWithUninstall so subscribers uninstall
     * and then leave instead of retrying. A missing site or device id also ends in a quit without
     * confirmation.
     */
    fun exitWithUninstall() {
        currentSite?.let { site ->
            deviceId?.let { deviceId ->
                illustrationContentViewModel.isLoading.onNext(true)
                onExitWithUninstall.onNext(
                    Pair(
                        site.siteId,
                        deviceId
                    )
                )
            } ?: onQuitWithoutConfirmationClick()
        } ?: onQuitWithoutConfirmationClick()
    }
}
