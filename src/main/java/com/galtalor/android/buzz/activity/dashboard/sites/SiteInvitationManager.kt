/*
 * Records, per user and per site, whether a site has been seen, as booleans in the
 * "site_user_seniority" preferences file. Both methods build the key by joining
 * "site_already_seen", the current user id and the site id. A null user appends "null".
 */
package com.galtalor.android.buzz.activity.dashboard.sites

import android.content.Context
import android.content.SharedPreferences
import com.galtalor.android.buzz.ApplicationBuzz
import com.lorvivik.protect.sdk.LorvivikProtect

object SiteInvitationManager {
    fun hasSeenSite(siteId: String) : Boolean{
        val sharedPref: SharedPreferences = ApplicationBuzz.getContext().getSharedPreferences(
            "site_user_seniority", Context.MODE_PRIVATE
        )
        // An unseen site reads as false.
        return sharedPref.getBoolean(StringBuilder("site_already_seen").append(LorvivikProtect.getData().user?.userId).append(siteId).toString(), false)
    }

    fun setSiteSeen(siteId: String) {
        val sharedPref: SharedPreferences = ApplicationBuzz.getContext().getSharedPreferences(
            "site_user_seniority", Context.MODE_PRIVATE
        )
        val editor: SharedPreferences.Editor = sharedPref.edit()
        // apply() updates the in-memory value at once and writes it to disk in the background.
        editor.putBoolean(StringBuilder("site_already_seen").append(LorvivikProtect.getData().user?.userId).append(siteId).toString(), true).apply()
    }
}
