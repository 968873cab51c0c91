/*
 * Fragment for the test-mode step of the motion sensor installation. It obtains a fragment-scoped
 * Page070_TestViewModel and casts the base class's dataBinding to this layout's binding type. It
 * also logs a screen event and routes the toolbar close click to install?.exitConfirmation(). A
 * MessagePirEvent one-shot message triggers haptic feedback and pushes an animation tag into the
 * template's view model.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.MessagePirEvent
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.FragmentInstallPirv2TestBinding
import com.lorvivik.protect.components.helper.AnimationTag

class Page070_Test : InstallPage<InstallPirV2Activity>() {

    var viewModel: Page070_TestViewModel? = null
    /**
     * Set in onCreateView; reading it earlier, for example from oneShotMessage, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentInstallPirv2TestBinding

    override fun getLayout() = R.layout.fragment_install_pirv2_test

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the model to this fragment, so a configuration change
        // returns the same instance rather than a new one.
        viewModel = ViewModelProvider(this).get(Page070_TestViewModel::class.java)
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast runs after super and expects dataBinding to hold a
        // FragmentInstallPirv2TestBinding; any other type throws ClassCastException.
        binding = dataBinding as FragmentInstallPirv2TestBinding
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        // Logged on every view creation, so returning to this page logs the screen again.
        AnalyticsHub.instance.event(R.string.Screen_Pir_Test)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription is added to compositeDisposable, which ties its disposal to the base
        // page's container.
        viewModel?.onQuitToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun oneShotMessage(content: Any) {
        // Only MessagePirEvent is handled; every other content type is ignored without error.
        when (content) {
            is MessagePirEvent -> {
                binding.contentButtonsTemplate.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                // The safe calls make this a no-op while viewModel is still null.
                viewModel?.contentButtonsViewModel?.goToTagAnimationEvent?.onNext(AnimationTag.Event)
            }
        }
    }

}
