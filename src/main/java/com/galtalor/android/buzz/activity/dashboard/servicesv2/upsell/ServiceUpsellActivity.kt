/*
 * Hosts the service upsell screen: it builds the toolbar, logs a screen event and wires the view
 * model's subjects to UI actions. Row lists become a fresh RecyclerView adapter, a selected
 * service opens ServiceDetailActivity, the continue event opens the cart bottom sheet, and API
 * errors go to the base failure handler. The view model must be created and initialised in
 * initViewModel before onGaltalorCreate subscribes, and every subscription is added to
 * compositeDisposable.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.CartBottomSheetDialogFragment
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.ActivityServiceUpsellBinding
import com.lorvivik.protect.sdk.LorvivikProtect

class ServiceUpsellActivity : LorvivikAbstractActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var viewModel: ServiceUpsellActivityViewModel? = null
    private lateinit var serviceUsellBinding: ActivityServiceUpsellBinding

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider returns the same instance when the activity is recreated, so init runs
        // again on that instance and emits the rows again.
        viewModel = ViewModelProvider(this).get(ServiceUpsellActivityViewModel::class.java)
        // rows is a BehaviorSubject, so the list built here still reaches the subscription made
        // later in onGaltalorCreate.
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // The cast assumes the base class inflated the layout from getLayout with data binding.
        serviceUsellBinding = getDataBinding() as ActivityServiceUpsellBinding
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.v2_services_title))
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, R.id.toolbar_back) { onBackPressed() }
        ToolbarHelper.endNewToolbar(this)

        AnalyticsHub.getInstance().event(R.string.Screen_MyServices_Upsell)

        (viewModel?.apiErrorEvent).subscribe(compositeDisposable) {
            handleServerFailure(it)
        }

        (viewModel?.rows).subscribe(compositeDisposable) {
            // Each emitted list replaces the whole adapter and layout manager instead of updating
            // the existing ones.
            val adapter = ServiceUpsellAdapter(it)
            serviceUsellBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(this@ServiceUpsellActivity)
                this.adapter = adapter
            }
            adapter.notifyDataSetChanged()
        }

        (viewModel?.serviceSelected).subscribe(compositeDisposable) {
            startActivity(Intent(this, ServiceDetailActivity::class.java).apply {
                // The chosen ServiceType travels under the extra key serviceType, so the receiver
                // must read it with that same key.
                putExtra("serviceType", it)
            })
        }

        (viewModel?.onContinueBtnClick).subscribe(compositeDisposable) {
            AnalyticsHub.getInstance().event(R.string.Btn_MyServices_Upsell_Continue)
            CartBottomSheetDialogFragment().show(supportFragmentManager, "CartDialogFragment")
        }
    }

    override fun getLayout() = R.layout.activity_service_upsell
}
