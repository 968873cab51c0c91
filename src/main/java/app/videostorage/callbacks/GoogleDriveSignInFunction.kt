package app.videostorage.callbacks

import com.galtalor.android.buzz.activity.videostorage.ActivityResult
import com.galtalor.android.buzz.activity.videostorage.GoogleDriveManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * [action] 0 logs out, 1 starts the sign-in, any other value reads the account from an activity result.
 */
class GoogleDriveSignInFunction constructor(val googleDriveManager: GoogleDriveManager, val action: Int) :
    Function<Any, Any> {
    override fun apply(value: Any): Any {
        return when (action) {
            // The incoming value is ignored for actions 0 and 1.
            0 -> googleDriveManager.logOut.toObservable()
            // A sign-in error becomes an empty observable, so downstream completes with no item
            // and no error.
            1 -> googleDriveManager.startSignIn().onErrorResumeWith(Observable.empty())
            else -> googleDriveManager.googleAccount(value as ActivityResult)
        }
    }
}
