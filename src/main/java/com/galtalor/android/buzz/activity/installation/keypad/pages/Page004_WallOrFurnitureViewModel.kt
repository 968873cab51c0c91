/*
 * Builds the mounting-choice header model in init, with the left icon chosen by isInstall and two
 * illustrated buttons, one for the wall and one for furniture. Each control pushes true into its
 * own subject, so the page tells the choice apart by which subject fires.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.illustratedbutton.IllustratedButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Choice between mounting the keypad on a wall or setting it on a piece of furniture.
 */
class Page004_WallOrFurnitureViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page004_WallOrFurnitureViewModel"
    }

    /**
     * Null until init() runs; the page calls it in initViewModel.
     */
    var flexibleHeaderViewModel: FlexibleHeaderViewModel? = null

    val onWallClickedEvent = PublishSubject.create<Boolean>()
    val onFurnituresClickedEvent = PublishSubject.create<Boolean>()
    /**
     * Unlike the two button subjects, a BehaviorSubject replays the latest tap to a subscriber
     * that attaches later.
     */
    val onLeftToolbarClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Calling init again replaces the header model with a new one whose lambdas feed the same
     * subjects, so existing subscriptions keep working. For example, init(true) shows
     * ic_rsz_nav_close and init(false) shows ic_nav_back.
     */
    fun init(isInstall: Boolean) {
        // Close leaves the installation, back returns to the previous screen.
        val leftToolbarIcon = if (isInstall) R.drawable.ic_rsz_nav_close else R.drawable.ic_nav_back
        // The Boolean and primary-button arguments that Page001 passes by position are left out
        // here and take their defaults; only recyclerSeparatorMargin is set by name.
        flexibleHeaderViewModel = FlexibleHeaderViewModel(
            ToolbarViewModel(leftToolbarIcon, { onLeftToolbarClickEvent.onNext(true) }),
            R.drawable.header_bg,
            R.drawable.clavier_sha_3d_medium,
            TitleContentCellViewModel(R.string.keypad_sha_installation_mounting_advice_title),
            arrayListOf(
                IllustratedButtonCellViewModel(
                    R.drawable.clavier_sha_fix_btn_illustration,
                    R.string.keypad_sha_installation_mounting_advice_btn_wall,
                    { onWallClickedEvent.onNext(true) }
                ),
                IllustratedButtonCellViewModel(
                    R.drawable.clavier_sha_furniture_advice_illustration,
                    R.string.keypad_sha_installation_mounting_advice_btn_furniture,
                    { onFurnituresClickedEvent.onNext(true) }
                )
            ),
            recyclerSeparatorMargin = R.dimen.cell_margin
        )
    }
}
