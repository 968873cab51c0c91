/*
 * Chooses which failure screen to show from the install state's device status and exposes it as an
 * observable content model for data binding. Each button lambda either pushes true into one of two
 * quit subjects that the page fragment watches, or posts a named install event on the default
 * EventBus. onStateChanged replaces the whole content on every call and logs one analytics error
 * or screen event per call, so a repeated identical state is logged again. Until the first state
 * arrives, the generic error screen is shown.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import androidx.databinding.ObservableField
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallBLEDeviceService
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.ble.setup.DeviceState
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus

class Page100_InstallFailViewModel : LorvivikViewModel(TAG) {
    /**
     * BehaviorSubject keeps its last value and hands it to each new subscriber, so a click made
     * before the fragment subscribes, or before it subscribes again on a new view, still reaches
     * it.
     */
    val onQuitClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Emitted by the generic screen's quit button, and by its close icon only while the initial
     * content is still shown.
     */
    val onQuitWithoutConfirmationClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private val onQuitClick = {
        onQuitClickEvent.onNext(true)
    }
    private val onQuitWithoutConfirmationClick = {
        onQuitWithoutConfirmationClickEvent.onNext(true)
    }
    /**
     * Retry and the two navigation actions leave both subjects alone and only post an event key,
     * so their handling belongs to whatever subscribes to the default bus.
     */
    private val onRetryFromDiscoverClick = {
        InstallEventPoster.postInstallEvent(
            "button.retry",
            EventBus.getDefault()
        )
    }
    private val onGoToAlternativeWayClick = {
        InstallEventPoster.postInstallEvent(
            "install.button.alternative.way",
            EventBus.getDefault()
        )
    }
    private val onChangeNetworkClick = {
        InstallEventPoster.postInstallEvent(
            "install.button.change.network",
            EventBus.getDefault()
        )
    }

    /**
     * Close icon shared by every screen built in onStateChanged, so after the first state change
     * the close icon always asks for confirmation.
     */
    private val toolbarViewModel = ToolbarViewModel(
        leftIcon = R.drawable.ic_rsz_nav_close,
        leftIconClick = onQuitClick)

    /**
     * Starts on the generic error screen, whose own close icon quits without confirmation, unlike
     * the shared toolbar. set swaps in a whole new content model, which is how bound views get the
     * new screen after each state change.
     */
    val errorViewModel = ObservableField<IllustrationContentViewModel>(
        IllustrationContentViewModel(
            illustration = R.drawable.illustration_installation_fail,
            titleContentCellViewModel = TitleContentCellViewModel(
                title = R.string.SOC_02_install_error_other_ttl,
                content = R.string.SOC_02_install_error_other_txt
            ),
            primaryButton = PrimaryButtonCellViewModel(
                buttonText = R.string.SOC_02_install_error_other_quit_btn,
                onClickAction = onQuitWithoutConfirmationClick
            ),
            toolbarViewModel = ToolbarViewModel(
                leftIcon = R.drawable.ic_rsz_nav_close,
                leftIconClick = onQuitWithoutConfirmationClick
            ),
            secondaryButton = null,
        )
    )

    /**
     * Example: a status equal to DeviceState.CONNECTION_BAD_PWD.id fails the first test and
     * matches the second. It logs Screen_Soc_Error_Bad_Password and shows a screen whose primary
     * button posts the change-network event and whose secondary button quits with confirmation. A
     * status matching none of the ids falls through to the generic screen, which has a single quit
     * button.
     */
    fun onStateChanged(newState: InstallSocV2State) {
        val deviceStatus = newState.deviceStatus
        errorViewModel.set(
            if (deviceStatus == InstallBLEDeviceService.UNEXPECTED_ERROR_STATUS || deviceStatus == DeviceState.CONNECTION_KO.id) {
                AnalyticsHub.getInstance()
                    .error(
                        if (newState.deviceStatus == InstallBLEDeviceService.UNEXPECTED_ERROR_STATUS) R.string.Error_Soc_NoDeviceFound else R.string.Error_Soc_Connection_KO
                    )
                // Device not discover with ble
                IllustrationContentViewModel(
                    illustration = R.drawable.illustration_network_not_found,
                    titleContentCellViewModel = TitleContentCellViewModel(
                        title = R.string.SOC_02_install_error_BLE_ttl,
                        content = R.string.SOC_02_install_error_BLE_txt
                    ),
                    primaryButton = PrimaryButtonCellViewModel(
                        buttonText = R.string.SOC_02_install_error_BLE_quit_btn,
                        onClickAction = onGoToAlternativeWayClick
                    ),
                    toolbarViewModel = toolbarViewModel,
                    secondaryButton = BeltaDorViewModel(
                        buttonText = R.string.SOC_02_install_error_BLE_retry_btn,
                        onClickAction = onRetryFromDiscoverClick
                    )
                )
            } else if (deviceStatus == DeviceState.CONNECTION_BAD_PWD.id) {
                // The primary button offers a network change and the secondary button quits with
                // confirmation. The next two branches keep this layout and change only the
                // illustration and texts.
                AnalyticsHub.getInstance()
                    .event(R.string.Screen_Soc_Error_Bad_Password)
                // Bad password
                IllustrationContentViewModel(
                    illustration = R.drawable.illustration_installation_fail,
                    titleContentCellViewModel = TitleContentCellViewModel(
                        title = R.string.SOC_02_install_error_badPassword_ttl,
                        content = R.string.SOC_02_install_error_badPassword_txt,
                    ),
                    primaryButton = PrimaryButtonCellViewModel(
                        buttonText = R.string.SOC_02_install_error_badPassword_changeWiFi_btn,
                        onClickAction = onChangeNetworkClick
                    ),
                    toolbarViewModel = toolbarViewModel,
                    secondaryButton = BeltaDorViewModel(
                        buttonText = R.string.SOC_02_install_error_badPassword_quit_btn,
                        onClickAction = onQuitClick
                    ),
                )
            } else if (deviceStatus == DeviceState.CONNECTION_SSID_DOWN.id) {
                // Same buttons and actions as the bad-password screen, with the network-not-found
                // illustration that the BLE screen also uses.
                AnalyticsHub.getInstance()
                    .event(R.string.Screen_Soc_Error_WifiNotFound)
                // Network not found
                IllustrationContentViewModel(
                    illustration = R.drawable.illustration_network_not_found,
                    titleContentCellViewModel = TitleContentCellViewModel(
                        title = R.string.SOC_02_install_error_WiFiNotFound_ttl,
                        content = R.string.SOC_02_install_error_WiFiNotFound_txt,
                    ),
                    primaryButton = PrimaryButtonCellViewModel(
                        buttonText = R.string.SOC_02_install_error_WiFiNotFound_changeWiFi_btn,
                        onClickAction = onChangeNetworkClick
                    ),
                    toolbarViewModel = toolbarViewModel,
                    secondaryButton = BeltaDorViewModel(
                        buttonText = R.string.SOC_02_install_error_WiFiNotFound_quit_btn,
                        onClickAction = onQuitClick
                    ),
                )
            } else if (deviceStatus == DeviceState.CONNECTION_WAN_KO.id) {
                // Same buttons and actions as the bad-password screen, with the installation-fail
                // illustration.
                AnalyticsHub.getInstance()
                    .event(R.string.Screen_Soc_Error_WAN_KO)
                // No internet access
                IllustrationContentViewModel(
                    illustration = R.drawable.illustration_installation_fail,
                    titleContentCellViewModel = TitleContentCellViewModel(
                        title = R.string.SOC_02_install_error_noInternet_ttl,
                        content = R.string.SOC_02_install_error_noInternet_txt,
                    ),
                    primaryButton = PrimaryButtonCellViewModel(
                        buttonText = R.string.SOC_02_install_error_noInternet_changeWiFi_btn,
                        onClickAction = onChangeNetworkClick
                    ),
                    toolbarViewModel = toolbarViewModel,
                    secondaryButton = BeltaDorViewModel(
                        buttonText = R.string.SOC_02_install_error_noInternet_quit_btn,
                        onClickAction = onQuitClick
                    ),
                )
            } else {
                // Fallback for any status not matched above. Its texts and button match the
                // initial value, but it uses the shared toolbar, so its close icon asks for
                // confirmation while its button does not.
                AnalyticsHub.getInstance()
                    .event(R.string.Screen_Soc_Error_InstallFail)
                // Other error
                IllustrationContentViewModel(
                    illustration = R.drawable.illustration_installation_fail,
                    titleContentCellViewModel = TitleContentCellViewModel(
                        title = R.string.SOC_02_install_error_other_ttl,
                        content = R.string.SOC_02_install_error_other_txt
                    ),
                    primaryButton = PrimaryButtonCellViewModel(
                        buttonText = R.string.SOC_02_install_error_other_quit_btn,
                        onClickAction = onQuitWithoutConfirmationClick
                    ),
                    toolbarViewModel = toolbarViewModel,
                    secondaryButton = null,
                )
            }
        )
    }

    companion object {
        const val TAG = "Page100_InstallFailVM"
    }
}
