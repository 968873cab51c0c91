/*
 * Shows the user's services screen, where a ServicesActivityViewModel supplies the list rows, the
 * errors and the navigation events, and the activity only renders them and routes the user.
 * initViewModel builds the view model and initializes it with the current site, a version string
 * and a feature flag. onGaltalorCreate then builds the toolbar and subscribes to each view-model
 * stream, tying every subscription to compositeDisposable. Pull-to-refresh repeats the same init
 * call. The change-payment flow does not go through the view model: it calls the API directly and
 * opens ChangePaymentMethodActivity with the returned URL.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceSubscriptionActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.State
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ChangePaymentMethodActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.InvoicesActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.ActivityServicesV2Binding
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorChangePaymentUrl
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionServer
import app.services.ServicesClickListener

class ServicesActivity : LorvivikAbstractActivity(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in initViewModel and read through safe calls everywhere else.
     */
    internal var viewModel: ServicesActivityViewModel? = null
    private lateinit var servicesBinding: ActivityServicesV2Binding

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes, so init runs again on an existing view model each time this method is called.
        viewModel = ViewModelProvider(this)[ServicesActivityViewModel::class.java].apply {
            init(
                LorvivikProtect.getCurrentSite(),
                getString(R.string.version_services_v2),
                LorvivikProtectFeature.LINK_2_PLUS_SUPPORT.isEnabled(LorvivikProtect.getCurrentSite())
            )
        }
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.activity_services_v2
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {

        // The cast holds only because getLayout returns activity_services_v2, whose generated
        // binding is ActivityServicesV2Binding. Changing one without the other fails with a
        // ClassCastException.
        servicesBinding = getDataBinding() as ActivityServicesV2Binding

        // Toolbar components are added between startNewToolbar and endNewToolbar, so any new
        // component belongs inside that pair.
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.v2_services_title))
        // The second argument selects which click action the listener performs
        ToolbarHelper.addBackComponent(
            this,
            R.layout.toolbar_back,
            R.id.toolbar_back,
            ServicesClickListener(this, 4)
        )
        ToolbarHelper.endNewToolbar(this)

        servicesBinding.swipeRefresh.setOnRefreshListener(this)

        subscribe(viewModel?.apiErrorEvent, compositeDisposable)
        { failure ->
            handleServerFailure(failure)
            // The spinner is cleared on failure as well as on refreshTerminated.
            servicesBinding.swipeRefresh.isRefreshing = false
        }

        subscribe(viewModel?.rows, compositeDisposable)
        { rows ->
            val adapter = ServicesAdapter(rows)
            servicesBinding.recyclerView.layoutManager = LinearLayoutManager(this)
            servicesBinding.recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
        }

        subscribe(viewModel?.onPaymentChangeClicked, compositeDisposable)
        {
            // The analytics event is logged before the payment URL request starts, so it counts
            // clicks rather than successful changes.
            AnalyticsHub.getInstance().event(R.string.Btn_MyServices_ChangePaymentMethod)
            changeCard()
        }

        subscribe(viewModel?.serviceSelected, compositeDisposable)
        {
            val intent = Intent(this, ServiceDetailActivity::class.java)
            // The value emitted by serviceSelected is passed under the key serviceType.
            intent.putExtra("serviceType", it)
            startActivity(intent)
        }

        subscribe(viewModel?.displayInvoices, compositeDisposable)
        {
            val intent = Intent(this, InvoicesActivity::class.java)
            startActivity(intent)
        }

        subscribe(viewModel?.onUnsubscription, compositeDisposable)
        {
            manageSubscribe(it)
        }

        subscribe(viewModel?.refreshTerminated, compositeDisposable)
        {
            servicesBinding.swipeRefresh.isRefreshing = false
        }

        // Each button gets its own listener, told apart only by the integer passed in, the same
        // scheme the back button uses with 4.
        servicesBinding.btnUpdate.setOnClickListener(ServicesClickListener(this, 0))
        servicesBinding.btnMigrate.setOnClickListener(ServicesClickListener(this, 1))
        servicesBinding.invoiceCell.setOnClickListener(ServicesClickListener(this, 2))
        servicesBinding.btnDiscover.setOnClickListener(ServicesClickListener(this, 3))
    }

    /**
     * Opens the subscription screen with the emitted State and comeFromMigration set to true.
     * finish() then removes this screen, so pressing back does not return here.
     */
    private fun manageSubscribe(state: State) {
        val intent = Intent(this, ServiceSubscriptionActivity::class.java)
        intent.putExtra("State", state)
        intent.putExtra("comeFromMigration", true)
        startActivity(intent)
        finish()
    }

    override fun onRefresh() {
        // Reads the current site and the feature flag again instead of reusing earlier values, so
        // a refresh picks up any change to either.
        viewModel?.init(
            LorvivikProtect.getCurrentSite(),
            getString(R.string.version_services_v2),
            LorvivikProtectFeature.LINK_2_PLUS_SUPPORT.isEnabled(LorvivikProtect.getCurrentSite())
        )
    }

    private fun changeCard() {
        // With no current site, nothing is sent and the user sees neither a spinner nor an error.
        LorvivikProtect.getCurrentSite()?.run {
            LorvivikProtect.getApi().service.updateChangePaymentUrl(siteId)
                .subscribe(object : ApiCallback<GaltalorChangePaymentUrl>() {
                    override fun onApiSuccess(url: GaltalorChangePaymentUrl) {
                        // TextUtils.isEmpty is true for both null and "", so a missing URL is
                        // reported as an unknown server error instead of opening the payment
                        // screen with no address.
                        if (TextUtils.isEmpty(url.url)) {
                            handleServerFailure(ApiExceptionServer.newUnknownError())
                        } else {
                            val intent = Intent(
                                this@ServicesActivity,
                                ChangePaymentMethodActivity::class.java
                            ).apply {
                                putExtra(URL, url.url)
                            }
                            startActivity(intent)
                        }
                    }

                    override fun onApiError(ex: ApiException)
                    {
                        handleServerFailure(ex)
                    }

                    override fun onApiLoading(isLoading: Boolean) {
                        // The request's loading state drives the same swipe spinner that the list
                        // refresh uses.
                        servicesBinding.swipeRefresh.isRefreshing = isLoading
                    }

                    override fun getTag(): String {
                        return TAG
                    }
                })
        }
    }

    companion object {
        /**
         * Key under which the payment URL is passed to ChangePaymentMethodActivity.
         */
        const val URL = "url"
        const val TAG = "ServicesActivity"
    }
}
