/*
 * Fragment for the GSM service warning step of the install flow. initViewModel gets a
 * fragment-scoped view model and initialises it with the current site. onViewCreated turns the
 * view model's OK, cancel and quit events into EventBus install events or a back navigation,
 * tracking each subscription in compositeDisposable. onCreateView sets the status bar theme and
 * logs the screen to analytics.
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
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class Page030_GsmWarningService: InstallPage<InstallLink2PlusActivity>() {

    private var viewModel: Page030_GsmWarningServiceViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider scoped to this fragment returns the same instance across configuration
        // changes, yet init runs again on every call here.
        viewModel = ViewModelProvider(this).get(Page030_GsmWarningServiceViewModel::class.java)

        viewModel?.init(LorvivikProtect.getCurrentSite())

        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These subscriptions rely on viewModel having been set by initViewModel before the view
        // is created.
        viewModel?.onBtnOkClickedEvent
                .subscribe(compositeDisposable = compositeDisposable) {
                    EventBus.getDefault().post(InstallEvent("button.next"))
                }

        viewModel?.onBtnCancelClickedEvent
                .subscribe(compositeDisposable = compositeDisposable) {
                    EventBus.getDefault().post(InstallEvent("install.cancel"))
                }

        viewModel?.onQuitClickEvent
                .subscribe(compositeDisposable = compositeDisposable) {
                    // Quit navigates back through the activity instead of posting an install
                    // event.
                    lorvivikActivity?.onBackPressedSafe()
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(false)

        // The analytics screen event is logged each time the view is created, not just once per
        // install.
        AnalyticsHub.instance.event(R.string.Screen_LinkAdv_GSMServiceWarning)

        return view
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_link_2_plus_step_gsm_warning_service
    }
}
