/*
 * Screen that sets a device's motion sensitivity and runs a live motion detection test. onResume
 * subscribes to the site's web socket stream and then either shows a blocking dialog (camera
 * offline, privacy on, site armed or partial) or calls startDetectionTest. onPause undoes that: it
 * disposes the stream, cancels the keep-alive task and asks the server to stop the test.
 * onDetectionTestStarted runs once per resume, guarded by testStarted, and starts a repeating
 * extend request; detectionTestUnseen resets the display after a detection, gated by
 * detectionTestPending. Slider moves are mapped to sensitivity values through Sensibility and sent
 * as device settings.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ProgressBar

import app.callbacks.DialogButtonListener
import app.analytics.DialogClickHandler
import app.analytics.DispatchClickListener
import app.devicesettings.SocSensibilityDialogListener
import app.devicesettings.SocSensibilityUiTask
import app.devicesettings.SocSensibilityWebSocketConsumer

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.databinding.FragmentDeviceSocSensibilityBinding
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.ApplicationBoundApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.websocket.WsMsg

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

import java.util.Timer
import java.util.TimerTask

class DeviceSettingsSocSensibility : AbstractDeviceSettingsFragment() {

    /**
     * Set by onDetectionTestStarted and cleared in onPause, so repeated start notifications do not
     * restart the animations or schedule a second keep-alive task.
     */
    var testStarted = false
    /**
     * The single active extend task; it is cancelled before a new one is scheduled and again in
     * onPause.
     */
    private var keepAliveTask: TimerTask? = null
    /**
     * Assigned in onResume and disposed in onPause, so at most one web socket subscription is live
     * while the screen is resumed.
     */
    var webSocketDisposable: Disposable? = null
    /**
     * detectionTestUnseen acts only while this is true and clears it on a timer thread one second
     * later.
     */
    var detectionTestPending = false
    private val listenerBypass = false

    override var progress: ProgressBar? = null
    override var trash: View? = null

    override fun getTitle(): Int =
        R.string.settings_motiondetection_firstTitle

    override fun getLayout(): Int
        = R.layout.fragment_device_soc_sensibility

    /**
     * Maps slider positions 0, 1 and 2 to the sensitivity values 60, 70 and 80.
     */
    enum class Sensibility(val sensitivityValue: Int, val sensitivityIndex: Int) {
        LOW(60, 0),
        MEDIUM(70, 1),
        HIGH(80, 2);

        companion object {
            /**
             * Needs an exact match: 70 gives 1, but 65 gives null, and fillFormFields then leaves
             * the slider where it is.
             */
            fun getIndexFromValue(sensitivityValue: Int): Int? =
                values().find { it.sensitivityValue == sensitivityValue }?.sensitivityIndex
            /**
             * An index outside 0..2, such as 3, gives null, and onSensitivityChanged then sends
             * nothing.
             */
            fun getValueFromIndex(sensitivityIndex: Int): Int? =
                values().find { it.sensitivityIndex == sensitivityIndex }?.sensitivityValue
        }
    }

    lateinit var binding: FragmentDeviceSocSensibilityBinding

    /**
     * The base class creates dataBinding; binding is lateinit, so every method below that touches
     * views depends on this assignment having run.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentDeviceSocSensibilityBinding
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progress = binding.progress
        binding.sensitivity.onSlideListener = this::onSensitivityChanged
        binding.motionHelp.setOnClickListener(DispatchClickListener(this))
        // The extra text is hidden inside DashboardActivity and shown under any other host.
        binding.text2.visibility = if (activity is DashboardActivity) View.GONE else View.VISIBLE
        // Shows the "starting" text until onDetectionTestStarted replaces it.
        binding.detectionTest.text = getString(R.string.soc_motiontest_starting)
    }

    /**
     * Converts the slider index to a value (index 2 becomes 80) and sends it as the device's
     * sensitivity. It returns silently if the index is unknown or there is no current site or
     * device. Errors go to handleServerFailure and the loading state to setFormLoading.
     */
    private fun onSensitivityChanged(index: Int) {
        if (listenerBypass) return

        val sitivityInt = Sensibility.getValueFromIndex(index) ?: return

        val settings = UpdaterDeviceSettings().setSensitivity(sitivityInt)
        val site = LorvivikProtect.getCurrentSite() ?: return
        val device = device ?: return
        LorvivikProtect.getApi().user.deviceChangeSettings(site.siteId, device.deviceId, settings)
            .subscribe(object : ApiCallback<Any>() {
                override fun onApiError(ex: ApiException) = handleServerFailure(ex)
                override fun onApiLoading(isLoading: Boolean) = setFormLoading(isLoading)
                override fun getTag(): String = "Buzz/ValidateFragment"
            })
    }

    override fun fillFormFields(
        user: LorvivikProtectUser,
        currentSite: LorvivikProtectSite,
        device: LorvivikProtectDevice
    ) {
        // Reads the device's global sensitivity and moves the slider only if the value matches a
        // Sensibility entry; invalidate forces a redraw at the new index.
        Sensibility.getIndexFromValue(device.settings.global.sensitivity)?.let {
            binding.sensitivity.setIndex(it)
            binding.sensitivity.invalidate()
        }
    }

    override fun onBackPressedDelegate(): Boolean {
        // Inside InstallSocActivity, back pops that activity's back stack and consumes the event;
        // any other host gets the base behavior.
        if (activity is InstallSocActivity) {
            (activity as? InstallSocActivity)?.popBackStackSafe()
            return true
        }
        return super.onBackPressedDelegate()
    }

    /**
     * Does nothing without a device. doOnError hands a failure to the web socket consumer in mode
     * 0 before the callback sees it. This method is called from onResume, from the retry button of
     * the keep-alive error dialog and from PrivacyStatusCallback.
     */
    fun startDetectionTest() {
        device?.let {
            (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor)
                .startDetectionTest(it.siteId, it.deviceId)
                .doOnError(SocSensibilityWebSocketConsumer(this, 0))
                .subscribe(object : ApiCallback<WsMsg>() {
                    override fun getTag(): String = "Buzz/ValidateFragment"
                })
        }
    }

    fun onDetectionTestStarted() {
        if (testStarted) return
        // Fades out the privacy image only if it is currently shown.
        if (binding.imageTestPrivacy.visibility == View.VISIBLE) {
            binding.imageTestPrivacy.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.very_long_fade_out
                )
            )
            binding.imageTestPrivacy.visibility = View.INVISIBLE
        }
        binding.detectionTest.text = getString(R.string.install_soc_motion_testnodetection)

        binding.detectionTest.startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.very_long_fade_in)
        )

        binding.detectionTestAvice.startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.very_long_fade_in
            )
        )
        binding.detectionTestAvice.visibility = View.VISIBLE

        // Cancels any earlier task so that only one schedule keeps extending the test.
        keepAliveTask?.cancel()
        val timer = Timer()
        // Extends the running detection test every 20 seconds
        val task = object : TimerTask() {
            override fun run() {
                // Runs on the Timer's own thread; each run sends a "test_extend" action for the
                // current device and skips the call if there is no device.
                device?.let {
                    (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor)
                        .deviceAction(it.siteId, it.deviceId, "test_extend")
                        .subscribe(object : ApiCallback<Any>() {
                            override fun onApiError(ex: ApiException) {
                                // A failed extend offers Retry, which calls startDetectionTest
                                // again; Cancel only closes the dialog.
                                AlertDialog.Builder(context)
                                    .setMessage(R.string.soc_motiontest_ko_phoneoffline)
                                    .setPositiveButton(R.string.offline_retry) { _, _ ->
                                        startDetectionTest()
                                    }
                                    .setNegativeButton(R.string.btnCancel) { _, _ -> }
                                    .create().show()
                            }

                            override fun getTag(): String = "Buzz/ValidateFragment"
                        })
                }

            }
        }
        // No initial delay and a 20000 ms period, so requests go out at 0 s, 20 s, 40 s and so on
        // until the task is cancelled.
        timer.schedule(task, 0L, 20000L)
        keepAliveTask = task
        testStarted = true
    }

    // Puts the screen back into the "no detection" state after a detection was shown
    fun detectionTestUnseen() {
        // Locks on the fragment instance so that overlapping calls run the check and the UI reset
        // one at a time.
        synchronized(this) {
            if (detectionTestPending) {
                // The flag stays true for a full second, so a second call 500 ms later still
                // passes the check and resets the display again.
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        detectionTestPending = false
                    }
                }, 1000L)
                // Hides the text, swaps in the "no detection" message and then restarts the
                // fade-in, so the new text appears with the animation.
                binding.detectionTest.visibility = View.INVISIBLE

                binding.detectionTest.text =
                    getString(R.string.install_soc_motion_testnodetection)

                binding.detectionTest.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.very_long_fade_in
                    )
                )
                binding.detectionTest.visibility = View.VISIBLE

                binding.detectionTestAvice.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.very_long_fade_in
                    )
                )
                binding.detectionTestAvice.visibility = View.VISIBLE
                // Swaps the images: the "detect" image fades in while the "detected" image fades
                // out.
                binding.imageTestDetect.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.very_long_fade_in
                    )
                )
                binding.imageTestDetect.visibility = View.VISIBLE

                binding.imageTestDetected.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.very_long_fade_out
                    )
                )
                binding.imageTestDetected.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Clearing testStarted lets the next onResume run the start sequence again. The stop request
     * ignores every error.
     */
    override fun onPause() {
        super.onPause()
        webSocketDisposable?.dispose()

        testStarted = false
        keepAliveTask?.cancel()
        device?.let {
            (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor)
                .stopDetectionTest(it.siteId, it.deviceId)
                .subscribe(object : ApplicationBoundApiCallback<WsMsg>() {
                    override fun onApiError(ex: ApiException) {}
                })
        }
    }

    /**
     * Logs the screen with the device, then subscribes to the site stream on the main thread
     * before any device check. The stream is live even when there is no device or a dialog blocks
     * the test.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsHub.instance.event(R.string.Screen_Device_Settings_MotionDetectionTesting, device)
        webSocketDisposable = LorvivikProtect.getWebSocketObservableForCurrentSite()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SocSensibilityWebSocketConsumer(this, 1))

        val device = device ?: return
        // The checks run in order and only the first match acts. For example, an offline camera on
        // an armed site gets only the offline dialog; the test starts only when no check matches.
        if (!device.status.isOnline()) {
            // Each blocking case posts a SocSensibilityUiTask with its own mode (0, 1 or 2) before
            // showing its dialog.
            activity?.runOnUiThread (SocSensibilityUiTask(this, 0))

            AlertDialog.Builder(context)
                .setMessage(R.string.soc_motiontest_ko_cameraoffline)
                .setPositiveButton(R.string.offline_retry, SocSensibilityDialogListener(this, 0))
                .setNegativeButton(R.string.btnCancel, DialogButtonListener.sensibilityNoOpFirst)
                .create().show()
        } else if (device.site != null && device.site?.isPrivacyActive == true) {
            activity?.runOnUiThread(SocSensibilityUiTask(this, 1))

            AlertDialog.Builder(context)
                .setMessage(R.string.soc_motiontest_ko_privacy)
                .setPositiveButton(R.string.soc_motiontest_ko_privacy_disable, DialogClickHandler(device,this))
                .setNegativeButton(R.string.btnCancel, DialogButtonListener.sensibilityNoOpSecond)
                .create().show()
        } else if (device.site?.securityLevel == "armed"
            || device.site?.securityLevel == "partial") {
            activity?.runOnUiThread(SocSensibilityUiTask(this, 2))

            AlertDialog.Builder(context)
                .setMessage(R.string.soc_motiontest_ko_disarm)
                .setPositiveButton(R.string.ID_004_btn_OK, DialogButtonListener.sensibilityNoOpThird)
                .create().show()
        } else {
            startDetectionTest()
        }
    }

    companion object {
    }
}
