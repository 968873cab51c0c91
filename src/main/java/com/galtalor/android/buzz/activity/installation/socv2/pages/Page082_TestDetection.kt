/*
 * Fragment for the detection test step of the installation. The layout comes from InstallPage, and
 * initViewModel fetches and stores the view model before onViewCreated reads it. The close icon's
 * event is sent on to the install exit confirmation. A MessageSocDetectEvent makes the content
 * buttons give haptic feedback and jumps their animation to the Event tag.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.MessageSocDetectEvent
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2TestBinding
import com.lorvivik.protect.components.helper.AnimationTag

/**
 * Page to test detection.
 */
class Page082_TestDetection : InstallPage<InstallSocV2Activity>() {

    // region PROPERTIES ///////////////////////////////////////////////////////////////////////////

    private var viewModel: Page082_TestDetectionViewModel? = null
    /**
     * lateinit, so oneShotMessage throws UninitializedPropertyAccessException if it runs before
     * onCreateView has assigned this field.
     */
    private lateinit var binding: FragmentInstallSocv2TestBinding

    override fun getLayout(): Int = R.layout.fragment_install_socv2_test

    // endregion ///////////////////////////////////////////////////////////////////////////////////
    // region LIFE CYCLE ///////////////////////////////////////////////////////////////////////////

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast expects the FragmentInstallSocv2TestBinding for fragment_install_socv2_test,
        // and any other binding type throws ClassCastException.
        binding = dataBinding as FragmentInstallSocv2TestBinding
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_Soc_Test)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel?.onQuitToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so it keeps the same
        // instance across configuration changes.
        viewModel = ViewModelProvider(this).get(Page082_TestDetectionViewModel::class.java)
        return viewModel
    }

    // endregion ///////////////////////////////////////////////////////////////////////////////////
    // region LISTENERS ////////////////////////////////////////////////////////////////////////////

    override fun oneShotMessage(content: Any) {
        // Messages of any other type are ignored.
        if (content is MessageSocDetectEvent) {
            binding.contentButtonsTemplate.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            // Goes through the view model's ContentButtonsViewModel, so a null viewModel skips the
            // animation while the haptic feedback above still runs.
            viewModel?.contentButtonsViewModel?.goToTagAnimationEvent?.onNext(AnimationTag.Event)
        }
    }

    // endregion ///////////////////////////////////////////////////////////////////////////////////

}
