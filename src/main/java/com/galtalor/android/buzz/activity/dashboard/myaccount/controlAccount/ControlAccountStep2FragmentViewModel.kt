/*
 * Holds the bindable state of the password step and performs the confirmation call. init picks a
 * variant by type and remembers the type, togglePasswordVisibility flips the field between hidden
 * and visible text, and handleClick logs an analytics event and sends the entered password to the
 * SDK's data-deletion or account-deletion call. Results leave through two subjects the fragment
 * observes: nextStep on success and showPasswordSnackBar on any error.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount.controlAccount

import android.graphics.Typeface
import android.text.InputType
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.TypefaceHelper
import com.galtalor.android.buzz.common.helper.UserPhoto
import com.galtalor.android.mss.sdk.model.GaltalorUser
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ControlAccountStep2FragmentViewModel : LorvivikViewModel(TAG) {

    companion object {
        private const val TAG = "DeleteAccountStep2FragmentVM"
    }

    /**
     * Null until init runs; handleClick returns early while it is null.
     */
    var type: ControlAccountActivity.Type? = null

    val logoDrawable = ObservableInt(R.drawable.logo_brand_small)
    val logoVisibility = ObservableInt(View.VISIBLE)
    val userPicture = ObservableField<Any>(R.color.secondary)
    val userPictureVisibility = ObservableInt(View.VISIBLE)
    val descriptionText = ObservableField<Any>(R.string.account_delete_password_body)
    val txtShowPasswordText = ObservableInt(R.string.start_page_signup_show_pswd)
    val editPasswordInputType = ObservableInt(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
    val editPasswordTypeface = ObservableField<Typeface>(TypefaceHelper.get("NotoSans-Regular.ttf"))
    val editPasswordSelection = ObservableInt(0)
    val editPasswordText = ObservableField<String>("")
    val buttonText = ObservableField<Any>(R.string.account_delete_btn)
    val buttonVisibility = ObservableInt(View.VISIBLE)
    val buttonLoaderVisibility = ObservableInt(View.GONE)

    /**
     * A BehaviorSubject keeps its last value, so an observer that subscribes after a result still
     * receives it.
     */
    val nextStep = BehaviorSubject.create<Any>()
    val showPasswordSnackBar = BehaviorSubject.create<Any>()

    fun init(user: GaltalorUser?, type: ControlAccountActivity.Type) {
        this.type = type

        // DeleteData shows the product logo and hides the user picture; DeleteAccount hides the
        // logo and shows the user's photo, or the colour placeholder when user is null.
        when (type) {
            ControlAccountActivity.Type.DeleteData -> {
                logoDrawable.set(R.drawable.lorvivik_appicon_lorvivik_protect)
                logoVisibility.set(View.VISIBLE)
                userPictureVisibility.set(View.GONE)
                descriptionText.set(R.string.site_delete_password_body)
                buttonText.set(R.string.site_SP_delete_btn)
            }
            ControlAccountActivity.Type.DeleteAccount -> {
                logoDrawable.set(R.drawable.logo_brand_small)
                logoVisibility.set(View.GONE)
                descriptionText.set(R.string.account_delete_password_body)
                buttonText.set(R.string.account_delete_btn)
                user?.let { user ->
                    userPicture.set(UserPhoto(user.photoId, user.displayName))
                }
                userPictureVisibility.set(View.VISIBLE)
            }
        }
    }

    fun togglePasswordVisibility() {
        // Reset before the input type changes and set to the text length afterwards, which leaves
        // the cursor at the end: 6 for a six-character password, 0 for null text.
        editPasswordSelection.set(0)
        // The label doubles as the state: while it offers to show the password, the field is
        // currently hidden.
        if (txtShowPasswordText.get() == R.string.start_page_signup_show_pswd) {
            editPasswordInputType.set(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            txtShowPasswordText.set(R.string.start_page_signup_hide_pswd)
        } else {
            editPasswordInputType.set(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            txtShowPasswordText.set(R.string.start_page_signup_show_pswd)
        }
        editPasswordSelection.set(editPasswordText.get()?.length ?: 0)
        // Reapplied because switching to a password input type can replace the field's typeface.
        editPasswordTypeface.set(TypefaceHelper.get("NotoSans-Regular.ttf"))
    }

    fun handleClick() {
        // The local copy is non-null, so the when below can match on it directly.
        val type = type ?: return
        AnalyticsHub.getInstance().eventWithTypeControlAccount(R.string.Screen_MyAccount_Delete_PwdConfirm, com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccount.Type.valueOf(type.name))
        when (type) {
            ControlAccountActivity.Type.DeleteData -> {
                // Null text skips the call, but an empty string is sent as it is; a null API or
                // service also skips it without emitting anything.
                editPasswordText.get()?.let {
                    // Any error, not only a wrong password, is reported through
                    // showPasswordSnackBar.
                    galtalorApi?.user?.let { user ->
                        user.deleteDataGDPR(it)
                                ?.subscribe { _, error ->
                                    if (error == null) nextStep.onNext(Any()) else showPasswordSnackBar.onNext(Any())
                                }
                    }
                }
            }
            ControlAccountActivity.Type.DeleteAccount -> {
                editPasswordText.get()?.let {
                    galtalorApi?.auth?.let { auth ->
                        auth.deleteAccount(it)
                                ?.subscribe { _, error ->
                                    if (error == null) nextStep.onNext(Any()) else showPasswordSnackBar.onNext(Any())
                                }
                    }
                }
            }
        }
    }

}
