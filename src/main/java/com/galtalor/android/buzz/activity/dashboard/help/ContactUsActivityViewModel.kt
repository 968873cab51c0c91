/*
 * Fills the contact-us screen's bindable illustration, description cell, secondary text and button
 * label from ResourcesHelper, choosing the texts by assistance reason. Each missing resource falls
 * back to the empty string or the basic illustration.
 */
package com.galtalor.android.buzz.activity.dashboard.help

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.components.cell.description.DescriptionCellViewModel

class ContactUsActivityViewModel() :
	LorvivikViewModel(TAG) {
	
	companion object {
		const val TAG = "ContactUsVM"
	}
	
	val image = ObservableInt(R.drawable.illustration_service_basic)
	/**
	 * Stays null until init matches a reason that sets it.
	 */
	val descriptionCellViewModel = ObservableField<DescriptionCellViewModel>()
	/**
	 * Changed only for GLOBAL_ASSISTANCE.
	 */
	val description2 = ObservableInt(R.string.empty_string)
	val btn = ObservableInt(R.string.empty_string)
	
	fun init(assistanceReason: AssistanceReason) {
		image.set(
			ResourcesHelper().drawableIloContactUsIllus ?: R.drawable.illustration_service_basic
		)
		
		// For GLOBAL_ASSISTANCE, sets the description first, an empty second text, false, and also
		// the availability line. For ADD_ACCESSORIES_BLOCKED, puts availability first, the
		// description second and true, leaving description2 empty. Any other reason sets neither.
		when (assistanceReason) {
			AssistanceReason.GLOBAL_ASSISTANCE -> {
				descriptionCellViewModel.set(
					DescriptionCellViewModel(
						ResourcesHelper().iloGlobalContactUsDesc ?: R.string.empty_string,
						R.string.empty_string,
						false
					)
				)
				description2.set(
					ResourcesHelper().iloGlobalContactUsAvailability ?: R.string.empty_string
				)
			}
			AssistanceReason.ADD_ACCESSORIES_BLOCKED -> {
				descriptionCellViewModel.set(
					DescriptionCellViewModel(
						
						ResourcesHelper().iloAddAccessoriesContactUsAvailability
							?: R.string.empty_string,
						ResourcesHelper().iloAddAccessoriesContactUsDesc ?: R.string.empty_string,
						true
					)
				)
			}
			else -> {}
		}
		
		btn.set(ResourcesHelper().iloContactUsBtn ?: R.string.empty_string)
	}
}
