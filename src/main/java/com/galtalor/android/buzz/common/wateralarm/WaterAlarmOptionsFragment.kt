/*
 * Shows the water-leak alarm options screen and ties it to WaterAlarmOptionsFragmentViewModel.
 * initViewModel creates the view model, starts it with the current data and stores it in the base
 * class's alarmViewModel too. onCreateView takes the typed binding from the base class's
 * dataBinding. onViewCreated fills the progress bar, then moves it on every value from the view
 * model's countdown event. It uses both lateinit fields, so initViewModel and onCreateView must
 * have run first.
 */
package com.galtalor.android.buzz.common.wateralarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.alarm.AlarmTouchListener
import app.ui.callbacks.MultiCallbackListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.alarm.AbstractAlarmOptionsFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.FragmentWaterAlarmOptionsBinding
import com.lorvivik.protect.sdk.LorvivikProtect

class WaterAlarmOptionsFragment : AbstractAlarmOptionsFragment() {

    companion object {
        const val TAG = "WaterAlarmOptionsFragment"
    }

    /**
     * Set only in initViewModel; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: WaterAlarmOptionsFragmentViewModel
    lateinit var waterAlarmOptionsBinding: FragmentWaterAlarmOptionsBinding

    override fun hideAlarmToolbar() {
        (activity as? LorvivikAbstractActivity)?.hideWaterAlarmToolbar()
    }

    override fun initViewModel(): LorvivikViewModel {
        viewModel =
            ViewModelProvider(this).get(WaterAlarmOptionsFragmentViewModel::class.java)
        // The API tag is passed only when hosted by a LorvivikAbstractActivity; any other host gets
        // null.
        viewModel.init(LorvivikProtect.getData(), (activity as? LorvivikAbstractActivity)?.apiTag)
        // The base class and this fragment share one view model instance.
        alarmViewModel = viewModel
        return viewModel
    }

    override fun minimizeAlarmDialog() {
        // The analytics event is logged even when the host isn't a LorvivikAbstractActivity and
        // nothing gets minimized.
        AnalyticsHub.instance.event(R.string.Btn_Alarm_Banner_WaterLeak_Collapse)
        (activity as? LorvivikAbstractActivity)?.minimizeWaterAlarmDialog()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_water_alarm_options
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val createView = super.onCreateView(inflater, container, savedInstanceState)
        // This cast throws ClassCastException if the base class's dataBinding isn't a
        // FragmentWaterAlarmOptionsBinding.
        waterAlarmOptionsBinding = dataBinding as FragmentWaterAlarmOptionsBinding
        return createView
    }

    override fun onResume() {
        super.onResume()
        (activity as? LorvivikAbstractActivity)?.setStatusBarTheme(true, R.color.event_water_leak)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHub.instance.event(R.string.Screen_Alarm_Banner_WaterLeak)
        // The bar starts full until the first countdown value arrives.
        waterAlarmOptionsBinding.alertProgress.setInstantProgress(1f)
        waterAlarmOptionsBinding.alertProgress.setCallback(MultiCallbackListener(this))
        // decreaseCounterEvent is a BehaviorSubject, so its latest progress value arrives at once
        // on subscribe; compositeDisposable holds the subscription.
        viewModel.decreaseCounterEvent.subscribe(compositeDisposable) {
            waterAlarmOptionsBinding.alertProgress.setProgress(it)
        }
        view.setOnTouchListener(AlarmTouchListener (this, view))
    }
}
