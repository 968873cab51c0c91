/*
 * Builds the "don't fix it yet" screen model in init: a back icon, the wall illustration, a title
 * and text, and one button. The back icon and the button each push true into their own subject,
 * which the page subscribes to.
 */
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
 * Warns not to fix the keypad on the wall before it is paired.
 */
class Page005_DontFixTheKeypadViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page005_DontFixTheKeypadViewModel"
    }

    val onBtnOkEvent = PublishSubject.create<Boolean>()
    /**
     * Replays the latest tap to a late subscriber; onBtnOkEvent, a PublishSubject, does not.
     */
    val onLeftToolbarClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Null until init() runs.
     */
    var contentButtonsViewModel: ContentButtonsViewModel? = null

    /**
     * Takes no argument, so the toolbar shows the back icon in every case. Each call replaces the
     * model but keeps the same subjects.
     */
    fun init() {
        contentButtonsViewModel = ContentButtonsViewModel(
            ToolbarViewModel(R.drawable.ic_nav_back, { onLeftToolbarClickEvent.onNext(true) }),
            R.drawable.clavier_sha_fix_on_wall_advice_illustration,
            TitleContentCellViewModel(R.string.keypad_sha_installation_dont_fix_title, R.string.keypad_sha_installation_dont_fix_txt),
            PrimaryButtonCellViewModel(R.string.keypad_sha_installation_dont_fix_next, { onBtnOkEvent.onNext(true) })
        )
    }
}
