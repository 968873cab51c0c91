/*
 * Stores per-user onboarding flags in a private SharedPreferences file. Each key is a constant
 * prefix joined to the current SDK user id. shouldShowTutorial returns true once per user and
 * records that the tab bar has been seen.
 */
package com.galtalor.android.buzz.activity.dashboard

import android.content.Context
import android.content.SharedPreferences
import com.galtalor.android.buzz.ApplicationBuzz
import com.lorvivik.protect.sdk.LorvivikProtect

object DashboardShowTutorial {

    private const val USER_SENIORITY_PREFERENCES = "android_user_seniority"
    private const val IS_NEW_USER = "android_is_new_user"
    private const val HAS_SEEN_TABBAR = "android_has_seen_tabbar"

    private val preferences: SharedPreferences
        get() = ApplicationBuzz.getContext().getSharedPreferences(USER_SENIORITY_PREFERENCES, Context.MODE_PRIVATE)

    fun isNewUser(): Boolean {
        val preferences = DashboardShowTutorial.preferences
        val data = LorvivikProtect.getData()
        // Returns false when the key was never written.
        return preferences.getBoolean(IS_NEW_USER +   data.user?.userId, false)
    }

    fun setNewUser(newUser: Boolean) {
        val editor = preferences.edit()
        val data = LorvivikProtect.getData()
        // apply() writes asynchronously, so the value is visible in memory at once but is saved to
        // disk later.
        editor.putBoolean(IS_NEW_USER +   data.user?.userId, newUser)  .apply()
    }

    fun shouldShowTutorial(): Boolean {
        val data = LorvivikProtect.getData()
        val user = data.user
        // With no user it returns false and writes nothing.
        if (user == null) {
            return false
        }

        // Example: the first call for user "u1" finds no key, stores true and returns true; every
        // later call returns false.
        val shouldShow = !preferences.getBoolean(HAS_SEEN_TABBAR + user.userId, false)

        if (shouldShow) {
            val editor = preferences.edit()
            editor.putBoolean(HAS_SEEN_TABBAR +  user.userId, true)
            editor.apply()
        }

        return shouldShow
    }

}
