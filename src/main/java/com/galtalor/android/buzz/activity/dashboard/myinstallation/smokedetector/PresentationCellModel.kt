/*
 * Holds one battery-error text resource for a presentation cell row, chosen from numberDesc.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R

class PresentationCellModel(numberDesc: Int) : ItemBlockModel() {
    val text = ObservableInt(R.string.smokedetector_testmode_error_batteries_text_1)

    init {
        // A numberDesc of 1, 2 or 3 selects texts 1 to 3. Any other value, for example 0 or 5,
        // selects text 4.
        text.set(
            if (numberDesc == 1) R.string.smokedetector_testmode_error_batteries_text_1 else if (
                numberDesc == 2
            ) R.string.smokedetector_testmode_error_batteries_text_2 else if (
                numberDesc == 3
            ) R.string.smokedetector_testmode_error_batteries_text_3 else
                R.string.smokedetector_testmode_error_batteries_text_4
        )
    }
}
