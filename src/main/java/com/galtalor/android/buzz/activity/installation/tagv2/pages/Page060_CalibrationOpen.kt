/*
 * Runs the installation step that asks the user to open the door or window. initViewModel gets a
 * view model scoped to this fragment and sets it up with the tag type from the install activity's
 * last state. onViewCreated then subscribes to two of the view model's subjects. A tap on the
 * toolbar close icon asks the activity for exit confirmation, and a calibration message makes the
 * content template vibrate. Incoming messages arrive through oneShotMessage and are handed
 * straight to the view model.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.FragmentInstallTagv2CalibrationOpenBinding

class Page060_CalibrationOpen : InstallPage<InstallTagV2Activity>() {
    lateinit var binding: FragmentInstallTagv2CalibrationOpenBinding

    private var viewModel: Page060_CalibrationOpenViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast throws if the binding built by the base class is of another type, so getLayout
        // must keep naming the matching layout.
        binding = dataBinding as FragmentInstallTagv2CalibrationOpenBinding
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        // tagType is null with no activity or no last state.
        AnalyticsHub.instance.eventSupportType(R.string.Screen_Tag_Calibration_Open, install?.lastState?.tagType)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both subscriptions go into compositeDisposable and act on the view model that
        // initViewModel stored in viewModel.
        viewModel?.onQuitToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }

        viewModel?.onCalibrationReceivedEvent.subscribe(compositeDisposable) {
            binding.contentButtonsTemplate.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
    }

    /**
     * Every message is passed on, and the view model reacts only to a MessageCalibrationEvent.
     */
    override fun oneShotMessage(content: Any) {
        viewModel?.eventReceived(content)
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider gives back the same instance while this fragment keeps it, but init
        // still runs on every call and rebuilds the content model.
        viewModel = ViewModelProvider(this).get(Page060_CalibrationOpenViewModel::class.java)
        viewModel?.init(install?.lastState?.tagType)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_tagv2_calibration_open
    }
}
