/*
 * Base row model that keeps the settings item a list row represents.
 */
package com.galtalor.android.buzz.activity.dashboard.settings

import com.galtalor.android.buzz.activity.LorvivikViewModel

open class SettingsRowModel(val settingsItem: SettingsItem) : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "SettingsRowModel"
    }
}
