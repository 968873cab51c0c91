/*
 * Wraps Google Sign-In for Drive access in Rx streams tied to one activity. startSignIn launches
 * the sign-in screen with REQUEST_CODE_SIGN_IN, and the activity's results must then be passed to
 * googleAccount, which emits the account only when that code and RESULT_OK match. getClient
 * rebuilds the sign-in client on every call, and logOut signs out through a freshly built one.
 */
package com.galtalor.android.buzz.activity.videostorage

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.google.android.gms.common.api.Scope
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GoogleDriveManager(val activity: Activity) {
    companion object {
        const val REQUEST_CODE_SIGN_IN = 100
    }

    fun getClient(): GoogleSignInClient {
        // Asks for the drive.file scope and a server auth code on top of the default sign-in.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(Scope("https://www.googleapis.com/auth/drive.file"))
                .requestServerAuthCode("YOUR_GOOGLE_SERVER_CLIENT_ID")
                .build()
        return GoogleSignIn.getClient(activity, gso)
    }


    /**
     * The Single is created once per manager, but its body runs on each subscription, so every
     * subscriber triggers a separate signOut.
     */
    var logOut: Single<Any> = Single.create { emitter ->
        getClient().signOut()
            .addOnSuccessListener { emitter.onSuccess(Unit) }
            .addOnFailureListener { emitter.onError(it) }
    }

    fun googleAccount(activityResult: ActivityResult): Observable<GoogleSignInAccount> =
        Observable.create { emitter ->
            // Only a successful result is handled, so a cancelled sign-in is not reported as an error
            if (activityResult.requestCode == REQUEST_CODE_SIGN_IN && activityResult.resultCode == Activity.RESULT_OK) {
                val getAccountTask = GoogleSignIn.getSignedInAccountFromIntent(activityResult.intent)
                // If the task failed, getResult throws and Observable.create routes that to
                // onError; this stream never calls onComplete.
                getAccountTask.getResult(ApiException::class.java)?.let { account ->
                    emitter.onNext(account)
                }
            }
        }

    fun startSignIn(): Observable<Unit> {
        activity.startActivityForResult(
            getClient().signInIntent,
            REQUEST_CODE_SIGN_IN
        )
        // Emits Unit right after launching; the account arrives later through googleAccount, not
        // through this stream.
        return Observable.just(Unit)
    }
}
