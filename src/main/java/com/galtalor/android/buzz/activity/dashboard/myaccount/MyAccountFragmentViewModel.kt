/*
 * Backs the account screen by copying the signed-in user into observable form fields, tracking
 * whether edits differ from the stored user, and sending changes through the user API. Feature
 * flags read in init decide which GDPR rows are shown. Every request reports its loading state
 * through both progressVisibility and isLoadingEvent. A successful save clears picture and refills
 * the fields from currentUser. Legal documents go out on a PublishSubject, so only subscribers
 * present when retrieveLegalDocs answers receive them.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount

import android.net.Uri
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.galtalor.android.buzz.common.helper.UserPhoto
import com.galtalor.android.buzz.common.helper.UserPhotoUri
import com.galtalor.android.buzz.common.helper.initials
import com.lorvivik.protect.components.cell.title.TitleCellViewModel
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.GaltalorPhoto
import com.lorvivik.protect.sdk.model.LorvivikLegalDoc
import com.lorvivik.protect.sdk.model.LorvivikLegalDocHelper
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUserBase
import com.lorvivik.protect.sdk.model.UpdaterUser
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class MyAccountFragmentViewModel : LorvivikViewModel("MyAccountFragmentVM") {

    /**
     * Locally chosen image that has not been saved yet. While it is non-null, isEditionModeEnabled
     * returns true and updatePicture shows it instead of the stored photo. It is cleared only when
     * saveUserInfo succeeds.
     */
    var picture: Uri? = null

    // Visibilities
    val menuSuppressVisibility = ObservableInt(View.GONE)
    val sectionGDPRVisibility = ObservableInt(View.GONE)
    val legalDocsVisibility = ObservableInt(View.GONE)

    // Texts
    val accEditFirstNameText = ObservableField<String>("")
    val accEditLastNameText = ObservableField<String>("")
    val accEmailText = ObservableField<String>("")
    val accEditPhoneText = ObservableField<String>("")
    /**
     * Starts as a color resource until updatePicture puts in a UserPhoto or a UserPhotoUri, which
     * is why its type is Any.
     */
    val userPicto = ObservableField<Any>(R.color.secondary_dark)

    val progressVisibility = ObservableInt(View.INVISIBLE)

    /**
     * A BehaviorSubject replays the latest loading state to late subscribers, unlike
     * legalDocsSubject.
     */
    val isLoadingEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val legalDocsSubject: PublishSubject<List<LorvivikLegalDoc>> = PublishSubject.create()
    val legalDocsEvent get() = legalDocsSubject

    val editPasswordViewModel = TitleCellViewModel(R.string.MC_001_changePassword)
    val editPasscodeViewModel = TitleCellViewModel(R.string.AccountPassCode)
    val rgpdLegalDocsViewModel = TitleCellViewModel(R.string.account_legal_docs)
    val accountPropertiesViewModel = TitleCellViewModel(R.string.account_manage_data)

    val disconnectTestId = ObservableField<LorvivikViewTestIdentifier>()

    // Builds an updater from the edited first and last name fields
    fun createUserUpdater() : UpdaterUser {
        // Only the two name fields go into the updater, so the comparison in isEditionModeEnabled
        // ignores changes to email and phone.
        val updater = UpdaterUser().setFirstname(accEditFirstNameText.get().toString())
                .setLastname(accEditLastNameText.get().toString())
        return updater
    }

    fun fillFormFields() {
        currentUser?.let {
            accEditFirstNameText.set(it.firstname)
            accEditLastNameText.set(it.lastname)
            accEmailText.set(it.username)
            val phoneUtil = PhoneNumberUtil.getInstance()
            try {
                // With no default region, parsing succeeds only for international numbers starting
                // with "+". For example, "+33612345678" is shown in national form. Any other value
                // throws, and the raw string is shown instead.
                val phoneNumber = phoneUtil.parse(it.phone, null)
                accEditPhoneText.set(phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL))
            } catch (e: NumberParseException) {
                accEditPhoneText.set(it.phone)
            }
        }
        // This call sits outside the let block but is harmless when there is no user, because
        // updatePicture checks currentUser itself.
        updatePicture()
    }

    fun init(lorvivikProtectSite: LorvivikProtectSite?, galtalorData: GaltalorData?) {
        super.init(null, lorvivikProtectSite, galtalorData?.user)
        val rgpdDelete = LorvivikProtectFeature.RGPD_DELETE_ACCOUNT.isEnabled()
        val rgpdLegalDocs = LorvivikProtectFeature.RGPD_LEGAL_DOCS.isEnabled()
        // The section shows if either flag is on. For example, with delete off and legal docs on,
        // the section and the docs row are visible and the suppress row is gone.
        sectionGDPRVisibility.set(if (rgpdDelete || rgpdLegalDocs) View.VISIBLE else View.GONE)
        menuSuppressVisibility.set(if (rgpdDelete) View.VISIBLE else View.GONE)
        legalDocsVisibility.set(if (rgpdLegalDocs) View.VISIBLE else View.GONE)
        disconnectTestId.set(LorvivikViewTestIdentifier(R.string.robot_disconnect))
    }

    fun isEditionModeEnabled(): Boolean {
        // && binds tighter than ||, so a pending picture enables edit mode even when currentUser
        // is null.
        return (currentUser != null && !createUserUpdater().isEqual(currentUser as LorvivikProtectUserBase<*>) || picture != null)
    }

    fun retrieveLegalDocs() {
        // Asks only for documents that do not need a signature, then forwards the list to
        // legalDocsEvent.
        galtalorApi?.user?.legalDocs(LorvivikLegalDocHelper.QUERY_SIGNATURE_NOT_REQUIRED)?.subscribe(object : ApiCallbackViewModel<List<LorvivikLegalDoc>>() {
            override fun onApiSuccess(legalDocs: List<LorvivikLegalDoc>) {
                legalDocsSubject.onNext(legalDocs)
            }

            override fun onApiLoading(isLoading: Boolean) {
                progressVisibility.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                isLoadingEvent.onNext(isLoading)
            }
        })
    }

    fun saveUserInfo() {
        saveUserInfo(createUserUpdater())
    }

    fun updatePicture() {
        currentUser?.let {
            val picto = picture
            if (picto == null) userPicto.set(UserPhoto(it.photoId, it.initials))
            else userPicto.set(UserPhotoUri(it.initials, picto))
        }
    }


    fun updateUser(phoneNumber: String?) {
        currentUser?.let {
            // Sends only the phone number. On success it refills the fields but leaves picture
            // unchanged, unlike saveUserInfo.
            galtalorApi?.user?.updateUser(it.userId, UpdaterUser().setPhone(phoneNumber))?.subscribe(object : ApiCallbackViewModel<Any>() {
                override fun onApiSuccess(o: Any) {
                    fillFormFields()
                }

                override fun onApiLoading(isLoading: Boolean) {
                    progressVisibility.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                    isLoadingEvent.onNext(isLoading)
                }
            })
        }
    }

    fun uploadPhoto(base64Photo: String) {
        galtalorApi?.user?.uploadPhoto(base64Photo)?.subscribe(object : ApiCallbackViewModel<GaltalorPhoto>() {
            override fun onApiSuccess(photo: GaltalorPhoto) {
                // Chains the two requests: once the upload returns a photo id, the names and the
                // new id are saved together, and that save's success clears picture.
                saveUserInfo(createUserUpdater().setPhotoId(photo.photoId))
            }

            override fun onApiLoading(isLoading: Boolean) {
                progressVisibility.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                isLoadingEvent.onNext(isLoading)
            }
        })
    }

    fun saveUserInfo(userUpdater: UpdaterUser) {
        currentUser?.let {
            galtalorApi?.user?.updateUser(it.userId, userUpdater)?.subscribe(object : ApiCallbackViewModel<Any>() {
                override fun onApiSuccess(o: Any) {
                    // Clearing picture before fillFormFields makes updatePicture show the stored
                    // photo id instead of the local Uri.
                    picture = null
                    fillFormFields()
                }

                override fun onApiLoading(isLoading: Boolean) {
                    progressVisibility.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                    isLoadingEvent.onNext(isLoading)
                }
            })
        }
    }

    companion object
}
