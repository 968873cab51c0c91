package com.lorvivik.protect.sdk.model

import android.text.TextUtils
import com.lorvivik.protect.sdk.LorvivikProtect
import com.squareup.moshi.JsonClass

/**
 * The signed-in user with the sites he can reach.
 */
@JsonClass(generateAdapter = true)
class LorvivikProtectUser : LorvivikProtectUserBase<LorvivikProtectSite>() {

    var sites: MutableList<LorvivikProtectSite> = arrayListOf()

    /**
     * First site, in list order, where the user is admin or guest kid and the site's ilo flag
     * matches the app branding; null if none.
     */
    val firstSiteDashboardUser: LorvivikProtectSite?
        get() {
            for (site in sites) {
                if ((site.profiles.isAdmin || site.profiles.isGuestKid) && brandMatches(site)) {
                    return site
                }
            }
            return null
        }

    /**
     * A new list on each call: invited sites with a valid profile whose ilo flag matches the
     * branding.
     */
    val validSites: List<LorvivikProtectSite>
        get() = sites.filter { it.hasInvitationAndValidProfile() && brandMatches(it) }

    private fun brandMatches(site: LorvivikProtectSite): Boolean =
        LorvivikProtect.isIloBranding() == site.isIlo

    fun getSite(siteId: String?): LorvivikProtectSite? = sites.firstOrNull { TextUtils.equals(it.siteId, siteId) }

    /**
     * The replacement is appended at the end, so replacing a site moves it last.
     */
    fun setSite(siteId: String, site: LorvivikProtectSite) {
        getSite(siteId)?.let { sites.remove(it) }
        sites.add(site)
    }
}
