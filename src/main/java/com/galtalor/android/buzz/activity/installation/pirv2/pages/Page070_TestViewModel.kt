/*
 * Builds the test-mode question screen as one ContentButtonsViewModel with a title, a composed
 * body and an animation file. It also holds a yes primary button, a no start button and a close
 * icon. Yes and No post "button.yes" and "button.no" through InstallEventPoster on the default
 * EventBus. The close icon emits on onQuitToolbarClickEvent, which Page070_Test subscribes to.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import app.analytics.InstallEventPoster
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page070_TestViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page070_TestViewModel"
    }

    /**
     * Assigned once in init; Page070_Test reaches its goToTagAnimationEvent through this property
     * to start the animation when a motion event arrives.
     */
    var contentButtonsViewModel: ContentButtonsViewModel

    val onQuitToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    private val btnYesClickAction = {
        InstallEventPoster.postInstallEvent("button.yes", EventBus.getDefault())
    }
    private val btnNoClickAction = {
        InstallEventPoster.postInstallEvent("button.no", EventBus.getDefault())
    }
    /**
     * All three click lambdas sit above init so they are initialized before the template model
     * captures them; declared later, they would be null there.
     */
    private val quitToolbarButtonAction = { onQuitToolbarClickEvent.onNext(true) }

    init {
        contentButtonsViewModel = ContentButtonsViewModel(
            titleContent = TitleContentCellViewModel(
                title = FormatStringFormats.StringRes(R.string.pir_test_testmode_ttl),
                content = FormatStringFormats.StringConcat(
                    R.string.pir_test_testmode,
                    R.string.double_return_line,
                    R.string.pir_test_simulation,
                    R.string.return_line,
                    R.string.pir_test_testmode_question
                )
            ),
            primaryButton = PrimaryButtonCellViewModel(
                buttonText = R.string.pir_test_testmode_yes_btn,
                onClickAction = btnYesClickAction
            ),
            startButtonText = R.string.pir_test_testmode_no_btn,
            onStartButtonClick = btnNoClickAction,
            toolbar = ToolbarViewModel(
                leftIcon = R.drawable.ic_rsz_nav_close,
                leftIconClick = quitToolbarButtonAction
            ),
            animationFile = "pir_motion_detection_test.json"
        )
    }
}
