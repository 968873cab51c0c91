/*
 * Drives the password-confirmation step of a destructive account action. init picks the texts,
 * logo and picture for the given ControlAccount.Type, and handleClick sends the typed password to
 * the matching delete call. Results leave through two subjects, nextStep and showPasswordSnackBar,
 * each fed true. init must run before handleClick, because handleClick reads the lateinit type
 * and, for installer removal, the installerUserId that init records. togglePasswordVisibility only
 * changes password-field state and can be called at any time.
 */
package com.galtalor.android.buzz.activity.dashboard.controlAccount

import android.text.InputType
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.getInstaller
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.UserPhoto
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.helper.font.AbstractFontHelper.FontName
import com.lorvivik.protect.components.helper.font.AbstractFontHelper.FontName.FONT_REGULAR
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException

import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Every Observable field below starts with the delete-account values, so the screen has content
 * even before init overrides it per type.
 */
class ControlAccountStep2FragmentViewModel : LorvivikViewModel("DeleteAccountStep2FragmentVM") {

    //#universal logo
    val logoDrawable = ObservableInt(R.drawable.logo_brand_small)
    val logoVisibility = ObservableInt(View.VISIBLE)
    val userPicture = ObservableField<Any>(R.color.secondary_dark)
    val userPictureVisibility = ObservableInt(View.VISIBLE)

    //#description
    val descriptionText = ObservableField<Any>(R.string.account_delete_password_body)

    //#password edittext
    val txtShowPasswordText = ObservableInt(R.string.start_page_signup_show_pswd)
    /**
     * Adding the two constants is the same as OR-ing them because their bits do not overlap:
     * TYPE_CLASS_TEXT 1 plus TYPE_TEXT_VARIATION_PASSWORD 128 gives 129, a masked text field.
     */
    val editPasswordInputType = ObservableInt(InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_PASSWORD)
    val editPasswordTypeface =
        ObservableField<FontName>(FONT_REGULAR)
    /**
     * Cursor position in the password field; togglePasswordVisibility moves it so the caret ends
     * up at the end after the input type changes.
     */
    val editPasswordSelection = ObservableInt(0)
    val editPasswordText = ObservableField("")
    val passwordText = ObservableField<Any>(R.string.account_delete_password)

    //#button
    val buttonText = ObservableField<Any>(R.string.account_delete_btn)
    val buttonVisibility = ObservableInt(View.VISIBLE)
    val buttonLoaderVisibility = ObservableInt(View.GONE)

    /**
     * Set only by init; reading it in handleClick before init has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var type: ControlAccount.Type
    /**
     * Filled in init only for DeleteInstaller and only when the site has an installer; while it is
     * null, the installer branch of handleClick returns without calling the API.
     */
    var installerUserId: String? = null

    /**
     * A BehaviorSubject replays its latest value, so a subscriber attached after a result still
     * receives the last true.
     */
    val nextStep = BehaviorSubject.create<Any>()
    val showPasswordSnackBar = BehaviorSubject.create<Any>()

    val controlAccountS2PasswordSection =
        SimpleTextCellViewModel(R.string.account_delete_password_section_title, SimpleTextCell.Style.TITLE_SECTION)

    /**
     * Only DeleteAccount and DeleteInstaller have their own branches; every other type,
     * DeleteILOAccount included, falls into the catch-all and gets the data-deletion texts and
     * illustration.
     */
    fun init(
        currentSite: LorvivikProtectSite?,
        currentUser: LorvivikProtectUser?,
        type: ControlAccount.Type
    ) {
        super.init(null, currentSite, currentUser)
        this.type = type

        when (type) {
            ControlAccount.Type.DeleteAccount -> {
                //#logo
                logoDrawable.set(R.drawable.logo_brand_small)
                logoVisibility.set(View.GONE)
                //#description
                descriptionText.set(R.string.account_delete_password_body)
                //#button
                buttonText.set(R.string.account_delete_btn)
                //#password
                passwordText.set(R.string.account_delete_password)
                //userPicture
                this.currentUser?.let {
                    // If currentUser is null, userPicture keeps its R.color.secondary_dark
                    // placeholder, which is still shown.
                    userPicture.set(UserPhoto(it.photoId, it.displayName))
                }
                userPictureVisibility.set(View.VISIBLE)

            }
            ControlAccount.Type.DeleteInstaller -> {
                logoVisibility.set(View.GONE)
                //#description
                descriptionText.set(R.string.hkp_installer_delete_confirm_body)
                //#button
                buttonText.set(R.string.hkp_installer_delete_confirm_btn)
                //#password
                passwordText.set(R.string.hkp_installer_delete_password)
                //#picture
                this.currentSite?.let { site ->
                    val installer = site.getInstaller()
                    // The picture and installerUserId both come from site.getInstaller(); with no
                    // site or no installer, the placeholder colour stays and the id stays null.
                    installer?.let {
                        userPicture.set(UserPhoto(it.photoId, it.displayName))
                        installerUserId = it.userId
                    }
                }
                userPictureVisibility.set(View.VISIBLE)
            }
            else -> { //Type.DeleteData
                //#logo
                logoDrawable.set(R.drawable.delete_data_illustration)
                logoVisibility.set(View.VISIBLE)
                //#picture
                userPictureVisibility.set(View.GONE)
                //#description
                descriptionText.set(R.string.account_data_delete_password_body)
                //#button
                buttonText.set(R.string.account_data_delete_btn)
                //#password
                passwordText.set(R.string.account_data_delete_password)
            }
        }

    }

    /**
     * The label currently showing doubles as the toggle state. Selection is reset to 0 first and
     * then set to the text length, for example 8 for an eight-character password, so the caret
     * returns to the end after the input type changes. Null text gives 0.
     */
    fun togglePasswordVisibility() {
        editPasswordSelection.set(0)
        if (txtShowPasswordText.get() == R.string.start_page_signup_show_pswd) {
            editPasswordInputType.set(InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            txtShowPasswordText.set(R.string.start_page_signup_hide_pswd)
        } else {
            editPasswordInputType.set(InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_PASSWORD)
            txtShowPasswordText.set(R.string.start_page_signup_show_pswd)
        }
        editPasswordSelection.set(editPasswordText.get()?.length ?: 0)
        // Re-applies the regular font after the input type switch, so the field keeps one font in
        // both modes.
        editPasswordTypeface.set(FONT_REGULAR)
    }

    /**
     * Each branch logs its analytics event before its early returns. A click with a missing
     * password, site, installer id or API therefore still logs the event but sends nothing. A type
     * not listed in the when does nothing.
     */
    fun handleClick() {
        when (type) {
            ControlAccount.Type.DeleteAccount, ControlAccount.Type.DeleteILOAccount -> {
                AnalyticsHub.getInstance().eventWithTypeControlAccount(R.string.Screen_MyAccount_Delete_PwdConfirm, type)

                val password = editPasswordText.get() ?: return
                // Account deletion goes through galtalorApi.auth; installer and data deletion use
                // galtalorApi.user.
                val authGaltalor = galtalorApi?.auth ?: return
                // If deleteAccount returns null, the safe call skips subscribe and the screen does
                // not change.
                authGaltalor.deleteAccount(password)
                    ?.subscribe(object : LorvivikAbstractViewModel.ApiCallbackViewModel<Any?>() {
                        // Swaps the button for its loader while the request runs, so the button
                        // and loader are never visible together; each branch repeats this handler.
                        override fun onApiLoading(loading: Boolean) {
                            if (loading) {
                                buttonVisibility.set(View.GONE)
                                buttonLoaderVisibility.set(View.VISIBLE)
                            } else {
                                buttonVisibility.set(View.VISIBLE)
                                buttonLoaderVisibility.set(View.GONE)
                            }
                        }

                        override fun onApiError(error: ApiException) {
                            // An error whose message is exactly "error.empty.body" advances like a
                            // success. The match is case-sensitive because ignoreCase is false.
                            // Any other error, including one with a null message, shows the
                            // password snackbar.
                            if (error.message.equals("error.empty.body", false)) {
                                nextStep.onNext(true)
                            } else {
                                showPasswordSnackBar.onNext(true)
                            }
                        }

                        override fun onApiSuccess(success: Any?) {
                            nextStep.onNext(true)
                        }
                    })
            }
            ControlAccount.Type.DeleteInstaller -> {
                // Unlike the other branches, this event is logged without the type.
                AnalyticsHub.getInstance().event(R.string.Screen_MyHKPInstaller_Delete_PwdConfirm)

                val password = editPasswordText.get() ?: return
                val site = currentSite ?: return
                // Returns silently when init found no installer on the current site.
                val userId = installerUserId ?: return
                val authGaltalor = galtalorApi?.user ?: return
                // The request carries the site id, the installer's user id recorded by init, and
                // the typed password.
                authGaltalor.deleteInstallerSite(
                    site.siteId,
                    userId,
                    password
                )
                    ?.subscribe(object : LorvivikAbstractViewModel.ApiCallbackViewModel<Any?>() {
                        override fun onApiLoading(loading: Boolean) {
                            if (loading) {
                                buttonVisibility.set(View.GONE)
                                buttonLoaderVisibility.set(View.VISIBLE)
                            } else {
                                buttonVisibility.set(View.VISIBLE)
                                buttonLoaderVisibility.set(View.GONE)
                            }
                        }

                        override fun onApiError(error: ApiException) {
                            if (error.message.equals("error.empty.body", false)) {
                                nextStep.onNext(true)
                            } else {
                                showPasswordSnackBar.onNext(true)
                            }
                        }

                        override fun onApiSuccess(success: Any?) {
                            nextStep.onNext(true)
                        }
                    })
            }
            // DeleteILOData shares this branch with DeleteData; init gives both the data-deletion
            // screen.
            ControlAccount.Type.DeleteData, ControlAccount.Type.DeleteILOData -> {
                AnalyticsHub.getInstance().eventWithTypeControlAccount(R.string.Screen_MyAccount_Delete_PwdConfirm, type)

                val password = editPasswordText.get() ?: return
                val authGaltalor = galtalorApi?.user ?: return
                // Only the password is sent; no site or user id is passed to deleteDataGDPR.
                authGaltalor.deleteDataGDPR(password)
                    ?.subscribe(object : LorvivikAbstractViewModel.ApiCallbackViewModel<Any?>() {
                        override fun onApiLoading(loading: Boolean) {
                            if (loading) {
                                buttonVisibility.set(View.GONE)
                                buttonLoaderVisibility.set(View.VISIBLE)
                            } else {
                                buttonVisibility.set(View.VISIBLE)
                                buttonLoaderVisibility.set(View.GONE)
                            }
                        }

                        override fun onApiError(error: ApiException) {
                            if (error.message.equals("error.empty.body", false)) {
                                nextStep.onNext(true)
                            } else {
                                showPasswordSnackBar.onNext(true)
                            }
                        }

                        override fun onApiSuccess(success: Any?) {
                            nextStep.onNext(true)
                        }
                    })
            }
        }
    }

    companion object

}
