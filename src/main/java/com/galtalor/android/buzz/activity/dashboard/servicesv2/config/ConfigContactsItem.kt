/*
 * Backs the row that shows the two contacts of a professional service configuration. init replaces
 * the warning and no-contact placeholders with each configured contact's name and icon. Tapping a
 * contact sends the contact slot, paired with the config, to the main view model's userClicked
 * stream.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.R
import com.lorvivik.protect.sdk.model.GaltalorServiceV2ProConfig

class ConfigContactsItem(val mainViewModel: ConfigMultiAssistanceActivityViewModel) : ConfigMultiAssistanceItem() {

    val contact1Pic: ObservableInt = ObservableInt(R.drawable.ic_services_contact_warning)
    val contact2Pic: ObservableInt = ObservableInt(R.drawable.ic_services_no_contact_2)
    val contact1Color: ObservableInt = ObservableInt(R.color.red)
    val contact1Name: ObservableField<String> = ObservableField(ApplicationBuzz.getContext().getString(R.string.v2_services_professional_monitoring_config_cell_select_user))
    val contact2Name: ObservableField<String> = ObservableField(ApplicationBuzz.getContext().getString(R.string.v2_services_professional_monitoring_config_cell_no_user))
    /**
     * Must be set through init with a non-null config before onUser1Click or onUser2Click runs,
     * because both read it.
     */
    lateinit var config : GaltalorServiceV2ProConfig // this is needed as we got the pair

    /**
     * Fields only ever move from placeholder to filled. Calling init again with a missing contact
     * keeps the values shown before.
     */
    fun init(config: GaltalorServiceV2ProConfig?) {
        super.init(null, null, null)
        config?.let {
            this.config = it
        }
        // contact 1
        if(config?.configuration?.contact1 != null && config.configuration?.contact1?.first_name?.isNotEmpty() == true) {
            contact1Pic.set(R.drawable.ic_services_contact_1)
            contact1Name.set("${config.configuration?.contact1?.first_name} ${config.configuration?.contact1?.last_name}")
            contact1Color.set(R.color.secondary_dark)
        }
        // contact 2
        if(config?.configuration?.contact2 != null && config.configuration?.contact2?.first_name?.isNotEmpty() == true) {
            contact2Pic.set(R.drawable.ic_services_contact_2)
            contact2Name.set("${config.configuration?.contact2?.first_name} ${config.configuration?.contact2?.last_name}")
        }
    }

    fun onClick(userClicked: Pair<UserType, GaltalorServiceV2ProConfig>) {
        mainViewModel.userClicked.onNext(userClicked)
    }

    fun onUser1Click() {
        onClick(Pair(UserType.User1, this.config))
    }

    fun onUser2Click() {
        onClick(Pair(UserType.User2, this.config))
    }
}
