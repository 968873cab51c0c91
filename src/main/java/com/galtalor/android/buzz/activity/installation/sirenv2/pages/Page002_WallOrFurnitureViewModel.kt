/*
 * Builds the content of the wall-or-furniture choice page on demand and reports its three clicks
 * through subjects. Nothing is set up at construction: flexibleHeaderViewModel stays null until
 * init runs, and init rebuilds it on every call. The toolbar and both illustrated buttons pass
 * their clicks through SubjectNotifier.notifySubject to onLeftToolbarClickEvent,
 * onFurnitureBtnClickEvent and onWallBtnClickEvent.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.illustratedbutton.IllustratedButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import app.dispatch2.SubjectNotifier
import io.reactivex.rxjava3.subjects.PublishSubject

class Page002_WallOrFurnitureViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page002_WallOrFurnituresViewModel"
    }

    var flexibleHeaderViewModel: FlexibleHeaderViewModel? = null
    val cellList = ObservableField<List<AbstractCellViewModel>>()
    /**
     * These subjects are typed Any, so the value each click emits is whatever SubjectNotifier
     * sends. Only subscribers present at the time of a click receive it.
     */
    val onLeftToolbarClickEvent = PublishSubject.create<Any>()
    val onFurnitureBtnClickEvent = PublishSubject.create<Any>()
    val onWallBtnClickEvent = PublishSubject.create<Any>()

    /**
     * Must run before the header is read. The fragment calls it from initViewModel with its own
     * isInstall.
     */
    fun init(isInstall: Boolean) {
        // For example, isInstall true gives ic_rsz_nav_close for the install flow, and false gives
        // ic_nav_back.
        val navIcon =
            if (isInstall) R.drawable.ic_rsz_nav_close else R.drawable.ic_nav_back

        val toolbarViewModel = ToolbarViewModel(
            navIcon,
            {
                SubjectNotifier.notifySubject(onLeftToolbarClickEvent)
            }
        )



        // A new header replaces any earlier one, so a second call drops the previous click
        // lambdas. The lambdas reach the same subjects, so existing subscribers keep receiving
        // clicks.
        flexibleHeaderViewModel = FlexibleHeaderViewModel(
            toolbar = toolbarViewModel,
            R.drawable.header_bg,
            R.drawable.indoor_siren_3d_medium,
            TitleContentCellViewModel(
                R.string.indoorSiren_installation_mounting_advice_title

            ),
            arrayListOf(

                IllustratedButtonCellViewModel(
                    illustration = R.drawable.indoor_siren_furniture_btn_illustration,
                    title = R.string.indoorSiren_installation_mounting_advice_btn_furniture,
                    onClickAction = {
                        SubjectNotifier.notifySubject(onFurnitureBtnClickEvent)
                    }
                ),
                IllustratedButtonCellViewModel(
                    illustration = R.drawable.indoor_siren_wall_btn_illustration,
                    title = R.string.indoorSiren_installation_mounting_advice_btn_wall,
                    onClickAction = {
                        SubjectNotifier.notifySubject(onWallBtnClickEvent)
                    }
                )
            ),
            recyclerSeparatorMargin = R.dimen.cell_margin
        )


    }


}
