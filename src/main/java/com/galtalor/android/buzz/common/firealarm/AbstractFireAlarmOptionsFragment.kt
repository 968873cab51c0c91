/*
 * Base fragment for the fire alarm banner: it builds the options view model, inflates the binding,
 * and wires clicks, touches and view model events to analytics, dialogs and call screens.
 * initViewModel creates the fragment-scoped view model and also stores it as alarmViewModel for
 * the parent alarm fragment. onCreateView relies on the parent's onCreateView having filled
 * dataBinding, and onViewCreated then subscribes to the view model's events through
 * compositeDisposable. Hiding the toolbar and minimizing the dialog are forwarded to the host only
 * when it is a LorvivikAbstractActivity, and otherwise do nothing.
 */
package com.galtalor.android.buzz.common.firealarm

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.alarm.AlarmTouchListener
import app.alarm.DialogClickAction
import app.click.DialogActionListener
import app.installation.listeners2.DispatchingClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.axa.AxaContactActivity
import com.galtalor.android.buzz.common.alarm.AbstractAlarmOptionsFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.FragmentFireAlarmOptionsBinding
import com.lorvivik.protect.sdk.LorvivikProtect

abstract class AbstractFireAlarmOptionsFragment : AbstractAlarmOptionsFragment() {

    /**
     * Set in initViewModel; reading it before then throws because it is lateinit.
     */
    lateinit var viewModel: FireAlarmOptionsFragmentViewModel
    lateinit var fireAlarmOptionsBinding: FragmentFireAlarmOptionsBinding

    override fun initViewModel(): LorvivikViewModel {
        // The view model is scoped to this fragment. It gets the API tag only when hosted in a
        // LorvivikAbstractActivity, otherwise null.
        viewModel = ViewModelProvider(this).get(FireAlarmOptionsFragmentViewModel::class.java)
        viewModel.init(
            LorvivikProtect.getData(),
            (activity as? LorvivikAbstractActivity)?.apiTag
        )
        alarmViewModel = viewModel
        return viewModel
    }

    // --------------------
    // Fragment
    // --------------------

    override fun getLayout(): Int {
        return R.layout.fragment_fire_alarm_options
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast only works after super.onCreateView has run and set dataBinding, so this order
        // must stay.
        fireAlarmOptionsBinding = dataBinding as FragmentFireAlarmOptionsBinding
        return fireAlarmOptionsBinding.root
    }

    override fun onResume() {
        // The warning status bar theme is reapplied on every resume, and only when the host is a
        // LorvivikAbstractActivity.
        super.onResume()
        (activity as? LorvivikAbstractActivity)?.setStatusBarTheme(true, R.color.warning)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsHub.instance.event(R.string.Screen_Alarm_Banner_Daaf)

        // Clicks on the call layout go through a DispatchingClickListener built with this
        // fragment.
        fireAlarmOptionsBinding.callLayout.setOnClickListener(DispatchingClickListener(this))
        view.setOnTouchListener(AlarmTouchListener(this, view))

        // A true value dials the police, and a false value opens the contact screen for the alarm
        // site.
        viewModel.callEvent.subscribe(compositeDisposable) {
            launchCallScreen(it)
        }

        viewModel.onCancelLayoutClickedEvent.subscribe(compositeDisposable) {
            AnalyticsHub.instance.event(R.string.Btn_Alarm_Banner_Daaf_CancelAlarm)
            // display the dialog to cancel the alarm
            DialogHelper.displayDAAFPresenceDialog(
                context,
                DialogActionListener(this),
                DialogClickAction.alarmBannerAction
            )
        }

    }


    /**
     * Open so that subclasses can change how each call option is handled.
     */
    open fun launchCallScreen(isPolice: Boolean) {
        if (isPolice) {
            // Dial the police number of the site in alarm
            val policePhoneNumber = viewModel.currentAlarmSite?.policePhoneNumber
            startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", policePhoneNumber, null)))
        } else {
            val intent = Intent(activity, AxaContactActivity::class.java)
            // The site id extra is null when no site is in alarm, and the contact screen is still
            // started.
            intent.putExtra("ALARM_SITE_ID", viewModel.currentAlarmSite?.siteId)
            startActivity(intent)
        }
    }

    override fun hideAlarmToolbar() {
        (activity as? LorvivikAbstractActivity)?.hideFireAlarmToolbar()
    }

    override fun minimizeAlarmDialog() {
        // The collapse analytics event is logged even when the host cannot minimize the dialog.
        AnalyticsHub.instance.event(R.string.Btn_Alarm_Banner_Daaf_Collapse)
        (activity as? LorvivikAbstractActivity)?.minimizeFireAlarmDialog()
    }

    companion object {
        const val TAG = "FireAlarmOptionsFragment"
    }

}
