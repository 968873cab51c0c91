package com.galtalor.android.buzz.activity.dashboard.myinstallation.link2plus

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import app.dispatch2.SubjectNotifier

/**
 * Each cell click is forwarded to its own PublishSubject. PublishSubject does not replay, so
 * clicks made before a subscriber attaches are lost.
 */
class AdvancedSettingsFragmentViewModel : LorvivikViewModel(TAG){


    val onTransferKeyClickEvent = PublishSubject.create<Any>()
    val onReceiveKeyClickEvent = PublishSubject.create<Any>()
    val onDiscoverIOClickEvent = PublishSubject.create<Any>()
    /**
     * All three cells share the same icon and differ only in title and target subject.
     */
    val transferKeyIconTitleCell = IconTitleCellViewModel(
        iconRes = R.drawable.ic_menu_io_transfer,
        titleRes = R.string.linked_advanced_settings_more_send,
        clickable = true,
        onselect = { SubjectNotifier.notify(onTransferKeyClickEvent) }
    )

    val receiveKeyIconTitleCell = IconTitleCellViewModel(
        iconRes = R.drawable.ic_menu_io_transfer,
        titleRes = R.string.linked_advanced_settings_more_receive,
        clickable = true,
        onselect = { SubjectNotifier.notify(onReceiveKeyClickEvent) }
    )

    val discoverIOIconTitleCell = IconTitleCellViewModel(
        iconRes = R.drawable.ic_menu_io_transfer,
        titleRes = R.string.linked_advanced_settings_more_discover,
        clickable = true,
        onselect = { SubjectNotifier.notify(onDiscoverIOClickEvent) }
    )

    companion object {
        const val TAG = "AdvancedSettingsFragmentViewModel"
    }
}
