/*
 * Dialog button handler for the service detail screen. Mode 0 confirms an immediate unsubscribe
 * with no sheet and isLast false, and any other mode asks the view model to cancel it.
 */
package app.servicedetail

import android.content.DialogInterface
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragment
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType

class ServiceDetailClickListener(
    val fragment: ServiceDetailFragment,
    val serviceType: ServiceType,
    val mode: Int
) : DialogInterface.OnClickListener {
    /**
     * The dialog and button index are ignored, and if viewModel is null nothing happens.
     */
    override fun onClick(di: DialogInterface?, i: Int) {
        when (mode) {
            0 -> fragment.onUnsubscribeConfirmed(
                frag = null,
                type = serviceType,
                immediate = true,
                isLast = false
            )
            else -> fragment.viewModel?.cancelUnsubscribe(serviceType)
        }
    }
}
