/*
 * Holds the observable state for the community security dashboard: the owner-name sentence, the OK
 * or warning illustration and the role texts. init starts a one-off request for the site's users
 * and fills textAsA from the first owner's display name once it arrives. onSiteDataUpdate
 * recomputes the alarm and role fields synchronously on each site change. Neighbor is checked
 * before community in both paths, so a profile reporting both is treated as a neighbor.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.alarm.hasValidOrRecentSecurityOrDomesticAlarm
import com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

class SecurityCommunityFragmentViewModel : LorvivikViewModel(TAG) {
    /**
     * Typed Any because it receives both string resource ids and StringReplaceFormatter objects.
     * It keeps the generic invitation role text until the owner request succeeds.
     */
    val textAsA =
        ObservableField<Any>(R.string.invitation_community_role_txt)
    val textProtectVisibility = ObservableInt(View.GONE)
    val imageOk = ObservableInt(R.drawable.ic_ok)
    val imageOkTint = ObservableInt(R.color.primary)
    val textOkVisibility = ObservableInt(View.GONE)

    val lytCommunityVisibility = ObservableInt(View.GONE)
    val textRole1 = ObservableField<Any>("")
    val textRole2 = ObservableField<Any>("")

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        val currentSite = super.getCurrentSite()

        if (currentSite != null) {
            // Nothing is requested when galtalorApi or its user is null. firstOrError fails the
            // stream with NoSuchElementException if no site user is an owner, so onApiSuccess is
            // not reached in that case.
            galtalorApi?.let { apiRequests ->
                apiRequests.user?.let {
                    // Name of the site owner, used in the community text
                    it.siteUsers(currentSite.siteId)
                        ?.toObservable()
                        ?.flatMapIterable { siteUsers -> siteUsers.items }
                        ?.filter { siteUser -> siteUser.profiles.isOwner() }
                        ?.map { siteUser -> siteUser.displayName }
                        ?.firstOrError()
                        ?.subscribe(object :
                            ApiCallbackViewModel<String>() {
                            override fun onApiSuccess(s: String) {

                                if (currentSite.profiles.isNeighbor()) {
                                    textAsA.set(
                                        StringReplaceFormatter(
                                            R.string.dashboard_community_neighbor_txt,
                                            "{{USER.NAME}}",
                                            s
                                        )
                                    )
                                } else if (currentSite.profiles.isCommunity()) {
                                    textAsA.set(
                                        StringReplaceFormatter(
                                            R.string.dashboard_community_friend_family_txt,
                                            "{{USER.NAME}}",
                                            s
                                        )
                                    )
                                } else {
                                    // For any other role, the plain resource is used with no owner
                                    // name substituted.
                                    textAsA.set(R.string.dashboard_community_friend_family_txt)
                                }
                            }
                        })
                }
            }
        }

    }

    fun onSiteDataUpdate(user: LorvivikProtectUser, site: LorvivikProtectSite) {
        super.init(null, site, user)

        textProtectVisibility.set(View.GONE)

        // If the alarm check returns true, the image becomes illus_warning tinted red and the OK
        // text is hidden. If it returns false, or there is no current site, the image is ic_ok in
        // primary and the OK text is shown.
        if (this.getCurrentSite()?.hasValidOrRecentSecurityOrDomesticAlarm() == true) {
            imageOk.set(R.drawable.illus_warning)
            imageOkTint.set(R.color.red)
            textOkVisibility.set(View.GONE)
        } else {
            imageOk.set(R.drawable.ic_ok)
            imageOkTint.set(R.color.primary)
            textOkVisibility.set(View.VISIBLE)
        }

        // Reset to GONE first so a site that is neither neighbor nor community hides the layout.
        // textRole1 and textRole2 are not cleared in that case and keep earlier values.
        lytCommunityVisibility.set(View.GONE)
        val profiles = this.getCurrentSite()?.profiles
        if (profiles != null && profiles.isNeighbor()) {
            lytCommunityVisibility.set(View.VISIBLE)
            textRole1.set(R.string.invitation_community_role_neighbor_1_txt)
            textRole2.set(R.string.invitation_community_role_neighbor_2_txt)
        } else if (this.getCurrentSite()?.profiles?.isCommunity() == true) {
            lytCommunityVisibility.set(View.VISIBLE)
            textRole1.set(R.string.invitation_community_role_friend_family_1_txt)
            textRole2.set(R.string.invitation_community_role_friend_family_2_txt)
        }
    }

    companion object {
        const val TAG = "SecurityCommunityFragmentViewModel"
    }
}
