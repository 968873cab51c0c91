/*
 * Mutable row model for the users list, filled field by field in UsersListFragment.addUserItem and
 * handed to the adapter; booleans start false and strings start null.
 */
package com.galtalor.android.buzz.activity.dashboard.users

import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser

class UserItem {
    var issection: Boolean = false
    var name: String? = null
    var user_id: String? = null
    var profile: String? = null
    var user_for_pic: LorvivikProtectSiteUser? = null
    var phone_indicator_disp: Boolean = false
    var keyfob_indicator_disp: Boolean = false
    var phone_indicator_highlight: Boolean = false
    var keyfob_indicator_highlight: Boolean = false
    var switch_disp: Boolean = false
    var switch_on: Boolean = false
}
