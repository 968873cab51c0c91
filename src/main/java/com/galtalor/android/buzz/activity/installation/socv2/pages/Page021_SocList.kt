/*
 * A fragment page of the SoC install flow that shows the devices list layout and hands all list
 * logic to Page021_SocListViewModel. initViewModel obtains the view model from ViewModelProvider
 * and keeps it in a field. onStateChanged forwards each install state to that view model. The view
 * model's close-button subject is wired to install?.exitConfirmation().
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Activity
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page021_SocList:
    InstallPage<InstallSocV2Activity>(),
    InstallStateListener<InstallSocV2State> {

    /**
     * This is set only in initViewModel. Until then, onStateChanged drops incoming states through
     * the safe call.
     */
    private var viewModel: Page021_SocListViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_install_socv2_list
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        // The screen analytics event is logged each time the view is created, not only once per
        // page.
        AnalyticsHub.instance.event(R.string.Screen_LinkAdv_ChoiceList)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A BehaviorSubject replays its latest value to a new subscriber, so a click emitted
        // before this subscription still reaches exitConfirmation. The subscription is held in
        // compositeDisposable.
        viewModel?.onLeftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the instance to this fragment, so repeated calls return
        // the same view model. apply stores it in the field and also returns it to the caller.
        return ViewModelProvider(this).get(Page021_SocListViewModel::class.java).apply {
            viewModel = this
        }
    }

    override fun onStateChanged(newState: InstallSocV2State) {
        viewModel?.onStateChanged(newState)
    }


}
