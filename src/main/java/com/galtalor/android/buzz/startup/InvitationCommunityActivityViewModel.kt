/*
 * Prepares the texts and button states for answering a site invitation, then sends the answer.
 * init picks the site, which is either the one given or the user's first invitation site. It hands
 * that site to the base class, then picks the subtitle and role texts by which profile the site
 * has enabled. sendInvitationResponse logs an analytics event and updates the user's invitation
 * status on the site. PrivacyUpdateFunction is chained after that update. Success goes out through
 * sendInvitationSuccessEvent and errors through apiErrorEvent, while the pressed button trades
 * places with its loader.
 */
package com.galtalor.android.buzz.startup

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.getFirstInvitationCommunitySite
import com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterSiteUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import app.startup.PrivacyUpdateFunction
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * View model of [InvitationCommunityActivity]
 */
class InvitationCommunityActivityViewModel :
    LorvivikViewModel(TAG) {
    val acceptLoaderVisibility = ObservableInt(View.INVISIBLE)
    val acceptBtnVisibility = ObservableInt(View.VISIBLE)
    val refuseLoaderVisibility = ObservableInt(View.INVISIBLE)
    val refuseBtnVisibility = ObservableInt(View.VISIBLE)
    val sendInvitationSuccessEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * These fields are typed Any? because they hold either a StringReplaceFormatter or a string
     * resource id.
     */
    val subtitleText: ObservableField<Any?> = ObservableField("")
    /**
     * The neighbor texts are the defaults and stay in place when there is no site or neither
     * profile is enabled.
     */
    val role1Text: ObservableField<Any?> = ObservableField(R.string.invitation_community_role_neighbor_1_txt)
    val role2Text: ObservableField<Any?> = ObservableField(R.string.invitation_community_role_neighbor_2_txt)

    fun init(user: LorvivikProtectUser?, site: LorvivikProtectSite? = null) {
        var inivitationSite = site
        if (site == null) {
            // When no site is passed and the user is also null, the view model gets no site.
            inivitationSite = if (user == null) null else getFirstInvitationCommunitySite(user)
        }
        super.init(null, inivitationSite, user)
        // currentSite comes from the base class. When it is null, every text keeps its default.
        currentSite?.let {
            // The neighbor profile is checked first, so a site with both profiles enabled gets the
            // neighbor texts.
            if (it.profiles.isEnabled("neighbor")) {
                subtitleText.set(
                    StringReplaceFormatter(
                        R.string.invitation_community_neighbor_txt,
                        "{{USER.NAME}}",
                        it.invitedByDisplayName
                    )
                )
                role1Text.set(R.string.invitation_community_role_neighbor_1_txt)
                role2Text.set(R.string.invitation_community_role_neighbor_2_txt)
            } else if (it.profiles.isEnabled("family")) {
                subtitleText.set(
                    StringReplaceFormatter(
                        R.string.invitation_community_friend_family_txt,
                        "{{USER.NAME}}",
                        it.invitedByDisplayName
                    )
                )
                role1Text.set(R.string.invitation_community_role_friend_family_1_txt)
                role2Text.set(R.string.invitation_community_role_friend_family_2_txt)
            }
        }
    }

    fun sendInvitationResponse(accept: Boolean) {
        // The analytics event is logged before the site and user checks, so it is recorded even
        // when no request is sent.
        AnalyticsHub.instance.event(if (accept) R.string.Btn_MyUsers_Acceptation_Confirm else R.string.Btn_MyUsers_Acceptation_Decline)
        currentSite?.let {
            currentUser?.let { user ->
                val invitationStatus =
                    if (accept) "accepted" else "declined"
                galtalorApi?.user
                    ?.updateSiteUser(it.siteId, user.userId, UpdaterSiteUser().setInvitationStatus(invitationStatus))
                    ?.flatMap(PrivacyUpdateFunction(accept, it))
                    ?.subscribe(object : ApiCallback<Any>() {
                        override fun onApiSuccess(o: Any) {
                            // The BehaviorSubject keeps the answer as its latest value, for
                            // subscribers that attach later.
                            sendInvitationSuccessEvent.onNext(accept)
                        }

                        override fun onApiLoading(isLoading: Boolean) {
                            // Only the pressed button's pair changes. For example, with accept
                            // true and loading true, the accept loader becomes VISIBLE and the
                            // accept button GONE. When loading ends, both flip back. GONE also
                            // frees the layout space.
                            if (accept) {
                                acceptLoaderVisibility.set(if (isLoading) View.VISIBLE else View.GONE)
                                acceptBtnVisibility.set(if (isLoading) View.GONE else View.VISIBLE)
                            } else {
                                refuseLoaderVisibility.set(if (isLoading) View.VISIBLE else View.GONE)
                                refuseBtnVisibility.set(if (isLoading) View.GONE else View.VISIBLE)
                            }
                        }

                        override fun onApiError(ex: ApiException) {
                            apiErrorEvent.onNext(ex)
                        }

                        override fun getTag(): String =
                            TAG
                    })
            }
        }
    }

    companion object {
        const val TAG = "InvitationCommunityActivityVM"
    }
}
