/*
 * Shows the installation step that asks the user whether to set up motion detection, backed by
 * Page080_AskMotionDetectionViewModel. initViewModel creates the view model and keeps it in a
 * field. onCreateView applies the status bar theme and reports the screen to analytics.
 * onViewCreated then listens to the view model's close-icon stream and asks the installation flow
 * for exit confirmation. The two choice buttons are handled entirely by the view model, so this
 * page only reacts to the close icon.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page080_AskMotionDetection : InstallPage<InstallSocV2Activity>() {

    // ===========================================================================
    // PROPERTY - Private
    // ===========================================================================

    private var viewModel: Page080_AskMotionDetectionViewModel? = null

    // ===========================================================================
    // METHOD - Lifecycle
    // ===========================================================================

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The theme and the analytics event run every time the view is created, so a recreated
        // view reports the screen again.
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance()
            .event(R.string.Screen_Soc_MotionDetection_Proposition)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If viewModel is still null here, no subscription is made. Otherwise the subscription is
        // added to compositeDisposable, and a close click only calls install?.exitConfirmation().
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    // ===========================================================================
    // METHOD - Override
    // ===========================================================================

    override fun getLayout(): Int = R.layout.fragment_install_socv2_ask_motion_detection

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned while the fragment's store lives, for example across a rotation.
        viewModel =
            ViewModelProvider(this).get(Page080_AskMotionDetectionViewModel::class.java)
        return viewModel
    }

}
