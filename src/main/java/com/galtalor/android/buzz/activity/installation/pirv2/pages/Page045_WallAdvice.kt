/*
 * Fragment that shows the wall-advice screen on top of AdviceFragment and hides the base toolbar.
 * initViewModel fetches a fragment-scoped view model and initialises it with the current site, the
 * isInstall flag and the failed-test flag from InstallPirV2Activity's last state. onViewCreated
 * subscribes to the view model's back and button events. The button posts "button.next" during
 * installation and otherwise finishes the host activity.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class Page045_WallAdvice : AdviceFragment() {
    override fun getLayout(): Int = R.layout.fragment_install_pirv2_wall_advice
    override fun shouldShowToolbar(): Boolean = false

    /**
     * Set only by initViewModel; it stays null until that method has run.
     */
    private var viewModel: Page045_WallAdviceViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        // Logs a screen event each time the view is created, so returning to this screen logs it
        // again.
        AnalyticsHub.instance.event(R.string.Screen_Pir_Advice_Wall)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribe(viewModel?.leftToolbarButtonClickEvent, compositeDisposable, {
            onToolbarBack()
        })
        subscribe(viewModel?.onButtonClickEvent, compositeDisposable, {
            // Uses the same isInstall flag that was passed to the view model's init.
            if(isInstall) {
                InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
            } else {
                lorvivikActivity?.finish()
            }
        })
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the instance to this fragment, so a retained instance
        // receives init again.
        viewModel = ViewModelProvider(this).get(Page045_WallAdviceViewModel::class.java)
        // A safe cast: if the host is not InstallPirV2Activity or lastState is null, the
        // failed-test flag falls back to false.
        val activity = lorvivikActivity as? InstallPirV2Activity
        viewModel?.init(LorvivikProtect.getCurrentSite(), isInstall,
            activity?.lastState?.isTestModeAlreadyFail ?: false)
        return viewModel
    }
}
