/*
 * Base class for installation screens that supplies no view model and adds a Wi-Fi check. On
 * Android 10 and above, checkWifi shows a dialog when Wi-Fi is off. From that dialog the user can
 * open the system Wi-Fi panel or close the activity.
 */
package com.galtalor.android.buzz.activity.installation.common

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.DialogHelper

abstract class InstallPage<T : AbstractInstallActivity<*, *>?> : LorvivikInstallPage<T>() {

    fun checkWifi() {
        // The check runs only from API 29, where Settings.Panel is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val wifiManager = context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager?
            if (wifiManager != null && !wifiManager.isWifiEnabled) {
                DialogHelper.displayCustomDialog(activity,
                        R.string.Android_10_Wifi_activation_popup_txt,
                        R.string.Android_10_Wifi_activation_popup_title,
                        R.string.Android_10_Wifi_activation_popup_ok_btn,
                        R.string.Android_10_Wifi_activation_popup_ko_btn,
                        0, true,
                        {
                            // Let the user turn Wi-Fi on from the system panel
                            if (!wifiManager.isWifiEnabled) {
                                // Wi-Fi is checked again when the button is pressed, so the panel
                                // is skipped if Wi-Fi was turned on while the dialog was open.
                                startActivity(Intent(Settings.Panel.ACTION_WIFI))
                            }
                        },
                        { activity?.finish() },
                        null)
            }
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        return null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
