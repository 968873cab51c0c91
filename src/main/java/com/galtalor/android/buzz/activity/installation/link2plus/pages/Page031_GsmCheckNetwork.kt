/*
 * Fragment for the Link2Plus step that checks the GSM network. It inflates its layout, sets the
 * status bar theme and logs a screen analytics event. Taps on the toolbar's left button are
 * forwarded to an EventDispatchConsumer bound to this page. The view model comes from
 * ViewModelProvider in initViewModel, and onViewCreated subscribes to it only if it is set by
 * then.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.dispatch2.EventDispatchConsumer
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.addDispose
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class Page031_GsmCheckNetwork : InstallPage<InstallLink2PlusActivity>() {

    var viewModel: Page031_GsmCheckNetworkViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_install_link_2_plus_step_gsm_check_network
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(layoutInflater, viewGroup, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_LinkAdv_GSM_CheckNetwork)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (viewModel != null) {
            // The subject is subscribed on a new thread but observed on the main thread, so the
            // consumer runs on the UI thread. The subscription is added to compositeDisposable so
            // it can be disposed together with the page's other subscriptions.
            viewModel!!.leftToolbarButtonClickEvent
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EventDispatchConsumer(this))
                .addDispose(compositeDisposable)
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // The provider is scoped to this fragment, so the same view model instance is returned
        // while the fragment lives, across configuration changes.
        viewModel = ViewModelProvider(this).get(Page031_GsmCheckNetworkViewModel::class.java)
        return viewModel
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
