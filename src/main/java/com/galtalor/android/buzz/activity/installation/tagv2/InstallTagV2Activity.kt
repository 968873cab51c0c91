/*
 * Hosts the v2 tag install flow. It names InstallTagV2Service as its service class, supplies its
 * layout and holds one arguments object. createIntent packs a device id into the launching intent.
 * initViewModel builds the view model from the arguments. After creation, the activity listens to
 * the view model's exit stream and exits with or without confirmation.
 */
package com.galtalor.android.buzz.activity.installation.tagv2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.github.ajalt.autobundle.AutoBundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.common.InstallActivity
import com.galtalor.android.buzz.common.helper.subscribe

class InstallTagV2Activity : InstallActivity<InstallTagV2State, InstallTagV2Arguments>() {

    /**
     * This returns the service's class object, not an instance.
     */
    override val installService: Class<out InstallService<*, *>>
        get() = InstallTagV2Service::class.java

    override fun getLayout(): Int
        = R.layout.activity_install_tagv2

    /**
     * One instance, filled from the intent and handed to the service.
     */
    override val arguments: InstallTagV2Arguments
        = InstallTagV2Arguments()

    companion object {

        @JvmStatic
        fun createIntent(context: Context, deviceId: String, testMode: Boolean): Intent {
            val intent = Intent(context, InstallTagV2Activity::class.java)
            // A fresh arguments object is used here. Only deviceId is set on it before AutoBundle
            // writes it into the intent extras.
            val args = InstallTagV2Arguments()
            args.deviceId = deviceId
            AutoBundle.packIntent(args, intent)
            return intent
        }
    }

    /**
     * Set in initViewModel. onGaltalorCreate subscribes through it after calling super.
     */
    internal var viewModel: InstallTagV2ActivityViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this)
                .get(InstallTagV2ActivityViewModel::class.java)
        // The same arguments instance that the service receives is passed to the view model.
        viewModel?.init(arguments)
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        super.onGaltalorCreate(savedInstanceState)
        viewModel
                ?.exitWithConfirmation
                .subscribe(compositeDisposable) { if (it!!) exitConfirmation() else exitWithoutConfirmation() }
    }
}
