/*
 * On each global layout pass, reads whether the IME is visible from the fragment's root window
 * insets. It reports the keyboard state to the view model only when that state differs from the
 * last one stored.
 */
package naming

import android.view.ViewTreeObserver
import android.view.WindowInsets
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameFragment

class KeyboardLayoutListener(private val deviceNameFragment : AbstractDeviceNameFragment<*>):
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {

        val windowInsets = deviceNameFragment.bindView.rootWindowInsets
        val isKeyboardOpen = if(windowInsets != null) {

            windowInsets.isVisible(WindowInsets.Type.ime())
        } else {

           null
        }

        // Without insets the keyboard state is unknown, so nothing is reported
        if (isKeyboardOpen != null) {

            val flow = isKeyboardOpen
            // layoutPending holds the last reported state, so repeated layouts with the keyboard
            // unchanged send nothing.
            if (deviceNameFragment.layoutPending != flow) {

                deviceNameFragment.layoutPending = flow
                deviceNameFragment.deviceNameViewModel?.onKeyboardChange(java.lang.Boolean.valueOf(flow))
            }
        }
    }
}
