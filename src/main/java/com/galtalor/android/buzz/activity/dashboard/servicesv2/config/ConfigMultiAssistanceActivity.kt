/*
 * Runs the configuration screen for a professional assistance service, picked by the "serviceType"
 * intent extra. On create it builds a toolbar whose title depends on that type, logs an analytics
 * screen event, then initialises the view model with the current site and the type. After that,
 * the view model's streams drive the screen: fillAdapter fills the list, optionClicked and
 * userClicked open editing screens, and apiErrorEvent reaches server-failure handling. Every
 * subscription is added to compositeDisposable.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.EditAddressActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.ActivityConfigMultiAssistanceBinding
import com.lorvivik.protect.sdk.LorvivikProtect

class ConfigMultiAssistanceActivity : LorvivikAbstractActivity() {
    /**
     * Set only in initViewModel, so each later ?. call on it does nothing while it is null.
     */
    var viewModel : ConfigMultiAssistanceActivityViewModel? = null
    companion object {
        /**
         * Extra keys sent to ConfigUpdateContactSotelActivity, one for the flag and one for the
         * selected config.
         */
        const val isUser1 = "isUser1"
        const val config = "config"
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(ConfigMultiAssistanceActivityViewModel::class.java)
        return viewModel
    }
    lateinit var configMultiAssistanceBinding : ActivityConfigMultiAssistanceBinding

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        configMultiAssistanceBinding = dataBinding as ActivityConfigMultiAssistanceBinding
        // The non-null cast means callers must always supply a ServiceType under "serviceType", or
        // creation throws here.
        val serviceType = intent.getSerializableExtra("serviceType") as ServiceType
        // Any other type, such as monitoring or monitoring_axa_fr, gets the pro monitoring title.
        val serviceResId = when(serviceType) {
            ServiceType.on_site_intervention -> R.string.v2_services_4_intervention_name
            ServiceType.on_site_intervention_and_monitoring-> R.string.v2_services_2_intervention_pro_monitoring_name
            else -> R.string.v2_services_5_pro_monitoring_name
        }
        // Components are added between startNewToolbar and endNewToolbar, the title after the
        // simple-title layout it fills.
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(
            this,
            R.layout.toolbar_simple_title,
        )
        ToolbarHelper.setToolbarTitle(this, getString(serviceResId))
        ToolbarHelper.addBackComponent(this,
            R.layout.toolbar_back,
            R.id.toolbar_back,
            { onBackPressed() },
        )
        ToolbarHelper.endNewToolbar(this)
        // Unlike the title, only four types map to an analytics label, and any other type logs
        // nothing.
        when(serviceType) {
            ServiceType.on_site_intervention -> AnalyticsHub.instance.eventProAssistance(R.string.Screen_MyServices_ProAssistance_Config, "onSiteIntervention")
            ServiceType.monitoring,
            ServiceType.monitoring_axa_fr-> AnalyticsHub.instance.eventProAssistance(R.string.Screen_MyServices_ProAssistance_Config,"proMonitoring")
            ServiceType.on_site_intervention_and_monitoring-> AnalyticsHub.instance.eventProAssistance(R.string.Screen_MyServices_ProAssistance_Config,"onSiteInterventionAndProMonitoring")
            else -> {}
        }
        viewModel?.init(LorvivikProtect.getCurrentSite(), serviceType)

        // Each emission builds a fresh adapter and layout manager, replacing the list instead of
        // updating the old adapter.
        viewModel?.fillAdapter.subscribe(compositeDisposable) {
            val adapter = ConfigMultiAssistanceAdapter(it)
            configMultiAssistanceBinding.recyclerView.layoutManager = LinearLayoutManager(this)
            configMultiAssistanceBinding.recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
        }

        viewModel?.optionClicked.subscribe(compositeDisposable) {
            when (it) {
                ConfigMultiAssistanceItem.OptionType.EditAddress -> {
                    startActivity(Intent(this, EditAddressActivity::class.java))
                }

                // Only the comment screen receives the service type, while the address editor is
                // started without extras.
                ConfigMultiAssistanceItem.OptionType.Comment -> {
                    startActivity(Intent(
                        this,
                        ConfigCommentActivity::class.java,
                    ).putExtra("serviceType", serviceType))
                }

                else -> {}
            }
        }

        // The pair's second value travels as the config extra, and its first decides isUser1: true
        // for User1, false for User2. Other user types start nothing, and both cases slide in from
        // the bottom.
        viewModel?.userClicked.subscribe(compositeDisposable) {
            val intent = Intent(this, ConfigUpdateContactSotelActivity::class.java)
            intent.putExtra(config, it.second)
            when (it.first) {
                ConfigMultiAssistanceItem.UserType.User1 -> {
                    startActivity(intent.putExtra(isUser1, true))
                    overridePendingTransition(R.anim.enter_from_bottom, R.anim.long_fade_out)
                }
                ConfigMultiAssistanceItem.UserType.User2-> {
                    startActivity(intent.putExtra(isUser1, false))
                    overridePendingTransition(R.anim.enter_from_bottom, R.anim.long_fade_out)
                }
                else -> {}
            }
        }

        viewModel?.apiErrorEvent.subscribe(compositeDisposable) {
            handleServerFailure(it)
        }
    }

    /**
     * Layout that the ActivityConfigMultiAssistanceBinding cast in onGaltalorCreate expects.
     */
    override fun getLayout()  = R.layout.activity_config_multi_assistance
}
