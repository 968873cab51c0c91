/*
 * Shows a paged set of furniture-mounting tips for the keypad and reacts to the two click subjects
 * of its view model. initViewModel creates the view model and passes the install flag, which picks
 * the toolbar icon and button label. onViewCreated subscribes both subjects into
 * compositeDisposable. The close click goes to onToolbarClose. The primary button either posts an
 * install event on the default EventBus or ends the hosting activity.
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
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page012_FurnitureMountingAdvices : AdviceFragment() {

    private var viewModel: Page012_FurnitureMountingAdvicesViewModel? = null
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page012_FurnitureMountingAdvicesViewModel::class.java)
        // The flag sets the close or back icon and the next or finish label. It also starts the
        // subscription that shows the button only on the last page.
        viewModel?.init(isInstall)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_keypad_furniture_mounting_advices
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)

        getLorvivikActivity()?.setStatusBarTheme(true, R.color.primary)

        // Logs the screen view each time the view is created, so returning to this page logs it
        // again.
        AnalyticsHub.getInstance().event(R.string.Screen_Keypad_Advice_Furniture)

        return v
    }

    override fun shouldShowToolbar() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (viewModel?.leftToolbarButtonClickEvent).subscribe(compositeDisposable) {
            onToolbarClose()
        }

        (viewModel?.primaryButtonClickEvent).subscribe(compositeDisposable) {
            // isInstall is read at click time from the fragment, not from the view model, but both
            // come from the same value passed in initViewModel.
            if(isInstall) {
                InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
            } else {
                // Outside install mode the button shows the finish text, and a click ends the
                // activity instead of moving the install flow forward.
                activity?.finish()
            }
        }
    }
}
