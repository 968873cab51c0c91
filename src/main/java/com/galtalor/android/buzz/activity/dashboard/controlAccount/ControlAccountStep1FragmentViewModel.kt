/*
 * Holds the observable values that the first step's layout reads, and picks them by flow type in
 * init. The fields start with the delete-account look. For the two delete-account types, init
 * keeps that look with a yellow-tinted logo, a partly bold body and the user's photo. Every other
 * type switches to the data-deletion illustration and texts and hides the account illustration.
 */
package com.galtalor.android.buzz.activity.dashboard.controlAccount

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.UserPhoto
import com.galtalor.android.buzz.common.helper.getInitials
import com.lorvivik.protect.components.helper.formatter.StringBoldFormatter
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

class ControlAccountStep1FragmentViewModel : LorvivikViewModel("CAStep1FragmentVM") {

    val logoDrawable = ObservableInt(R.drawable.logo_brand_small)
    val logoTint = ObservableInt(android.R.color.transparent)
    /**
     * Typed as Any so it can hold either the starting colour resource or a UserPhoto built from
     * the photo id and initials.
     */
    val userPicture = ObservableField<Any>(R.color.secondary_dark)
    val deleteAccountIllustrationVisibility = ObservableInt(View.VISIBLE)

    val titleText = ObservableField<Any>(R.string.account_lorvivik_delete_subtitle)
    val descriptionText = ObservableField<Any>(R.string.account_delete_body)
    val buttonText = ObservableField<Any>(R.string.account_delete_btn)

    /**
     * Initialise values of all views
     */
    fun init(user: LorvivikProtectUser?, type: ControlAccount.Type) {
        super.init(user)
        when (type) {
            ControlAccount.Type.DeleteAccount, ControlAccount.Type.DeleteILOAccount -> {
                logoDrawable.set(R.drawable.logo_brand_small)
                logoTint.set(R.color.yellow)
                titleText.set(R.string.account_lorvivik_delete_subtitle)
                descriptionText.set(
                    StringBoldFormatter(R.string.account_delete_body, R.string.account_delete_body_contentBold)
                )
                buttonText.set(R.string.account_delete_btn)
                // Set only when currentUser is present; otherwise the picture keeps its previous
                // value.
                currentUser?.let { userPicture.set(UserPhoto(it.photoId, it.getInitials())) }
                deleteAccountIllustrationVisibility.set(View.VISIBLE)
            }

            else -> {
                logoDrawable.set(R.drawable.delete_data_illustration)
                logoTint.set(android.R.color.transparent)
                titleText.set(R.string.account_data_delete_title)
                descriptionText.set(R.string.account_data_delete_disclaimers)
                buttonText.set(R.string.account_data_delete_btn)
                deleteAccountIllustrationVisibility.set(View.GONE)
            }
        }
    }
}
