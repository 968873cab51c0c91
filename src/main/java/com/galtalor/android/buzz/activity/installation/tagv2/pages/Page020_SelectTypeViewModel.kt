package com.galtalor.android.buzz.activity.installation.tagv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.formtextpicker.FormTextPickerCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import app.dispatch2.SubjectNotifier
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Holds the tag type picker screen. The chosen type leaves as a label string, and the fragment
 * turns it into a key.
 */
class Page020_SelectTypeViewModel : LorvivikViewModel(TAG) {
    /**
     * PublishSubject reaches only live subscribers, so a click with no fragment subscribed is
     * lost.
     */
    val onBtnNextEvent = PublishSubject.create<Any>()
    val onLeftToolbarClickEvent = PublishSubject.create<Any>()
    /**
     * Emits the picker's selected label text, not the resource id.
     */
    val onSelectTypeEvent = PublishSubject.create<String>()

    //region FIELDS
    val flexibleHeaderViewModel: FlexibleHeaderViewModel
    //endregion

    //region METHODS
    init {
        val onBtnNextClick = {
            SubjectNotifier.notifySubject(onBtnNextEvent)
        }

        val onLeftToolbarClick = {
            SubjectNotifier.notifySubject(onLeftToolbarClickEvent)
        }

        flexibleHeaderViewModel = FlexibleHeaderViewModel(
            toolbar = ToolbarViewModel(
                iconRes = R.drawable.ic_rsz_nav_close,
                onClick = onLeftToolbarClick
            ),
            headerDrawableRes = R.drawable.header_bg,
            imageRes = R.drawable.intellitag_3d_medium,
            subtitle = TitleContentCellViewModel(
                title = R.string.intellitag_installation_positionChoice_ttl
            ),
            content = arrayListOf(
                SimpleTextCellViewModel(
                    textRes = R.string.IT_001a_txt
                ),
                FormTextPickerCellViewModel(
                    title = R.string.intellitag_installation_positionChoice_field_ttl,
                    items = listOf(
                        R.string.window,
                        R.string.slidewindow,
                        R.string.externdoor,
                        R.string.slidedoor,
                        R.string.interndoor,
                        R.string.garage
                    ),
                    hint = R.string.intellitag_installation_positionChoice_field_txt,
                    backgroundRes = R.color.white_background_app,
                    onTypeSelected = {
                        onSelectTypeEvent.onNext(it)
                    }
                )
            ),
            primaryButton = PrimaryButtonCellViewModel(
                titleString = R.string.btn_next,
                onClick = onBtnNextClick
            )
        )
        // Next starts disabled after construction. The fragment enables it only once
        // onSelectTypeEvent fires.
        flexibleHeaderViewModel.primaryButton?.enableEvent?.onNext(false)
    }
    //endregion

    companion object {
        const val TAG = "Page020_SelectTypeViewModel"
    }
}
