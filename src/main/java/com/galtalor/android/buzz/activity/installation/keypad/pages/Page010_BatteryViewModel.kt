package com.galtalor.android.buzz.activity.installation.keypad.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Asks to pull the battery tab. During the install the service moves on once the keypad is
 * paired, so the page shows a loading cell; outside the install a next button leads on.
 */
class Page010_BatteryViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page010_BatteryViewModel"
    }

    val onLeftToolbarClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val onNextButtonClickEvent = PublishSubject.create<Boolean>()

    /**
     * Null until init() runs.
     */
    var contentButtonViewModel: ContentButtonsViewModel? = null

    fun init(isInstall: Boolean) {
        val leftToolbarIcon = if (isInstall) R.drawable.ic_rsz_nav_close else R.drawable.ic_nav_back
        contentButtonViewModel = ContentButtonsViewModel(
            ToolbarViewModel(leftToolbarIcon, { onLeftToolbarClickEvent.onNext(true) }),
            R.drawable.clavier_sha_battery_advice_illustration,
            TitleContentCellViewModel(R.string.keypad_sha_installation_battery_title, R.string.keypad_sha_installation_battery_txt),
            if (isInstall) null else PrimaryButtonCellViewModel(R.string.keypad_sha_installation_battery_next, { onNextButtonClickEvent.onNext(true) }),
            hasCircularLoadingCell = isInstall
        )
    }
}
