/*
 * Screen that shows the invoice list inside a simple toolbar with a title and a back button.
 * onGaltalorCreate builds the toolbar between startNewToolbar and endNewToolbar, then hosts an
 * InvoicesFragment that supplies the content. The screen has no view model, and its layout
 * resource is borrowed from the edit-address screen.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage

import android.os.Bundle
import android.view.View

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.myservices.invoice.InvoicesFragment
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.components.common.TintableImageView

/**
 * Show the old invoices.
 */
class OldInvoicesActivity:LorvivikAbstractActivity()
{
	override fun onGaltalorCreate(savedInstanceState:Bundle?)
	{
		// Toolbar with a title and a back button.
		ToolbarHelper.startNewToolbar(this)
		ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
		// The back view is registered with the helper here so that findViewById on the next line
		// can locate it and cast it to TintableImageView.
		ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, com.galtalor.android.mss.R.id.toolbar_back)
		(findViewById<View>(R.id.toolbar_back) as TintableImageView).setOnClickListener(object:View.OnClickListener {
			override fun onClick(v: View){
				finish()
			}
		});
		ToolbarHelper.endNewToolbar(this)

		startFragment(InvoicesFragment())
	}

	/**
	 * Returning null tells the base activity that this screen has no view model.
	 */
	override fun initViewModel():LorvivikViewModel?
	{
		return null
	}

	override fun getLayout(): Int
		= R.layout.activity_edit_address
}
