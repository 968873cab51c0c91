/*
 * Handles clicks for a form fragment. Action 0 hides the keyboard and runs the form validator,
 * while any other action opens an erase confirmation dialog.
 */
package app.click

import android.view.View
import com.galtalor.android.buzz.activity.GaltalorFormValidateFragment
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.mss.R

/**
 * Click listener of a form fragment: action 0 validates the form, any other action asks to confirm the erase.
 */
class FormValidateClickListener(private val fragment: GaltalorFormValidateFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                Utils.hideSoftKeyboard(fragment.activity)
                fragment.formValidator.validate()
            }
            else ->
                DialogHelper.displayCustomDialog(
                    fragment.activity, R.string.DeviceSettingsEraseMod, R.string.DeviceSettingsEraseModValid,
                    R.string.btnCancel, true,
                    DialogActionListener(fragment), null, null
                )
        }
    }
}
