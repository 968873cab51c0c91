/*
 * Sets up the finish screen that is shown after an account, installer or data deletion, by filling
 * observable fields that a layout can bind to. The field initializers are the values shown until
 * init runs. init must be called first: it stores the type and then writes every field for one of
 * two layouts. The delete-account and delete-installer types show the user's picture and a
 * name-filled description. Any other type shows an illustration and hides the picture.
 */
package com.galtalor.android.buzz.activity.dashboard.controlAccount

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.UserPhoto
import com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter

class ControlAccountStepFinishFragmentViewModel : LorvivikViewModel(TAG) {

   val logoDrawable =
      ObservableInt(R.drawable.logo_brand_small)
   val logoVisibility =
      ObservableInt(View.VISIBLE)
   val descriptionText =
      ObservableField<Any?>(R.string.account_delete_successfull)
   val userPicture =
      ObservableField<Any?>(R.color.secondary_dark)
   val userPictureVisibility =
      ObservableInt(View.VISIBLE)
   val buttonText =
      ObservableField<Any?>(R.string.account_delete_btn)
   /**
    * This is lateinit, so reading it before init has been called throws
    * UninitializedPropertyAccessException.
    */
   lateinit var type: ControlAccount.Type

   fun init(type: ControlAccount.Type, accountInfo: ControlAccount.AccountDisplayInformation?) {
      this.type = type
      when (type) {
         ControlAccount.Type.DeleteAccount, ControlAccount.Type.DeleteInstaller -> {
            logoDrawable.set(R.drawable.logo_brand_small)
            logoVisibility.set(View.GONE)
            // This builds the name that is put into the description text. It stays empty when
            // there is no display name.
            val sb = StringBuilder()
            if (accountInfo?.displayName != null) {
               sb.append(accountInfo.displayName)
            }
            // The picture is only replaced when account info is present. Otherwise the field keeps
            // its earlier value, which is the color resource at first, while it is still made
            // visible.
            if (accountInfo != null) {
               userPicture.set(
                  UserPhoto(
                     accountInfo.photoId, accountInfo.displayName
                  )
               )
            }
            userPictureVisibility.set(View.VISIBLE)
            // The username is added only for account deletion, on its own line in parentheses; for
            // example "Ann" with username "ann42" becomes "Ann\n(ann42)".
            if (type == ControlAccount.Type.DeleteAccount) {
               if (accountInfo?.username != null) {
                  sb.append("\n(" + accountInfo.username + ")")
               }
               // The formatter is given the resource id, the placeholder token and the built name,
               // so the token inside the string is filled with the name.
               descriptionText.set(
                  StringReplaceFormatter(
                     R.string.account_delete_successfull,
                     "{{User.Name}}",
                     sb.toString()
                  )
               )
               buttonText.set(R.string.account_delete_close_btn)
            } else {
               descriptionText.set(
                  StringReplaceFormatter(
                     R.string.hkp_installer_delete_succesfull_body,
                     "{{Installer.Name}}",
                     sb.toString()
                  )
               )
               buttonText.set(R.string.hkp_installer_close_btn)
            }
         }
         else -> {
            // This branch serves every type except the two deletion types above, and it swaps the
            // user picture for an illustration.
            logoDrawable.set(R.drawable.delete_data_illustration)
            logoVisibility.set(View.VISIBLE)
            userPictureVisibility.set(View.GONE)
            descriptionText.set(R.string.account_data_delete_successfull)
            buttonText.set(R.string.account_data_delete_close_btn)
         }
      }
   }

   companion object {
      private const val TAG = "ControlAccountStepFinishFragmentVM"
   }
}
