/*
 * Shows the glued wall-mounting advice pager for the keypad and turns its button clicks into
 * installation-flow steps. initViewModel fetches the view model and passes the inherited isInstall
 * flag to it. onCreateView sets the status bar and logs the screen event. onViewCreated subscribes
 * to the view model's two click subjects and ties both subscriptions to compositeDisposable.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import app.analytics.InstallEventPoster
import org.greenrobot.eventbus.EventBus

class Page016_GluedMountingAdvices : AdviceFragment() {

    private var viewModel: Page016_GluedMountingAdvicesViewModel? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val result = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_Keypad_Advice_Wall_Glued)
        return result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) { onToolbarBack() }
        viewModel?.primaryButtonClickEvent.subscribe(compositeDisposable) {
            // During installation the click moves the flow on by posting a button.next install
            // event on the default EventBus. Otherwise the view model labels this button as
            // finish, so the click closes the hosting activity.
            if (isInstall) {
                InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
            } else {
                lorvivikActivity?.finish()
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_keypad_glued_mounting_advices
    }

    /**
     * Returns false so the fragment's own toolbar stays hidden; the back arrow comes from the
     * ToolbarViewModel inside the pager.
     */
    override fun shouldShowToolbar(): Boolean {
        return false
    }

    override fun initViewModel(): LorvivikViewModel? {
        val viewModel = ViewModelProvider(this).get(Page016_GluedMountingAdvicesViewModel::class.java)
        this.viewModel = viewModel
        viewModel?.init(isInstall)
        return viewModel
    }

}
