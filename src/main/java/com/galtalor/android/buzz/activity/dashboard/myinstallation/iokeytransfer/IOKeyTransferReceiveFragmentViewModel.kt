/*
 * Describes the box step screen as a ContentButtonsViewModel whose back icon and completion button
 * push events into two subjects. IOKeyTransferReceiveFragment subscribes to those subjects and
 * turns them into navigation.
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

class IOKeyTransferReceiveFragmentViewModel: LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "IOKeyTransferReceiveFVM"
    }

    /**
     * PublishSubjects replay nothing, so clicks made before or after the fragment's subscription
     * is active are lost.
     */
    val onBackClickEvent: PublishSubject<Any> = PublishSubject.create<Any>()
    val onFinishClickEvent: PublishSubject<Any> = PublishSubject.create<Any>()

    /**
     * Created once with the view model, and each click lambda reads its subject only when invoked.
     * The completion button emits onFinishClickEvent, which ends the activity, and the right
     * toolbar icon emits onBackClickEvent, which goes back.
     */
    val contentButtonViewModel = ContentButtonsViewModel(
         toolbar = ToolbarViewModel(
            rightIcon = R.drawable.ic_nav_back,
            rightIconClick = { SubjectNotifier.notifySubject(onBackClickEvent) },
            backgroundColor = null
        ),
        illustration = R.drawable.link_advanced_box_process_advice_illustration,
        titleContent = TitleContentCellViewModel(
            title = R.string.linked_advanced_settings_more_send_box_title,
            content = R.string.linked_advanced_settings_more_send_box_txt
        ),
        primaryButton = PrimaryButtonCellViewModel(
            buttonText = R.string.linked_advanced_settings_more_send_box_complete_btn,
            onClickAction = { SubjectNotifier.notifySubject(onFinishClickEvent) }
        )
    )

}
