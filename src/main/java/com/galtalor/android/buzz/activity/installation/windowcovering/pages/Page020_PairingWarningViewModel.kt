/*
 * Builds the view state for a warning screen shown before pairing: an illustration, a title and
 * text, a primary button, and a toolbar with a close icon. The next button posts an install event
 * named "button.next" on the default EventBus. The close icon pushes true into
 * leftToolbarButtonClickEvent for a page to observe. Everything is assembled once in the init
 * block from the click lambdas declared above it.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus

class Page020_PairingWarningViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page020_PairingWarningVM"
    }

    // *** EVENT SUBJECTS ***
    val leftToolbarButtonClickEvent = BehaviorSubject.create<Boolean>()

    // *** ACTIONS ***
    val onNextButtonClicked: () -> Unit = {
        InstallEventPoster.postInstallEvent(
            "button.next",
            EventBus.getDefault()
        )
    }
    val onLeftToolbarButtonClicked: () -> Unit = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    // *** VIEW MODELS ***
    val illustrationContentViewModel: IllustrationContentViewModel

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the two lambdas
     * are already set here; moving this block above them would hand the toolbar and button fields
     * not yet assigned.
     */
    init {
        val toolbarViewModel = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = onLeftToolbarButtonClicked,
            isAlternativeBackgroundMode = true
        )
        illustrationContentViewModel =
            IllustrationContentViewModel(illustration = R.drawable.illustration_system_warning,
                titleContentCellViewModel = TitleContentCellViewModel(
                    title = R.string.Link2Plus_IO_RTS_Prog_1W_Warning_ttl,
                    content = R.string.Link2Plus_IO_RTS_Prog_1W_Warning_txt),
                primaryButton = PrimaryButtonCellViewModel(buttonText = R.string.Link2Plus_IO_RTS_Prog_1W_Warning_Next_btn,
                    onClickAction = onNextButtonClicked),
                toolbarViewModel = toolbarViewModel)
    }
}
