/*
 * ViewModel for the battery-removal reset page, holding a single Next button and a close icon
 * inside a ContentButtonsViewModel. Taps emit true on a PublishSubject that Page070_Reset
 * subscribes to. No analytics fire here, since the fragment logs its own screen event.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Install keypad page 070: reset by removing the battery - ViewModel
 */
class Page070_ResetViewModel : LorvivikViewModel(TAG) {
    val onBtnNextEvent = PublishSubject.create<Boolean>()
    val onLeftToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Declared above init so the value is already assigned when init passes it to the button cell.
     */
    val onBtnNextClicked: () -> Unit = {
        this.onBtnNextEvent.onNext(true)
    }

    val onLeftToolbarButtonClicked: () -> Unit = {
        this.onLeftToolbarClickEvent.onNext(true)
    }

    var contentButtonsViewModel: ContentButtonsViewModel

    init {
        val description = TitleContentCellViewModel(
            title = R.string.keypad_sha_reset_remove_battery_title,
            content = R.string.keypad_sha_reset_remove_battery_txt
        )
        val btnOk = PrimaryButtonCellViewModel(
            R.string.keypad_sha_reset_remove_battery_next,
            onClickAction = this.onBtnNextClicked
        )

        // Only four arguments are given, so no second button label or callback is supplied, unlike
        // the LED page.
        this.contentButtonsViewModel = ContentButtonsViewModel(
            ToolbarViewModel(
                R.drawable.ic_rsz_nav_close,
                this.onLeftToolbarButtonClicked
            ),
            R.drawable.clavier_sha_battery_advice_illustration,
            description,
            btnOk
        )
    }

    companion object {
        const val TAG = "Page070_ResetViewModel"
    }
}
