/*
 * Holds the header setup and click subjects for the glued-or-screwed choice screen. Nothing is
 * built in the constructor. init creates a FlexibleHeaderViewModel whose toolbar and two
 * illustrated button cells forward their clicks into the three subjects. The fragment subscribes
 * to those subjects to navigate or post install events.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.illustratedbutton.IllustratedButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class Page015_FixedOrGluedViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page015_FixedOrGluedViewModel"
    }

    /**
     * Null until init runs. Each init call replaces it with a new header built for the given flag.
     */
    var flexibleHeaderViewModel: FlexibleHeaderViewModel? = null
    val cellList = ObservableField<List<AbstractCellViewModel>>()

    val onFurnitureGluedClickedEvent = PublishSubject.create<Boolean>()
    val onFurnitureFixedClickedEvent = PublishSubject.create<Boolean>()
    /**
     * As a BehaviorSubject it replays the last close click to a later subscriber. The two choice
     * subjects are PublishSubjects and deliver only live clicks.
     */
    val onLeftToolbarClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()

    fun init(isInstall: Boolean) {
        // Close icon inside the install flow, back icon when the screen is reached otherwise. It
        // is fixed at build time, so a later flag change needs another init.
        val leftToolbarIcon = if(isInstall) {
            R.drawable.ic_rsz_nav_close
        } else {
            R.drawable.ic_nav_back
        }
        flexibleHeaderViewModel = FlexibleHeaderViewModel(
            ToolbarViewModel(
                leftIcon = leftToolbarIcon,
                leftIconClick = {
                    onLeftToolbarClickEvent.onNext(true)
                }
            ),
            headerBackground = R.drawable.header_bg,
            illustration = R.drawable.clavier_sha_3d_medium,
            titleContent = TitleContentCellViewModel(
                title = R.string.keypad_sha_installation_mounting_advice_wall_btn_title
            ),
            cellList = arrayListOf(
                IllustratedButtonCellViewModel(
                    illustration = R.drawable.clavier_sha_paste_btn_illustration,
                    title = R.string.keypad_sha_installation_mounting_advice_wall_btn_stick,
                    onClickAction = {
                        onFurnitureGluedClickedEvent.onNext(true)
                    }
                ),
                IllustratedButtonCellViewModel(
                    illustration = R.drawable.clavier_sha_fix_btn_illustration,
                    title = R.string.keypad_sha_installation_mounting_advice_wall_btn_screw,
                    onClickAction = {
                        onFurnitureFixedClickedEvent.onNext(true)
                    }
                )
            ),
            recyclerSeparatorMargin = R.dimen.cell_margin
        )

    }
}
