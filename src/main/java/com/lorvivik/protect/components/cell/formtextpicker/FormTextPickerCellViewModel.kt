/*
 * Holds what a picker cell shows and reports: a title string resource, the choices as literal
 * strings or as string resource ids, an optional starting choice in the same form, a background
 * color and a change callback. Each constructor fills one form and leaves the other form's fields
 * null. selectedValue carries the chosen text; the cell both pushes into it and listens to it.
 */
package com.lorvivik.protect.components.cell.formtextpicker

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import io.reactivex.rxjava3.subjects.BehaviorSubject

class FormTextPickerCellViewModel : AbstractCellViewModel {

    @StringRes
    var title: Int
    var pickerValues : List<String>? = null
    var pickerValuesRes : List<Int>? = null
    var initValue : String? = null
    var initValueRes : Int? = null

    @ColorRes
    var backgroundColor: Int = R.color.background_cell

    var onValueChanged: (String) -> Unit = {}

    /**
     * Created empty, so a new subscriber receives nothing until a value is picked or pushed.
     */
    val selectedValue: BehaviorSubject<String> = BehaviorSubject.create()

    constructor(
        title: Int,
        pickerValues: List<String>? = null,
        initValue: String? = null,
        @ColorRes backgroundColor: Int = R.color.background_cell,
        onValueChanged: (String) -> Unit = {}
    ) : super(ComponentType.FORM_TEXT_PICKER_TYPE) {
        this.title = title

        this.pickerValues = pickerValues
        this.initValue = initValue

        this.backgroundColor = backgroundColor
        this.onValueChanged = onValueChanged
    }

    constructor(
        title: Int,
        pickerValuesRes: List<Int>? = null,
        initValueRes: Int? = null,
        @ColorRes backgroundColor: Int = R.color.background_cell,
        onValueChanged: (String) -> Unit = {}
    ) : super(ComponentType.FORM_TEXT_PICKER_TYPE) {
        this.title = title

        this.pickerValuesRes = pickerValuesRes
        this.initValueRes = initValueRes

        this.backgroundColor = backgroundColor
        this.onValueChanged = onValueChanged
    }

}
