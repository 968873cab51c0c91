/*
 * A bottom sheet offering two contact actions: a call cell that opens the dialer and a mail cell
 * that opens an email composer, both filled from ResourcesHelper strings. onCreateView inflates
 * the binding and attaches the view model. onViewCreated then wires click listeners onto that
 * binding, which relies on onCreateView having run first.
 */
package com.galtalor.android.buzz.activity.dashboard.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.galtalor.android.buzz.databinding.DialogHelpContactUsBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ContactUsDialogFragment : BottomSheetDialogFragment() {

	companion object {
		const val TAG = "CartDialogFragment"
	}

	/**
	 * ViewModelProvider(this) scopes the view model to this fragment, not to the hosting activity.
	 */
	fun initViewModel(): ContactUsDialogFragmentViewModel? {
		return ViewModelProvider(this).get(ContactUsDialogFragmentViewModel::class.java)
	}

	lateinit var binding: DialogHelpContactUsBinding
	private val disposables = CompositeDisposable()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DialogHelpContactUsBinding.inflate(inflater, container, false)

		initViewModel()?.let{
			// 1 is the binding variable id of the view model
			binding.setVariable(1, it)
		}

		// Applies the bound values at once, so the view is filled before it is returned.
		binding.executePendingBindings()
		return binding.root
	}

	override fun onDestroy() {
		super.onDestroy()

		disposables.dispose()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.callText.setCellClickListener {
			// ACTION_DIAL opens the dialer with the number filled in but does not place the call;
			// fromParts takes the number as the scheme-specific part.
			val intentCall = Intent(
				Intent.ACTION_DIAL,
				Uri.fromParts(
					"tel", getString(ResourcesHelper().iloContactUsPhoneNumber ?: R.string.empty_string),
					null
				)
			)
			startActivity(intentCall)
		}
		binding.sendMail.setCellClickListener {
			val send = Intent(Intent.ACTION_SENDTO)
				.apply {
					// setData clears a type set before it, so the intent ends with only the
					// mailto: data, which ACTION_SENDTO resolves to mail apps.
					type = "text/plain"
					data = Uri.parse("mailto:")
				}

			// EXTRA_EMAIL expects an array, here holding one recipient.
			send.putExtra(
				Intent.EXTRA_EMAIL,
				arrayOf(
					context?.getString(ResourcesHelper().iloContactUsEmailAddress ?: R.string.empty_string))
			)
			send.putExtra(
				Intent.EXTRA_SUBJECT,
				context?.getString(ResourcesHelper().iloContactUsEmailObject ?: R.string.empty_string)
			)
			startActivity(send, null)
		}
	}
}
