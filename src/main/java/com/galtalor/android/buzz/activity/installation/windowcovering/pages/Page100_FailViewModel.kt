/*
 * Builds the failure screen model once, at construction. It holds an illustration, a technical
 * error title and text, a retry primary button, a quit secondary button and a close toolbar icon.
 * Retry posts "button.error.retry" on the default EventBus. Quitting emits true on
 * onQuitClickEvent, which the fragment turns into an exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page100_FailViewModel : LorvivikViewModel(TAG)
{
    companion object {
        const val TAG = "Page100_FailVM"
    }

    /**
     * A PublishSubject, unlike the BehaviorSubjects on the other pages, delivers only to
     * subscribers already attached, so a click made before the fragment subscribes is not
     * replayed.
     */
    val onQuitClickEvent: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    /**
     * Both the toolbar close icon and the secondary quit button use this lambda, so the two give
     * the same result.
     */
    val onQuitClick: () -> Unit = {
        onQuitClickEvent.onNext(true)
    }

    /**
     * Retry emits nothing on a subject, so the fragment takes no part in it; the flow reacts only
     * through the posted event.
     */
    val onRetryButtonClick: () -> Unit = {
        InstallEventPoster.postInstallEvent("button.error.retry", EventBus.getDefault())
    }

    /**
     * Declared after both lambdas, which its button and toolbar models capture, because properties
     * initialize in declaration order.
     */
    var illustrationContentViewModel: IllustrationContentViewModel =
        IllustrationContentViewModel(
            illustration = R.drawable.illustration_installation_fail,
            primaryButton = PrimaryButtonCellViewModel(
                buttonText = R.string.Link2Plus_IO_RTS_TechnicalError_1W_Retry_btn,
                onClickAction = onRetryButtonClick
            ),
            titleContentCellViewModel = TitleContentCellViewModel(
                title = R.string.Link2Plus_IO_RTS_TechnicalError_1W_ttl,
                content = R.string.Link2Plus_IO_RTS_TechnicalError_1W_txt
            ),
            toolbarViewModel = ToolbarViewModel(
                leftIcon = R.drawable.ic_rsz_nav_close,
                leftIconClick = onQuitClick,
                isAlternativeBackgroundMode = true
            ),
            secondaryButton = BeltaDorViewModel(
                buttonText = R.string.Link2Plus_IO_RTS_TechnicalError_1W_Quit_btn,
                onClickAction = onQuitClick
            )
        )
}
