/*
 * Serves as the click and switch listener for two list fragments. The constructor stores the
 * fragment untyped, and each callback casts it back to the type that callback needs. The user-list
 * callbacks pass the user id of the tapped item to an AbstractUserListFragment. The night-mode
 * switch sends a device-settings request for the current site and, on success or failure, has the
 * NightModeSettingsFragment reload its list.
 */
package app.format

import android.view.View
import com.galtalor.android.buzz.activity.dashboard.settings.nightmode.NightModeRecyclerView
import com.galtalor.android.buzz.activity.dashboard.settings.nightmode.NightModeSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.users.AbstractUserListFragment
import com.galtalor.android.buzz.activity.dashboard.users.UserItem
import com.galtalor.android.buzz.activity.dashboard.users.UsersRecyclerView
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException

/**
 * Listener of the lists of a settings screen: for the users list, a tap opens the user's edit
 * screen and a switch turns the user on or off; for the night mode list, a switch saves the
 * device's night mode and reloads the list.
 */
class NightModeCallback private constructor(private val target: Any) :
    UsersRecyclerView.OnClickListener, UsersRecyclerView.OnSwitchCheckedChangeListener, NightModeRecyclerView.OnSwitchListener {

    /**
     * The choice of constructor fixes which callbacks may run: onClick and onCheckedChange need
     * this one, and onSwitchChanged needs the NightModeSettingsFragment one.
     */
    constructor(fragment: AbstractUserListFragment) : this(fragment as Any)
    constructor(fragment: NightModeSettingsFragment) : this(fragment as Any)

    /**
     * The cast is done at each read, so the API callbacks below reach the fragment through this
     * object instead of storing it themselves.
     */
    val fragment: NightModeSettingsFragment
        get() = target as NightModeSettingsFragment

    override fun onClick(item: UserItem) {
        val fragment = target as AbstractUserListFragment
        // A null edit fragment or a missing activity means nothing opens.
        fragment.getEditUserFragment(item.user_id)?.let { fragment.lorvivikActivity?.changeFragment(it) }
    }

    override fun onCheckedChange(item: UserItem, isChecked: Boolean, view: View) {
        (target as AbstractUserListFragment).onUserSwitchChange(item.user_id, isChecked)
    }

    override fun onSwitchChanged(device: LorvivikProtectDevice, enabled: Boolean) {
        // Without a current site no request is sent.
        val site = LorvivikProtect.getCurrentSite() ?: return
        LorvivikProtect.getApi().user
            .deviceChangeSettings(site.siteId, device.deviceId, UpdaterDeviceSettings().setNightModeEnabled(enabled))
            .subscribe(object : ApiCallback<Any>() {
                // isAdded skips the reload when the fragment has left the screen before the answer
                // arrived.
                override fun onApiSuccess(data: Any?) {
                    if (fragment.isAdded) fragment.onRefresh()
                }

                // On an error the failure is handled first, and then the list is reloaded as well.
                override fun onApiError(exception: ApiException) {
                    if (fragment.isAdded) {
                        fragment.handleServerFailure(exception)
                        fragment.onRefresh()
                    }
                }
            })
    }
}
