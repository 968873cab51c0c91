/*
 * Reacts to passcode keypad events for a PasscodeCell: mode 0 adds an entry and any other mode
 * removes one. Both paths ask the cell for its next digit index for the view model's passcode type
 * and update the matching digit view. Both paths then publish the cell's current passcode on
 * newPasscodeEvent, even when nothing changed.
 */
package app.passcode

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.passcodecell.PasscodeCell
import com.lorvivik.protect.components.cell.passcodecell.PasscodeCellViewModel
import com.lorvivik.protect.components.cell.passcodecell.PasscodeCellViewModel.Type
import io.reactivex.rxjava3.functions.Consumer

class PasscodeCellListener(
        private val cell: PasscodeCell,
        private val viewModel: PasscodeCellViewModel,
        private val mode: Int
) : Consumer<Any> {

    override fun accept(obj: Any) {
        when (mode) {
            0 -> {
                // The event value is a string resource id: it is shown as the digit text for types
                // other than 4-digit, and getString resolves it before it is appended to the
                // passcode.
                val digitValue = obj as Int
                val passcodeType = viewModel.passcodeType
                val index = cell.nextDigitIndex(passcodeType)

                // With a null index, no view and no passcode text changes, yet the passcode is
                // still emitted below.
                if (index != null) {
                    val digitIndex = index
                    // The 4-digit type masks each entry with the secret dot and its style, while
                    // other types show the entry itself.
                    if (passcodeType == Type.PASSCODE_4_DIGIT) {
                        cell.setTextRsc(R.string.code_dot_secret, cell.getDigitView(digitIndex))
                        cell.setTextStyle(R.style.TextStyles_InputCodeSecretPrimary, cell.getDigitView(digitIndex))
                    } else {
                        cell.setTextRsc(digitValue, cell.getDigitView(digitIndex))
                        cell.setTextStyle(R.style.TextStyles_InputCodePrimary, cell.getDigitView(digitIndex))
                    }
                    cell.passcode += cell.context.getString(digitValue)
                }
                viewModel.newPasscodeEvent.onNext(cell.passcode)
            }
            else -> {
                val passcodeType = viewModel.passcodeType
                val binding = cell.passcodeCellBinding
                val index = cell.nextDigitIndex(passcodeType)

                // Clears the cell before the returned index; null clears the last cell
                if (index != null && index == 2) {
                    cell.removeDigit(binding.pcc1, passcodeType)
                } else if (index != null && index == 3) {
                    cell.removeDigit(binding.pcc2, passcodeType)
                } else if (index != null && index == 4) {
                    cell.removeDigit(binding.pcc3, passcodeType)
                } else if (index != null && index == 5) {
                    cell.removeDigit(binding.pcc4, passcodeType)
                } else if (index != null && index == 6) {
                    cell.removeDigit(binding.pcc5, passcodeType)
                } else if (index == null) {
                    if (passcodeType == Type.PASSCODE_6_DIGIT) {
                        cell.removeDigit(binding.pcc6, passcodeType)
                    } else {
                        // Any type other than 6-digit treats pcc4 as the last cell.
                        cell.removeDigit(binding.pcc4, passcodeType)
                    }
                }
                viewModel.newPasscodeEvent.onNext(cell.passcode)
            }
        }
    }
}
