package com.galtalor.android.buzz.common

import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.activity.installation.common.InstallState

/**
 * Screen of an installation flow whose device is reached through the server only (no BLE set-up
 * from the phone). The flows that set their device up over BLE use InstallBLEDeviceActivity.
 */
abstract class InstallActivity<T_STATE : InstallState, T_ARGS : Any> : AbstractInstallActivity<T_STATE, T_ARGS>()
