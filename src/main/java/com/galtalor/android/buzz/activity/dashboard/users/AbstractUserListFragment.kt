/*
 * Base screen for a site's user list: it inflates the shared users layout, keeps the generated
 * binding, and listens for API data from onCreateView until onDestroyView. A pull-to-refresh stops
 * the swipe spinner at once and re-requests the current site's users, showing the layout's own
 * progress bar instead. Toggling a user's switch goes through onUserSwitchChange, which sends an
 * update for that user while the interface is locked. Subclasses supply the adapter and rebuild
 * the rows in onDataUpdate.
 */
package com.galtalor.android.buzz.activity.dashboard.users

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.format.NightModeCallback
import app.rx.UserRefreshFunction
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.databinding.FragmentUsersListBinding
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiDataListener
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.FragmentBoundApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.UpdaterSiteUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException

abstract class AbstractUserListFragment : GaltalorFragment(), ApiDataListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView from the data binding built by the superclass; reading it before then
     * throws.
     */
    lateinit var binding: FragmentUsersListBinding

    /**
     * Told to lock and unlock the interface while a switch update loads; when null, nothing is
     * locked.
     */
    var interfaceLockListener: UsersRecyclerView.OnInterfaceLockListener? = null
    /**
     * Receives switch changes from the list rows; the default is a NightModeCallback built on this
     * fragment, which UsersListFragment passes to its adapter.
     */
    var switchesListener: UsersRecyclerView.OnSwitchCheckedChangeListener = NightModeCallback(this)

    override fun getLayout(): Int
        = R.layout.fragment_users_list

    /**
     * Builds the edit screen for a user and passes the id under "user_id"; a null id is stored as
     * an empty string, so the key is always present. Overrides must call this implementation.
     */
    @CallSuper
    open fun getEditUserFragment(userId: String?): EditUserFragment? {
        val editUserFragment = EditUserFragment()
        val args = Bundle()
        args.putString("user_id", userId ?: "")
        editUserFragment.arguments = args
        return editUserFragment
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is read only after the superclass has built the view.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = getDataBinding() as FragmentUsersListBinding
        // This registration is undone in onDestroyView, so data callbacks reach this fragment only
        // while it has a view.
        LorvivikProtect.getApi().registerApiDataListener(this)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the requests tagged with this fragment's bound-callback tag, then stops
        // listening for data.
        LorvivikProtect.getApi().stopRequests(FragmentBoundApiCallback.getTag(this))
        LorvivikProtect.getApi().unregisterApiDataListener(this)
    }

    override fun onRefresh() {
        // The swipe spinner stops at once; loading is then shown through binding.progress instead.
        stopSwipeRefreshLayout(binding.swipeToRefresh)
        val site = LorvivikProtect.getCurrentSite()
        // Without a current site, nothing is requested.
        if (site != null) {
            (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteUsers(
                site.siteId
            )
                .subscribe(object : ApiCallback<LorvivikProtectItems<LorvivikProtectSiteUser>>() {
                    override fun onApiLoading(loading: Boolean) {
                        binding.progress.visibility = if (loading) View.VISIBLE else View.INVISIBLE
                    }

                    override fun onApiError(ex: ApiException) {
                        handleServerFailure(ex)
                    }

                    // This callback has no success handler, so the list changes only when
                    // onDataUpdate runs.
                    override fun getTag() = TAG
                })
        }
    }

    /**
     * Sends an update for the user whose id matches userId, keeping that user's profiles and
     * setting enabled to checked, then applies UserRefreshFunction to the result. Nothing is sent
     * if there is no current site or signed-in user, or if no user matches.
     */
    open fun onUserSwitchChange(userId: String?, checked: Boolean) {
        val site = LorvivikProtect.getCurrentSite()
        val me = LorvivikProtect.getData().user
        if (site != null && me != null) {
            for (user in site.users) {
                val isTheUserWhoCalled = user.userId == userId
                // isMe compares the signed-in user with the requested id; for example, turning off
                // your own switch ends in hardReloadDashboard on success.
                val isMe = me.userId == userId
                if (isTheUserWhoCalled) {
                    val updaterSiteUser = UpdaterSiteUser()
                        .setProfilesFrom(user)
                        .setProfilesEnabled(checked)
                    LorvivikProtect.getApi().user
                        .updateSiteUser(site.siteId, user.userId, updaterSiteUser)
                        .flatMap(UserRefreshFunction(isMe, 0))
                        .subscribe(object : FragmentBoundApiCallback<Any>() {
                            override fun getFragment(): Fragment = this@AbstractUserListFragment

                            override fun onApiLoading(loading: Boolean) {
                                // Locks the interface through interfaceLockListener while the
                                // request loads.
                                interfaceLockListener?.lockInterface(loading)
                                binding.progress.visibility = if (loading) View.VISIBLE else View.INVISIBLE
                            }

                            override fun onApiSuccess(data: Any?) {
                                // Only a change to the signed-in user's own entry forces a full
                                // dashboard reload.
                                if (isMe && activity!=null &&  activity is DashboardActivity)
                                    (activity as DashboardActivity).hardReloadDashboard()
                            }

                            override fun onApiError(ex: ApiException) {
                                handleServerFailure(ex)
                            }
                        })
                }
            }
        }
    }

    companion object {
        const val TAG = "Buzz/UserList"
    }
}
