/*
 * Concrete users screen that sets up the toolbar, swipe refresh and list adapter, and rebuilds the
 * rows whenever site data arrives. onDataUpdate sorts the site's users by name, lists owners first
 * and then admin, kid and guest users, and hands the rows to the adapter. Switches are disabled as
 * soon as one is toggled and are turned back on by the next data update. While the screen is
 * resumed, the bottom navigation is hidden and an add-person button is added; on HKP sites the
 * button is hidden once the user limit is reached.
 */
package com.galtalor.android.buzz.activity.dashboard.users

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.ViewClickHandler
import app.dispatch.BoundCallback
import app.ui.actions.ClickDispatcher
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectFob
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import java.util.Collections

class UsersListFragment : AbstractUserListFragment() {


    /**
     * Created only in onViewCreated when an activity is present, so every later use checks for
     * null.
     */
    private var adapter: UsersRecyclerView.UsersAdapter? = null
    private var addButton: FloatingActionButton? = null


    /**
     * Shows the bottom navigation again after onResume hid it.
     */
    override fun onPause() {
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
        AnalyticsHub.getInstance().event(R.string.Screen_MyUsers_List)

        val activity = lorvivikActivity
        if (activity != null) {
            // A new button is added on each resume and replaces the stored one; its clicks go to a
            // ViewClickHandler bound to this fragment and activity.
            addButton = activity.addFloatingActionButton(com.galtalor.android.buzz.R.layout.fab_add_person)
            addButton?.setOnClickListener(ViewClickHandler(this,activity))
        }
    }

    override fun onUserSwitchChange(userId: String?, checked: Boolean) {
        super.onUserSwitchChange(userId, checked)
        // The superclass has already sent the request; all switches stay disabled until
        // onDataUpdate re-enables them.
        if (adapter != null) {
            adapter!!.switchEnabled = false
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.explainMore.setOnClickListener(ClickDispatcher(this))


        val activity = lorvivikActivity
        if (activity != null) {
            ToolbarHelper.startNewToolbar(activity)
            ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
            ToolbarHelper.setToolbarTitle(activity, getString(R.string.MU_001_ttl_users))
            ToolbarHelper.addBackComponent(activity, R.layout.toolbar_back, R.id.toolbar_back)
            ToolbarHelper.endNewToolbar(activity)

            binding!!.explain.setText(R.string.settings_users_title)
            binding!!.explainMore.append(" >")

            adapter = UsersRecyclerView.UsersAdapter(binding!!.listUsers, BoundCallback(activity, this), switchesListener)
            // The adapter doubles as the lock listener, so the adapter is locked while a switch
            // update loads.
            interfaceLockListener = adapter

            binding!!.listUsers.layoutManager = LinearLayoutManager(activity)
            binding!!.listUsers.setHasFixedSize(true)
            binding!!.listUsers.adapter = adapter

        }

        binding!!.swipeToRefresh.setColorSchemeResources(R.color.primary)
        binding!!.swipeToRefresh.setElevation(16f)
        binding!!.swipeToRefresh.setDistanceToTriggerSync(500)//in dips


        // A pull-to-refresh is handled by onRefresh in the base class.
        binding!!.swipeToRefresh.setOnRefreshListener(this)
    }

    override fun onDataUpdate(data: GaltalorData?, fromCache: Boolean) {
        val site = LorvivikProtect.getCurrentSite()
        if (site != null) {



            val items = ArrayList<UserItem>()

            val users = site.users
            // Sorting by name ascending makes each section below come out in alphabetical order.
            Collections.sort(users, LorvivikProtectSiteUser.COMPARATOR_NAME_ASC)

            if (site.isHkp) {
                binding!!.nbUsers.visibility = View.VISIBLE
                // Fills the two placeholders by hand: with 6 users, the text gets "5" and "20".
                val txt = getString(R.string.hkp_user_count_max).replace("%1\$s", (users.size - 1).toString()).replace("%2\$s", "20")
                binding!!.nbUsers.text = txt
            }


            // Owners go first; users with none of the owner, admin, kid or guest profiles get no
            // row.
            run {
                for (user in users) {
                    if (user.profiles.has("owner")) {
                        addUserItem(items, user, site)
                    }
                }
            }

            for (user in users) {
                if (user.profiles.has("admin")
                    || user.profiles.has("kid")
                    || user.profiles.has("guest")
                ) {
                    addUserItem(items, user, site)
                }
            }


            // Re-enables the switches that onUserSwitchChange turned off.
            if (adapter != null) {
                adapter!!.switchEnabled = true
            }

            adapter?.refresh(items.toTypedArray())

            // On HKP sites the add button hides once there are maxUsers + 1 users, or 21 users
            // when maxUsers is -1; for example, with maxUsers 5 it hides at 6 users. On other
            // sites it is always shown.
            if (site.isHkp && site.users.size >= if (site.maxUsers + 1 == 0) 21 else site.maxUsers + 1 ) {
                addButton?.hide()
            } else {
                addButton?.show()
            }
        }
    }

    /**
     * Maps one site user to a row. The profile is the first profile's label, or an empty string if
     * there is none. The phone indicator is always shown and is lit for owners or users with a
     * username. The key fob indicator is shown only on non-HKP sites and is lit when the site
     * holds a fob for this user id. The switch is shown for non-owners on non-Ilo sites and
     * mirrors isEnabled.
     */
    fun  addUserItem(items: ArrayList<UserItem>, user: LorvivikProtectSiteUser, site: LorvivikProtectSite) {
        val p = user.profiles.firstProfile
        val userItem = UserItem()
        userItem.user_id = user.userId
        userItem.name = user.displayName
        userItem.profile = if (p != null) p.label else ""
        userItem.user_for_pic = user
        userItem.phone_indicator_disp = true
        userItem.phone_indicator_highlight = user.profiles.has("owner") || !TextUtils.isEmpty(user.username)
        userItem.keyfob_indicator_disp = !site.isHkp
        userItem.keyfob_indicator_highlight = site.findDevice<LorvivikProtectFob>(user.userId, LorvivikProtectFob::class.java) != null
        userItem.switch_disp = !user.profiles.has("owner") && !site.isIlo
        userItem.switch_on = user.isEnabled
        items.add(userItem)
    }

    companion object {
        const val TAG = "UsersListFragment"
    }
}
