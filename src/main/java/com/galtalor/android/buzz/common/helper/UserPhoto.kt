package com.galtalor.android.buzz.common.helper

import android.net.Uri
import androidx.annotation.DrawableRes

/** A user's picture from its photo id, with the name whose initials stand in for it. */
data class UserPhoto(val photoId: String?, val namePlaceHolder: String?)

/** A picture picked on the phone, not yet uploaded, with the name whose initials stand in for it. */
data class UserPhotoUri(val namePlaceHolder: String?, val uri: Uri?)

/** A picture picked on the phone, with a drawable shown until it loads. */
data class UserPhotoDrawableUri(@DrawableRes val drawable: Int?, val uri: Uri?)
