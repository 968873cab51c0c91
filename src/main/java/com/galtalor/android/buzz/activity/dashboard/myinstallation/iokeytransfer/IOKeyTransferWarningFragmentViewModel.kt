/*
 * Describes the warning screen with the IllustrationContentViewModel template. Its primary button
 * and toolbar back icon push events into two subjects, which IOKeyTransferWarningFragment
 * subscribes to in order to advance the flow or go back.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.iokeytransfer

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import app.dispatch2.SubjectNotifier

class IOKeyTransferWarningFragmentViewModel: LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "IOKeyTransferWarningFVM"
    }

    /**
     * PublishSubjects hold no past events, so a click emitted without an active subscriber is
     * discarded.
     */
    val onBackClickEvent: PublishSubject<Any> = PublishSubject.create<Any>()
    val onNextClickEvent: PublishSubject<Any> = PublishSubject.create<Any>()

    /**
     * Unlike the two ContentButtonsViewModel screens, this template takes the toolbar last as
     * toolbarViewModel. All arguments are named, so their order does not matter. The primary
     * button emits onNextClickEvent, which the fragment turns into a move to
     * IOKeyTransferActionFragment, and the right toolbar icon emits onBackClickEvent. Both lambdas
     * read their subject only when clicked.
     */
    val illustrationContentViewModel = IllustrationContentViewModel(
        illustration = R.drawable.illustration_system_warning,
        titleContentCellViewModel = TitleContentCellViewModel(
            title = R.string.linked_advanced_settings_more_alert_title,
            content = R.string.linked_advanced_settings_more_alert_text
        ),
        primaryButton = PrimaryButtonCellViewModel(
            buttonText = R.string.linked_advanced_settings_more_alert_btn,
            onClickAction = { SubjectNotifier.notifySubject(onNextClickEvent) }
        ),
        toolbarViewModel = ToolbarViewModel(
            rightIcon = R.drawable.ic_nav_back,
            rightIconClick = { SubjectNotifier.notifySubject(onBackClickEvent) },
            backgroundColor = null
        )
    )
}
