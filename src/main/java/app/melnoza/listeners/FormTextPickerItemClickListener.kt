/*
 * Passes the picked list item to the picker cell's view model as a string, taken from plain values
 * or from string resource ids.
 */
package app.melnoza.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvivik.protect.components.cell.formtextpicker.FormTextPickerCell
import com.lorvivik.protect.components.cell.formtextpicker.FormTextPickerCellViewModel

class FormTextPickerItemClickListener(
        val viewModel: FormTextPickerCellViewModel,
        val cell: FormTextPickerCell
): AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Both lists are checked in turn, with position indexing each directly. If both are set,
        // onValueChanged runs twice: first with the plain value, then with the resolved resource
        // string.
        viewModel.pickerValues?.let { values ->
            viewModel.onValueChanged(values[position])
        }
        viewModel.pickerValuesRes?.let { values ->
            viewModel.onValueChanged(cell.context.getString(values[position]))
        }
    }
}
