/*
 * Looks up a user in the given site and exposes, as data binding observables, its display name and
 * whether any fob device is assigned to it.
 */
package com.galtalor.android.buzz.activity.dashboard.users.add

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson
import com.lorvivik.protect.sdk.model.LorvivikProtectFob
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

class AddUserStep3NoEmailFragmentViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "AddUserStep3NoEmailFragmentViewModel"
    }

    val txtName = ObservableField<String>("")
    val hasUserFob = ObservableBoolean(false)

    fun init(userId: String?, site: LorvivikProtectSite?) {
        super.init(null, site, null)

        // If currentSite (read after super.init) or userId is null, or no user matches, txtName
        // and hasUserFob keep their values, initially empty and false.
        val user = if (currentSite == null || userId == null) null
        else currentSite!!.getUser(userId)

        if (user != null) {
            txtName.set(user.displayName)

            var fob = false

            // The first fob whose settings.global.userId equals the user's id sets true and ends
            // the scan; e.g. with fobs for users 7 and 9, user 9 matches on the second, while a
            // null or empty list leaves false.
            val fobs = currentSite?.getDevices(LorvivikProtectFob::class.java)
            if (fobs != null && fobs.isNotEmpty()) {
                for (itemFob in fobs) {
                    val fobPorject = itemFob as LorvivikProtectDeviceJson
                    if (user.userId == fobPorject.settings.global.userId && fobPorject is LorvivikProtectFob) {
                        fob = true
                        break
                    }
                }
            }

            hasUserFob.set(fob)
        }
    }
}
