package com.galtalor.android.buzz.activity.installation.common

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.blur.InstallDismissListener
import app.callbacks.DialogButtonListener
import app.install.callbacks.InstallDialogClickListener
import com.github.ajalt.autobundle.AutoBundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment
import com.galtalor.android.buzz.activity.installation.common.InstallSocExtensions.getSettingsFragment
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen of one installation flow. The flow itself runs in its InstallService, which this activity
 * starts and binds with its arguments. The service posts its state on the default EventBus: the
 * activity shows the page of the current step in content_frame and hands the state to that page
 * when it is an InstallStateListener. Pages talk back by posting InstallEvents, and the service
 * answers one-shot messages (permission requests, links, flow specific messages) through
 * MessageOneShot.
 */
abstract class AbstractInstallActivity<T_STATE : InstallState, T_ARGS : Any> : LorvivikAbstractActivity() {

    companion object {
        const val ACTION_STOP_INSTALLATION = "stop_installation_service"
        const val EXTRA_SHOULD_UNINSTALL_ON_EXIT = "notif.should.uninstall.on.exit.extra"
        const val REQUEST_PERMISSION = 4242
        const val TAG = "Buzz/InstallActivity"
    }

    /**
     * Set by InstallService.bind once the service is connected.
     */
    @JvmField
    var service: InstallService<*, *>? = null

    abstract val arguments: T_ARGS

    abstract val installService: Class<out InstallService<*, *>>

    /**
     * The last state the service posted, null until the first one arrives.
     */
    var lastState: T_STATE? = null
        private set

    private var shownStep: InstallStep? = null
    private var pendingPermission: MessageRequestPermission? = null

    override fun initViewModel(): LorvivikViewModel? = null

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        if (intent?.action == ACTION_STOP_INSTALLATION) {
            exitInstallationFromNotification(intent.getBooleanExtra(EXTRA_SHOULD_UNINSTALL_ON_EXIT, false))
            return
        }
        // The service reads the same arguments from the intent it is started with.
        intent?.let { AutoBundle.unpackIntent(it, arguments) }
        InstallService.bind(this, installService, arguments)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.action == ACTION_STOP_INSTALLATION) {
            exitInstallationFromNotification(intent.getBooleanExtra(EXTRA_SHOULD_UNINSTALL_ON_EXIT, false))
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // States posted while this screen was stopped were missed: ask for the current one.
        service?.getState()?.invalidate()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInstallState(state: InstallState) {
        @Suppress("UNCHECKED_CAST")
        val newState = state as? T_STATE ?: return
        lastState = newState
        val step = newState.currentInstallStep
        // The flow's end (InstallService.finish): the screen is left as the flow's exit leaves it.
        if (step.step == InstallService.STEP_FINISHED) return exitWithoutConfirmation()
        if (step.fragment != null && step !== shownStep) {
            shownStep = step
            handleFragmentTransition(newState)
        } else {
            val fragment = supportFragmentManager.findFragmentById(R.id.content_frame)
            if (fragment is InstallStateListener<*> && fragment.view != null) {
                @Suppress("UNCHECKED_CAST")
                (fragment as InstallStateListener<InstallState>).onStateChanged(newState)
            }
        }
    }

    /**
     * Shows the page of the state's current step. The new page gets the state once its view is up
     * (see LorvivikInstallPage).
     */
    open fun handleFragmentTransition(state: InstallState) {
        val fragmentClass = state.currentInstallStep.fragment ?: return
        // Device settings screens serve as steps too; they are made for the device being installed.
        val fragment: Fragment = if (AbstractDeviceSettingsFragment::class.java.isAssignableFrom(fragmentClass)) {
            state.getSettingsFragment() ?: return
        } else {
            fragmentClass.newInstance()
        }
        val transaction = supportFragmentManager.beginTransaction()
        when (state.currentTransition) {
            null -> Unit
            // Going back slides the other way.
            93 -> transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            else -> transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        transaction.replace(R.id.content_frame, fragment).commitAllowingStateLoss()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOneShot(message: MessageOneShot) {
        message.clear()
        when (val content = message.get()) {
            is MessageRequestPermission -> requestInstallPermission(content)
            is MessageStartUrl -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(content.url)))
            else -> oneShotMessage(content)
        }
    }

    /**
     * Flow specific one-shot messages. By default a server error is shown, and any other message
     * goes to the current page.
     */
    open fun oneShotMessage(content: Any) {
        if (content is ApiException) {
            handleServerFailure(content)
        } else {
            (supportFragmentManager.findFragmentById(R.id.content_frame) as? LorvivikInstallPage<*>)?.oneShotMessage(content)
        }
    }

    private fun requestInstallPermission(message: MessageRequestPermission) {
        if (ContextCompat.checkSelfPermission(this, message.permission) == PackageManager.PERMISSION_GRANTED) {
            EventBus.getDefault().post(InstallEvent(InstallService.EVENT_PERMISSION_GRANTED))
        } else {
            pendingPermission = message
            ActivityCompat.requestPermissions(this, arrayOf(message.permission), REQUEST_PERMISSION)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_PERMISSION) return
        val message = pendingPermission
        pendingPermission = null
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            EventBus.getDefault().post(InstallEvent(InstallService.EVENT_PERMISSION_GRANTED))
        } else if (message != null && message.more_go_to_settings != 0) {
            // Refused: explain, and offer the settings.
            AlertDialog.Builder(this)
                    .setMessage(message.message_fail)
                    .setPositiveButton(message.more_go_to_settings, InstallDialogClickListener(this, 1))
                    .setNegativeButton(android.R.string.cancel, null)
                    .setOnDismissListener(InstallDismissListener.activityInstallListener)
                    .show()
        } else {
            EventBus.getDefault().post(InstallEvent(InstallService.EVENT_PERMISSION_DENIED))
        }
    }

    /**
     * Back goes to the previous step where the current one maps "button.back"; otherwise it asks
     * whether to leave the installation.
     */
    override fun onBackPressedDelegate(): Boolean {
        val step = lastState?.currentInstallStep
        if (step != null && step.events.containsKey(InstallService.EVENT_BUTTON_BACK)) {
            EventBus.getDefault().post(InstallEvent(InstallService.EVENT_BUTTON_BACK))
        } else {
            exitConfirmation()
        }
        return true
    }

    open fun exitConfirmation() {
        DialogHelper.displayCancelConfirmation(this, InstallDialogClickListener(this, 0),
                DialogButtonListener.installAbstractNoOpDismiss)
    }

    open fun exitWithoutConfirmation() {
        stopInstallForegroundService()
        finish()
    }

    /**
     * The "stop" action of the install notification: leave, removing the half-installed device
     * first when the service said so.
     */
    open fun exitInstallationFromNotification(shouldUninstallOnExitFromExit: Boolean) {
        val site = LorvivikProtect.getCurrentSite()
        val deviceId = lastState?.deviceId ?: ""
        if (shouldUninstallOnExitFromExit && site != null && deviceId.isNotEmpty()) {
            uninstallDevice(site.siteId, deviceId, { exitInstallationToDashboard() }, { exitInstallationToDashboard() })
        } else {
            exitInstallationToDashboard()
        }
    }

    fun uninstallDevice(siteId: String, deviceId: String, onSuccess: () -> Unit, onError: () -> Unit) {
        LorvivikProtect.getApi().site.deleteDevice(siteId, deviceId).subscribe(object : ApiCallback<Any>() {
            override fun getTag(): String = TAG

            override fun onApiSuccess(data: Any?) = onSuccess()

            override fun onApiError(exception: ApiException) = onError()
        })
    }

    /**
     * Stops the install service; it ends the install (modules, timeouts) when destroyed.
     */
    fun stopInstallForegroundService() {
        val intent = Intent(this, installService).setAction("ACTION_STOP")
        try {
            startService(intent)
        } catch (e: IllegalStateException) {
            stopService(intent)
        }
        service = null
    }

    fun exitInstallationToDashboard() {
        stopInstallForegroundService()
        startActivity(Intent(this, DashboardActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        finish()
    }

    fun exitInstallationToDashboardAfterClearTasks(shouldRestartApp: Boolean) {
        stopInstallForegroundService()
        if (shouldRestartApp) {
            restartApp().run()
        } else {
            startActivity(Intent(this, DashboardActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
    }
}
