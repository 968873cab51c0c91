/*
 * Builds the support-type screen as a FlexibleHeaderViewModel. It has an intro text cell, a text
 * picker with six type options and a next button that starts disabled. Toolbar and button clicks
 * go through SubjectNotifier into two subjects, and picker changes push the chosen string into a
 * third. The fragment subscribes to all three and decides what each one does.
 */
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

class Page020_SelectTypeViewModel : LorvivikViewModel(TAG) {
    /**
     * Typed Any because the emission comes from SubjectNotifier, not from a literal value.
     */
    val onBtnNextEvent = PublishSubject.create<Any>()
    val onLeftToolbarClickEvent = PublishSubject.create<Any>()
    /**
     * Carries the displayed label, not a key; the fragment maps labels back to keys.
     */
    val onSelectTypeEvent = PublishSubject.create<String>()

    //region FIELDS
    val flexibleHeaderViewModel: FlexibleHeaderViewModel
    //endregion

    //region METHODS
    init {
        // Both handlers hand their subject to SubjectNotifier instead of calling onNext directly.
        val onBtnNextClick = {
            SubjectNotifier.notifySubject(onBtnNextEvent)
        }

        val onLeftToolbarClick = {
            SubjectNotifier.notifySubject(onLeftToolbarClickEvent)
        }

        flexibleHeaderViewModel = FlexibleHeaderViewModel(
            toolbar = ToolbarViewModel(
                leftIcon = R.drawable.ic_rsz_nav_close,
                leftIconClick = onLeftToolbarClick
            ),
            headerBackground = R.drawable.header_bg,
            illustration = R.drawable.intellitag_3d_medium,
            titleContent = TitleContentCellViewModel(
                title = R.string.intellitag_installation_positionChoice_ttl
            ),
            cellList = arrayListOf(
                SimpleTextCellViewModel(
                    text = R.string.IT_001a_txt
                ),
                FormTextPickerCellViewModel(
                    title = R.string.intellitag_installation_positionChoice_field_ttl,
                    pickerValuesRes = listOf(
                        R.string.window,
                        R.string.slidewindow,
                        R.string.externdoor,
                        R.string.slidedoor,
                        R.string.interndoor,
                        R.string.garage
                    ),
                    initValueRes = R.string.intellitag_installation_positionChoice_field_txt,
                    backgroundColor = R.color.white_background_app,
                    onValueChanged = {
                        onSelectTypeEvent.onNext(it)
                    }
                )
            ),
            primaryButton = PrimaryButtonCellViewModel(
                buttonText = R.string.btn_next,
                onClickAction = onBtnNextClick
            )
        )
        // Sends false right after construction so that next stays off until the fragment sends
        // true on the first selection.
        flexibleHeaderViewModel.primaryButton?.enableEvent?.onNext(false)
    }
    //endregion

    companion object {
        /**
         * Given to the superclass constructor; const in the companion object so it can be used
         * before the instance exists.
         */
        const val TAG = "Page020_SelectTypeViewModel"
    }
}
