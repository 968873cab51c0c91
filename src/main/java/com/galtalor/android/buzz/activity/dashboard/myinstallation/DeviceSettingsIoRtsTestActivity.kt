/*
 * Hosts the device test screen. initViewModel obtains DeviceSettingsIoRtsTestViewModel from a
 * ViewModelProvider scoped to this activity and initialises it with the current site and the
 * deviceId intent extra. onGaltalorCreate then ties the view model's back event to navigation and
 * its API errors to server-failure handling, with both subscriptions held in compositeDisposable.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class DeviceSettingsIoRtsTestActivity : LorvivikAbstractActivity() {

    private var viewModel: DeviceSettingsIoRtsTestViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(DeviceSettingsIoRtsTestViewModel::class.java)
        val deviceId = intent.getStringExtra("deviceId")
        // Without a deviceId extra, init is skipped, so the view model stores no site or device
        // and its identify action sends nothing.
        if (deviceId != null) {
            viewModel?.init(LorvivikProtect.getCurrentSite(), deviceId)
        }
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_device_test_io_rts_layout
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        setStatusBarTheme(true, R.color.primary)
        subscribe(viewModel?.onToolbarBackEvent, compositeDisposable) {
            onBackPressedSafe()
        }

        subscribe(viewModel?.apiErrorEvent, compositeDisposable) { apiException: ApiException -> handleServerFailure(apiException) }
    }
}
