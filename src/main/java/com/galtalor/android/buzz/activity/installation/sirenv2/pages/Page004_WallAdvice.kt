/*
 * Shows the indoor siren wall advice screen and turns its view model's taps into navigation.
 * initViewModel gets Page004_WallAdviceViewModel from ViewModelProvider and initialises it with
 * the current site and the isInstall flag. onViewCreated then subscribes to its back and button
 * subjects: back calls onToolbarBack, and the button posts a "button.next" install event when
 * isInstall is true or finishes the activity otherwise. Creating the view also sets the status bar
 * theme and logs a screen event.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class Page004_WallAdvice: AdviceFragment() {

    /**
     * Assigned only in initViewModel; until then the subscriptions in onViewCreated get null
     * receivers.
     */
    private var viewModel: Page004_WallAdviceViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_install_sirenv2_wall_advice
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.getInstance().event(R.string.Screen_Siren_Advice_Wall)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (viewModel?.leftToolbarButtonClickEvent).subscribe(compositeDisposable){
            onToolbarBack()
        }
        (viewModel?.onButtonClickEvent).subscribe(compositeDisposable) {
            // Install mode hands the next step to EventBus subscribers instead of closing this
            // screen.
            if (isInstall){
                InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
            }
            else {
                lorvivikActivity?.finish()
            }
        }
    }

    override fun shouldShowToolbar(): Boolean {
        return false
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page004_WallAdviceViewModel::class.java)
        // ViewModelProvider can return an existing instance, so init may run again on it.
        viewModel?.init(LorvivikProtect.getCurrentSite(),isInstall)
        return viewModel
    }
}
