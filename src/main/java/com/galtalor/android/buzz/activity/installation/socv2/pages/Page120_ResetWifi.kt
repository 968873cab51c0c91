/*
 * Fragment for the install step that warns before resetting Wi-Fi. The fragment gets its view
 * model from ViewModelProvider and keeps it, sets the status bar theme and logs the analytics
 * screen when the view is made, then subscribes to the view model's close and next subjects. Close
 * leaves the install through exitWithoutConfirmation, and next posts the
 * "button.check.permissions" install event with the activity to the default EventBus. State
 * changes from the install flow are passed on to the view model.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Activity
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page120_ResetWifi : InstallPage<InstallSocV2Activity>(), InstallStateListener<InstallSocV2State> {

    companion object {
        const val TAG = "Page120_ResetWifi"
    }

    /**
     * Set only inside initViewModel and null before that; every use goes through ?., so calls that
     * come earlier do nothing.
     */
    private var viewModel: Page120_ResetWifiViewModel? = null

    override fun getLayout(): Int
        = R.layout.fragment_install_socv2_reset_wifi

    /**
     * A provider scoped to this fragment returns the same instance across configuration changes,
     * and also keeps a reference for the subscriptions and for onStateChanged.
     */
    override fun initViewModel(): LorvivikViewModel? = ViewModelProvider(this)
        .get(Page120_ResetWifiViewModel::class.java)
        .also { viewModel = it }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = super.onCreateView(inflater, container, savedInstanceState).also {
        // Runs after super has built the view, so the status bar theme and the screen event repeat
        // each time the view is recreated.
        lorvivikActivity?.setStatusBarTheme(false)
        AnalyticsHub.getInstance().event(R.string.Screen_Soc_Reset_Wifi)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model outlives the view, but its subjects are PublishSubjects, so a new
        // subscription after a click does not receive that click again.
        subscribe(
            subject = viewModel?.onLeftToolbarClickedEvent,
            compositeDisposable = compositeDisposable,
            onNext = { install?.exitWithoutConfirmation() }
        )
        // Next is sent on the EventBus as an InstallEvent carrying the activity, not as a direct
        // call on the activity.
        subscribe(
            subject = viewModel?.onNextButtonClickEvent,
            compositeDisposable = compositeDisposable,
            onNext = {
                EventBus.getDefault().post(InstallEvent("button.check.permissions", lorvivikActivity))
            }
        )
    }

    /**
     * Called as InstallStateListener; the view model reads only isLoading from the state.
     */
    override fun onStateChanged(newState: InstallSocV2State) {
        viewModel?.onStateChanged(newState)
    }

}
