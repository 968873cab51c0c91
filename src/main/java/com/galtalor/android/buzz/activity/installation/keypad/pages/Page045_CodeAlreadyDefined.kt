/*
 * Shows the keypad installation step for a code that is already defined. initViewModel gets the
 * view model from a ViewModelProvider scoped to this fragment, onCreateView sets a status bar
 * theme and logs the screen to analytics, and onViewCreated sends the view model's close clicks to
 * the install's exit confirmation.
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
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page045_CodeAlreadyDefined : InstallPage<InstallKeypadActivity>() {
    override fun getLayout(): Int {
        return R.layout.fragment_install_keypad_step_code_already_defined
    }

    /**
     * Null until initViewModel runs; the safe call in onViewCreated then subscribes to nothing.
     */
    private var viewModel : Page045_CodeAlreadyDefinedViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page045_CodeAlreadyDefinedViewModel::class.java)
        return viewModel
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view : View = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(false)

        AnalyticsHub.getInstance().event(R.string.Screen_Keypad_Code_AlreadyDefined)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subject is a BehaviorSubject, so a new subscription after the view is recreated at
        // once gets the last click and can reopen the exit confirmation; the subscription is held
        // in compositeDisposable.
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            getInstall()?.let { install ->
                install.exitConfirmation()
            }
        }
    }
}
