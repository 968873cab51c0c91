/*
 * Shows the security alarm call dialog: it inflates the alarm-call layout, creates the alarm view
 * model and turns the view model's event streams into UI changes and screen launches.
 * `initViewModel` sets `viewModel` and `onCreateView` sets `securityAlarmOptionsBinding`. Both
 * lateinit fields must be set before `onViewCreated` runs, because that method reads both.
 */
package com.galtalor.android.buzz.common.securityalarm

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import app.ui.callbacks.MultiCallbackListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.axa.AxaContactActivity
import com.galtalor.android.buzz.common.alarm.AbstractAlarmOptionsFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.FragmentAlarmCallBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import app.installation.listeners2.DispatchingClickListener
import security.alarm.touch.AlarmOptionsTouchListener

open class AbstractSecurityAlarmOptionsFragment : AbstractAlarmOptionsFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned in initViewModel; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SecurityAlarmOptionsFragmentViewModel

    /**
     * Cast from the base class's dataBinding in onCreateView, so it is only usable after that
     * call.
     */
    lateinit var securityAlarmOptionsBinding: FragmentAlarmCallBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature is requested right after the dialog is created, before any content is
        // set, since window features cannot be requested after that.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun getLayout(): Int {
        return R.layout.fragment_alarm_call
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val res = super.onCreateView(inflater, container, savedInstanceState)
        // This cast holds only while getLayout returns fragment_alarm_call; another layout would
        // produce a different binding class and a ClassCastException.
        securityAlarmOptionsBinding = dataBinding as FragmentAlarmCallBinding
        return res
    }

    /**
     * Dials the police number of the current alarm site, or opens the AXA contact screen otherwise.
     */
    open fun launchCallScreen(isPolice: Boolean) {
        if (isPolice) {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", viewModel.currentAlarmSite?.policePhoneNumber, null)))
        } else {
            val intent = Intent(activity, AxaContactActivity::class.java)
            // When there is no current alarm site, the extra is stored as null.
            intent.putExtra("ALARM_SITE_ID", viewModel.currentAlarmSite?.siteId)
            startActivity(intent)
        }
    }

    /**
     * Logs the analytics event with the first profile, falling back to the first community
     * profile. No event is logged when the site, its profiles, or both profiles are null.
     */
    fun call() {
        viewModel.call()
        viewModel.currentAlarmSite?.profiles?.let {
            if (it.firstProfile != null) {
                AnalyticsHub.getInstance().eventWithProfile(R.string.Btn_Alarm_CallEmergency, it.firstProfile!!)
            } else if (it.firstCommunityProfile != null) {
                AnalyticsHub.getInstance().eventWithProfile(R.string.Btn_Alarm_CallEmergency, it.firstCommunityProfile!!)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnTouchListener(AlarmOptionsTouchListener.INSTANCE)
        // Each subscription is added to compositeDisposable so they can all be disposed together.
        viewModel.updateBannerEvent.subscribe(compositeDisposable) {
            when (it) {
                // MANUAL marks the trigger button activated. HAS_SIREN clears that state and
                // starts the trigger image's animation. Any other state leaves the UI unchanged.
                SecurityAlarmOptionsFragmentViewModel.AlarmState.MANUAL -> {
                    securityAlarmOptionsBinding.btnTrigger.isActivated = true
                }
                SecurityAlarmOptionsFragmentViewModel.AlarmState.HAS_SIREN -> {
                    securityAlarmOptionsBinding.btnTrigger.isActivated = false
                    // The trigger image must hold an AnimationDrawable, or this cast throws.
                    val imageCount = securityAlarmOptionsBinding.triggerImage.drawable as AnimationDrawable
                    @Suppress("UnnecessaryVariable")
                    val numberOfFrames = imageCount
                    numberOfFrames.start()
                }
                else -> {
                }
            }
        }
        viewModel.cancelAlarmSuccessEvent.subscribe(compositeDisposable) {
            hideAlarmToolbar()
        }
        viewModel.decreaseCounterEvent.subscribe(compositeDisposable) {
            // Each counter value replaces the progress shown, converted to a float.
            securityAlarmOptionsBinding.alertProgress.setProgress(it.toFloat())
        }
        viewModel.callEvent.subscribe(compositeDisposable) {
            // true dials the police number, false opens the contact screen.
            launchCallScreen(it)
        }
        securityAlarmOptionsBinding.btnCall.setOnClickListener(DispatchingClickListener(this))
        // The progress starts at 1.0 and is then overwritten by the counter events.
        securityAlarmOptionsBinding.alertProgress.setInstantProgress(1.0f)
        securityAlarmOptionsBinding.alertProgress.setCallback(MultiCallbackListener(this))
    }

    override fun initViewModel(): LorvivikViewModel {
        viewModel = ViewModelProvider(this).get(SecurityAlarmOptionsFragmentViewModel::class.java)
        // The API tag is passed only when the host is a LorvivikAbstractActivity; any other host gets
        // null.
        viewModel.init(LorvivikProtect.getData(), (activity as? LorvivikAbstractActivity)?.apiTag)
        // The same instance is stored in the base class's alarmViewModel, so base-class code and
        // this fragment share one view model.
        alarmViewModel = viewModel
        return viewModel
    }

    /**
     * Does nothing when the host activity is not a LorvivikAbstractActivity, as do
     * minimizeAlarmDialog and onResume.
     */
    override fun hideAlarmToolbar() {
        (activity as? LorvivikAbstractActivity)?.hideSecurityAlarmToolbar()
    }

    override fun minimizeAlarmDialog() {
        (activity as? LorvivikAbstractActivity)?.minimizeSecurityAlarmDialog()
    }

    override fun onResume() {
        // Each time the dialog resumes, the status bar is themed red again.
        super.onResume()
        (activity as? LorvivikAbstractActivity)?.setStatusBarTheme(true, R.color.red)
    }
}
