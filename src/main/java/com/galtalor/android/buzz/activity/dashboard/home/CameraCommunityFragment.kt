/*
 * Dashboard screen for a site seen through a neighbor or community profile. View references come
 * from the generated binding and are kept in fields, some of which override the abstract camera
 * fragment's fields. Site updates switch the guest label, the OK picture, the community block and
 * the role texts on or off. When the view is created, the site users are fetched and the first one
 * passing the owner filter supplies the name shown in the "as a" text. That request carries the
 * tag "Buzz/Dashboard", and requests with that tag are stopped when the view is destroyed.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.callbacks.ProtectRxFunction

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.alarm.hasValidOrRecentSecurityOrDomesticAlarm
import com.galtalor.android.buzz.databinding.FragmentDashboardMscCommunityBinding
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.rxjava3.functions.Function

import app.common.callbacks.SharedCallbacks

class CameraCommunityFragment : AbstractCameraFragment() {

    /**
     * These overrides let the base fragment work with this layout's list and status texts; all
     * lateinit fields must be set by attachViews before any site update or status refresh reads
     * them.
     */
    override lateinit var mRecyclerView: RecyclerView
    override lateinit var mTextProtect: TextView
    override lateinit var mTextStatus: TextView
    lateinit var mPicOk: ImageView
    lateinit var mTextOk: TextView
    lateinit var mTextRole1: TextView
    lateinit var mTextRole2: TextView
    lateinit var mTextAsA: TextView
    lateinit var mLytCommunity: LinearLayout

    override fun getLayout(): Int
        = R.layout.fragment_dashboard_msc_community

    /**
     * Reads binding, so it relies on binding already being assigned from dataBinding.
     */
    override fun attachViews() {
        mRecyclerView = binding.listCamera
        mTextProtect = binding.textProtect
        mTextStatus = binding.textStatus
        mPicOk = binding.picOk
        mTextOk = binding.textOk
        mTextRole1 = binding.textRole1
        mTextRole2 = binding.textRole2
        mTextAsA = binding.textAsA
        mLytCommunity = binding.lytCommunity
    }

    lateinit var binding: FragmentDashboardMscCommunityBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast holds only while getLayout returns the layout this binding class was generated
        // for.
        binding = dataBinding as FragmentDashboardMscCommunityBinding

        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Uses the same tag that the site-user callback returns from getTag, so the pending lookup
        // is stopped and cannot write into mTextAsA after the views are gone.
        LorvivikProtect.getApi().stopRequests("Buzz/Dashboard")
    }

    override fun onSiteDataUpdate(user: LorvivikProtectUser, currentSite: LorvivikProtectSite) {
        super.onSiteDataUpdate(user, currentSite)

        mTextProtect.visibility = if (currentSite.profiles.isEnabled("guest")) View.VISIBLE else View.GONE

        // The community block is hidden first, so a site with neither profile keeps it hidden.
        // Because the neighbor check comes first, a site with both flags gets the neighbor texts.
        mLytCommunity.visibility = View.GONE

        // picture info and label
        if (currentSite.hasValidOrRecentSecurityOrDomesticAlarm()) {
            // The OK picture and label appear only when the site has no valid or recent security
            // or domestic alarm.
            mPicOk.visibility = View.GONE
            mTextOk.visibility = View.GONE
        } else {
            mPicOk.visibility = View.VISIBLE
            mTextOk.visibility = View.VISIBLE
        }

        if (currentSite.profiles.isNeighbor) {
            mLytCommunity.visibility = View.VISIBLE
            mTextRole1.setText(R.string.invitation_community_role_neighbor_1_txt)
            mTextRole2.setText(R.string.invitation_community_role_neighbor_2_txt)
        } else if (currentSite.profiles.isCommunity) {
            mLytCommunity.visibility = View.VISIBLE
            mTextRole1.setText(R.string.invitation_community_role_friend_family_1_txt)
            mTextRole2.setText(R.string.invitation_community_role_friend_family_2_txt)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no current site, nothing is requested and mTextAsA keeps its layout text. The chain
        // flattens the returned items, keeps owner users, maps them to display names and takes the
        // first. If no user passes the filter, firstOrError ends in an error instead of a name.
        LorvivikProtect.getCurrentSite()?.let { currentSite ->
            (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor)
                    .siteUsers(currentSite.siteId)
                    .toObservable()
                    .flatMapIterable(ProtectRxFunction.itemsMapper as Function<LorvivikProtectItems<LorvivikProtectSiteUser>, Iterable<LorvivikProtectSiteUser>>)
                    .filter(SharedCallbacks.ownerSiteUserFilter)
                    .map(ProtectRxFunction.displayNameMapper as Function<LorvivikProtectSiteUser, String>)
                    .firstOrError()
                    .subscribe(object : ApiCallback<String>() {
                        override fun onApiSuccess(s: String) {
                            if (currentSite.profiles.isNeighbor) {
                                // The owner's display name replaces the {{USER.NAME}} placeholder
                                // in the profile-specific string.
                                mTextAsA.text = getString(R.string.dashboard_community_neighbor_txt).replace("{{USER.NAME}}", s)
                            } else if (currentSite.profiles.isCommunity) {
                                mTextAsA.text = getString(R.string.dashboard_community_friend_family_txt).replace("{{USER.NAME}}", s);
                            } else {
                                mTextAsA.text = getString(R.string.dashboard_community_friend_family_txt)
                            }
                        }

                        override fun onApiError(ex: ApiException) {
                            // Errors from the site-user request, including an empty owner result,
                            // go to the base fragment's failure handling.
                            handleServerFailure(ex)
                        }

                        override fun getTag(): String =
                            "Buzz/Dashboard"
                    })
        }
    }


    override fun refreshTextStatus(user: LorvivikProtectUser, currentSite: LorvivikProtectSite) {
        super.refreshTextStatus(user, currentSite)

        if (currentSite.hasValidOrRecentSecurityOrDomesticAlarm()) {
            mTextStatus.visibility = View.VISIBLE
            super.refreshTextStatus(user, currentSite)
        } else {
            // INVISIBLE hides the status text but keeps its space, so the surrounding layout does
            // not shift when an alarm appears or clears.
            mTextStatus.visibility = View.INVISIBLE
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
