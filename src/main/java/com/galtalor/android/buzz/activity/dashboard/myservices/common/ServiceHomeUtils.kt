/*
 * Fills the widgets of a service home screen from a cops-type service and formats phone numbers
 * for display. fillContentView reads the service's contact data and shows the first contact's
 * name. It shows the second contact, or a placeholder when that contact is incomplete, then the
 * authority's label or phone and the status text. For community profiles it also hides the edit
 * chevrons. displayPhone and formatPhone route every phone through libphonenumber and fall back to
 * the raw string when parsing fails.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.common

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.galtalor.android.buzz.R
import com.galtalor.android.mss.sdk.model.GaltalorServiceAuthority
import com.galtalor.android.mss.sdk.model.GaltalorServiceContact
import com.galtalor.android.mss.sdk.model.GaltalorServiceContacts
import com.galtalor.android.mss.sdk.model.GaltalorServiceCopsSotel
import com.galtalor.android.mss.sdk.model.GaltalorSite
import com.galtalor.android.mss.sdk.model.GaltalorUser

object ServiceHomeUtils
{
	// Shows the national form of the number, or the unchanged input when formatPhone cannot parse
	// it.
	fun displayPhone(phone:String, text:TextView) {
		val phoneText = formatPhone(phone)
		text.text = phoneText
	}

	// Every view argument is nullable and skipped when null, so a caller passes only the widgets
	// its layout contains.
	@SuppressLint("SetTextI18n")
	fun fillContentView(context:Context, user:GaltalorUser, currentSite:GaltalorSite, service:GaltalorServiceCopsSotel, contact1name:TextView?, contact2name:TextView?, contact2pic:ImageView?, copName:TextView?, copStatus:TextView?, chevronFirstUser:ImageView?, chevronCops:ImageView?, chevronEditSite:ImageView?, chevronDisableService:ImageView?, chevronSecondUser:ImageView?)
	{
		val contacts: GaltalorServiceContacts = service.data

		// Contact 1
		val contact1: GaltalorServiceContact = contacts.contact1
		// There is no blank check here, so a missing first or last name still produces the joining
		// space.
		contact1name?.setText(contact1.firstName + " " + contact1.lastName)

		// Contact 2
		val contact2: GaltalorServiceContact = contacts.orEmptyContact2
		// The second contact counts as present only when both names are non-empty; if either is
		// blank, the placeholder picture and the "no second contact" string are shown instead.
		if(TextUtils.isEmpty(contact2.lastName) || TextUtils.isEmpty(contact2.firstName))
		{
			contact2pic?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.contact_2))
			contact2name?.setText(context.getString(R.string.offer_cops_no_second_contact))
		}
		else
		{
			contact2pic?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.contact_2_selected))
			contact2name?.setText(contact2.firstName + " " + contact2.lastName)
		}


		// cops
		val authority: GaltalorServiceAuthority = contacts.authority
		// A non-empty authority description takes precedence, and the phone number is shown only
		// when the description is empty.
		if(copName != null)
		{
			if(TextUtils.isEmpty(authority.description))
			{
				displayPhone(authority.phone, copName)
			}
			else
			{
				copName.setText(authority.description)
			}
		}

		// Only "waiting" and "error" set a status text; any other status leaves copStatus showing
		// whatever text it already had.
		if(service.status == "waiting")
		{
			copStatus?.setText(R.string.offer_cops_status_waiting)
		}
		else if(service.status == "error")
		{
			copStatus?.setText(R.string.offer_cops_status_error)
		}

		// Community profiles get no edit chevrons, except the second contact for the user who is that contact
		if(currentSite.profiles.isCommunity)
		{
			chevronFirstUser?.visibility = View.GONE
			// The second-user chevron stays visible only when the signed-in user's id matches the
			// second contact's id. No branch here sets VISIBLE, so on non-community sites the
			// chevrons keep their current visibility.
			if(user.userId != contacts.contact2.userId) chevronSecondUser?.visibility = View.GONE
			chevronEditSite?.visibility = View.GONE
			chevronCops?.visibility = View.GONE
			chevronDisableService?.visibility = View.GONE
		}
	}

	fun formatPhone(phone:String):String
	{
		val phoneUtil = PhoneNumberUtil.getInstance()
		var formattedPhoneNumber = phone
		try
		{
			// With an empty default region, only numbers written with a leading + and country code
			// parse; for example, "+44 20 7946 0000" becomes "020 7946 0000", while "020 7946
			// 0000" throws.
			val phoneNumber = phoneUtil.parse(phone, "")
			formattedPhoneNumber = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
		}
		catch (e:NumberParseException)
		{
			// The error is only logged, so the caller receives the original string unchanged.
			Log.e("Buzz/ServiceHome", "NumberParseException was thrown: $e")
		}
		return formattedPhoneNumber
	}
}
