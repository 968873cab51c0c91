/*
 * Supplies the data-bound logo, user picture, illustration visibility and texts for the first step
 * of the account-control flow, in two variants chosen by the flow type. The fields start with the
 * account-deletion values, and init overwrites them, so a view bound before init shows those
 * defaults.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount.controlAccount

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.StringBoldFormatter
import com.galtalor.android.buzz.common.helper.UserPhoto
import com.galtalor.android.mss.sdk.model.GaltalorUser

class ControlAccountStep1FragmentViewModel : LorvivikViewModel(TAG) {
    companion object {
        private const val TAG = "DeleteAccountStep1FragmentVM"
    }

    val logoDrawable = ObservableInt(R.drawable.logo_brand_small)
    /**
     * Typed Any so it can hold either a colour resource used as a placeholder or the UserPhoto
     * built in init; the text fields below likewise hold either a string resource id or a
     * formatter object.
     */
    val userPicture = ObservableField<Any>(R.color.secondary)
    val deleteAccountIllustrationVisibility = ObservableInt(View.VISIBLE)
    val titleText = ObservableField<Any>(R.string.account_lorvivik_delete_subtitle)
    val descriptionText = ObservableField<Any>(R.string.account_delete_body)
    val buttonText = ObservableField<Any>(R.string.account_delete_btn)

    fun init(user: GaltalorUser?, type: ControlAccountActivity.Type) {

        // Each branch sets the logo, texts and illustration visibility, so calling init again with
        // the other type switches them over; DeleteData never touches userPicture, so it keeps
        // whatever it held before.
        when (type) {
            ControlAccountActivity.Type.DeleteData -> {
                logoDrawable.set(R.drawable.lorvivik_appicon_lorvivik_protect)
                titleText.set(R.string.site_SP_delete_title)
                descriptionText.set(R.string.site_SP_delete_disclaimers)
                buttonText.set(R.string.account_delete_confirm_btn)
                deleteAccountIllustrationVisibility.set(View.GONE)
            }
            ControlAccountActivity.Type.DeleteAccount -> {
                logoDrawable.set(R.drawable.logo_brand_small)
                titleText.set(R.string.account_lorvivik_delete_subtitle)
                // The description is built from the body string and a separate bold-content string
                // rather than from a plain resource id.
                descriptionText.set(StringBoldFormatter(R.string.account_delete_body,
                        R.string.account_delete_body_contentBold))
                buttonText.set(R.string.account_delete_btn)
                // With a null user the picture keeps its colour placeholder.
                user?.let { user ->
                    userPicture.set(UserPhoto(user.photoId, user.displayName))
                }
                deleteAccountIllustrationVisibility.set(View.VISIBLE)
            }
        }
    }
}
