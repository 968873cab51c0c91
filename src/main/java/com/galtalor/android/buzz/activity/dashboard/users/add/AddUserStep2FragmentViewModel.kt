/*
 * Backs the second step of adding a user to a site: it holds the form state (name, email, photo,
 * and which key fob, remote, badge and community rows show) and turns it into API calls. init must
 * run first, because it gives the base class the site and user, derives row visibility from the
 * profile and the site's devices, and counts unassigned remotes and badges in the background.
 * Contact picks and photo crops fill the form fields. The signatures fit one chain: savePhoto
 * yields the photo that send takes, send yields the user that the assign methods take and return,
 * and save subscribes to that final Single. sendInvitationV4 is a separate path, and both paths
 * end in notifySuccess, which publishes on successEvent.
 */
package com.galtalor.android.buzz.activity.dashboard.users.add

import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import app.common.callbacks.SharedCallbacks
import app.rx.UserPhotoFunction
import app.users.SiteUsersFunction

import b3.BadgeRemoteVisibilityConsumer

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.InvitationSuccess
import com.galtalor.android.buzz.common.helper.UserPhotoDrawableUri
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorPhoto
import com.lorvivik.protect.sdk.model.GaltalorProfile
import com.lorvivik.protect.sdk.model.LorvivikProtectFob
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.UpdaterNullableValue
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemoteRfidBadge

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The Observable fields are data-binding holders, so each set call here pushes the new value to
 * any bound view.
 */
class AddUserStep2FragmentViewModel :
    LorvivikViewModel("AddUserStep2FragmentViewModel") {

    companion object {
        const val TAG = "AddUserStep2FragmentViewModel"
        /**
         * Sentinel ids meaning no device was chosen; the assign methods treat them like a null id
         * and skip the API call.
         */
        const val NO_ASSIGNED_KEYFOB_ID = "NO_ASSIGNED_KEYFOB_ID"
        const val NO_ASSIGNED_ID = "NO_ASSIGNED_ID"
        const val NO_REMOTES = "NO_REMOTES"
        const val NO_BADGES = "NO_BADGES"
    }

    var profile: String? = null
    var displayKeyfobOption = false
    private var creatingUserFromKeyFob = false
    var picture: Uri? = null
    private var profiles: List<GaltalorProfile>? = null
    private var remoteId: String? = null
    private var badgeId: String? = null
    private var keyfobId: String? = null
    /**
     * A BehaviorSubject keeps the last InvitationSuccess, so a subscriber that attaches after
     * notifySuccess still receives it.
     */
    val successEvent = BehaviorSubject.create<InvitationSuccess>()
    /**
     * True only for the kid and guest profiles; it decides which of the two email fields
     * selectedEmail reads.
     */
    val isEmailOptional = ObservableBoolean(false)
    val keyfobVisibility = ObservableInt(View.GONE)
    val communityVisibility = ObservableInt(View.GONE)
    val remotesVisibility = ObservableInt(View.GONE)
    val badgesVisibility = ObservableInt(View.GONE)
    /**
     * INVISIBLE rather than GONE keeps the progress view's layout space while it is hidden.
     */
    val progressVisibility = ObservableInt(View.INVISIBLE)
    val isBtnAddClickable = ObservableBoolean(true)
    val editEmailVisibility = ObservableInt(View.VISIBLE)
    val editEmailOptionalVisibility = ObservableInt(View.VISIBLE)
    val editNameText = ObservableField<String>("")
    val editEmailText = ObservableField<String>("")
    val editEmailOptionalText = ObservableField<String>("")
    val picUserPhoto = ObservableField<UserPhotoDrawableUri>(
        UserPhotoDrawableUri(
            R.drawable.ic_photo,
            null
        )
    )
    val photoLabelText = ObservableInt(R.string.MU_005_addPhotoUser)

    val selectedEmail: String?
        get() {
            // Reads one field only, so a guest with an empty optional field yields an empty string
            // even if editEmailText holds text.
            return if (isEmailOptional.get()) editEmailOptionalText.get() else editEmailText.get()
        }

    fun init(
        profile: String?,
        displayKeyfobOptions: Boolean,
        isCreatingUserFromKeyFob: Boolean,
        site: LorvivikProtectSite?,
        user: LorvivikProtectUser?
    ) {
        // Runs before the checks below, which read currentSite from the base class.
        super.init(null, site, user)
        this.profile = profile
        this.isEmailOptional.set(profile == "kid" || profile == "guest")
        this.displayKeyfobOption = displayKeyfobOptions
        this.creatingUserFromKeyFob = isCreatingUserFromKeyFob
        if (currentSite != null) {
            // The key fob row needs all four: a fob device on the site, a master device, an admin,
            // kid or guest profile, and a non-Ilo build.
            if (currentSite!!.hasDevice(LorvivikProtectFob::class.java)) {
                val masterDevice = currentSite!!.masterDevice
                if (masterDevice != null
                    && (profile == "admin" || profile == "kid" || profile == "guest")
                ) {
                    if (!LorvivikProtect.isIloBranding()) {
                        keyfobVisibility.set(View.VISIBLE)
                    }
                }
            }
            if (profile == "guest") {
                // Guests see the community row only on sites that are not HKP.
                if (currentSite == null || !currentSite!!.isHkp) {
                    communityVisibility.set(View.VISIBLE)
                }
            }
            // Counts the HKP remotes that pass noUserIdSettingsFilter and hands the count to
            // BadgeRemoteVisibilityConsumer; subscribeOn runs the iteration on a new thread and
            // observeOn delivers the count on the main thread.
            compositeDisposable.add(
                Observable.fromIterable<HkpRemote>(
                    currentSite!!.getDevices(
                        HkpRemote::class.java
                    )
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .filter(SharedCallbacks.noUserIdSettingsFilter)
                    .count().subscribe(BadgeRemoteVisibilityConsumer(this, 1))
            )
            // Same count for RFID badges, filtered with noUserIdFilter instead of the settings
            // filter.
            compositeDisposable.add(
                Observable.fromIterable<HkpRemoteRfidBadge>(
                    currentSite!!.getDevices(
                        HkpRemoteRfidBadge::class.java
                    )
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .filter(SharedCallbacks.noUserIdFilter)
                    .count().subscribe(BadgeRemoteVisibilityConsumer(this, 0))
            )
        }
    }

    /**
     * The stored id is checked against NO_ASSIGNED_KEYFOB_ID in assignKeyFob.
     */
    fun updateCurrentKeyfob(keyfob: String?) {
        this.keyfobId = keyfob
    }

    /**
     * The stored id is checked against NO_ASSIGNED_ID and NO_REMOTES in assignRemote.
     */
    fun updateCurrentRemote(remote: String?) {
        this.remoteId = remote
    }

    /**
     * The stored id is checked against NO_ASSIGNED_ID and NO_BADGES in assignBadge.
     */
    fun updateCurrentBadge(badge: String?) {
        this.badgeId = badge
    }

    /**
     * Until this is called, send returns null and sendInvitationV4 does nothing.
     */
    fun updateCurrentProfiles(profiles: List<GaltalorProfile>) {
        this.profiles = profiles
    }

    /**
     * Reads only the first row: it fills whichever email fields are visible, then the name and the
     * photo, and returns that row's contact id, or the given id when the cursor is null or has no
     * rows. The cursor is closed here, so the caller must not use it afterwards.
     */
    fun loadContactFromCursorMail(id: String?, cursorMail: Cursor?): String? {
        var contactId = id
        if (cursorMail != null) {
            val idxMail = cursorMail.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS)
            val idxName =
                cursorMail.getColumnIndex(ContactsContract.CommonDataKinds.Email.DISPLAY_NAME)
            val idxPhoto = cursorMail.getColumnIndex(ContactsContract.CommonDataKinds.Email.PHOTO_URI)
            val idxContactId = cursorMail.getColumnIndex(ContactsContract.CommonDataKinds.Email.CONTACT_ID)

            if (cursorMail.moveToFirst()) {
                contactId = cursorMail.getString(idxContactId)
                val letters = cursorMail.getString(idxMail)
                // An empty address leaves both email fields as they were.
                if (letters.isNotEmpty()) {
                    if (editEmailVisibility.get() == View.VISIBLE) {
                        editEmailText.set(letters)
                    }
                    if (editEmailOptionalVisibility.get() == View.VISIBLE) {
                        editEmailOptionalText.set(letters)
                    }
                }

                val name = cursorMail.getString(idxName)
                if (!name.isNullOrEmpty()) {
                    editNameText.set(name)
                }

                val uri = cursorMail.getString(idxPhoto)
                // Only a non-empty photo uri replaces the placeholder; setting picture also makes
                // savePhoto upload.
                if (!uri.isNullOrEmpty()) {
                    picture = Uri.parse(uri)
                    picUserPhoto.set(
                        UserPhotoDrawableUri(
                            R.drawable.ic_photo,
                            picture
                        )
                    )
                }
            }

            cursorMail.close()
        }
        return contactId
    }

    /**
     * Works like loadContactFromCursorMail but fills only the name and photo, returns nothing, and
     * also closes the cursor.
     */
    fun loadContactFromCursorPhone(cursorPhone: Cursor?) {
        if (cursorPhone != null) {
            val idxName = cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            val idxPhoto = cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI)

            if (cursorPhone.moveToFirst()) {
                val name = cursorPhone.getString(idxName)
                if (!name.isNullOrEmpty()) {
                    editNameText.set(name)
                }

                val uri = cursorPhone.getString(idxPhoto)
                if (!uri.isNullOrEmpty()) {
                    picture = Uri.parse(uri)
                    picUserPhoto.set(
                        UserPhotoDrawableUri(
                            R.drawable.ic_photo,
                            picture
                        )
                    )
                }
            }

            cursorPhone.close()
        }
    }

    /**
     * Setting picture makes savePhoto upload, and the label switches from the add-photo to the
     * change-photo string.
     */
    fun onPhotoResult(croppedPicture: Uri) {
        picture = croppedPicture
        picUserPhoto.set(
            UserPhotoDrawableUri(
                R.drawable.ic_photo,
                picture
            )
        )
        photoLabelText.set(R.string.MU_005_changePhotoUser)
    }

    /**
     * Uploads only if a picture was chosen. Otherwise, or without a user API, it yields
     * GaltalorPhoto.EMPTY so the chain goes on without a photo.
     */
    fun savePhoto(base64Photo: String): Single<GaltalorPhoto> {
        return if (picture != null) {
            (galtalorApi?.user?.uploadPhoto(base64Photo) as Single<GaltalorPhoto>?) ?: Single.just(GaltalorPhoto.EMPTY)
        } else Single.just(GaltalorPhoto.EMPTY)
    }

    /**
     * Subscribes to the finished user chain; errors go to apiErrorEvent, and a success with a null
     * user publishes nothing.
     */
    fun save(savePhotoObservable: Single<LorvivikProtectSiteUser>) {
        savePhotoObservable.subscribe(object : ApiCallback<LorvivikProtectSiteUser>() {
            override fun getTag(): String =
                this@AddUserStep2FragmentViewModel.TAG

            override fun onApiSuccess(user: LorvivikProtectSiteUser?) {
                if (user != null) {
                    notifySuccess(user.userId)
                }
            }

            override fun onApiError(ex: ApiException) {
                apiErrorEvent.onNext(ex)
            }

            // The add button is not clickable while loading, which blocks a second submission of
            // the same form.
            override fun onApiLoading(loading: Boolean) {
                progressVisibility.set(if (loading) View.VISIBLE else View.INVISIBLE)
                isBtnAddClickable.set(!loading)
            }
        })
    }

    /**
     * True only on an Ilo build with a non-empty selected email, so any non-Ilo build returns
     * false.
     */
    fun shouldSendInvitationV4(): Boolean {
        val isiLoBranding = LorvivikProtect.isIloBranding()
        if (isiLoBranding) {
            val selectedEmailStr = selectedEmail
            if (!selectedEmailStr.isNullOrEmpty()) {
                return true
            }
        }

        return false
    }

    /**
     * Picks the call by email: with no selected email it sends a guest invitation by name,
     * otherwise an invitation to that email. It returns null when the site, profiles, name or user
     * API is missing, so the caller must handle a null Single.
     */
    fun send(galtalorPhoto: GaltalorPhoto): Single<LorvivikProtectSiteUser>? {
        var photoId: String? = null
        // An empty photoId, as in GaltalorPhoto.EMPTY from savePhoto, is sent as null, meaning no
        // photo.
        if (!galtalorPhoto.photoId.isEmpty()) {
            photoId = galtalorPhoto.photoId
        }

        var call: Single<LorvivikProtectSiteUser>? = null
        val site = currentSite
        if (site != null) {
            val selectedEmail = selectedEmail
            // Example: profile kid with an empty optional field takes the guest branch, whatever
            // editEmailText holds.
            if (selectedEmail.isNullOrEmpty()) {
                val profiles = profiles
                if (profiles != null) {
                    profiles?.let {
                        val name = editNameText.get()
                        if (name != null) {
                            call = galtalorApi?.user?.sendGuestInvitation(site.siteId, name, profiles, photoId) as Single<LorvivikProtectSiteUser>?
                        }
                    }
                }
            } else {
                val profiles = profiles
                if (profiles != null) {
                    profiles?.let { it ->
                        val name = editNameText.get()
                        if (name != null) {
                            call = galtalorApi?.user?.sendInvitation(site.siteId, it, selectedEmail, name, photoId)
                        }
                    }
                }
            }
        }
        return call // may be null
    }

    /**
     * Sends only the site id, the profile types and the email, then flatMaps the result through
     * SiteUsersFunction. Without a site, profiles, an email or a user API nothing is sent. Only
     * null is rejected here, so an empty email is still sent.
     */
    fun sendInvitationV4() {
        val site = currentSite
        val profiles = profiles
        if (site != null && profiles != null) {
            val mail = selectedEmail
            if (mail != null) {
                val apiRequestsUserGaltalor = galtalorApi?.user ?: return
                apiRequestsUserGaltalor.sendInvitationV4(
                    site.siteId,
                    profiles.map { it.type },
                    mail
                )?.flatMap(
                    SiteUsersFunction(
                        apiRequestsUserGaltalor,
                        site,
                        1
                    )
                )?.subscribe(object : ApiCallback<Any>() {
                    override fun getTag(): String =
                        this@AddUserStep2FragmentViewModel.TAG

                    // This path has no user id, so notifySuccess gets null and looks up no user.
                    override fun onApiSuccess(success: Any) {
                        notifySuccess(null)
                    }

                    override fun onApiError(ex: ApiException) {
                        apiErrorEvent.onNext(ex)
                    }

                    override fun onApiLoading(loading: Boolean) {
                        progressVisibility.set(if (loading) View.VISIBLE else View.INVISIBLE)
                        isBtnAddClickable.set(!loading)
                    }
                })
            }
        }
    }

    /**
     * Publishes the id, the current name, the profile and the key fob flag. The email is included
     * only when the looked-up user has a username, the site is HKP, or shouldSendInvitationV4
     * holds. Example: a null id on a non-HKP site in a non-Ilo build gives a null email.
     */
    fun notifySuccess(userId: String?) {
        var selectedUser: LorvivikProtectSiteUser? = null
        val site = currentSite
        if (userId != null && site != null) {
            selectedUser = site.getUser(userId)
        }

        successEvent.onNext(
            InvitationSuccess(
                userId,
                editNameText.get(),
                profile,
                creatingUserFromKeyFob,
                if (!selectedUser?.username.isNullOrEmpty() || (currentSite?.isHkp == true) || shouldSendInvitationV4()
                ) selectedEmail else null
            )
        )
    }

    /**
     * Links the chosen key fob to the new user only when the key fob row is shown and a real id
     * was chosen. In every other case, including a missing site or API, it returns the user
     * unchanged so the chain goes on.
     */
    fun assignKeyFob(newUser: LorvivikProtectSiteUser): Single<LorvivikProtectSiteUser> {
        if (keyfobVisibility.get() == View.VISIBLE
            && keyfobId != null && keyfobId != NO_ASSIGNED_KEYFOB_ID
        ) {
            val site = currentSite
            if (site != null) {
                val call = galtalorApi?.user?.deviceChangeSettings(
                    site.siteId,
                    keyfobId,
                    UpdaterDeviceSettings().setUserId(UpdaterNullableValue.VALUE(newUser.userId))
                )?.map(
                    UserPhotoFunction(
                        newUser,
                        1
                    )
                )
                if (call != null) {
                    return call as Single<LorvivikProtectSiteUser>
                }
            }
        }

        return Single.just(newUser)
    }

    /**
     * Same as assignKeyFob for a remote, and it also sets the remote's label to remoteName.
     */
    fun assignRemote(remoteName: String, newUser: LorvivikProtectSiteUser): Single<LorvivikProtectSiteUser> {
        if (remotesVisibility.get() == View.VISIBLE
            && remoteId != null && remoteId != NO_ASSIGNED_ID && remoteId != NO_REMOTES
        ) {
            val site = currentSite
            if (site != null) {
                val call = galtalorApi?.user?.deviceChangeSettings(
                    site.siteId,
                    remoteId,
                    UpdaterDeviceSettings().setLabel(remoteName)
                        .setUserId(UpdaterNullableValue.VALUE(newUser.userId))
                )?.map(
                    UserPhotoFunction(
                        newUser,
                        2
                    )
                )
                if (call != null) {
                    return call as Single<LorvivikProtectSiteUser>
                }
            }
        }

        return Single.just(newUser)
    }

    /**
     * Badge version of assignRemote: it labels the badge with badgeName and links it to the new
     * user.
     */
    fun assignBadge(badgeName: String, newUser: LorvivikProtectSiteUser): Single<LorvivikProtectSiteUser> {
        if (badgesVisibility.get() == View.VISIBLE
            && badgeId != null && badgeId != NO_ASSIGNED_ID && badgeId != NO_BADGES
        ) {
            val site = currentSite
            if (site != null) {
                val call = galtalorApi?.user?.deviceChangeSettings(
                    site.siteId,
                    badgeId,
                    UpdaterDeviceSettings().setLabel(badgeName)
                        .setUserId(UpdaterNullableValue.VALUE(newUser.userId))
                )?.map(
                    UserPhotoFunction(
                        newUser,
                        3
                    )
                )
                if (call != null) {
                    return call as Single<LorvivikProtectSiteUser>
                }
            }
        }

        return Single.just(newUser)
    }
}
