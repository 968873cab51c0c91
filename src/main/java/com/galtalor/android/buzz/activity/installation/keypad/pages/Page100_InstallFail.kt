/*
 * Shows the keypad installation failure screen and passes install state changes to its view model,
 * which chooses the error content. The fragment inflates its layout and gets its view model from a
 * ViewModelProvider scoped to itself. It turns each quit click event from that view model into an
 * exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadActivity
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadState
import com.galtalor.android.buzz.common.helper.subscribe

class Page100_InstallFail : InstallPage<InstallKeypadActivity>(),
    InstallStateListener<InstallKeypadState> {
    override fun getLayout(): Int {
        return R.layout.fragment_install_keypad_install_fail
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model's quit subject is a BehaviorSubject, which hands its latest value to each
        // new subscriber. A view created again after a quit click therefore gets that click at
        // once. The subscription is held in compositeDisposable.
        subscribe(viewModel?.onQuitClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so the view model and
        // its quit subject outlive a re-created view.
        viewModel = ViewModelProvider(this).get(Page100_InstallFailViewModel::class.java)
        return viewModel
    }

    var viewModel: Page100_InstallFailViewModel? = null


    /**
     * Until initViewModel has stored viewModel, the ?. call skips the state and the screen keeps
     * its current content.
     */
    override fun onStateChanged(newState: InstallKeypadState) {
        viewModel?.onStateChanged(newState)
    }
}
