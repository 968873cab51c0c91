package app.rx

import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorPhoto
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.UpdaterUser

import io.reactivex.rxjava3.functions.Function

/**
 * Kind 0 needs a GaltalorPhoto input and returns the update request. Any other kind ignores the input
 * and returns user.
 */
class UserPhotoFunction(val user: LorvivikProtectSiteUser, val kind: Int) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        return when(kind) {
            // set the uploaded photo on the user
            0 -> LorvivikProtect.getApi().user.updateUser(user.userId, UpdaterUser().setPhotoId((t as GaltalorPhoto).photoId))
            // other chains pass the user through
            else -> user
        }
    }

}
