/*
 * Builds fixed UI models for the test mode failure screen: an illustration, a title and text, a
 * restart button, a quit button and a toolbar. Nothing updates them after construction. Quit
 * actions from the toolbar close icon and the secondary button feed onQuitClickEvent, which the
 * page subscribes to. Help and restart post install events on the default EventBus for the install
 * flow to handle.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import app.analytics.InstallEventPoster
import app.dispatch2.SubjectNotifier
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page130_InstallTestFailViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page130_InstallTestFailViewModel"
    }

    val onQuitClickEvent: PublishSubject<Any> = PublishSubject.create()
    /**
     * Shared by the close icon and the secondary button, so both emit on the one subject that the
     * page observes.
     */
    val onQuitClick = { SubjectNotifier.notifySubject(onQuitClickEvent) }

    val onHelpClick = { InstallEventPoster.postInstallEvent("button.help", EventBus.getDefault()) }
    /**
     * The restart button posts the same "button.retry" event as the retry button on the other
     * failure page.
     */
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
     * Unlike the other failure page, these texts are final, because no state handler pushes new
     * resources.
     */
    val titleContent = TitleContentCellViewModel(
        R.string.outdoorsiren_installation_testmode_failure_title,
        R.string.outdoorsiren_installation_testmode_failure_text
    )

    var restartButton = PrimaryButtonCellViewModel(
        R.string.outdoorsiren_installation_testmode_failure_restart,
        onClickAction = onRetryButtonClick
    )

    val secondaryButton = BeltaDorViewModel(
        buttonText = R.string.Setup_product_fail_quit_btn,
        onClickAction = onQuitClick
    )

    /**
     * Groups the same instances defined above, so the screen template and the fields always show
     * one state.
     */
    val illustrationContentViewModel = IllustrationContentViewModel(
        illustration = R.drawable.illustration_installation_fail,
        titleContentCellViewModel = titleContent,
        primaryButton = restartButton,
        toolbarViewModel = toolbar,
        secondaryButton = secondaryButton
    )

    // </editor-fold>
}
