/*
 * Shows contact help for an assistance reason passed in the intent, defaulting to global
 * assistance. It builds the view model from that reason, sets up a toolbar with a title and a back
 * button that finishes the activity, and opens the contact bottom sheet from the primary button.
 */
package com.galtalor.android.buzz.activity.dashboard.help

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.databinding.ActivityHelpContactUsBinding

class ContactUsActivity : LorvivikAbstractActivity() {
	
	companion object {
		const val TAG = "ContactUsActivity"
		const val ASSISTANCE_REASON = "AssistanceReason"
	}
	
	var viewModel10: ContactUsActivityViewModel? = null
	lateinit var binding: ActivityHelpContactUsBinding
	
	override fun initViewModel(): LorvivikViewModel? {
		viewModel10 =
			ViewModelProvider(this).get(ContactUsActivityViewModel::class.java)
		
		// The extra is mapped back through its string name, so valueOf throws if that name matches
		// no AssistanceReason; an absent extra falls back to GLOBAL_ASSISTANCE.
		viewModel10?.init(
			(intent.extras?.getSerializable(ASSISTANCE_REASON)?.let {
				AssistanceReason.valueOf(it.toString())
			}
				?: AssistanceReason.GLOBAL_ASSISTANCE))
		
		return viewModel10
	}
	
	override fun onGaltalorCreate(savedInstanceState: Bundle?) {
		binding = getDataBinding() as ActivityHelpContactUsBinding
		
			// Toolbar components are added between startNewToolbar and endNewToolbar.
			ToolbarHelper.startNewToolbar(this)
			ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
		val iloContactUs = ResourcesHelper().iloContactUs
		// Uses the emergency app title when the helper gives no contact-us title.
		ToolbarHelper.setToolbarTitle(this, getString(iloContactUs ?: R.string.emergency_app_title))
			ToolbarHelper.addBackComponent(this, R.layout.toolbar_back,  R.id.toolbar_back, { finish() })
			ToolbarHelper.endNewToolbar(this)
		
		binding.illustrationDescriptionBtnPrimary.setOnClickListener {
			ContactUsDialogFragment().show(supportFragmentManager, ContactUsDialogFragment.TAG)
		}
	}

	override fun getLayout(): Int {
		return R.layout.activity_help_contact_us
	}
}
