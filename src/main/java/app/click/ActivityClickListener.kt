/*
 * Click handler for an activity. Selectors 0 and 1 both dismiss its snackbar. Any other selector
 * hides the soft keyboard and then performs a back press, and does so only when an activity was
 * given.
 */
package app.click

import android.view.View
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.common.helper.Utils

class ActivityClickListener(
    val activity: LorvivikAbstractActivity?,
    val selector: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (selector) {
            0 -> activity!!.snackbarDismiss()
            1 -> activity!!.snackbarDismiss()
            else -> {
                if (activity != null) {
                    Utils.hideSoftKeyboard(activity)
                    activity.onBackPressedSafe()
                }
            }
        }
    }
}
