/*
 * Handles swipe-to-refresh for two kinds of owner, chosen by the public constructor used: the
 * choice activity sets type 0 and the Wi-Fi list page sets type 1. The constructor that takes both
 * values is private, which keeps type and target paired so the casts in onRefresh match the stored
 * object.
 */
package app.installation.listeners

import android.os.Handler
import android.os.Looper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.tasks.DispatchingRunnable
import com.galtalor.android.buzz.activity.installation.ProductInstallationChoiceActivity
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.soc.pages.Page060_WifiListBLE
import org.greenrobot.eventbus.EventBus

class ProductInstallChoiceRefreshListener private constructor(
        val type: Int,
        val target: Any
): SwipeRefreshLayout.OnRefreshListener {

    constructor(activity: ProductInstallationChoiceActivity): this(0, activity)

    constructor(page: Page060_WifiListBLE): this(1, page)

    override fun onRefresh() {
        when(type) {
            // If viewModel is null, nothing is refreshed.
            0 -> {
                (this.target as ProductInstallationChoiceActivity).viewModel?.refreshData()
            }
            else -> {
                val page = this.target as Page060_WifiListBLE
                // Posts a refresh event to the default EventBus. After a 10 second delay (10*1000
                // ms), a DispatchingRunnable built with the page then runs on the main looper.
                EventBus.getDefault().post(InstallEvent("wifi.refresh.list"))
                Handler(Looper.getMainLooper()).postDelayed(DispatchingRunnable(page), 10*1000)
            }
        }
    }
}
