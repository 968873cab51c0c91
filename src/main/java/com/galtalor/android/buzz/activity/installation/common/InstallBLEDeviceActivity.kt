package com.galtalor.android.buzz.activity.installation.common

/**
 * Screen of an installation flow that sets its device up over BLE (InstallBLEDeviceService): its
 * state carries the BLE device and the Wi-Fi chosen for it, its arguments the device id, MAC and
 * Wi-Fi change mode. The pages hand this activity to the service with the permission events.
 */
abstract class InstallBLEDeviceActivity<T_STATE : InstallBLEDeviceState, T_ARGS : InstallBLEDeviceArguments> :
        AbstractInstallActivity<T_STATE, T_ARGS>()
