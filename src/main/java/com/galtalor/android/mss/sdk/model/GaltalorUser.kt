/*
 * Keeps a user's mutable list of sites and offers lookups over it. Two getters filter with the
 * same branding rule: a site passes only when its isIlo flag equals Galtalor.isIloBranding().
 * setSite replaces by id through getSite, so a site with the same id is not added twice.
 */
package com.galtalor.android.mss.sdk.model

import android.text.TextUtils
import com.galtalor.android.mss.sdk.Galtalor

class GaltalorUser : GaltalorUserBase<GaltalorSite>() {

    val sites: MutableList<GaltalorSite> = arrayListOf()

    /**
     * Returns the first site in list order whose profile is admin or guest kid and whose branding
     * matches, or null when none qualifies.
     */
    val firstSiteDashboardUser: GaltalorSite?
        get() {
            for (site in sites) {
                if ((site.profiles.isAdmin || site.profiles.isGuestKid)
                    && (Galtalor.isIloBranding() && site.isIlo || !Galtalor.isIloBranding() && !site.isIlo)
                ) {
                    return site
                }
            }
            return null
        }

    fun getSite(siteId: String): GaltalorSite? {
        for (site in sites) {
            // TextUtils.equals also treats two nulls as equal, so a null site.siteId never throws
            // here.
            if (TextUtils.equals(site.siteId, siteId)) {
                return site
            }
        }
        return null
    }

    /**
     * Builds a new list on each call, so changes to the result do not reach sites.
     */
    val validSites: List<GaltalorSite>
        get() {
            val list = java.util.ArrayList<GaltalorSite>()
            for (site in sites) {
                if (site.hasInvitationAndValidProfile() && (Galtalor.isIloBranding() && site.isIlo || !Galtalor.isIloBranding() && !site.isIlo)) {
                    list.add(site)
                }
            }
            return list
        }

    /**
     * Removes the entry found for siteId, if any, then appends site, so the replaced entry moves
     * to the end of the list.
     */
    fun setSite(siteId: String, site: GaltalorSite) {
        val oldSite = getSite(siteId)
        if (oldSite != null) {
            sites.remove(oldSite)
        }
        sites.add(site)
    }
}
