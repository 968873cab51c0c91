/*
 * Shows the emergency assistance call screen. Its view model is initialised with the current site,
 * and the activity reacts to three streams from it: API errors go to the shared failure handler,
 * the intervention count is written into the explanatory text, and a quit signal closes the
 * activity. A call button is wired to AxaPhoneClickListener.
 */
package com.galtalor.android.buzz.activity.dashboard.help

import android.os.Bundle
import app.help.ui.AxaPhoneClickListener
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.databinding.ActivityHelpAxaPhoneBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class AxaPhoneActivity : LorvivikAbstractActivity() {

    lateinit var binding: ActivityHelpAxaPhoneBinding

    var viewModel: AxaPhoneActivityViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this activity, the provider returns the same instance across configuration
        // changes. It is kept in the field for the subscriptions below.
        viewModel = ViewModelProvider(this).get(AxaPhoneActivityViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.activity_help_axa_phone
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        binding = dataBinding as ActivityHelpAxaPhoneBinding

        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.emergency_app_title))
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, R.id.toolbar_back) { onBackPressed() }
        ToolbarHelper.endNewToolbar(this)

        // Without a current site, init is never called, but the subscriptions below are still
        // attached.
        LorvivikProtect.getCurrentSite()?.let { currentSite ->
            viewModel?.init(currentSite)
        }

        // Every subscription is added to compositeDisposable, so all of them end together with it.
        subscribe(viewModel?.apiErrorEvent, compositeDisposable) { it: ApiException ->
            handleServerFailure(it)
        }
        // Each count received replaces the explanation text, with the number formatted as a string
        // argument.
        subscribe(viewModel?.nbIntervention, compositeDisposable) { it: Int ->
            binding.txtAxaExplain.text =
                getString(R.string.emergency_axa_calling_explain, it.toString())
        }

        // Any value on this stream closes the activity, whatever its payload.
        subscribe(viewModel?.haveToQuit, compositeDisposable) { it: Any ->
            finish()
        }

        binding.btnCall.setOnClickListener(AxaPhoneClickListener(this, 0))
    }

    companion object {
        const val TAG = "AxaPhoneActivity"
    }
}
