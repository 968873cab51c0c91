/*
 * Shows a single install step inside InstallLink2PlusActivity and turns its view model's two click
 * events into install-flow actions. When the view is created, it sets the status bar theme and
 * logs a screen event. OK posts an InstallEvent "button.yes" that carries the activity on the
 * default EventBus, and the toolbar back click calls the activity's onBackPressedSafe.
 * initViewModel stores the fragment-scoped view model that onViewCreated later subscribes to.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page007_SetupCheckReady : InstallPage<InstallLink2PlusActivity>() {

    /**
     * Set inside initViewModel; onViewCreated reaches it only through safe calls.
     */
    private var viewModel: Page007_SetupCheckReadyViewModel? = null

    /* Override Functions */
    override fun getLayout(): Int {
        return R.layout.fragment_install_link_2_plus_step_setup_check_ready
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_LinkAdv_Plug)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event carries lorvivikActivity, which may be null if the fragment is detached when
        // the click arrives.
        viewModel?.onBtnOkEvent.subscribe(compositeDisposable) {
            EventBus.getDefault().post(InstallEvent("button.yes", lorvivikActivity))
        }
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            // Back is routed through the activity rather than popped locally.
            lorvivikActivity?.onBackPressedSafe()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // The also block stores the instance as a side effect, so the field and the returned value
        // are the same object.
        return ViewModelProvider(this).get(Page007_SetupCheckReadyViewModel::class.java).also { viewModel = it }
    }
}
