/*
 * Screen for choosing the contact of user 1 or user 2 for a professional monitoring config passed
 * in the launching intent. onGaltalorCreate reads the extras, builds the toolbar and initializes
 * the view model once. It then subscribes to the view model's error, change-phone and exit events
 * and finally fills the owner spinner. Picking a spinner entry sends its text to the view model. A
 * change-phone event opens ChangePhoneActivity, and onActivityResult writes the returned number
 * back into the view model's phone and display fields.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.phone.ChangePhoneActivity
import com.galtalor.android.buzz.activity.phone.EmergencyChangePhoneActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.SpinnerHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.ActivityUpdateSotelContactBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorServiceV2ProConfig

class ConfigUpdateContactSotelActivity : LorvivikAbstractActivity() {

    companion object {
        /**
         * Request code for the phone editor; onActivityResult reacts only to this code.
         */
        const val REQUEST_CHANGE_PHONE = 40413
    }

    private var viewModel: ConfigUpdateContactSotelActivityViewModel? = null
    private lateinit var configUpdateContactSotelBinding: ActivityUpdateSotelContactBinding
    /**
     * Stays user 1 until the "isUser1" extra is read in onGaltalorCreate.
     */
    private var isUser1 = true

    /**
     * Fills the owner spinner with the current site's contacts and preselects a value: for user 1
     * the stored contact's user id, and for user 2 a fallback chain. The binding must already be
     * assigned.
     */
    fun fillFormFields(isUser1: Boolean, config: GaltalorServiceV2ProConfig) {
        val currentSite = LorvivikProtect.getCurrentSite()
        val contact = if (isUser1) {
            config.configuration?.contact1
        } else {
            config.configuration?.contact2
        }
        if (isUser1) {
            SpinnerHelper.fillServicesV2ContactSpinner(
                currentSite,
                this,
                configUpdateContactSotelBinding.contactSelectOwner,
                R.layout.spinner_item_editmode,
                contact?.user_id,
                true, ""
            )
        } else {
            SpinnerHelper.fillServicesV2ContactSpinner(
                currentSite,
                this,
                configUpdateContactSotelBinding.contactSelectOwner,
                R.layout.spinner_item_editmode,
                if (contact?.user_id.isNullOrEmpty()) {
                    // For user 2 with no user id, "--" is used when there is no configuration or
                    // no contact2, and "other" when contact2 exists without an id; for example, a
                    // contact2 with an empty user_id preselects "other".
                    if (config.configuration == null || config.configuration?.contact2 == null) {
                        "--"
                    } else {
                        "other"
                    }
                } else {
                    contact?.user_id ?: "other"
                }, false, ""
            )
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(ConfigUpdateContactSotelActivityViewModel::class.java)
        return viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CHANGE_PHONE -> {
                when (resultCode) {
                    // Only the SELECT_EMERGENCY_NUMBER result is handled; any other result code
                    // leaves the phone unchanged.
                    EmergencyChangePhoneActivity.SELECT_EMERGENCY_NUMBER -> {
                        // A missing intent or extra becomes an empty string, which is still
                        // displayed and stored.
                        val phone = data?.getStringExtra("phoneres") ?: ""
                        viewModel?.phoneDisplay?.set(
                            viewModel?.displayPhone(phone)
                        )
                        viewModel?.phone = phone
                    }
                }
            }
        }
    }

    override fun getLayout(): Int = R.layout.activity_update_sotel_contact

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        configUpdateContactSotelBinding = dataBinding as ActivityUpdateSotelContactBinding
        isUser1 = intent.getBooleanExtra("isUser1", true)
        // The "config" extra is required; if it is absent or of another type, this cast throws.
        val config = intent.getSerializableExtra("config") as GaltalorServiceV2ProConfig
        AnalyticsHub.getInstance().event(R.string.Screen_MyServices_ProAssistance_ContactSelection, isUser1)
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, if (isUser1)
            getString(R.string.v2_services_professional_monitoring_config_user1_page_title)
        else
            getString(R.string.v2_services_professional_monitoring_config_user2_page_title))
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_clear_right, R.id.toolbar_clear) { onBackPressed() }
        ToolbarHelper.endNewToolbar(this)

        // A view model kept across re-creation (rotation) keeps the user's edits; only a new one
        // is filled from the config.
        if (viewModel?.currentSite == null) viewModel?.init(LorvivikProtect.getCurrentSite(), isUser1, config)

        // Each subscription is added to compositeDisposable, so they all end with it.
        viewModel?.apiErrorEvent.subscribe(compositeDisposable) {
            handleServerFailure(it)
        }

        viewModel?.changePhone.subscribe(compositeDisposable) {
            editPhone()
        }

        viewModel?.exitConfig.subscribe(compositeDisposable) {
            finish()
        }

        configUpdateContactSotelBinding.contactSelectOwner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // The selected item's text, not its position, is what identifies the chosen user.
                viewModel?.selectAUser(configUpdateContactSotelBinding.contactSelectOwner.selectedItem.toString())
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Runs last, after the listener is attached, so a selection made while filling can reach
        // selectAUser.
        fillFormFields(isUser1, config)
    }

    /**
     * Opens the phone editor with the view model's current number, no explanation, and
     * offer_cops_name as the title resource id; the result comes back under REQUEST_CHANGE_PHONE.
     */
    private fun editPhone() {
        val intent = Intent(this, ChangePhoneActivity::class.java)
        intent.putExtra("number", viewModel?.phone)
        intent.putExtra("showexplain", false)
        intent.putExtra("title", R.string.offer_cops_name)
        startActivityForResult(intent, REQUEST_CHANGE_PHONE)
    }
}
