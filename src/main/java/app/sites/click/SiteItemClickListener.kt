package app.sites.click

import android.view.View
import com.galtalor.android.buzz.activity.dashboard.sites.SitesAdapterImpl

// kind 0 and 1 forward to the item click listener, any other value to the pending invitation listener
class SiteItemClickListener(
    val adapter: SitesAdapterImpl,
    val item: SitesAdapterImpl.Item,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Kinds 0 and 1 behave identically; a null listener makes the click do nothing instead of
        // failing.
        when (kind) {
            0 -> {
                adapter.itemClickListener?.onItemClick(item)
            }
            1 -> {
                adapter.itemClickListener?.onItemClick(item)
            }
            else -> {
                adapter.pendingInvitationClickListener?.onItemClick(item)
            }
        }
    }
}
