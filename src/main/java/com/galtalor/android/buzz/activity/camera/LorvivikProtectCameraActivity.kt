/*
 * Hosts the camera player for a single video device chosen through intent extras, and closes
 * itself when that device cannot be used. onGaltalorCreate finds the device, builds a
 * CameraPlayerConfiguration around the bound CameraPlayerView and attaches the manager fragment.
 * Both are kept in fields and returned by the host-interface overrides getConfiguration and
 * getManager. The toolbar is shown only in portrait, both at creation and on each rotation. A
 * FINISH_PLAYER_ACTION broadcast closes the screen, and onDestroy removes the manager fragment and
 * unregisters that receiver.
 */
package com.galtalor.android.buzz.activity.camera

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.databinding.ActivityGaltalorCameraBinding
import com.lorvivik.protect.sdk.CameraManagerFragment
import com.lorvivik.protect.sdk.CameraManagerFragmentBase
import com.lorvivik.protect.sdk.CameraPlayerConfiguration
import com.lorvivik.protect.sdk.CameraPlayerView
import com.lorvivik.protect.sdk.DeeplinkingHelper
import com.lorvivik.protect.sdk.FileCacheNotification
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.LorvivikProtectCameraPlayerHost
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo

/**
 * Activity that handles CameraPlayerView for displaying live stream or record data
 */

class LorvivikProtectCameraActivity : GaltalorActivity(), LorvivikProtectCameraPlayerHost {

    /**
     * Set from the activity's dataBinding at the start of onGaltalorCreate; it is lateinit, so
     * reading it before then throws.
     */
    private lateinit var binding: ActivityGaltalorCameraBinding
    private var cameraPlayerView: CameraPlayerView? = null
    /**
     * Stays null when the activity finishes early, and onDestroy sets it back to null, so
     * getManager returns null in both cases.
     */
    private var cameraManagerFragment: CameraManagerFragment? = null
    /**
     * Only built when a user exists, the device is a video device and the binding provides a
     * player view.
     */
    private var playerConfiguration: CameraPlayerConfiguration? = null
    /**
     * Created and registered on every run of onGaltalorCreate, including runs that called
     * finish(), so onDestroy always has a receiver to unregister.
     */
    private var finishReceiver: BroadcastReceiver? = null

    /**
     * Resolved device; it is also sent to analytics on every resume, even when it is null.
     */
    private var device: LorvivikProtectDevice? = null

    override fun getConfiguration(): CameraPlayerConfiguration? {
        return playerConfiguration
    }

    override fun getManager(): CameraManagerFragment? {
        return cameraManagerFragment
    }

    override fun isBrandToon(): Boolean {
        val site = LorvivikProtect.getCurrentSite()
        // With no current site this returns false.
        return site?.isToon ?: false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any orientation other than portrait hides the toolbar; for example, rotating to
        // landscape sets it to GONE.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ToolbarHelper.setToolbarVisibility(this,View.VISIBLE)
        } else {
            ToolbarHelper.setToolbarVisibility(this,View.GONE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Destroyed through the base helper; clearing the field stops getManager from returning a
        // destroyed fragment.
        CameraManagerFragmentBase.destroy(this)
        cameraManagerFragment = null

        unregisterReceiver(finishReceiver)
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        binding = dataBinding as com.galtalor.android.buzz.databinding.ActivityGaltalorCameraBinding
        val deviceId = intent.getStringExtra(EXTRA_DEVICE_ID)
        val siteId = intent.getStringExtra(EXTRA_SITE_ID)
        setStatusBarTheme(false, R.color.background_cell)

        ToolbarHelper.setToolbar(this)

        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this,R.layout.toolbar_simple_title)
        ToolbarHelper.addBackComponent(this,R.layout.toolbar_back,R.id.toolbar_back)
        ToolbarHelper.endNewToolbar(this)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)


        cameraPlayerView = binding.cameraPlayerView

        val user = LorvivikProtect.getData().user
        val site = LorvivikProtect.getCurrentSite()

        // An explicit non-empty site id wins and is looked up in the global data; otherwise the
        // current site is used. Example: siteId "" with a device id and a current site calls
        // site.getDevice(deviceId). A missing device id always gives null.
        this.device = if (!siteId.isNullOrEmpty() && deviceId != null) {
            LorvivikProtect.getData().getSiteDevice(siteId, deviceId)
        } else if (site != null && deviceId != null) {
            site.getDevice(deviceId)
        } else {
            null
        }

        // Both a signed-in user and a video device are needed; otherwise the activity finishes,
        // but the toolbar and receiver setup below still run.
        if (user != null && this.device is LorvivikProtectDeviceVideo) {

            ToolbarHelper.setToolbarTitle(this,(device as LorvivikProtectDeviceVideo).label)

            cameraPlayerView?.let {
                // Set configurator parameter to build an interactive player

                playerConfiguration = CameraPlayerConfiguration(device as LorvivikProtectDeviceVideo, it)
                playerConfiguration?.locale = user.localeObject
                playerConfiguration?.isCameraFAQAvailable = true
            }

            // Reuses or attaches the manager fragment and keeps it so getManager can return it.
            cameraManagerFragment = CameraManagerFragmentBase.createOrAttach(this)

            // Check if there is an event id and notification id sent via deeplinking
            if (intent.hasExtra(DeeplinkingHelper.KEY_APP_EVENT_ID) &&
                    intent.hasExtra(DeeplinkingHelper.KEY_APP_GLOBAL_EVENT_ID)) {
                val lastGlobalEventIdReceived = FileCacheNotification.getLastGlobalEventId()
                val globalEventId = intent.extras?.getString(DeeplinkingHelper.KEY_APP_GLOBAL_EVENT_ID)
                val eventId = intent.extras?.getString(DeeplinkingHelper.KEY_APP_EVENT_ID)

                // TextUtils.equals treats two nulls as equal. Example: cached global id "A",
                // intent global id "A" and event id "e1" requests the event; a cached "B" ignores
                // it.
                if (eventId != null && TextUtils.equals(lastGlobalEventIdReceived, globalEventId)) {
                    if (eventId.isNotEmpty()) {
                        // Camera manager fragment is in charge to display information from server
                        cameraManagerFragment?.requestEvent(device as LorvivikProtectDeviceVideo, eventId)
                    }
                }
            }

        } else {
            finish()
        }

        // Same rule as onConfigurationChanged, applied here because that callback does not report
        // the starting orientation.
        if (this.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ToolbarHelper.setToolbarVisibility(this,View.VISIBLE)
        } else {
            ToolbarHelper.setToolbarVisibility(this,View.GONE)
        }

        finishReceiver = object : BroadcastReceiver() {
            // Any matching broadcast closes the player; its extras are not read.
            override fun onReceive(context: Context, intent: Intent) {
                finish()
            }
        }

        registerReceiver(finishReceiver, IntentFilter(FINISH_PLAYER_ACTION))

    }

    override fun getLayout(): Int {
        return R.layout.activity_galtalor_camera
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, so returning from the FAQ page logs the screen again.
        AnalyticsHub.getInstance().event(R.string.Screen_CameraPlayer, device)
    }

    override fun presentUnavailableCameraFAQ() {
        // Opens the FAQ address from a string resource in whatever app handles ACTION_VIEW.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.camera_unavailable_faq))))
    }

    override fun presentUpsell() {
        // The caller receives RESULT_GO_SERVICES as the result code before the player closes.
        setResult(RESULT_GO_SERVICES)
        finish()
    }

    override fun showToonUpsell(): Boolean {
        val site = LorvivikProtect.getCurrentSite()
        // True only for a Toon site without an active subscription; with no current site it is
        // false.
        return site != null && site.isToon && !site.isSubscriptionActive
    }

    companion object {

        const val EXTRA_SITE_ID = "EXTRA_SITE_ID"
        const val EXTRA_DEVICE_ID = "camera_id"
        const val RESULT_GO_SERVICES = 78
        const val TAG = "LorvivikProtectCameraActivity"

        /**
         * Action string that finishReceiver filters on.
         */
        const val FINISH_PLAYER_ACTION = "FINISH_PLAYER"
    }
}
