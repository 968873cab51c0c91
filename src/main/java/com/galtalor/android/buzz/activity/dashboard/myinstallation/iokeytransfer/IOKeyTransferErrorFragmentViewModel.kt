/*
 * Describes the error screen as a ContentButtonsViewModel. Its toolbar back icon and primary
 * button each push an event into one of two subjects, and IOKeyTransferErrorFragment subscribes to
 * these to navigate.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.iokeytransfer

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import app.dispatch2.SubjectNotifier

class IOKeyTransferErrorFragmentViewModel: LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "IOKeyTransferErrorFVM"
    }

    /**
     * PublishSubjects keep no history, so a click emitted while nothing is subscribed is dropped
     * rather than delivered later.
     */
    val onBackClickEvent: PublishSubject<Any> = PublishSubject.create<Any>()
    val onFinishClickEvent: PublishSubject<Any> = PublishSubject.create<Any>()

    /**
     * Built once per view model instance, and the lambdas read the subjects only when a click
     * happens. The retry-labelled primary button emits onFinishClickEvent, which the fragment maps
     * to finishing the activity, while the right toolbar icon emits onBackClickEvent.
     */
    val contentButtonViewModel = ContentButtonsViewModel(
         toolbar = ToolbarViewModel(
            rightIcon = R.drawable.ic_nav_back,
            rightIconClick = { SubjectNotifier.notifySubject(onBackClickEvent) },
            backgroundColor = null
        ),
        illustration = R.drawable.link_advanced_network_plug_advice_illustration,
        titleContent = TitleContentCellViewModel(
            title = R.string.linked_advanced_settings_more_send_erreur_title,
            content = R.string.linked_advanced_settings_more_send_erreur_txt
        ),
        primaryButton = PrimaryButtonCellViewModel(
            buttonText = R.string.linked_advanced_settings_more_send_erreur_retry,
            onClickAction = { SubjectNotifier.notifySubject(onFinishClickEvent) }
        )
    )

}
