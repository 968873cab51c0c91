/*
 * Renders a picker cell: a text field with a dropdown whose choices come from a
 * FormTextPickerCellViewModel. initViews stores the binding cast from dataBinding, and
 * setViewModel uses that binding at every step, so it needs initViews to have run first. Picking
 * an item pushes the field's text into the view model's selectedValue subject. The subscription
 * made in setViewModel writes each emitted value back into the field on the main thread and passes
 * it to onValueChanged. That subscription is added to the inherited disposable container.
 */
package com.lorvivik.protect.components.cell.formtextpicker

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.databinding.FormTextPickerCellBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class FormTextPickerCell : AbstractConstraintLayoutComponent {

    lateinit var formTextPickerCellBinding: FormTextPickerCellBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    )

    override fun getLayout(): Int = R.layout.form_text_picker_cell
    override fun getStyleable(): IntArray = R.styleable.FormTextPickerCell

    override fun initViews(stylesAttributes: TypedArray) {
        formTextPickerCellBinding = dataBinding as FormTextPickerCellBinding
    }

    fun setViewModel(vm: FormTextPickerCellViewModel) {
        // selectedValue is a BehaviorSubject, so a value chosen earlier is replayed as soon as
        // this subscribes; setText with false fills the field without starting the filter.
        disposable.add(
            vm.selectedValue
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { value ->
                    formTextPickerCellBinding.autoCompleteTextView.setText(value, false)
                    vm.onValueChanged(value)
                }
        )
        setFtpBackgroundColor(vm.backgroundColor)

        // A title of 0 (defaultValue) leaves the hint as the layout set it.
        if (vm.title != defaultValue) formTextPickerCellBinding.textInputLayout.hint = context.getString(vm.title)
        var adapter: ArrayAdapter<String>

        // Literal strings take priority; otherwise the resource ids are resolved in order, and
        // with neither set the adapter gets an empty list.
        if (vm.pickerValues != null)
            adapter =
                ArrayAdapter<String>(context, R.layout.form_text_picker_text_view, vm.pickerValues!!)
        else {
            val list = mutableListOf<String>()
            vm.pickerValuesRes?.forEach {
                list.add(context.getString(it))
            }
            adapter = ArrayAdapter<String>(context, R.layout.form_text_picker_text_view, list)
        }

        formTextPickerCellBinding.autoCompleteTextView.setAdapter(adapter)
        formTextPickerCellBinding.autoCompleteTextView.setOnItemClickListener { _, _, _, _ ->
            vm.selectedValue.onNext(formTextPickerCellBinding.autoCompleteTextView.text.toString())
        }

        // A literal starting value is shown only if pickerValues contains it. Like the resource
        // case below, it sets the text directly, so it never reaches selectedValue or
        // onValueChanged.
        if (vm.initValue != null && vm.pickerValues?.contains(vm.initValue) == true) {
            formTextPickerCellBinding.autoCompleteTextView.setText(vm.initValue, false)
        }

        if (vm.initValueRes != null) {
            val init_value = context.getString(vm.initValueRes as Int)

            // Matching is by resolved text, so the starting value is shown if any listed id
            // resolves to the same string, even when the ids differ.
            vm.pickerValuesRes?.forEach {
                if (TextUtils.equals(init_value, context.getString(it)))
                    formTextPickerCellBinding.autoCompleteTextView.setText(init_value, false)
            }
        }

        // The picker only offers the listed values: no keyboard, no free text input
        formTextPickerCellBinding.autoCompleteTextView.apply {
            setShowSoftInputOnFocus(false)
            keyListener = null

            setOnClickListener { showDropDown() }

            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) showDropDown()
            }
        }
    }

    private fun setFtpBackgroundColor(@ColorRes ftpBackgroundColor: Int) {
        formTextPickerCellBinding.textInputLayout.setBackgroundColor(
            ContextCompat.getColor(context, ftpBackgroundColor)
        )
    }

    companion object {
        const val defaultValue = 0
    }
}
