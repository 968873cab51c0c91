/*
 * Click handler for the cancelling bottom sheet that confirms an unsubscribe on the fragment. It
 * passes the sheet from the shared reference, the service type, isLast true, and an immediate flag
 * chosen by mode.
 */
package app.servicedetail

import android.view.View
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.CancellingBottomSheetDialogFragment
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragment
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import kotlin.jvm.internal.Ref

class CancelDialogClickListener(
    val fragment: ServiceDetailFragment,
    val dialog: Ref.ObjectRef<CancellingBottomSheetDialogFragment>,
    val serviceType: ServiceType,
    val mode: Int
) : View.OnClickListener{
    override fun onClick(v: View?) {
        // Both modes close the bottom sheet. Only mode 0 terminates immediately.
        when (mode) {
            // Mode 0 sends immediate true, and any other mode sends false.
            0 -> {
                fragment.onUnsubscribeConfirmed(
                    frag = dialog.element,
                    type = serviceType,
                    immediate = true,
                    isLast = true
                )
            }
            else -> fragment.onUnsubscribeConfirmed(
                frag = dialog.element,
                type = serviceType,
                immediate = false,
                isLast = true
            )
        }
    }
}
