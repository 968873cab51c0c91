package app.marketing

import android.view.View

import com.galtalor.android.buzz.common.marketing.AskWhyPopup

// mode 0 closes the popup, any other mode sends it
class AskWhyClickListener(private val popup: AskWhyPopup, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only 0 closes; every other value, negatives included, sends the popup.
        when (mode) {
            0 -> popup.close()
            else -> popup.send()
        }
    }
}
