package com.galtalor.android.buzz.activity.dashboard.myinstallation

/**
 * Settings screen of a site's master device (Link, Link 2 Plus, all-in-one), the device through
 * which the site's other devices reach the server. The power button (shut down / reboot) is shown
 * on these screens.
 */
abstract class AbstractDeviceSettingsMasterFragment : AbstractDeviceSettingsFragment() {

    override fun isPowerButtonVisible(): Boolean = true
}
