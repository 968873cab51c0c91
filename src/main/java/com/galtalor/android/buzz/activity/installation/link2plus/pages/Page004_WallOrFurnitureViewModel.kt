/*
 * Holds the state for the wall-or-furniture screen. init builds a FlexibleHeaderViewModel whose
 * two illustrated buttons and left toolbar icon each push true into one of three BehaviorSubjects,
 * which the fragment observes. The subjects live as long as the view model, so calling init again
 * replaces the header but keeps existing subscriptions working.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.illustratedbutton.IllustratedButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class Page004_WallOrFurnitureViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page004_WallOrFurnituresVM"
    }

    /**
     * Null until init runs.
     */
    var flexibleHeaderViewModel : FlexibleHeaderViewModel? = null

    val cellList : ObservableField<List<AbstractCellViewModel>> = ObservableField()

    // wall pressed
    val onWallClickedEvent = BehaviorSubject.create<Boolean>()

    // furniture pressed
    val onFurnituresClickedEvent = BehaviorSubject.create<Boolean>()

    /**
     * Like the two subjects above, a BehaviorSubject keeps its last value and gives it at once to
     * each new subscriber, so a subscription made after a click still receives that click.
     */
    val onLeftToolbarClickEvent : BehaviorSubject<Boolean> = BehaviorSubject.create()

    fun init(isInstall : Boolean) {
        // Install mode shows a close icon and other modes a back icon, but the fragment answers
        // this click with onToolbarClose in both cases.
        val toolbarRes = if(isInstall)R.drawable.ic_rsz_nav_close else R.drawable.ic_nav_back
        flexibleHeaderViewModel = FlexibleHeaderViewModel(
            toolbar = ToolbarViewModel(toolbarRes, {onLeftToolbarClickEvent.onNext(true)}),
            headerBackground = R.drawable.header_bg,
            illustration = R.drawable.lp_3d_medium,
            titleContent = TitleContentCellViewModel(title = R.string.Link2Plus_03_Conseils_pose_ttl),
            cellList = arrayListOf(
                    IllustratedButtonCellViewModel(
                        illustration = R.drawable.link_advanced_furniture_btn_illustration,
                        title = R.string.Link2Plus_03_Conseils_pose_btn_meuble,
                        onClickAction = {onFurnituresClickedEvent.onNext(true)}
                    ),
                    IllustratedButtonCellViewModel(
                        illustration = R.drawable.link_advanced_wall_btn_illustration,
                        title = R.string.Link2Plus_03_Conseils_pose_btn_mur,
                        onClickAction = {onWallClickedEvent.onNext(true)}
                    )
            ),
            recyclerSeparatorMargin = R.dimen.cell_margin
        )
    }

}
