/*
 * Builds the key-transfer question screen from a content-buttons template: a back arrow, an
 * illustration, a title and text, a yes button and a no button. Each click only pushes an event
 * onto its subject, and the fragment decides where to navigate.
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

class IOKeyTransferActionFragmentViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "IOKeyTransferActionFVM"
    }

    /**
     * PublishSubjects do not replay, so a click made before the fragment subscribes is lost.
     */
    val onBackClickEvent = PublishSubject.create<Any>()
    val onYesClickEvent = PublishSubject.create<Any>()
    val onNoClickEvent = PublishSubject.create<Any>()

    /**
     * The toolbar's left icon is mapped to back, the primary button to yes and the start button to
     * no. Changing which subject a lambda notifies changes the navigation that follows.
     */
    val contentButtonViewModel = ContentButtonsViewModel(
        ToolbarViewModel(
            leftIcon = R.drawable.ic_nav_back,
            leftIconClick = {
                SubjectNotifier.notifySubject(onBackClickEvent)
            },
        ),
        illustration = R.drawable.link_advanced_transfer_key_advice_illustration,
        titleContent = TitleContentCellViewModel(
            title = R.string.linked_advanced_settings_more_send_title,
            content = R.string.linked_advanced_settings_more_send_text
        ),
        primaryButton = PrimaryButtonCellViewModel(
            buttonText = R.string.linked_advanced_settings_more_send_led_ok,
            onClickAction = {
                SubjectNotifier.notifySubject(onYesClickEvent)
            }
        ),
        startButtonText = R.string.linked_advanced_settings_more_send_led_ko,
        onStartButtonClick = {
            SubjectNotifier.notifySubject(onNoClickEvent)
        }
    )
}
