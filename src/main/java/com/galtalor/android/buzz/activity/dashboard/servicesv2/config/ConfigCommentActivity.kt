/*
 * Shows a screen where the user edits a free-text comment for the current site in the service
 * configuration. On create it builds the toolbar, logs an analytics event chosen by the
 * serviceType extra, and passes the current site to ConfigCommentActivityViewModel, which loads
 * the stored comment. Pressing back asks the view model to save. The screen finishes only when the
 * view model's onBackPressed stream emits.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

/**
 * The back and error streams are subscribed in onGaltalorCreate, and the view model is created
 * through ViewModelProvider, so it survives rotation.
 */
class ConfigCommentActivity : LorvivikAbstractActivity() {
    var viewModel: ConfigCommentActivityViewModel? = null
    override fun initViewModel() : LorvivikViewModel? {
        // Kept in a field so that onGaltalorCreate and onBackPressedDelegate can reach it. Both
        // use safe calls, so if the model is null their steps do nothing.
        viewModel = ViewModelProvider(this).get(ConfigCommentActivityViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.activity_multi_assistance_comment
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.v2_services_on_site_intervention_config_cell_comment))
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, R.id.toolbar_back) { onBackPressed() }
        ToolbarHelper.endNewToolbar(this)
        // Picks the analytics label from the serviceType extra. monitoring_axa_fr shares the
        // proMonitoring label with monitoring, and any other type logs no event.
        when(intent.getSerializableExtra("serviceType") as ServiceType) {
            ServiceType.on_site_intervention -> AnalyticsHub.getInstance().eventProAssistance(R.string.Screen_MyServices_ProAssistance_Comments, "onSiteIntervention")
            ServiceType.monitoring, ServiceType.monitoring_axa_fr -> AnalyticsHub.getInstance().eventProAssistance(R.string.Screen_MyServices_ProAssistance_Comments, "proMonitoring")
            ServiceType.on_site_intervention_and_monitoring -> AnalyticsHub.getInstance().eventProAssistance(R.string.Screen_MyServices_ProAssistance_Comments, "onSiteInterventionAndProMonitoring")
            else -> {}
        }
        // Loads the stored comment. The view model fetches only when it ends up with a current
        // site.
        viewModel?.init(LorvivikProtect.getCurrentSite())
        // onBackPressed is a BehaviorSubject, so a subscriber that arrives after a save has ended
        // still gets the value and finishes. This includes this activity when it is recreated by
        // rotation and gets the same view model back.
        viewModel?.onBackPressed.subscribe(compositeDisposable) {
            finish()
        }
        viewModel?.apiErrorEvent.subscribe(compositeDisposable) {
            handleServerFailure(it)
        }
    }

    // Leaving the screen saves the comment; the view model's onBackPressed then closes it. With no
    // current site there is nothing to save, so the screen closes at once.
    override fun onBackPressedDelegate(): Boolean {
        if (LorvivikProtect.getCurrentSite() == null) return false
        viewModel?.saveComment()
        return true
    }

    companion object {
        const val defaultValue = 0
    }
}
