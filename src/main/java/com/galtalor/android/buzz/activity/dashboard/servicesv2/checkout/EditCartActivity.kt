/*
 * Shows the cart-editing screen and reacts to what its view model emits. The view model is
 * fetched, stored and initialised with the current site in initViewModel, then initialised again
 * on every onResume, so on first start init runs twice. onGaltalorCreate builds the toolbar, logs
 * the screen event and subscribes to four view-model streams (API errors, cart list, CVR click,
 * checkout), each registered in compositeDisposable. A checkout result either opens
 * WebViewActivity with its url and status, or, when the url is empty, opens LoadingActivity with a
 * subscription state after a ten-second wait.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCVRActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.LoadingActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.ActivityEditCartServicesV2Binding
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorCheckoutResponseV2
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit

class EditCartActivity : LorvivikAbstractActivity() {
    companion object {
        /**
         * Intent extra keys under which the checkout url and status are handed to WebViewActivity.
         */
        const val url = "url"
        const val status = "status"
    }

    lateinit var editCartBinding: ActivityEditCartServicesV2Binding
    /**
     * Set only in initViewModel; every subscription goes through a safe call, so while this is
     * null nothing is subscribed.
     */
    private var viewModel: EditCartActivityViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes; the result is stored in the field before init is called on it.
        return ViewModelProvider(this).get(EditCartActivityViewModel::class.java).also {
            viewModel = it
        }.also {
            it?.init(LorvivikProtect.getCurrentSite())
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_edit_cart_services_v2
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // The cast assumes the base class inflated getLayout's layout with data binding; any other
        // binding type throws ClassCastException here.
        editCartBinding = dataBinding as ActivityEditCartServicesV2Binding

        //TOOLBAR CUSTOM ------------------------------------------------------
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.v2_services_modify_cart_title))
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_close, R.id.toolbar_close) { onBackPressed() }
        ToolbarHelper.endNewToolbar(this)
        //TOOLBAR DEFAULT ------------------------------------------------------

        AnalyticsHub.instance.event(R.string.Screen_MyServices_ModifyCart)

        // Listen events
        viewModel?.apiErrorEvent.subscribe(compositeDisposable = compositeDisposable) { apiFailure ->
            handleServerFailure(apiFailure)
        }

        // Each emission builds a new adapter and layout manager, so every list replaces the whole
        // content instead of being merged into it.
        viewModel?.fillAdapter.subscribe(compositeDisposable = compositeDisposable) { list ->
            // Set adapter
            val editCartAdapter = EditCartAdapter(list)
            editCartBinding.recyclerView.layoutManager = LinearLayoutManager(this@EditCartActivity)
            editCartBinding.recyclerView.adapter = editCartAdapter
            editCartAdapter.notifyDataSetChanged()
        }

        viewModel?.onCvrClick.subscribe(compositeDisposable = compositeDisposable) {
            with(Intent(this@EditCartActivity, ConfigCVRActivity::class.java)) {
                putExtra("comeFromCart", true)
                startActivity(this)
            }
        }

        // An empty url means there is no payment page to show.
        viewModel?.onCheckout.subscribe(compositeDisposable = compositeDisposable) { checkout ->
            if (checkout.checkout.url.isEmpty()) {
                viewModel?.progressBarVisibility?.set(View.VISIBLE)

                // No payment page: show the subscription result after a delay
                val serviceState = when (checkout.checkout.status) {
                    // Status mapping: immediate new becomes SubscriptionOk, immediate update
                    // becomes SubscriptionEdited, and any other status becomes
                    // SubscriptionEditedPostponed.
                    GaltalorCheckoutResponseV2.CHECKOUT_STATUS_IMM_NEW -> State.SubscriptionOk
                    GaltalorCheckoutResponseV2.CHECKOUT_STATUS_IMM_UPD -> State.SubscriptionEdited
                    else -> State.SubscriptionEditedPostponed
                }
                // The timer is held in the composite, so disposing the composite within the ten
                // seconds cancels the pending LoadingActivity launch.
                compositeDisposable.add(
                    Completable.timer(10, TimeUnit.SECONDS)
                        .subscribe {
                            startActivity(
                                Intent(this@EditCartActivity, LoadingActivity::class.java)
                                    .putExtra("state", serviceState)
                            )
                        }
                )

            } else {
                // Go in webview
                val myIntent = Intent(this@EditCartActivity, WebViewActivity::class.java)
                    .putExtra(url, checkout.checkout.url)
                    .putExtra(status, checkout.checkout.status)

                startActivity(myIntent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after creation too and on each return to the foreground, for example back from
        // ConfigCVRActivity or WebViewActivity, so init is called again with whatever site is
        // current then.
        viewModel?.init(LorvivikProtect.getCurrentSite())
    }
}
