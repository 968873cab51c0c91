/*
 * Holds the UI models for the install failure screen and rewrites its title, body and button texts
 * to match the error type of the install state. The toolbar and buttons share click lambdas.
 * Quitting goes through onQuitClickEvent, which the page observes, while help and retry post
 * install events on the default EventBus. init should run before onStateChanged; otherwise
 * masterDevice is null and the else texts are chosen. Texts are pushed into the sub-models'
 * observables, so the shown view updates in place without the models being rebuilt.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import app.analytics.InstallEventPoster
import app.dispatch2.SubjectNotifier
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2State
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.OutdoorSirenErrorType
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page120_InstallFailViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page120_InstallFailViewModel"
    }

    /**
     * Null until init, or when the site or its master device is null; a null value falls to the
     * else branches in onStateChanged.
     */
    var masterDevice: LorvivikProtectDevice? = null

    val onQuitClickEvent: PublishSubject<Any> = PublishSubject.create()
    /**
     * The close icon and the secondary button both use this lambda, so either way of quitting ends
     * in the same event.
     */
    val onQuitClick = { SubjectNotifier.notifySubject(onQuitClickEvent) }

    /**
     * Help and retry go to the install flow as EventBus events keyed by these strings, not through
     * this view model.
     */
    val onHelpClick = { InstallEventPoster.postInstallEvent("button.help", EventBus.getDefault()) }
    val onRetryButtonClick = { InstallEventPoster.postInstallEvent("button.retry", EventBus.getDefault()) }

    // <editor-fold desc="ViewModels">

    val toolbar = ToolbarViewModel(
        leftIcon = R.drawable.ic_rsz_nav_close,
        leftIconClick = onQuitClick,
        rightIcon = R.drawable.ic_header_help,
        rightIconClick = onHelpClick,
        isAlternativeBackgroundMode = true
    )

    /**
     * These default texts remain when onStateChanged gets an error type other than TIMEOUT or
     * NO_INTERNET.
     */
    val titleContent = TitleContentCellViewModel(
        R.string.keypad_Error_other_title,
        R.string.keypad_Error_other_txt
    )

    var primaryButton = PrimaryButtonCellViewModel(
        R.string.pir_Error_noInternet_retry_btn,
        onClickAction = onRetryButtonClick
    )

    val secondaryButton = BeltaDorViewModel(
        buttonText = R.string.pir_Error_noInternet_quit_btn,
        onClickAction = onQuitClick
    )

    /**
     * Wraps the same instances as the fields above, so a text pushed through
     * illustrationContentViewModel.primaryButton changes primaryButton itself.
     */
    val illustrationContentViewModel = IllustrationContentViewModel(
        illustration = R.drawable.illustration_network_not_found,
        titleContentCellViewModel = titleContent,
        primaryButton = primaryButton,
        toolbarViewModel = toolbar,
        secondaryButton = secondaryButton
    )

    // </editor-fold>

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        // Runs after the base init; a null site leaves masterDevice null.
        masterDevice = site?.masterDevice
    }

    fun onStateChanged(newState: InstallOutdoorSirenV2State) {
        // Error types without a branch leave every text and analytics event unchanged.
        when (newState.errorType) {
            OutdoorSirenErrorType.TIMEOUT -> {
                AnalyticsHub.getInstance().event(R.string.Screen_Error_OutdoorSiren_Pairing)
                titleContent.getTitleRes().onNext(R.string.outdoorsiren_installation_failure_title)
                // LorvivikProtectLink2Plus is tested before LorvivikProtectLink, so a device
                // matching both gets the advanced text.
                titleContent.getContentRes().onNext(
                    when (masterDevice) {
                        is LorvivikProtectLink2Plus -> R.string.outdoorsiren_install_failure_details_link_advanced
                        is LorvivikProtectLink -> R.string.outdoorsiren_installation_failure_details
                        else -> R.string.outdoorsiren_installation_failure_details_one
                    }
                )
                illustrationContentViewModel.primaryButton.text.onNext(R.string.Setup_product_retry)
                // The secondary button and its text are nullable in the wrapper type, so these
                // safe calls skip the update if either is missing.
                illustrationContentViewModel.secondaryButton?.text?.onNext(R.string.Setup_product_fail_quit_btn)
            }
            OutdoorSirenErrorType.NO_INTERNET -> {
                AnalyticsHub.getInstance().event(R.string.Screen_Error_OutdoorSiren_NoInternet)
                titleContent.getTitleRes().onNext(R.string.outdoorSiren_Error_noInternet_title)
                titleContent.getContentRes().onNext(
                    when (masterDevice) {
                        is LorvivikProtectLink2Plus, is LorvivikProtectLink -> R.string.outdoorSiren_link_Error_noInternet_txt
                        else -> R.string.outdoorSiren_one_Error_noInternet_txt
                    }
                )
                illustrationContentViewModel.primaryButton.text.onNext(R.string.outdoorSiren_Error_noInternet_retry_btn)
                illustrationContentViewModel.secondaryButton?.text?.onNext(R.string.outdoorSiren_Error_noInternet_quit_btn)
            }
            else -> {
            }
        }
    }
}
