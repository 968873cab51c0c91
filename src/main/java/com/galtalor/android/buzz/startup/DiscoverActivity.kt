/*
 * Shows the discover screen, which needs neither the lock screen nor a valid session.
 * onGaltalorCreate builds a clear toolbar with a back component and fills in the version label. It
 * then attaches a DiscoverClickListener to each block, with codes counted up from defaultCode. The
 * logcat button is made visible only in multi-environment builds, and the advanced link block is
 * hidden when its feature flag is off.
 */
package com.galtalor.android.buzz.startup

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorActivity
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.databinding.ActivityLorvivikDiscoverBinding
import app.startup.DiscoverClickListener

class DiscoverActivity : GaltalorActivity() {

    companion object {
        const val defaultCode = 0
    }

    private lateinit var discoverBinding: ActivityLorvivikDiscoverBinding

    /**
     * Back closes the screen with a fade-in and exit-to-bottom transition, and it returns true to
     * mark the press as handled.
     */
    override fun onBackPressedDelegate(): Boolean {
        finish()
        overridePendingTransition(R.anim.long_fade_in, R.anim.exit_to_bottom)
        return true
    }

    override fun shouldPresentLockScreen(): Boolean {
        return false
    }

    override fun shouldNeedValidSession(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.activity_lorvivik_discover
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // dataBinding comes from the base class for getLayout, so this cast depends on that
        // layout.
        discoverBinding = dataBinding as ActivityLorvivikDiscoverBinding

        ToolbarHelper.setToolbar(this)
        //Toolbar Clear
        ToolbarHelper.startNewToolbar(this)

        ToolbarHelper.addBackComponent(this, R.layout.toolbar_clear, R.id.toolbar_clear)
        ToolbarHelper.endNewToolbar(this)

        // If the package lookup fails, the label is left empty instead of failing creation.
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            discoverBinding.txtVersion.text = getString(R.string.versioning,
                    packageInfo.versionName, ApplicationConfig.getVersionCode(packageInfo).toString()) + " - 412 - 2004"
        } catch (e: PackageManager.NameNotFoundException) {
            discoverBinding.txtVersion.text = ""
        }


        // The code is the only thing that tells the listeners apart; for example, btnLogcat gets
        // defaultCode + 5 = 5.
        discoverBinding.blocLinkAdvanced.setOnClickListener(DiscoverClickListener(this, defaultCode))
        discoverBinding.blocMha.setOnClickListener(DiscoverClickListener(this, defaultCode + 1))
        discoverBinding.blocOne.setOnClickListener(DiscoverClickListener(this, defaultCode + 2))
        discoverBinding.blocMss.setOnClickListener(DiscoverClickListener(this, defaultCode + 3))
        discoverBinding.blocSoc.setOnClickListener(DiscoverClickListener(this, defaultCode + 4))
        discoverBinding.btnLogcat.setOnClickListener(DiscoverClickListener(this, defaultCode + 5))

        if (ApplicationConfig.isMultiEnv()) {
            // This line only ever sets VISIBLE, so in other builds the layout's own default
            // visibility applies.
            discoverBinding.btnLogcat.visibility = View.VISIBLE
        }

        if (!LorvivikProtectFeature.LINK_2_PLUS_SUPPORT.isEnabled()) {
            discoverBinding.blocLinkAdvanced.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHub.getInstance().event(R.string.Screen_DiscoverLorvivikProtect)
    }
}
