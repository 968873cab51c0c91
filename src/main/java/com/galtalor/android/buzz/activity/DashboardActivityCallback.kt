package com.galtalor.android.buzz.activity

import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItem
import com.galtalor.android.buzz.activity.dashboard.settings.SettingsItem
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * What the dashboard's view model offers the screens it hosts: the menu and settings items they
 * select, which the dashboard routes to their screens.
 */
interface DashboardActivityCallback {
    val menuSelectedEvent: PublishSubject<MenuItem>
    val settingsSelectedEvent: PublishSubject<SettingsItem>
}
