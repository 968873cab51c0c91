/*
 * Hosts the furniture-mounting advice pager on top of AdviceFragment and turns its view model's
 * click events into navigation. initViewModel creates a fragment-scoped view model and passes
 * isInstall to it so the button label matches the flow. onViewCreated then subscribes to the view
 * model's back and primary-button subjects. The primary button either posts a "button.next"
 * install event on the default EventBus or, outside installation, finishes the activity.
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

class Page006_FurnitureMountingAdvices : AdviceFragment() {

    /**
     * Null until initViewModel runs; the safe calls in onViewCreated depend on it having been set
     * first.
     */
    private var viewModel: Page006_FurnitureMountingAdvicesViewModel? = null

    /* Override Functions */
    override fun getLayout(): Int {
        return R.layout.fragment_install_link_2_furnitures_mounting_advices
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_LinkAdv_Furniture)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* Events */
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable){
            onToolbarBack()
        }

        // The same button means "next step" during installation and "close" otherwise. This
        // matches the label choice made in the view model's init.
        viewModel?.primaryButtonClickEvent.subscribe(compositeDisposable) {
            if (isInstall)
                InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
            else
                lorvivikActivity?.finish()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) returns the same instance across configuration changes, and init
        // runs on every call here. Each call adds another subscription to the view model's own
        // compositeDisposable.
        viewModel = ViewModelProvider(this).get(Page006_FurnitureMountingAdvicesViewModel::class.java)
            .also { it.init(isInstall) }
        return viewModel
    }

    /**
     * The pager supplies its own toolbar with a back icon, so the base toolbar is turned off.
     */
    override fun shouldShowToolbar(): Boolean {
        return false
    }
}
