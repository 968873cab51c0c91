/*
 * Runs the screen where the user picks the support type for the tag. The view model's picker sends
 * the displayed label through onSelectTypeEvent. Here that first enables the next button and then
 * turns the label into a fixed key. The key is posted as a "select.tag.type" event through the
 * aliased data poster. The next button posts "button.next" through the analytics poster instead,
 * and the close icon asks the host for exit confirmation. Because the button starts disabled, a
 * type must be chosen before "button.next" can be sent.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.installation.listeners2.InstallEventPoster as InstallDataEventPoster
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page020_SelectType : InstallPage<InstallTagV2Activity>() {
    private var viewModel: Page020_SelectTypeViewModel? = null

    //region FRAGMENT LIFECYCLE
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page020_SelectTypeViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_tagv2_select_type
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        // Sent on every view creation, so it repeats when the view is rebuilt.
        AnalyticsHub.getInstance().event(R.string.Screen_Tag_SupportType_Selection)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        install?.setStatusBarTheme(true, R.color.primary)

        viewModel?.onBtnNextEvent.subscribe(compositeDisposable) {
            InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
        }

        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }

        // Every selection enables the button, even a label that matches none of the branches
        // below.
        viewModel?.onSelectTypeEvent.subscribe(compositeDisposable) {
            viewModel?.flexibleHeaderViewModel?.primaryButton?.enableEvent?.onNext(true)

            // Map the selected label back to its tag type key
            when {
                // The labels are resolved from resources at runtime, so the posted keys stay the
                // same in any language. For example, choosing the label for R.string.garage posts
                // "garage". If context is null, the comparison is against null and never matches,
                // so nothing is posted.
                it == context?.getString(R.string.window) -> {
                    InstallDataEventPoster.postInstallEvent("select.tag.type", "window", EventBus.getDefault())
                }
                it == context?.getString(R.string.slidewindow) -> {
                    InstallDataEventPoster.postInstallEvent("select.tag.type", "slidewindow", EventBus.getDefault())
                }
                it == context?.getString(R.string.externdoor) -> {
                    InstallDataEventPoster.postInstallEvent("select.tag.type", "externdoor", EventBus.getDefault())
                }
                it == context?.getString(R.string.slidedoor) -> {
                    InstallDataEventPoster.postInstallEvent("select.tag.type", "slidedoor", EventBus.getDefault())
                }
                it == context?.getString(R.string.interndoor) -> {
                    InstallDataEventPoster.postInstallEvent("select.tag.type", "interndoor", EventBus.getDefault())
                }
                it == context?.getString(R.string.garage) -> {
                    InstallDataEventPoster.postInstallEvent("select.tag.type", "garage", EventBus.getDefault())
                }
            }
        }
    }
    //endregion
}
