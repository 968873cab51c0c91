/*
 * Holds the display content of the keypad installation failure screen and switches it by error
 * type. Click lambdas feed the toolbar, retry and quit cells. Help and retry post install events
 * on the default EventBus, while quit pushes true into onQuitClickEvent for the fragment to act
 * on. Each onStateChanged call logs an analytics screen event, builds a new
 * IllustrationContentViewModel and publishes it through errorViewModel, which starts with the
 * generic error content.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadState
import com.galtalor.android.buzz.activity.installation.keypad.KeypadErrorType
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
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
        const val TAG = "Page100_InstallFailViewModel"
    }

    /**
     * A BehaviorSubject keeps its last value and replays it to each new subscriber, so one emitted
     * true stays pending for every later subscription.
     */
    val onQuitClickEvent = BehaviorSubject.create<Boolean>()
    private val onQuitClick = { onQuitClickEvent.onNext(true) }


    /**
     * The lambda ends with Unit so its type is () -> Unit whatever postInstallEvent returns;
     * onRetryButtonClick does the same.
     */
    private val onHelpClick = {
        InstallEventPoster.postInstallEvent("button.help", EventBus.getDefault())
        Unit
    }

    private val onRetryButtonClick = {
        InstallEventPoster.postInstallEvent("button.retry", EventBus.getDefault())
        Unit
    }

    /**
     * One toolbar instance is shared by the initial content and by every content built in
     * onStateChanged, so close and help behave the same on all error screens.
     */
    private val toolbarViewModel = ToolbarViewModel(
        R.drawable.ic_rsz_nav_close,
        onQuitClick,
        R.drawable.ic_header_help,
        onHelpClick,
        isAlternativeBackgroundMode = true
    )
    /**
     * This initial content is shown before any state change. It uses the same illustration and
     * strings as the TIMEOUT branch.
     */
    var illustrationContentViewModel: IllustrationContentViewModel = IllustrationContentViewModel(
        R.drawable.illustration_installation_fail,
        TitleContentCellViewModel(
            title = R.string.keypad_Error_other_title,
            content = R.string.keypad_Error_other_txt
        ),
        PrimaryButtonCellViewModel(R.string.keypad_Error_other_retry_btn, onRetryButtonClick),
        toolbarViewModel,
        BeltaDorViewModel(R.string.keypad_Error_other_quit_btn, onQuitClick)
    )


    /**
     * The layout reads this field. Setting it notifies bound views, while reassigning
     * illustrationContentViewModel alone does not.
     */
    val errorViewModel = ObservableField(illustrationContentViewModel)

    fun onStateChanged(newState: InstallKeypadState) {
        // The when is used as an expression, so it must cover every KeypadErrorType value. A new
        // error type needs its own branch here before this compiles.
        illustrationContentViewModel =
        when (newState.errorType) {
            KeypadErrorType.NO_INTERNET -> {
                // Screen_Error_NoInternet_Keypad
                AnalyticsHub.getInstance().event(R.string.Screen_Error_NoInternet_Keypad)
                // No internet gets the network illustration and its own strings. Both branches
                // reuse the same retry and quit lambdas.
                IllustrationContentViewModel(
                    R.drawable.illustration_network_not_found,
                    TitleContentCellViewModel(
                        title = R.string.keypad_Error_noInternet_title,
                        content = R.string.keypad_Error_noInternet_txt
                    ),
                    PrimaryButtonCellViewModel(
                        R.string.keypad_Error_noInternet_retry_btn,
                        onRetryButtonClick
                    ),
                    toolbarViewModel,
                    BeltaDorViewModel(
                        R.string.keypad_Error_noInternet_quit_btn,
                        onQuitClick
                    )
                )

            }
            // Timeout rebuilds content equal to the initial one, so the screen looks unchanged,
            // but the timeout screen event is still logged.
            KeypadErrorType.TIMEOUT -> {
                // Screen_Error_Timeout_Keypad
                AnalyticsHub.getInstance().event(R.string.Screen_Error_Timeout_Keypad)
                IllustrationContentViewModel(
                    R.drawable.illustration_installation_fail,
                    TitleContentCellViewModel(
                        title = R.string.keypad_Error_other_title,
                        content = R.string.keypad_Error_other_txt
                    ),
                    PrimaryButtonCellViewModel(
                        R.string.keypad_Error_other_retry_btn,
                        onRetryButtonClick
                    ),
                    toolbarViewModel,
                    BeltaDorViewModel(
                        R.string.keypad_Error_other_quit_btn,
                        onQuitClick
                    )
                )

            }
        }
        // This runs after the field is reassigned, so observers get the content chosen for this
        // state.
        errorViewModel.set(illustrationContentViewModel)
    }
}
