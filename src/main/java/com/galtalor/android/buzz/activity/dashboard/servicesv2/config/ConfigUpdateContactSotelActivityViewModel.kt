/*
 * Backs a screen that edits contact 1 or contact 2 of a site's "sotel" monitoring configuration.
 * init(...) fills the bound observable fields from the stored configuration, and selectAUser
 * switches between a site user, a hand-entered contact and no contact, rewriting the visibility
 * fields each time. saveConfig reads the shared state (isUser1, selectedUser, noUserSelected,
 * phone and the text fields) to choose and send one of three API requests, then emits exitConfig
 * when the request succeeds. init(...) must run before saveConfig, since it supplies the site
 * whose id every request needs.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.model.GaltalorServiceV2ProConfig
import com.lorvivik.protect.sdk.model.GaltalorServiceV2SotelContact
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.UpdaterApiParamProConfigContact1
import com.lorvivik.protect.sdk.model.UpdaterApiParamProConfigContact2
import com.lorvivik.protect.sdk.model.UpdaterApiParamProConfigNoContact2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class ConfigUpdateContactSotelActivityViewModel :
        LorvivikViewModel(ConfigUpdateContactSotelActivityViewModel.TAG) {

    companion object {
        const val TAG = "ConfigUpdateContactSotelActivityVM"
        /**
         * Partner identifier passed as the second argument of every setPartner call below.
         */
        const val sotel = "sotel"
    }

    /**
     * Null after "--" or "other". It also keeps its old value when selectAUser gets an id the site
     * does not know.
     */
    private var selectedUser: LorvivikProtectSiteUser? = null
    /**
     * True only after selectAUser("--"). It is read only when contact 2 is saved, where it sends
     * the no-contact request instead of a contact.
     */
    private var noUserSelected: Boolean = false

    /**
     * Visible only while a save request reports that it is loading.
     */
    val progressBarIsLoading: ObservableInt = ObservableInt(View.INVISIBLE)
    val userImg: ObservableInt = ObservableInt()
    val textTopInfo: ObservableInt = ObservableInt()
    val textForm: ObservableInt = ObservableInt()

    /**
     * selectAUser always rewrites these three visibilities together, so each selection leaves one
     * consistent layout.
     */
    val otherFieldsVisibility: ObservableInt = ObservableInt(View.GONE)
    val ownerVisibility: ObservableInt = ObservableInt(View.VISIBLE)
    val passVisibility: ObservableInt = ObservableInt(View.VISIBLE)

    val phoneDisplay: ObservableField<String> = ObservableField("")
    val passcode: ObservableField<String> = ObservableField("")

    val otherFirstName: ObservableField<String> = ObservableField("")
    val otherLastName: ObservableField<String> = ObservableField("")

    /**
     * A phone change tap reaches only the subscriber attached when it is made, so a re-created
     * screen does not open the editor again. The exit is replayed, so a subscriber that attaches
     * late still receives a pending exit.
     */
    val changePhone: PublishSubject<Any> = PublishSubject.create()
    val exitConfig: BehaviorSubject<Any> = BehaviorSubject.create()

    /**
     * Picks which contact slot is shown and which API call saveConfig makes. It stays true until
     * init(...) is called with false.
     */
    private var isUser1: Boolean = true
    /**
     * Raw number as stored in the configuration, which is what saveConfig sends. phoneDisplay only
     * holds the formatted copy for display.
     */
    var phone = ""

    /**
     * Contact-1 defaults, so the bindings have values before init(...) runs.
     */
    init {
        userImg.set(R.drawable.ic_services_contact_1)
        textTopInfo.set(R.string.v2_services_professional_monitoring_config_user1_page_top_info)
        textForm.set(R.string.v2_services_professional_monitoring_config_user1_page_phone_info)
    }

    fun changePhoneClicked() {
        changePhone.onNext(Any())
    }

    /**
     * Parsing uses an empty default region, so only numbers with a leading '+' and country code
     * parse. Anything else, such as "0612345678", is logged and returned unchanged.
     */
    fun displayPhone(phone: String): String {
        val phoneUtil = PhoneNumberUtil.getInstance()
        var result = "$phone"
        try {
            // phone must begin with '+'
            val numberProto = phoneUtil.parse(phone, "")
            result = phoneUtil.format(numberProto, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
        } catch (e: NumberParseException) {
            Log.e(TAG, "NumberParseException was thrown: $e")
        }

        return result
    }

    /**
     * Passes only the site to the base init, then fills the fields of the chosen slot. A field
     * missing from the configuration leaves its observable at its current value.
     */
    fun init(currentSite: LorvivikProtectSite,
             isUser1: Boolean,
             config: GaltalorServiceV2ProConfig) {
        super.init(null, currentSite, null)
        this.isUser1 = isUser1
        if (isUser1) {
            textTopInfo.set(R.string.v2_services_professional_monitoring_config_user1_page_top_info)
            textForm.set(R.string.v2_services_professional_monitoring_config_user1_page_phone_info)
            userImg.set(R.drawable.ic_services_contact_1)
            ownerVisibility.set(View.VISIBLE)
            passVisibility.set(View.VISIBLE)

            // The whole block is skipped when the configuration or contact1 is null, so the user1
            // defaults stay in place.
            config.configuration?.contact1?.apply {
                this.user_id?.let { selectAUser(it) }
                this.phone?.let {
                    phoneDisplay.set(displayPhone(it))
                    this@ConfigUpdateContactSotelActivityViewModel.phone = it
                }
                this.pass_code?.let { passcode.set(it) }
            }
        } else {
            textTopInfo.set(R.string.v2_services_professional_monitoring_config_user2_page_top_info)
            textForm.set(R.string.v2_services_professional_monitoring_config_user2_page_phone_info)
            userImg.set(R.drawable.ic_services_contact_2)
            passVisibility.set(View.VISIBLE)

            // True whenever contact2, its user_id, or the configuration itself is absent, or
            // user_id is "". Such a contact 2 is shown as hand-entered.
            val isFromAnotherUser =
                    config.configuration?.contact2?.user_id == null ||
                            config.configuration?.contact2?.user_id.isNullOrEmpty()

            if (isFromAnotherUser) {
                ownerVisibility.set(View.GONE)
                otherFieldsVisibility.set(View.VISIBLE)

                config.configuration?.contact2?.apply {
                    // Sets the "other" layout again and clears selectedUser, so saving takes the
                    // names from the text fields.
                    selectAUser("other")
                    this.last_name?.let { otherLastName.set(it) }
                    this.first_name?.let { otherFirstName.set(it) }
                    this.phone?.let {
                        phoneDisplay.set(displayPhone(it))
                        this@ConfigUpdateContactSotelActivityViewModel.phone = it
                    }
                    this.pass_code?.let { passcode.set(it) }
                }

            } else {
                ownerVisibility.set(View.VISIBLE)
                otherFieldsVisibility.set(View.GONE)

                config.configuration?.contact2?.apply {
                    // Contact 2 is linked to a site user here, so that user becomes selectedUser
                    // if the site knows it.
                    this.user_id?.let { selectAUser(it) }
                    this.phone?.let {
                        phoneDisplay.set(displayPhone(it))
                        this@ConfigUpdateContactSotelActivityViewModel.phone = it
                    }
                    this.pass_code?.let { passcode.set(it) }
                }
            }
        }
    }

    /**
     * "--" means no contact and "other" means a hand-entered contact. Any other value is treated
     * as a site user id: the layout switches to owner mode even if getUser finds nothing.
     */
    fun selectAUser(selectedUserId: String) {
        if (selectedUserId == "--") {
            noUserSelected = true
            ownerVisibility.set(View.GONE)
            otherFieldsVisibility.set(View.GONE)
            passVisibility.set(View.GONE)
            selectedUser = null
        } else if (selectedUserId == "other") {
            // contact entered by hand, not one of the site users
            this.noUserSelected = false
            ownerVisibility.set(View.GONE)
            otherFieldsVisibility.set(View.VISIBLE)
            passVisibility.set(View.VISIBLE)
            selectedUser = null
        } else {
            this.noUserSelected = false
            ownerVisibility.set(View.VISIBLE)
            otherFieldsVisibility.set(View.GONE)
            passVisibility.set(View.VISIBLE)
            currentSite?.getUser(selectedUserId)?.let { selectedUser = it }
        }
    }

    /**
     * Contact 1 always goes through setPartnerUser1. Contact 2 goes through setPartnerNoUser2 or
     * setPartnerUser2, depending on noUserSelected.
     */
    fun saveConfig() {
        if (isUser1) {
            val client1 = GaltalorServiceV2SotelContact()
            // With no selected user, contact 1 is sent as a freshly constructed contact, without
            // the phone or passcode.
            selectedUser?.let {
                client1.first_name = it.firstname
                client1.last_name = it.lastname
                client1.phone = phone
                client1.user_id = it.userId

                client1.pass_code = passcode.get()

            }
            val user = UpdaterApiParamProConfigContact1(client1)
            // Without a site id no request is made, so exitConfig never fires and the screen stays
            // open.
            currentSite?.siteId?.let { siteId ->
                galtalorApi?.service?.setPartnerUser1(siteId, sotel, user)
                        ?.subscribeOn(AndroidSchedulers.mainThread())
                        ?.observeOn(Schedulers.newThread())
                        ?.subscribe(object : ApiCallbackViewModel<GaltalorServiceV2ProConfig>() {
                            override fun onApiLoading(loading: Boolean) {
                                progressBarIsLoading.set(if (loading) View.VISIBLE else View.INVISIBLE)
                            }

                            // Only success closes the screen. The callback does not handle
                            // failure, so the user can try again.
                            override fun onApiSuccess(data: GaltalorServiceV2ProConfig?) {
                                exitConfig.onNext(Any())
                            }
                        })
            }

        } else {

            // Only "--" gets here, and the request carries no contact data.
            if (noUserSelected) {
                currentSite?.siteId?.let { siteId ->
                    galtalorApi?.service?.setPartnerNoUser2(siteId,
                            sotel,
                            UpdaterApiParamProConfigNoContact2())
                            ?.subscribeOn(AndroidSchedulers.mainThread())
                            ?.observeOn(Schedulers.newThread())
                            ?.subscribe(object : ApiCallbackViewModel<GaltalorServiceV2ProConfig>() {
                                override fun onApiSuccess(data: GaltalorServiceV2ProConfig?) {
                                    exitConfig.onNext(Any())
                                }

                                override fun onApiLoading(loading: Boolean) {
                                    progressBarIsLoading.set(if (loading) View.VISIBLE else View.INVISIBLE)
                                }
                            })
                }
            } else {

                val client2 = GaltalorServiceV2SotelContact()
                // A linked user's names win, and the hand-entered ones are used only when
                // selectedUser is null. For example, after "other" with "Ana" typed, first_name
                // becomes "Ana".
                client2.first_name = selectedUser?.firstname ?: otherFirstName.get()
                client2.last_name = selectedUser?.lastname ?: otherLastName.get()
                client2.phone = phone
                // user_id is set only for a linked user, so a hand-entered contact is sent without
                // one.
                selectedUser?.let {
                    client2.user_id = it.userId
                }
                client2.pass_code = passcode.get()

                val user = UpdaterApiParamProConfigContact2(
                        client2)
                currentSite?.siteId?.let { siteId ->
                    galtalorApi?.service?.setPartnerUser2(siteId, sotel, user)
                            ?.subscribeOn(AndroidSchedulers.mainThread())
                            ?.observeOn(Schedulers.newThread())
                            ?.subscribe(object : ApiCallbackViewModel<GaltalorServiceV2ProConfig>() {
                                override fun onApiLoading(loading: Boolean) {
                                    progressBarIsLoading.set(if (loading) View.VISIBLE else View.INVISIBLE)
                                }

                                override fun onApiSuccess(data: GaltalorServiceV2ProConfig?) {
                                    exitConfig.onNext(Any())
                                }
                            })
                }

            }
        }
    }


}
