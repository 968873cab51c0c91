/*
 * Shows the choice between furniture and wall mounting and routes the view model's three click
 * streams. In install mode each tap becomes a string event posted on the default EventBus through
 * InstallEventPoster, so this page does no navigation itself; otherwise it opens the matching
 * advice page or goes back. The subscriptions in onViewCreated read viewModel, so they depend on
 * initViewModel having set it first. testModeAlreadyFail, taken from the host activity's last
 * state, is shared between the back handling here and the toolbar icon the view model picks.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.activity.LorvivikViewModel

import app.analytics.InstallEventPoster

import org.greenrobot.eventbus.EventBus

class Page030_WallOrFurniture : AdviceFragment() {

    private var viewModel: Page030_WallOrFurnitureViewModel? = null

    /**
     * Copied from the activity's last state in initViewModel; when true, the back tap during
     * install posts a back event instead of asking to quit.
     */
    private var testModeAlreadyFail = false

    override fun getLayout() = R.layout.fragment_install_pirv2_wall_or_furnitures


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_Pir_MountingAdvice_Choice)
        activity?.window?.setBackgroundDrawableResource(R.color.white_background_app)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each subscription is added to compositeDisposable, so its lifetime follows that
        // container's disposal.
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            // The exit path needs both install mode and an InstallPirV2Activity host; in any other
            // case the tap acts as a plain back press.
            if (isInstall && lorvivikActivity is InstallPirV2Activity) {
                // After an earlier test-mode failure the flow steps back through the install event
                // stream instead of offering to abandon, which matches the back arrow the view
                // model shows then.
                if (testModeAlreadyFail) {
                    InstallEventPoster.postInstallEvent("button.back", EventBus.getDefault())
                } else {
                    (lorvivikActivity as AbstractInstallActivity<*, *>).exitConfirmation()
                }
            } else {
                lorvivikActivity?.onBackPressedSafe()
            }
        }
        viewModel?.onWallBtnClickEvent.subscribe(compositeDisposable) {
            AnalyticsHub.getInstance().event(R.string.Btn_Pir_Wall)
            // In install mode the choice is only reported as an event; outside install the wall
            // advice page is pushed directly.
            if (isInstall) {
                InstallEventPoster.postInstallEvent("button.mounting.advices.wall", EventBus.getDefault())
            } else {
                lorvivikActivity?.changeFragmentFromRight(Page045_WallAdvice())
            }
        }
        viewModel?.onFurnitureBtnClickEvent.subscribe(compositeDisposable) {
            AnalyticsHub.getInstance().event(R.string.Btn_Pir_Furniture)
            // Same split as the wall button, opening the furniture advice page outside install.
            if (isInstall) {
                InstallEventPoster.postInstallEvent("button.mounting.advices.furniture", EventBus.getDefault())
            } else {
                lorvivikActivity?.changeFragmentFromRight(Page040_FurnitureAdvice())
            }
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page030_WallOrFurnitureViewModel::class.java)
        // The safe cast gives false when the host is another activity or has no last state, so the
        // page then behaves as if no test had failed.
        testModeAlreadyFail = (lorvivikActivity as? InstallPirV2Activity)?.lastState?.isTestModeAlreadyFail ?: false
        // Both flags are passed on so the toolbar icon matches the back behaviour chosen above.
        viewModel?.init(isInstall, testModeAlreadyFail)
        return viewModel
    }

    override fun shouldShowToolbar(): Boolean {
        return false
    }

    override fun onBackPressedDelegate(): Boolean {
        return false
    }
}
