/*
 * Handles a click in the keypad settings dialog in one of two ways fixed at construction. Case 0
 * passes the click to the fragment's companion onDialogClick. Any other case starts the
 * change-code activity for a result.
 */
package keypad

import android.content.DialogInterface
import android.content.Intent
import com.galtalor.android.buzz.activity.dashboard.myinstallation.keypad.ChangeCodeKeypadActivity
import com.galtalor.android.buzz.activity.dashboard.myinstallation.keypad.DeviceSettingsKeypadFragment

class KeypadDialogClickListener(private val deviceSettingsKeypadFragment : DeviceSettingsKeypadFragment,
                                private val switchCase : Int
): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {

        when(switchCase) {

            DIALOG_CLICK_CASE -> DeviceSettingsKeypadFragment.onDialogClick(deviceSettingsKeypadFragment, dialog, which)

            else -> {

                deviceSettingsKeypadFragment.run {

                    val context =  this.context
                    // A fragment with no context has no context to start the activity from, so the
                    // click is then ignored.
                    if(context != null){

                        val intent = Intent(context, ChangeCodeKeypadActivity::class.java)
                        startActivityForResult(intent, CHANGE_CODE_REQUEST_CODE)
                    }
                }
            }
        }
    }

    companion object {
        const val DIALOG_CLICK_CASE : Int = 0
        /**
         * The fragment can match this request code in its result callback to recognise the
         * change-code result.
         */
        const val CHANGE_CODE_REQUEST_CODE : Int = 1234
    }
}
