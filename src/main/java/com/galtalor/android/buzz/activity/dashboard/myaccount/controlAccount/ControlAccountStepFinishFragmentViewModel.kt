/*
 * Holds the observable values that the finish layout binds to. The defaults give the
 * account-deletion look, and init overwrites them according to the Type. Text and picture fields
 * are typed Any so they can hold either a resource id or a formatter or photo object.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount.controlAccount

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.myaccount.controlAccount.ControlAccountActivity.Type
import com.galtalor.android.buzz.common.helper.StringReplaceFormatter
import com.galtalor.android.buzz.common.helper.UserPhoto
import com.galtalor.android.mss.sdk.model.GaltalorUser

class ControlAccountStepFinishFragmentViewModel : LorvivikViewModel(TAG) {

    var type: Type? = null

    val logoDrawable:ObservableInt= ObservableInt(R.drawable.logo_brand_small)

    val logoVisibility:ObservableInt = ObservableInt(View.VISIBLE)

    val descriptionText:ObservableField<Any> = ObservableField(R.string.account_delete_successfull)

    val userPicture: ObservableField<Any> = ObservableField<Any>(R.color.secondary)
    val userPictureVisibility = ObservableInt(View.VISIBLE)

    val buttonText: ObservableField<Any> = ObservableField<Any>(R.string.account_delete_btn)

    /**
     * Must be called before the layout shows meaningful data. A null user is accepted, and the
     * DeleteData branch ignores it entirely.
     */
    fun init(user: GaltalorUser?, type: Type) {
        this.type = type

        when(type){
            Type.DeleteData -> {
                logoDrawable.set(R.drawable.lorvivik_appicon_lorvivik_protect)
                logoVisibility.set(View.VISIBLE)

                // DeleteData hides the user picture and shows the protect icon instead.
                userPictureVisibility.set(View.GONE)

                descriptionText.set(R.string.site_delete_successfull)

                buttonText.set(R.string.site_delete_close_btn)
            }

            Type.DeleteAccount -> {
                logoDrawable.set(R.drawable.logo_brand_small)
                logoVisibility.set(View.GONE)

                buttonText.set(R.string.account_delete_btn)


                // Example: displayName "X" and username "x1" give "X\n(x1)". With only a username
                // the result starts with a newline, "\n(x1)", and with both null it is an empty
                // string.
                val username = StringBuilder()

                if(user?.displayName != null){
                    username.append(user?.displayName)
                }

                if(user?.username != null){
                    username.append("\n(${user?.username})")
                }

                // The formatter is given the description resource, the "{{User.Name}}" token and
                // the built name.
                descriptionText.set(StringReplaceFormatter(R.string.account_delete_successfull,"{{User.Name}}",username.toString()))

                // If the user is null, the colour placeholder stays in place and is still shown.
                user?.let {
                    userPicture.set(UserPhoto(it.photoId, it.displayName))
                }
                userPictureVisibility.set(View.VISIBLE)
            }
        }
    }


    companion object {
        /**
         * Passed to the LorvivikViewModel constructor.
         */
        const val TAG = "DeleteAccountStepFinishFragmentVM"
    }
}
