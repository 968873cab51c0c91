/*
 * Chooses which failure screen the install fail page shows, based on the error type in the install
 * state. The content lives in one ObservableField holding an IllustrationContentViewModel, and
 * onStateChanged replaces the whole value so that a bound layout redraws on each set. There are
 * three variants (no internet, calibration failure, and a fallback for every other error type),
 * and each logs its own analytics screen event. All variants share the same handlers: quit
 * notifies a subject the fragment observes, while help and retry post install events.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import androidx.databinding.ObservableField
import app.analytics.InstallEventPoster
import app.dispatch2.SubjectNotifier
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2State
import com.galtalor.android.buzz.activity.installation.tagv2.TagErrorType
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

/**
 * Installation failed page
 */
class Page100_InstallFailViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page100_InstallFailViewModel"
    }

    /**
     * Emission goes through SubjectNotifier rather than onNext, and the fragment reacts only to an
     * item arriving, not to its value.
     */
    val onQuitClickEvent: PublishSubject<Any> = PublishSubject.create()
    val onQuitClick = {
        SubjectNotifier.notifySubject(onQuitClickEvent)
    }
    /**
     * Help and retry bypass the fragment entirely and post named install events onto the default
     * EventBus for whatever listens there.
     */
    private val onHelpClick = {
        InstallEventPoster.postInstallEvent("button.help", EventBus.getDefault())
    }
    private val onRetryButtonClick = {
        InstallEventPoster.postInstallEvent("button.retry", EventBus.getDefault())
    }

    /**
     * This toolbar is shared by the calibration and fallback variants, and unlike the no-internet
     * toolbar it has no right help icon, so help is offered only on the no-internet screen.
     */
    private val toolbarViewModel = ToolbarViewModel(
        leftIcon = R.drawable.ic_rsz_nav_close,
        leftIconClick = onQuitClick,
        isAlternativeBackgroundMode = true
    )

    // Starts on the "no internet" screen until a state change arrives
    var illustrationContentViewModel = ObservableField(
        IllustrationContentViewModel(
            illustration = R.drawable.illustration_network_not_found,
            titleContentCellViewModel = TitleContentCellViewModel(
                R.string.intellitag_Error_noInternet_title,
                R.string.intellitag_one_Error_noInternet_txt
            ),
            primaryButton = PrimaryButtonCellViewModel(R.string.intellitag_Error_noInternet_retry_btn, onRetryButtonClick),
            toolbarViewModel = ToolbarViewModel(
                leftIcon = R.drawable.ic_rsz_nav_close,
                leftIconClick = onQuitClick,
                rightIcon = R.drawable.ic_header_help,
                rightIconClick = onHelpClick,
                isAlternativeBackgroundMode = true
            ),
            secondaryButton = BeltaDorViewModel(R.string.intellitag_Error_noInternet_quit_btn, onQuitClick)
        )
    )

    /**
     * Called by the fragment on each state change, and every call replaces the field's value even
     * when the error type has not changed. The masterDevice parameter affects only the no-internet
     * body text.
     */
    fun onStateChanged(newState: InstallTagV2State, masterDevice: LorvivikProtectDevice?) {
        // Only two constants are matched, and any other errorType value falls through to the
        // generic failure branch.
        when (newState.errorType) {
            TagErrorType.NO_INTERNET -> {
                AnalyticsHub.getInstance().event(R.string.Screen_Error_Tag_NoInternet)

                // The body text depends on the master device: LorvivikProtectAllInOne gets the "one"
                // text, while any other type or null gets the "link" text.
                illustrationContentViewModel.set(IllustrationContentViewModel(
                    illustration = R.drawable.illustration_network_not_found,
                    titleContentCellViewModel = TitleContentCellViewModel(
                        R.string.intellitag_Error_noInternet_title,
                        if (masterDevice is LorvivikProtectAllInOne)
                            R.string.intellitag_one_Error_noInternet_txt
                        else
                            R.string.intellitag_link_Error_noInternet_txt
                    ),
                    primaryButton = PrimaryButtonCellViewModel(R.string.intellitag_Error_noInternet_retry_btn, onRetryButtonClick),
                    toolbarViewModel = ToolbarViewModel(
                        leftIcon = R.drawable.ic_rsz_nav_close,
                        leftIconClick = onQuitClick,
                        rightIcon = R.drawable.ic_header_help,
                        rightIconClick = onHelpClick,
                        isAlternativeBackgroundMode = true
                    ),
                    secondaryButton = BeltaDorViewModel(R.string.intellitag_Error_noInternet_quit_btn, onQuitClick)
                ))
            }
            TagErrorType.CALIBRATION_FAIL -> {
                // Unlike the other two branches, this event carries the tag type, logged through
                // eventSupportType as the success page does.
                AnalyticsHub.getInstance().eventSupportType(R.string.Screen_Error_Tag_Calibration, newState.tagType)

                // The positional arguments follow the same order as the named ones in the
                // no-internet branch: illustration, title content, primary button, toolbar, then
                // secondary button.
                illustrationContentViewModel.set(IllustrationContentViewModel(
                    R.drawable.illustration_installation_fail,
                    TitleContentCellViewModel(R.string.MHA_150619_9, R.string.MHA_150619_10),
                    PrimaryButtonCellViewModel(R.string.intellitag_Error_calibrationFail_retry_btn, onRetryButtonClick),
                    toolbarViewModel,
                    BeltaDorViewModel(R.string.intellitag_Error_calibrationFail_quit_btn, onQuitClick)
                ))
            }
            else -> {
                // This is the fallback for every error type other than the two above, and it is
                // logged as the pairing error screen.
                AnalyticsHub.getInstance().event(R.string.Screen_Error_Tag_Pairing)

                // The retry and quit labels here are the installation-fail ones, while the click
                // handlers are the same ones used by the other two variants.
                illustrationContentViewModel.set(IllustrationContentViewModel(
                    R.drawable.illustration_installation_fail,
                    TitleContentCellViewModel(R.string.Setup_product_fail, R.string.MHA_150619_7),
                    PrimaryButtonCellViewModel(R.string.intellitag_Error_installationFail_retry_btn, onRetryButtonClick),
                    toolbarViewModel,
                    BeltaDorViewModel(R.string.intellitag_Error_installationFail_quit_btn, onQuitClick)
                ))
            }
        }
    }
}
