/*
 * Shows the choice between wall and furniture mounting advice for the Link2Plus, taking its
 * content from a fragment-scoped Page004_WallOrFurnitureViewModel built with the fragment's
 * install flag. Once the view exists, it subscribes to the view model's three click subjects
 * through compositeDisposable. In install mode inside an AbstractInstallActivity, a choice is
 * logged and posted as an install event on the default EventBus; otherwise the matching advice
 * page is pushed from the right. The toolbar icon closes the screen.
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
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page004_WallOrFurniture : AdviceFragment() {

    private var viewModel: Page004_WallOrFurnitureViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_install_link_2_wall_or_furnitures
    }

    override fun shouldShowToolbar(): Boolean {
        return false
    }

    override fun onBackPressedDelegate(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs on every view creation, so the status bar, the window background and the
        // screen-view analytics event are all reapplied each time the view is rebuilt.
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        activity?.window?.setBackgroundDrawableResource(R.color.white_background_app)
        AnalyticsHub.getInstance().event(R.string.Screen_LinkAdv_MountingAdvice_Choice)
        return view
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page004_WallOrFurnitureViewModel::class.java)
        // init builds flexibleHeaderViewModel and picks the close or back icon from isInstall, so
        // the header stays null until this call.
        viewModel?.init(isInstall)
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.onWallClickedEvent.subscribe(compositeDisposable) {
            // Both conditions are needed for the event path. With isInstall true but a host that
            // is not an AbstractInstallActivity, the click falls through to direct navigation to
            // Page005_WallMountingAdvices.
            if(isInstall && lorvivikActivity is AbstractInstallActivity<*, *>) {
                AnalyticsHub.getInstance().event(R.string.Btn_LinkAdv_MountingAdvices_Wall)
                InstallEventPoster.postInstallEvent("button.mounting.advices.wall", EventBus.getDefault())
            } else {
                // send to wall advices
                lorvivikActivity?.changeFragmentFromRight(Page005_WallMountingAdvices())
            }
        }
        viewModel?.onFurnituresClickedEvent.subscribe(compositeDisposable) {
            if(isInstall && lorvivikActivity is AbstractInstallActivity<*, *>) {
                AnalyticsHub.getInstance().event(R.string.Btn_LinkAdv_MountingAdvices_Furniture)
                InstallEventPoster.postInstallEvent("button.mounting.advices.furnitures", EventBus.getDefault())
            } else {
                // send to furnitures advices
                lorvivikActivity?.changeFragmentFromRight(Page006_FurnitureMountingAdvices())
            }
        }
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            onToolbarClose()
        }
    }
}
