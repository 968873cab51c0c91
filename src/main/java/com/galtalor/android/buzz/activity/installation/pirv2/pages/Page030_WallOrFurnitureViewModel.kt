/*
 * Builds the header screen for the wall-or-furniture choice and exposes three PublishSubjects that
 * its fragment subscribes to. Nothing is built at construction: init creates the header, its
 * toolbar and two illustrated buttons, so flexibleHeaderViewModel stays null until init runs, and
 * each further call replaces it. Taps on the toolbar and buttons only emit on the subjects;
 * deciding what happens next is left to the subscriber.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import androidx.databinding.ObservableField

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.illustratedbutton.IllustratedButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel

import io.reactivex.rxjava3.subjects.PublishSubject

import app.dispatch2.SubjectNotifier

class Page030_WallOrFurnitureViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page030_WallOrFurnitureViewModel"
    }

    var flexibleHeaderViewModel: FlexibleHeaderViewModel? = null

    val cellList = ObservableField<List<AbstractCellViewModel>>()

    /**
     * Like the two button subjects below, it reaches only subscribers present at tap time.
     */
    val onLeftToolbarClickEvent = PublishSubject.create<Any>()

    val onFurnitureBtnClickEvent = PublishSubject.create<Any>()

    val onWallBtnClickEvent = PublishSubject.create<Any>()


    fun init(isInstall: Boolean, hasAlreadyTestFail: Boolean) {
        flexibleHeaderViewModel = FlexibleHeaderViewModel(
            ToolbarViewModel(if (isInstall && !hasAlreadyTestFail) R.drawable.ic_rsz_nav_close else R.drawable.ic_nav_back, {
                onLeftToolbarClickEvent.onNext(true)
            }),
            R.drawable.header_bg, R.drawable.motion_sensor_3d_medium,
            TitleContentCellViewModel(R.string.pir_installation_mounting_advice_title),
            arrayListOf(
                IllustratedButtonCellViewModel(
                    R.drawable.motion_detector_furniture_btn_illustration,
                    R.string.pir_installation_mounting_advice_btn_furniture
                ) {
                    // Button taps go through SubjectNotifier while the toolbar calls onNext
                    // directly; both end on subjects the fragment subscribes to.
                    SubjectNotifier.notifySubject(onFurnitureBtnClickEvent)
                },
                IllustratedButtonCellViewModel(
                    R.drawable.motion_detector_wall_btn_illustration,
                    R.string.pir_installation_mounting_advice_btn_wall
                ) {
                    SubjectNotifier.notifySubject(onWallBtnClickEvent)
                }),
            recyclerSeparatorMargin = R.dimen.cell_margin
        )
    }
}
