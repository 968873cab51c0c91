/*
 * Fragment for the mounting-advice step. Like the other steps, it adds the close-only toolbar and
 * forwards installation state to its view model. Unlike them, the Next click travels through the
 * view model's onNextClickedEvent subject, and this fragment posts "button.next" on the default
 * EventBus. The subscription passes viewModel?.onNextClickedEvent, which is null if initViewModel
 * has not filled viewModel by the time onViewCreated runs.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorActivity
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorState
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page030_MountingAdvice : InstallPage<InstallSmokeDetectorActivity>(), InstallStateListener<InstallSmokeDetectorState> {

    var viewModel: Page030_MountingAdviceViewModel? = null

    override fun getLayout() = R.layout.fragment_install_sd_step_mounting_advice

    /**
     * Close requests the install host's exit confirmation; nothing happens if install is null.
     */
    private val toolbar: ToolbarFactory.Toolbar = object : ToolbarFactory.Toolbar() {
        override fun toolbarClose() {
            install?.exitConfirmation()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        ToolbarFactory.start(this)
            .close()
            .title(getString(R.string.smokedetector_installation_label))
            .build(toolbar)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emitted value posts one "button.next" event, whatever the value is;
        // compositeDisposable from the base page is handed to subscribe together with the subject.
        subscribe(viewModel?.onNextClickedEvent, compositeDisposable){
            InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page030_MountingAdviceViewModel::class.java)
        return viewModel
    }

    /**
     * Only the loader and button visibilities in the view model react to the state.
     */
    override fun onStateChanged(newState: InstallSmokeDetectorState) {
        viewModel?.onStateChanged(newState)
    }
}
