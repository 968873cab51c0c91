/*
 * Fragment for the "is the LED on?" step of the network reset. initViewModel fetches the view
 * model scoped to this fragment and stores it. onCreateView themes the status bar and logs the
 * screen to analytics. onViewCreated then subscribes to the model's subjects: close goes back, and
 * yes posts an InstallEvent. The "no" answer is posted by the view model itself, so this fragment
 * does not handle it.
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

class Page201_ResetNetworkCheckLed: InstallPage<InstallLink2PlusActivity>() {
    /**
     * Set only in initViewModel. It stays null until then, which is why every use goes through a
     * safe call.
     */
    var viewModel: Page201_ResetNetworkCheckLedViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_LinkAdv_ResetCheckLed)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Here the close icon means going back a step, through onBackPressedSafe, rather than
        // leaving the install.
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            lorvivikActivity?.onBackPressedSafe()
        }

        // Yes is posted as an InstallEvent that carries the activity, while no goes through
        // InstallEventPoster inside the view model.
        viewModel?.onYesButtonClickEvent.subscribe(compositeDisposable) {
            EventBus.getDefault().post(
                InstallEvent(
                    "button.yes",
                    lorvivikActivity
                )
            )
        }
    }

    override fun getLayout(): Int = R.layout.fragment_install_link_2_plus_reset_network_check_led

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) keys the model to this fragment, so later calls return the same
        // instance while the fragment's store lives.
        viewModel = ViewModelProvider(this).get(Page201_ResetNetworkCheckLedViewModel::class.java)
        return viewModel
    }
}
