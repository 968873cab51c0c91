/*
 * Shows the keyfob installation step where the installer picks which site user the new fob belongs
 * to. onViewCreated creates the adapter and fills it once from the SDK's signed-in user and
 * current site. onClick turns a tapped row into an InstallEvent posted on the EventBus, or opens
 * AddUserActivity. onStateChanged keeps the device id that the add-user screen receives and swaps
 * content and progress views. Both onStateChanged and the list setup use selectUserBinding, so
 * they rely on onCreateView having run first.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.users.add.AddUserActivity
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.fob.InstallFobActivity
import com.galtalor.android.buzz.activity.installation.fob.InstallFobState
import com.galtalor.android.buzz.activity.installation.fob.pages.KeyfobUsersRecyclerView.Item
import com.galtalor.android.buzz.activity.installation.fob.pages.KeyfobUsersRecyclerView.KeyfobUsersAdapter
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallFobSelectUserBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.Collections

class Page040_SelectUser : InstallPage<InstallFobActivity>(), KeyfobUsersRecyclerView.OnClickListener, InstallStateListener<InstallFobState> {

    private lateinit var selectUserBinding: FragmentInstallFobSelectUserBinding
    /**
     * Empty until the first onStateChanged, so an add-user tap before any state arrives sends an
     * empty id.
     */
    private var deviceId = ""
    /**
     * Null until onViewCreated builds it.
     */
    private var adapter: KeyfobUsersAdapter? = null

    override fun getLayout(): Int
        = R.layout.fragment_install_fob_select_user

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        selectUserBinding = dataBinding as FragmentInstallFobSelectUserBinding
        return selectUserBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = ToolbarFactory.start(this)
        toolbar.close().build(object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                install?.exitConfirmation()
            }
        })

        // Kept in a local because inside selectUserBinding.run, this means the binding, not the
        // fragment.
        val onClickListener = this

        selectUserBinding.run {
            // The label this@Page040_SelectUser makes the assignment go to the fragment's field
            // rather than resolving against the binding.
            this@Page040_SelectUser.adapter = KeyfobUsersAdapter(userList, onClickListener)

            userList.layoutManager = LinearLayoutManager(activity)
            userList.setHasFixedSize(true)

            userList.adapter = adapter

            // If there is no signed-in user or no current site, no items are given to the adapter
            // here.
            adapter?.also { ua ->
                val user = LorvivikProtect.getData().getUser()
                val site = LorvivikProtect.getCurrentSite()

                if (user != null && site != null) {
                    val uab = ArrayList<Item>()
                    val users = site.users
                    // Sorted by name ascending before filtering, so the user rows keep that order.
                    Collections.sort(users, LorvivikProtectSiteUser.COMPARATOR_NAME_ASC)

                    val filteredUsers = ArrayList<LorvivikProtectSiteUser>()
                    for (aUser in users) {
                        val profiles = aUser.profiles
                        // A user qualifies if it has at least one of these four profiles; any
                        // other profiles alone leave it out.
                        val isEnoughProfile = profiles.has("owner") || profiles.has("admin") || profiles.has("kid") || profiles.has("guest")
                        // The signed-in user is also left out, matched by userId, as are disabled
                        // users; that user is offered instead through viewType 1 in onClick.
                        if (aUser.userId != user.userId && aUser.isEnabled && isEnoughProfile) {
                            filteredUsers.add(aUser)
                        }
                    }

                    val itemCount = filteredUsers.size
                    // i starts at 1 so isLast is true only for the final filtered user: with 3
                    // users, i runs 1, 2, 3 and only the third gets the big separator; with none,
                    // no row gets it.
                    var i = 1
                    // A default Item goes first, ahead of the user rows.
                    uab.add(Item())

                    for (itemUser in filteredUsers) {
                        val userId = itemUser.userId
                        val name = itemUser.displayName
                        val isLast = i == itemCount

                        uab.add(Item().apply {
                            viewType = 4
                            label = name
                            this.userId = userId
                            this.showBigSeparator = isLast
                        })
                        i++
                    }

                    // In onClick, viewType 2 opens the create-user screen and viewType 3 assigns
                    // no user, so the list ends up as N users plus 3 rows.
                    uab.add(Item().apply {
                        viewType = 2
                    })

                    uab.add(Item().apply {
                        viewType = 3
                    })

                    // Replaces the whole array and redraws every row.
                    ua.items = uab.toTypedArray()
                    ua.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Handles clicks on the keyfob users list.
     */
    override fun onClick(item: Item) {
        // Without a signed-in user, the tap is ignored.
        val user = LorvivikProtect.getData().getUser() ?: return

        // 1: current user, 2: create user, 3: no user, 4: other user
        when (item.viewType) {

            1 -> {
                // Pairs the row's id with the signed-in user's display name, not with the row's
                // label.
                EventBus.getDefault().post(InstallEvent("user.assign.current", Pair(item.userId, user.displayName)))
            }

            2 -> {
                val intent = Intent(activity, AddUserActivity::class.java)
                // Passes the device id from the most recent state update.
                intent.putExtra("deviceIdKey", deviceId)
                startActivityForResult(intent, 2)
            }

            3 -> {
                EventBus.getDefault().post(InstallEvent("user.assign.none"))
            }
            4 -> {
                // Unlike viewType 1, the name sent here is the row's own label.
                EventBus.getDefault().post(InstallEvent("user.assign.other", Pair(item.userId, item.label)))
            }
        }
    }

    /**
     * Each state update overwrites the stored device id and sets an OK result carrying it, so the
     * activity's result follows the latest state; this is skipped when install is null.
     */
    override fun onStateChanged(newState: InstallFobState) {
        deviceId = newState.deviceId
        val returnIntent = Intent()
        returnIntent.putExtra("fob_device_id", deviceId)
        install?.setResult(Activity.RESULT_OK, returnIntent)

        selectUserBinding.run {
            // Loading hides the content and shows the progress view; otherwise the reverse.
            content.visibility = if (newState.isLoading) View.GONE else View.VISIBLE
            progress.visibility = if (newState.isLoading) View.VISIBLE else View.GONE
        }
    }
}
