/*
 * Shows the page that asks whether the RTS pairing test worked, as a fragment of the window
 * covering install activity. initViewModel creates the page model, and onViewCreated subscribes to
 * its Yes, No and close subjects. A Yes or No press becomes an install event posted to the default
 * EventBus, and the close icon asks the activity to confirm leaving. The subscriptions are added
 * to compositeDisposable, so they last as long as that container keeps them. A
 * MessageDisplayDialogEvent delivered through oneShotMessage opens a retry dialog.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import app.analytics.InstallEventPoster
import app.callbacks.DialogButtonListener

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.MessageDisplayDialogEvent
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.subscribe

import org.greenrobot.eventbus.EventBus

class Page061_ResultRTSPairing : InstallPage<InstallWindowCoveringActivity>() {

    /**
     * Set only in initViewModel, so the safe calls in onViewCreated find a model only if that
     * method ran first.
     */
    private var viewModel: Page061_ResultRTSPairingViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // This runs before onViewCreated, so the status bar call there, with the primary
            // color, is the later of the two calls.
            lorvivikActivity?.setStatusBarTheme(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        install?.setStatusBarTheme(true, R.color.primary)

        viewModel?.onBtnYesEvent.subscribe(compositeDisposable) {
            InstallEventPoster.postInstallEvent("button.yes", EventBus.getDefault())
        }
        viewModel?.onBtnNoEvent.subscribe(compositeDisposable) {
            InstallEventPoster.postInstallEvent("button.no", EventBus.getDefault())
        }

        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun oneShotMessage(content: Any) {
        // Any content other than MessageDisplayDialogEvent is ignored.
        when (content) {
            is MessageDisplayDialogEvent -> {
                // Opens a dialog with the wink ask title and the retry and completed labels, and
                // passes rtsIdentifyRetryEvent to the helper as its button listener.
                DialogHelper.displayCustomDialog(activity, R.string.Link2Plus_IO_RTS_Wink_Ask_title, R.string.Link2Plus_IO_RTS_Wink_Retry, R.string.Link2Plus_IO_RTS_Wink_Completed, true, DialogButtonListener.rtsIdentifyRetryEvent, null, null)
            }
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // The provider is scoped to this fragment, so it returns the same model instance while
        // that owner lives, and the subjects keep their subscribers' source across configuration
        // changes.
        viewModel = ViewModelProvider(this).get(Page061_ResultRTSPairingViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_windowcovering_step_result_rts_pairing
    }
}
