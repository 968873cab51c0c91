/*
 * Lets the user choose between glued and screwed keypad mounting and routes the choice. Each
 * choice is handled in one of two ways. During install, inside an AbstractInstallActivity, it is
 * logged to analytics and posted as a named install event on the default EventBus. Otherwise the
 * fragment itself slides in the matching advice page, Page016 for glued or Page017 for screwed.
 * The view model's header is built by init, called from initViewModel. The left toolbar click is
 * routed to onToolbarClose.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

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

class Page015_FixedOrGlued : AdviceFragment() {

    private var viewModel: Page015_FixedOrGluedViewModel? = null
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page015_FixedOrGluedViewModel::class.java)
        // Without this call flexibleHeaderViewModel stays null, and the choice cells are never
        // created.
        viewModel?.init(isInstall)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_keypad_fixed_or_glued
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)

        getLorvivikActivity()?.setStatusBarTheme(true, R.color.primary)
        // The background is set on the hosting activity's window rather than on this fragment's
        // view.
        activity?.window?.setBackgroundDrawableResource(R.color.white_background_app)

        AnalyticsHub.getInstance().event(R.string.Screen_Keypad_Mounting_Wall_Choice)

        return v
    }

    override fun shouldShowToolbar() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (viewModel?.onFurnitureGluedClickedEvent).subscribe(compositeDisposable) {
            // Both checks must pass to use the install event. Non-install use, or an install flag
            // while hosted by another activity type, falls through to opening the advice page
            // directly.
            if(isInstall && getLorvivikActivity() is AbstractInstallActivity<*, *>) {
                AnalyticsHub.getInstance().event(R.string.Btn_Keypad_MountingAdvices_Glued)
                InstallEventPoster.postInstallEvent("button.mounting.advices.furniture.glued", EventBus.getDefault())
            } else {
                // No analytics event is logged on this path, only the page change.
                getLorvivikActivity()?.changeFragmentFromRight(Page016_GluedMountingAdvices())
            }
        }
        (viewModel?.onFurnitureFixedClickedEvent).subscribe(compositeDisposable) {
            // Same rule as the glued branch; only the analytics key, event name and target page
            // differ.
            if(isInstall && getLorvivikActivity() is AbstractInstallActivity<*, *>) {
                AnalyticsHub.getInstance().event(R.string.Btn_Keypad_MountingAdvices_Screwed)
                InstallEventPoster.postInstallEvent("button.mounting.advices.furniture.fixed", EventBus.getDefault())
            } else {
                getLorvivikActivity()?.changeFragmentFromRight(Page017_FixedMountingAdvices())
            }
        }

        (viewModel?.onLeftToolbarClickEvent).subscribe(compositeDisposable) {
            onToolbarClose()
        }
    }


}
