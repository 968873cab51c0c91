package com.galtalor.android.buzz.activity.dashboard.myinstallation

/**
 * The device list of this app: [AbstractMyInstallationFragment], opened by the menu's "my devices" row.
 */
class MyInstallationFragment : AbstractMyInstallationFragment()
