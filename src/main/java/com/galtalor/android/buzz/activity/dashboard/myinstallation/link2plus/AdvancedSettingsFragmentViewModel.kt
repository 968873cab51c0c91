/*
 * Supplies three icon-and-title cells for the advanced settings list. Each cell's click action
 * notifies its own PublishSubject through SubjectNotifier, and a screen reacts by subscribing to
 * that subject.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.link2plus

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import app.dispatch2.SubjectNotifier

class AdvancedSettingsFragmentViewModel : LorvivikViewModel(TAG){


    /**
     * A PublishSubject keeps no last value, so a click made before a subscriber attaches is not
     * delivered to it.
     */
    val onTransferKeyClickEvent = PublishSubject.create<Any>()
    val onReceiveKeyClickEvent = PublishSubject.create<Any>()
    val onDiscoverIOClickEvent = PublishSubject.create<Any>()
    /**
     * All three cells share the same left icon and differ only in title and target subject.
     */
    val transferKeyIconTitleCell = IconTitleCellViewModel(
        iconLeft = R.drawable.ic_menu_io_transfer,
        title = R.string.linked_advanced_settings_more_send,
        onClickAction = { SubjectNotifier.notifySubject(onTransferKeyClickEvent) }
    )

    val receiveKeyIconTitleCell = IconTitleCellViewModel(
        iconLeft = R.drawable.ic_menu_io_transfer,
        title = R.string.linked_advanced_settings_more_receive,
        onClickAction = { SubjectNotifier.notifySubject(onReceiveKeyClickEvent) }
    )

    val discoverIOIconTitleCell = IconTitleCellViewModel(
        iconLeft = R.drawable.ic_menu_io_transfer,
        title = R.string.linked_advanced_settings_more_discover,
        onClickAction = { SubjectNotifier.notifySubject(onDiscoverIOClickEvent) }
    )

    companion object {
        const val TAG = "AdvancedSettingsFragmentViewModel"
    }
}
