/*
 * Reacts to focus changes for three unrelated form layouts, dispatching on a caseIndex that a
 * matching public constructor fixes. Because the primary constructor is private, the three public
 * ones are the only way to build it, and each pairs its index with the two argument types its
 * branch casts target and other back to. The handling covers hiding the keyboard on the second
 * add-user step, updating a text field cell's hint, and opening or closing a picker's dropdown.
 */
package b3

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep2Fragment
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.databinding.FragmentAdduserStep2Binding
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.formtextfield.FormTextFieldCell
import com.lorvivik.protect.components.cell.formtextfield.FormTextFieldCellViewModel
import com.lorvivik.protect.components.databinding.FormTextPickerCellBinding

// caseIndex: 0 = add-user step 2 form, 1 = form text field cell, 2 = text picker cell dropdown.
class StepFocusChangeListener private constructor(
    val caseIndex: Int,
    val target: Any,
    val other: Any
) : View.OnFocusChangeListener {

    constructor(binding: FragmentAdduserStep2Binding, fragment: AddUserStep2Fragment) : this(0, binding, fragment)
    constructor(formTextFieldCell: FormTextFieldCell, viewModel: FormTextFieldCellViewModel) : this(1, formTextFieldCell, viewModel)
    constructor(input: AppCompatAutoCompleteTextView, binding: FormTextPickerCellBinding) : this(2, input, binding)

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (caseIndex) {
            0 -> {
                val binding = target as FragmentAdduserStep2Binding
                val fragment = other as AddUserStep2Fragment
                // The keyboard is hidden only when none of the three edit fields has focus and the
                // clickable container does; this local value takes the place of the callback's
                // hasFocus argument.
                val hasFocus = (binding.editEmail.hasFocus() || binding.editName.hasFocus()
                        || binding.editEmailOptional.hasFocus()
                        || !binding.containerClickable.hasFocus())
                if (!hasFocus) {
                    Utils.hideSoftKeyboard(fragment.activity)
                }
            }
            1 -> {
                FormTextFieldCell.updateHintOnFocus(
                    target as FormTextFieldCell,
                    other as FormTextFieldCellViewModel,
                    view,
                    hasFocus
                )
            }
            else -> {
                val input = target as AppCompatAutoCompleteTextView
                val binding = other as FormTextPickerCellBinding
                val context = input.context
                // On gaining focus the soft keyboard is closed, the end icon takes the primary
                // tint, and the dropdown opens unless already shown. Losing focus reverses this
                // with the beige tint.
                if (hasFocus) {
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(input.windowToken, 0)
                    binding.textInputLayout.setEndIconTintList(
                        ContextCompat.getColorStateList(context, R.color.primary)
                    )
                    // Checking isPopupShowing first avoids reopening or re-dismissing a popup that
                    // is already in that state.
                    if (!input.isPopupShowing) {
                        input.showDropDown()
                    }
                } else {
                    binding.textInputLayout.setEndIconTintList(
                        ContextCompat.getColorStateList(context, R.color.beige)
                    )
                    if (input.isPopupShowing) {
                        input.dismissDropDown()
                    }
                }
            }
        }
    }
}
