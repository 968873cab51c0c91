/*
 * Runs the permission request once the user acknowledges the explanation dialog, passing the
 * activity, the permission string stored as message, and messageId to the helper.
 */
package app.dialog.listeners

import android.app.Activity
import android.content.DialogInterface
import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper

class RationaleClickListener(
    private val helper: AndroidPermissionHelper,
    private val activity: Activity,
    private val message: String,
    private val messageId: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        helper.requestPermission(activity, message, messageId)
    }
}
