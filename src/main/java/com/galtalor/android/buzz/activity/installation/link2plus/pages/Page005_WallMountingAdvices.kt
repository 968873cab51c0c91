/*
 * Shows the wall mounting advice page, which Page004_WallOrFurniture opens outside install mode.
 * Its fragment-scoped view model is set up with isInstall. Once the view exists, the toolbar icon
 * goes back a page. The primary button either posts a "button.next" install event on the default
 * EventBus or, outside install mode, finishes the host activity.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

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
import org.greenrobot.eventbus.EventBus

class Page005_WallMountingAdvices : AdviceFragment() {

    private var viewModel: Page005_WallMountingAdvicesViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_install_link_2_wall_mounting_advices
    }

    override fun shouldShowToolbar(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_LinkAdv_Wall)
        return view
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page005_WallMountingAdvicesViewModel::class.java)
        viewModel?.init(isInstall)
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The left toolbar icon always goes back a step here, whereas Page004_WallOrFurniture
        // closes the screen on the same icon.
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {onToolbarBack()}
        viewModel?.primaryButtonClickEvent.subscribe(compositeDisposable) {
            // Only isInstall is checked, not the host activity's type. Outside install mode the
            // whole activity is finished rather than one page popped.
            if(isInstall) {
                InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
            } else {
                lorvivikActivity?.finish()
            }
        }
    }
}
