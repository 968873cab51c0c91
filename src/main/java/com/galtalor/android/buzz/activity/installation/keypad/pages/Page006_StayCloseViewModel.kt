/*
 * Builds the stay-close screen model in init from the mount type it is given: a back icon, an
 * illustration, a title and text, and a next button. The back icon and the next button feed two
 * subjects that the page subscribes to.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikDeviceMountType
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Asks to stay close to the hub while the keypad pairs; the illustration follows the chosen mount
 * type (furniture, or the wall for any other value).
 */
class Page006_StayCloseViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page006_StayCloseViewModel"
    }

    val onBtnOkEvent = PublishSubject.create<Boolean>()
    /**
     * Replays its latest tap to a late subscriber, unlike onBtnOkEvent.
     */
    val onLeftToolbarClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Null until init() runs.
     */
    var contentButtonsViewModel: ContentButtonsViewModel? = null

    fun init(mountType: LorvivikDeviceMountType?) {
        // Only FURNITURE picks the furniture picture. WALL, any other value and null all fall
        // through to the wall picture; for example, init(null) shows
        // clavier_sha_fix_on_wall_advice_illustration.
        val illustration = if (mountType == LorvivikDeviceMountType.FURNITURE) {
            R.drawable.clavier_sha_furniture_advice_illustration
        } else {
            R.drawable.clavier_sha_fix_on_wall_advice_illustration
        }
        // Rebuilt on each init call, so a later call with another mount type swaps the
        // illustration while the subjects stay the same.
        contentButtonsViewModel = ContentButtonsViewModel(
            ToolbarViewModel(R.drawable.ic_nav_back, { onLeftToolbarClickEvent.onNext(true) }),
            illustration,
            TitleContentCellViewModel(R.string.keypad_sha_installation_stay_close_title, R.string.keypad_sha_installation_stay_close_txt),
            PrimaryButtonCellViewModel(R.string.keypad_sha_installation_stay_close_next, { onBtnOkEvent.onNext(true) })
        )
    }
}
