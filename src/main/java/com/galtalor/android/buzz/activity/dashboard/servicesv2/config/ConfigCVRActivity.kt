/*
 * Screen for configuring CVR. It creates a ConfigCVRActivityViewModel tied to the current site,
 * builds the toolbar, then reacts to three view-model streams. The list stream rebuilds the
 * RecyclerView from a fresh item list. The error stream goes to the shared server-failure
 * handling. The choose stream either closes the screen or moves on to upsell or to the cart. A
 * boolean intent extra saying whether the screen came from the cart decides both whether a back
 * button appears and what choose does.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.CartBottomSheetDialogFragment
import com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell.ServiceUpsellActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.ActivityConfigCvrV2Binding
import com.lorvivik.protect.components.helper.font.AbstractFontHelper
import com.lorvivik.protect.components.helper.font.FontHelper
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.hasUpsellableServices
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class ConfigCVRActivity: LorvivikAbstractActivity() {

    /**
     * Nullable because it is only assigned in initViewModel; every later use goes through ?., so
     * calls are skipped while it is null.
     */
    private var viewModel: ConfigCVRActivityViewModel? = null
    private lateinit var configCVRBinding: ActivityConfigCvrV2Binding

    override fun getLayout(): Int = R.layout.activity_config_cvr_v2

    /**
     * Runs init with the current site on every call, including when ViewModelProvider returns an
     * instance kept from an earlier configuration.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(ConfigCVRActivityViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    companion object {
        /**
         * Intent extra key; when the extra is missing, the screen behaves as if it was not opened
         * from the cart.
         */
        const val comeFormCart = "comeFromCart"
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // Cast to this layout's generated binding, so getLayout must keep returning
        // activity_config_cvr_v2 or this cast fails.
        configCVRBinding = dataBinding as ActivityConfigCvrV2Binding

        AnalyticsHub.instance.event(R.string.Screen_MyServices_CVR_Config)
        val comeFromCart = intent.getBooleanExtra(comeFormCart, false)

        ToolbarHelper.startNewToolbar(this@ConfigCVRActivity)
        ToolbarHelper.addComponent(this@ConfigCVRActivity, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this@ConfigCVRActivity, getString(R.string.v2_services_3_cvr_name))
        // When opened from the cart there is no back button, and choose just finishes back to the
        // caller.
        if (!comeFromCart) {
            ToolbarHelper.addBackComponent(this@ConfigCVRActivity, R.layout.toolbar_back, R.id.toolbar_back, View.OnClickListener { onBackPressed() })
        }
        ToolbarHelper.endNewToolbar(this@ConfigCVRActivity)

        // The per-month text with its {{price}} placeholder removed, leaving only the wording
        // shown after the price.
        viewModel?.afterPrice?.set(getString(R.string.v2_services_per_month).replace("{{price}}", ""))

        configCVRBinding.price.typeface = FontHelper().getFont(this, AbstractFontHelper.FontName.FONT_BOLD)

        viewModel?.fillAdapter.subscribe(compositeDisposable) { data ->
            val adapter = ConfigCVRAdapter(data)
            configCVRBinding.recyclerView.layoutManager = LinearLayoutManager(this@ConfigCVRActivity)
            configCVRBinding.recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
        }

        viewModel?.apiErrorEvent.subscribe(compositeDisposable) { throwable: ApiException ->
            handleServerFailure(throwable)
        }

        viewModel?.getOnChooseBtnClick().subscribe(compositeDisposable) {
            if (comeFromCart) {
                finish()
            } else {
                AnalyticsHub.instance.event(R.string.Btn_MyServices_CVR_Config_Choose)
                // If the site has no plan, choose does nothing beyond the analytics event.
                viewModel?.currentSite?.plan?.let { plan ->
                    if (plan.hasUpsellableServices()) {
                        startActivity(Intent(this, ServiceUpsellActivity::class.java))
                    } else {
                        val dialogFragment = CartBottomSheetDialogFragment()
                        dialogFragment.show(supportFragmentManager, "CartDialogFragment")
                    }
                }
            }
        }
    }
}
