package com.galtalor.android.buzz.activity.installation.keypad.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadActivity
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadState
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

/**
 * Brute-force advice page of the keypad install. It listens for state but ignores every change.
 */
class Page047_CodeInformation : InstallPage<InstallKeypadActivity>(), InstallStateListener<InstallKeypadState> {

    private var viewModel: Page047_CodeInformationViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(false)
        // This is logged in onCreateView, so it fires again each time the view is rebuilt, for
        // example when returning from the back stack.
        AnalyticsHub.getInstance().event(R.string.Screen_Keypad_BrutForce_Advice)
        return view
    }

    /**
     * Called immediately after [.onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     * @param view The View returned by [.onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewModel is only assigned in initViewModel. The subscription joins compositeDisposable
        // and is disposed with it. Quit asks for exit confirmation rather than leaving at once.
        viewModel?.onQuitClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes but is not shared with other pages.
        viewModel = ViewModelProvider(this).get(Page047_CodeInformationViewModel::class.java)
        return viewModel
    }

    @LayoutRes
    override fun getLayout(): Int = R.layout.fragment_install_keypad_code_information

    /**
     * Intentionally empty: the page shows the same content whatever the install state.
     */
    override fun onStateChanged(newState: InstallKeypadState) {

    }

}
