/*
 * Changes the signed-in user's password, then signs in again with the new one. changePassword
 * sends the update for the current user's id. Only if that succeeds does callLoginApi log in with
 * userMail and the new password. A successful login pushes a value into finishPwdChangingEvent.
 * Both requests switch progressVisibility with their loading state, so init must set the user and
 * email first.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount

import android.view.View
import androidx.databinding.ObservableInt
import app.blur.ActionFunction
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ChangePasswordFragmentViewModel : LorvivikViewModel("ChangePasswordVM") {
    val progressVisibility = ObservableInt(View.INVISIBLE)
    var userMail: String = ""
    /**
     * A BehaviorSubject keeps its last value, so a subscriber that arrives after the login has
     * finished still gets the event.
     */
    val finishPwdChangingEvent: BehaviorSubject<Any> = BehaviorSubject.create()

    /**
     * Nothing is sent when galtalorApi or its auth is null. The login result passes through
     * ActionFunction before onApiSuccess fires.
     */
    fun callLoginApi(newPwd: String) {
        galtalorApi?.auth
            ?.login(userMail, newPwd)
            ?.flatMap(ActionFunction(this) as Function<LorvivikProtectUser?, Single<LorvivikProtectUser>>)
            ?.subscribe(object : ApiCallbackViewModel<LorvivikProtectUser>() {
                override fun onApiLoading(isLoading: Boolean) {
                    progressVisibility.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                }

                override fun onApiSuccess(result: LorvivikProtectUser) {
                    finishPwdChangingEvent.onNext(Any())
                }
            })
    }

    /**
     * Does nothing when there is no current user or no user API. newPwd is kept by the callback so
     * the login that follows can use it.
     */
    fun changePassword(oldPwd: String, newPwd: String) {
        val user = currentUser
        if (user != null) {
            galtalorApi?.user?.let {
                it.userUpdatePassword(user.userId, oldPwd, newPwd)
                    ?.subscribe(object : ApiCallbackViewModel<Any?>() {
                        override fun getTag(): String {
                            return TAG
                        }

                        override fun onApiLoading(isLoading: Boolean) {
                            progressVisibility.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                        }

                        override fun onApiSuccess(result: Any?) {
                            callLoginApi(newPwd)
                        }
                    }
                    )
            }

        }
    }

    /**
     * Only the user goes to the base init. The email is kept for the login that follows a
     * successful change.
     */
    fun init(user: LorvivikProtectUser?, email: String) {
        super.init(null, null, user)
        userMail = email
    }

    companion object
}
