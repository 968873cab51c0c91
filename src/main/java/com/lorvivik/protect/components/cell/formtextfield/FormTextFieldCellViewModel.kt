/*
 * Holds the settings and current state of a form text field cell: label, hint and starting value,
 * focus, password and editing flags, length and validity rules, input and IME options, background
 * color and a change callback. The two constructors differ only in how the text is given. The
 * first takes string resource ids and leaves label, hint and initialValue null. The second takes
 * SimpleStringFormats and leaves the three resource-id fields null, so only one field of each pair
 * is set.
 */
package com.lorvivik.protect.components.cell.formtextfield

import android.text.InputType
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.FormTextfieldValidityType
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import io.reactivex.rxjava3.subjects.BehaviorSubject

class FormTextFieldCellViewModel : AbstractCellViewModel {

    /**
     * Nullable so the SimpleStringFormats constructor can mark the ids unused; the resource
     * constructor stores its ids as given, including the default of 0.
     */
    val labelRes: Int?
    val hintRes: Int?
    val initialValueRes: Int?

    val label: SimpleStringFormats?
    val hint: SimpleStringFormats?
    val initialValue: SimpleStringFormats?

    val isVisible: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val hasInitialFocus: Boolean
    val isPassword: Boolean
    val isEditable: Boolean
    val maxLength: Int
    /**
     * Both constructors default this to a one-element list holding FormTextfieldValidityType.NONE,
     * not to an empty list.
     */
    val checkErrorType: List<FormTextfieldValidityType>
    val inputType: Int
    val imeOptions: Int
    val onEditorActionListener: TextView.OnEditorActionListener?

    var value: String = ""
        /**
         * Starts empty, and only code in the same module can write it; neither constructor copies
         * initialValue or initialValueRes into it.
         */
        internal set

    @ColorRes
    val backgroundColor: Int

    val onValueChanged: (String) -> Unit

    /**
     * A var, unlike the other settings, so the error to show can be changed after construction;
     * both constructors default it to 0.
     */
    @StringRes
    var error: Int

    constructor(
        @StringRes labelRes: Int,
        @StringRes hintRes: Int = 0,
        @StringRes initialValueRes: Int = 0,
        hasInitialFocus: Boolean = false,
        isPassword: Boolean = false,
        isEditable: Boolean = true,
        @StringRes error: Int = 0,
        isVisible: Boolean = true,
        maxLength: Int = -1,
        checkErrorType: List<FormTextfieldValidityType> = listOf(FormTextfieldValidityType.NONE),
        inputType: Int = InputType.TYPE_CLASS_TEXT,
        imeOptions: Int = 0,
        onEditorActionListener: TextView.OnEditorActionListener? = null,
        @ColorRes backgroundColor: Int = R.color.background_cell,
        onValueChanged: (String) -> Unit = {}
    ) : super(ComponentType.FORM_TEXT_FIELD_TYPE) {
        this.labelRes = labelRes
        this.hintRes = hintRes
        this.initialValueRes = initialValueRes

        this.label = null
        this.hint = null
        this.initialValue = null

        this.hasInitialFocus = hasInitialFocus
        this.isPassword = isPassword
        this.isEditable = isEditable
        this.error = error
        // The subject is created empty, and this onNext stores the flag as its current value, so a
        // subscriber that attaches later still receives it first.
        this.isVisible.onNext(isVisible)
        this.maxLength = maxLength
        this.checkErrorType = checkErrorType
        this.inputType = inputType
        this.imeOptions = imeOptions
        this.onEditorActionListener = onEditorActionListener
        this.backgroundColor = backgroundColor
        this.onValueChanged = onValueChanged
    }

    /**
     * Takes the same settings as the resource-id constructor, but label is required while hint and
     * initialValue may be null.
     */
    constructor(
        label: SimpleStringFormats,
        hint: SimpleStringFormats? = null,
        initialValue: SimpleStringFormats? = null,
        hasInitialFocus: Boolean = false,
        isPassword: Boolean = false,
        isEditable: Boolean = true,
        @StringRes error: Int = 0,
        isVisible: Boolean = true,
        maxLength: Int = -1,
        checkErrorType: List<FormTextfieldValidityType> = listOf(FormTextfieldValidityType.NONE),
        inputType: Int = InputType.TYPE_CLASS_TEXT,
        imeOptions: Int = 0,
        onEditorActionListener: TextView.OnEditorActionListener? = null,
        @ColorRes backgroundColor: Int = R.color.background_cell,
        onValueChanged: (String) -> Unit = {}
    ) : super(ComponentType.FORM_TEXT_FIELD_TYPE) {
        this.labelRes = null
        this.hintRes = null
        this.initialValueRes = null

        this.label = label
        this.hint = hint
        this.initialValue = initialValue

        this.hasInitialFocus = hasInitialFocus
        this.isPassword = isPassword
        this.isEditable = isEditable
        this.error = error
        this.isVisible.onNext(isVisible)
        this.maxLength = maxLength
        this.checkErrorType = checkErrorType
        this.inputType = inputType
        this.imeOptions = imeOptions
        this.onEditorActionListener = onEditorActionListener
        this.backgroundColor = backgroundColor
        this.onValueChanged = onValueChanged
    }
}
