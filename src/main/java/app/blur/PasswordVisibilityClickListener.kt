/*
 * Handles clicks on the change-password screen: kind 0 shows or masks the current and both new
 * password fields, and any other kind runs the fragment's validator when one is set. Showing or
 * masking takes three steps in order: set the input types, move the focused field's cursor to its
 * end, then set the regular font on all three fields, because a new input type can reset the
 * cursor and typeface.
 */
package app.blur

import android.text.InputType
import android.view.View
import com.galtalor.android.buzz.activity.dashboard.myaccount.ChangePasswordFragment
import com.lorvivik.protect.components.helper.font.AbstractFontHelper
import com.lorvivik.protect.components.helper.font.FontHelper

class PasswordVisibilityClickListener(private val fragment: ChangePasswordFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                fragment.binding.run {
                    // Checked uses the visible-password variation so the text appears in clear;
                    // unchecked restores masking.
                    when (editPasswordCheckbox.isChecked) {
                        true -> {
                            accEditPwdCurrent.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                            accEditPwdNew1.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                            accEditPwdNew2.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        }

                        else -> {
                            accEditPwdCurrent.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                            accEditPwdNew1.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                            accEditPwdNew2.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        }
                    }

                    when {
                        // Only the first focused field in this order is adjusted, and a null text
                        // leaves its selection as it is.
                        accEditPwdCurrent.hasFocus() -> accEditPwdCurrent.text?.let { accEditPwdCurrent.setSelection(it.length) }
                        accEditPwdNew1.hasFocus() -> accEditPwdNew1.text?.let { accEditPwdNew1.setSelection(it.length) }
                        accEditPwdNew2.hasFocus() -> accEditPwdNew2.text?.let { accEditPwdNew2.setSelection(it.length) }
                    }
                }

                // With no context, as when the fragment is detached, the fonts stay unchanged even
                // though the input types have already switched.
                fragment.context?.let { context ->
                    fragment.binding.run {
                        accEditPwdCurrent.typeface = FontHelper().getFont(context, AbstractFontHelper.FontName.FONT_REGULAR)
                        accEditPwdNew1.typeface = FontHelper().getFont(context, AbstractFontHelper.FontName.FONT_REGULAR)
                        accEditPwdNew2.typeface = FontHelper().getFont(context, AbstractFontHelper.FontName.FONT_REGULAR)
                    }
                }
            }

            // Kind 1 acts the same as any other value.
            1 -> {
                fragment.validator?.validate()
            }

            else -> {
                fragment.validator?.validate()
            }
        }
    }
}
