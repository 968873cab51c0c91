package com.galtalor.android.buzz.activity.dashboard.sites

import com.galtalor.android.buzz.startup.LorvivikInvitationCommunityActivity
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

/**
 * The sites list of this app: [AbstractSitesFragment], where a pending invitation opens the
 * invitation screen of its site.
 */
class SitesFragment : AbstractSitesFragment() {

    override fun showPendingInvitation(site: LorvivikProtectSite) {
        LorvivikInvitationCommunityActivity.start(context, site.siteId)
    }
}
