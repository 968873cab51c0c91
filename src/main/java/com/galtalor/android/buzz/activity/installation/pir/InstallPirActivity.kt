/*
 * Hosts the PIR installation flow. It supplies the layout, the InstallPirService class and the
 * arguments object, and on creation binds an activity-scoped InstallPirActivityViewModel to those
 * arguments. Pages reach that same view model through the activity and push exit requests into its
 * exitWithConfirmation subject, which this activity turns into either a confirmed or a direct
 * exit. Callers build the launch intent with createIntent.
 */
package com.galtalor.android.buzz.activity.installation.pir

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.github.ajalt.autobundle.AutoBundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.common.InstallActivity
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.helper.ToolbarHelper

class InstallPirActivity : InstallActivity<InstallPirState, InstallPirArguments>() {

    override val arguments: InstallPirArguments = InstallPirArguments()

    override fun getLayout(): Int = R.layout.activity_install_pir

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        super.onGaltalorCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(InstallPirActivityViewModel::class.java).apply {
            init(this@InstallPirActivity.arguments)
        }
        // A value of true leads to the confirmation prompt and false exits directly; the
        // subscription is tied to compositeDisposable.
        subscribe(viewModel?.exitWithConfirmation, compositeDisposable) {
            if (it) exitConfirmation() else exitWithoutConfirmation()
        }
        ToolbarHelper.setToolbar(this)
    }

    override val installService: Class<out InstallService<*, *>> =
            InstallPirService::class.java

    /**
     * Stays null until onGaltalorCreate has run.
     */
    internal var viewModel: InstallPirActivityViewModel? = null

    // Read by the older screens of pir/fragment, which keep the device in their host.
    fun isTestMode(): Boolean = arguments.test_mode
    fun getDeviceId_2(): String = arguments.device_id
    fun setDeviceId(deviceId: String) { arguments.device_id = deviceId }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, deviceId: String?, testMode: Boolean): Intent {
            val intent = Intent(context, InstallPirActivity::class.java)
            // deviceId may be null here; both values travel in the intent extras packed by
            // AutoBundle.
            AutoBundle.packIntent(InstallPirArguments().also {
                it.device_id = deviceId
                it.test_mode = testMode
            }, intent)
            return intent
        }
    }
}
