/*
 * Builds a form text field from a FormTextFieldCellViewModel. setViewModel reads the model's
 * label, hint, initial value, length limit, input type, IME options and password flag, and applies
 * them to the bound TextInputLayout and its edit text. It then attaches two text watchers plus
 * focus and editor listeners. On each edit, CheckValidityWatcher stores the text in the model,
 * runs the validator and sets the end icon and error text; textWatcher, added after it, stores the
 * text again and calls onValueChanged. The binding is assigned in initViews and must exist before
 * any setter runs.
 */
package com.lorvivik.protect.components.cell.formtextfield

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout

import app.dispatch2.EventDispatchConsumer
import app.format.AnimationEndTask
import b3.StepFocusChangeListener

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.databinding.FormTextFieldCellBinding
import com.lorvivik.protect.components.helper.checkValidityForType
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class FormTextFieldCell : AbstractConstraintLayoutComponent {

    /**
     * Assigned only in initViews; as a lateinit, any setter that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FormTextFieldCellBinding

    /**
     * Stays null until setViewModel runs; every model access uses a safe call, so watchers and
     * getValue do nothing with it until then.
     */
    private var viewModel: FormTextFieldCellViewModel? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    )

    /**
     * Added after CheckValidityWatcher in setViewModel, so for each edit it runs second and
     * reports the final text through onValueChanged.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(p0: Editable?) {
            val value = p0.toString()
            this@FormTextFieldCell.viewModel?.value = value
            this@FormTextFieldCell.viewModel?.onValueChanged?.invoke(value)
        }
    }

    /**
     * Only the layout is toggled, not the edit text itself.
     */
    private fun setEditable(editable: Boolean) {
        binding.textInputLayout.isClickable = editable
        binding.textInputLayout.isEnabled = editable
    }

    /**
     * A null or empty message clears the error text and also turns off error mode, which removes
     * the space reserved for it.
     */
    private fun setError(errorMessage: String?) {
        binding.textInputLayout.error = errorMessage
        binding.textInputLayout.isErrorEnabled = !errorMessage.isNullOrEmpty()
    }

    private fun setFtfBackgroundColor(@ColorRes ftfBackgroundColor: Int) {
        binding.textInputLayout.setBackgroundColor(
            ContextCompat.getColor(
                context,
                ftfBackgroundColor
            )
        )
    }

    private fun setHint(hint: String?) {
        // The hint goes on the edit text only when the layout has no label; with a label set, an
        // unfocused field gets an empty hint. For example, label "Name" with hint "First name" and
        // no focus gives an edit text hint of "".
        if (binding.textInputLayout.hint == null && !hint.isNullOrEmpty()) {
            binding.editText.hint = hint
        } else if (binding.editText.hasFocus() && !hint.isNullOrEmpty() && hint != binding.textInputLayout.hint) {
            // This branch applies only while the field is focused and the new hint differs from
            // the label; the work is deferred 100 ms to AnimationEndTask rather than done here.
            binding.editText.postDelayed(
                AnimationEndTask(binding, hint),
                100L
            )
        } else {
            binding.editText.hint = ""
        }
    }

    private fun setImeOptions(imeOptions: Int) {
        binding.editText.imeOptions = imeOptions
    }

    /**
     * Setting the text here does not reach the validator or onValueChanged, because setViewModel
     * attaches both watchers afterwards. The model's value and its callback are therefore updated
     * by hand. A null or empty value changes nothing.
     */
    private fun setInitialValue(initialValue: String?) {
        if (!initialValue.isNullOrEmpty()) {
            setText(initialValue)
            val value = initialValue.takeIf { initialValue.isNotEmpty() }
            if (value != null) {
                viewModel?.value = value
                viewModel?.onValueChanged?.invoke(value)
            }
        }
    }

    private fun setInputType(inputType: Int) {
        binding.editText.inputType = inputType
    }

    private fun setLabel(label: String?) {
        binding.textInputLayout.hint = label
    }

    /**
     * In password mode the typeface is reset to DEFAULT after the input type changes, and the end
     * icon becomes the visibility toggle with its normal tint.
     */
    private fun setPasswordMode(isPassword: Boolean) {
        if (isPassword) {
            binding.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.editText.typeface = Typeface.DEFAULT
            binding.textInputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
            binding.textInputLayout.setEndIconTintList(
                ContextCompat.getColorStateList(
                    context,
                    R.color.color_password_toggle
                )
            )
        } else {
            binding.editText.inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    private fun setText(text: String?) {
        binding.editText.setText(if (TextUtils.isEmpty(text)) "" else text)
    }

    /**
     * A negative length leaves the filters unchanged. Any other value replaces all existing
     * filters, and 0 blocks all input.
     */
    private fun setTextMaxLength(maxLength: Int) {
        if (maxLength >= 0) {
            binding.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }
    }

    /**
     * A null resource does nothing. An editable field shows the string as its floating label,
     * while a read-only field shows it as the text itself.
     */
    fun applyLabelRes(isEditable: Boolean, @StringRes labelRes: Int?) {
        if (labelRes != null) {
            val string = context.getString(labelRes)
            setEditable(isEditable)
            if (isEditable) {
                setLabel(string)
            } else {
                setText(string)
            }
        }
    }

    /**
     * Returns "" when no model is set or its value is null.
     */
    fun getValue(): String = viewModel?.value.orEmpty()

    /**
     * Validates on every text change. A true result from the validator is treated as an error.
     */
    private class CheckValidityWatcher(
        private val cell: FormTextFieldCell,
        private val validator: () -> Boolean,
        private val errorMessage: String?,
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val text = s.toString()
            cell.viewModel?.value = text
            val hasError = validator.invoke()
            val binding = cell.binding
            // Focus is cleared and then requested on the cell itself, not on the edit text.
            cell.clearFocus()
            cell.requestFocus()

            // Error handling
            val isPassword = cell.viewModel?.isPassword ?: false
            if (hasError) {
                // Password fields keep their visibility toggle and only switch its tint, so the
                // error never replaces the toggle.
                if (isPassword) {
                    binding.textInputLayout.setEndIconTintList(
                        ContextCompat.getColorStateList(
                            cell.context,
                            R.color.color_password_toggle_with_error
                        )
                    )
                } else {
                    // Non-password fields swap the end icon for the error drawable in custom mode
                    // and tint it red.
                    binding.textInputLayout.setEndIconDrawable(
                        ContextCompat.getDrawable(
                            cell.context,
                            R.drawable.ic_textfield_error
                        )
                    )
                    binding.textInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM)
                    binding.textInputLayout.setEndIconTintList(
                        ContextCompat.getColorStateList(
                            cell.context,
                            R.color.red
                        )
                    )
                }
            } else {
                if (isPassword) {
                    binding.textInputLayout.setEndIconTintList(
                        ContextCompat.getColorStateList(
                            cell.context,
                            R.color.color_password_toggle
                        )
                    )
                } else {
                    // Without an error, a non-password field has no end icon at all.
                    binding.textInputLayout.setEndIconDrawable(null)
                    binding.textInputLayout.setEndIconMode(TextInputLayout.END_ICON_NONE)
                }
            }
            if (hasError) {
                // If errorMessage is null, setError turns error mode off. The red icon can then
                // appear with no error text, for example when the model's error id is 0.
                cell.setError(errorMessage)
            } else {
                binding.textInputLayout.setError(null)
                binding.textInputLayout.isErrorEnabled = false
            }
        }
    }

    @LayoutRes
    override fun getLayout(): Int = R.layout.form_text_field_cell

    override fun getStyleable(): IntArray = R.styleable.FormTextFieldCell

    override fun initViews(stylesAttributes: TypedArray) {
        binding = dataBinding as FormTextFieldCellBinding
    }

    fun setViewModel(viewModel: FormTextFieldCellViewModel) {
        this.viewModel = viewModel

        // The subscription is kept in the inherited disposable. Visibility events are delivered on
        // the main thread to EventDispatchConsumer.
        disposable.add(
            viewModel.isVisible.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EventDispatchConsumer(this))
        )
        // backgroundColor is treated as a color resource id; an unknown id makes
        // ContextCompat.getColor throw.
        setFtfBackgroundColor(viewModel.backgroundColor)

        // Label
        applyLabelRes(viewModel.isEditable, viewModel.labelRes)

        val isEditable = viewModel.isEditable
        val label = viewModel.label
        // This runs after labelRes, so a label given here overwrites the one set from labelRes.
        // Types other than StringSimple and StringRes are ignored.
        if (label is SimpleStringFormats.StringSimple) {
            val string = label.string
            setEditable(isEditable)
            if (isEditable) {
                setLabel(string)
            } else {
                setText(string)
            }
        } else if (label is SimpleStringFormats.StringRes) {
            applyLabelRes(isEditable, label.string)
        }

        // Hint
        setHint(viewModel.hintRes)
        // Both calls run the full three-way hint choice, so the later one can replace what the
        // earlier one set.
        setHint(viewModel.hint)

        // Initial value
        setInitialValue(viewModel.initialValue)
        // Both calls run before the watchers are attached. When both values are present, the
        // second one's text is left in the field.
        setInitialValue(viewModel.initialValueRes)

        // Text
        setTextMaxLength(viewModel.maxLength)
        setInputType(viewModel.inputType)
        setImeOptions(viewModel.imeOptions)

        // Check validity
        val error = viewModel.error
        val validator: () -> Boolean = {
            checkValidityForType(
                viewModel.checkErrorType
            )
        }
        // An error id of 0 means no message text, only the icon change.
        val errorMessage =
            if (error != 0) context.getString(error) else null
        binding.editText.addTextChangedListener(
            CheckValidityWatcher(
                cell = this,
                validator = validator,
                errorMessage = errorMessage
            )
        )

        // The password branch overwrites the input type set above with password text; otherwise
        // viewModel.inputType is applied again.
        if (viewModel.isPassword) {
            setPasswordMode(isPassword = true)
        } else {
            setPasswordMode(isPassword = false)
            setInputType(viewModel.inputType)
        }

        // Watchers fire in the order they were added, so validation updates the model before
        // onValueChanged is called.
        binding.editText.addTextChangedListener(textWatcher)

        binding.editText.onFocusChangeListener =
            StepFocusChangeListener(this, viewModel)
        binding.editText.setOnEditorActionListener(viewModel.onEditorActionListener)

        // A field that can't be edited keeps its label shown as text.
        if (viewModel.isEditable && viewModel.value != binding.editText.text.toString()) {
            // This setText runs with both watchers attached, so it triggers validation and
            // onValueChanged.
            binding.editText.setText(viewModel.value)
        }

        if (viewModel.hasInitialFocus) {
            binding.editText.requestFocus()
        } else {
            // This clears focus on the cell; only the initial-focus case targets the edit text
            // directly.
            clearFocus()
        }
    }

    /**
     * A null id does nothing, and 0 becomes null, which the String overload ignores.
     */
    private fun setInitialValue(@StringRes initialValue: Int?) {
        if (initialValue == null) return
        setInitialValue(if (initialValue != 0) context.getString(initialValue) else null)
    }

    /**
     * A null id leaves the hint untouched; 0 becomes null, which falls through to clearing the
     * edit text hint.
     */
    private fun setHint(@StringRes hint: Int?) {
        if (hint == null) return
        setHint(if (hint != 0) context.getString(hint) else null)
    }

    /**
     * Dispatches on the format type. StringRes goes to the resource-id overload, and any other
     * type is ignored.
     */
    private fun setInitialValue(initialValue: SimpleStringFormats?) {
        if (initialValue is SimpleStringFormats.StringSimple) {
            setInitialValue(initialValue.string)
        } else if (initialValue is SimpleStringFormats.StringRes) {
            setInitialValue(initialValue.string)
        }
    }

    private fun setHint(hint: SimpleStringFormats?) {
        if (hint is SimpleStringFormats.StringSimple) {
            setHint(hint.string)
        } else if (hint is SimpleStringFormats.StringRes) {
            setHint(hint.string)
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0

        /**
         * Runs both hint setters again so the three-way hint choice sees the current focus state.
         * Only cell and vm are read.
         */
        @JvmStatic
        fun updateHintOnFocus(
            cell: FormTextFieldCell,
            vm: FormTextFieldCellViewModel,
            v: View,
            hasFocus: Boolean,
        ) {
            cell.setHint(vm.hintRes)
            cell.setHint(vm.hint)
        }
    }
}
