/*
 * Holds the sign-in form state and runs the login request for the sign-in fragment. init sets the
 * starting email, the underlined forgot-password text and the test identifiers. callLoginApi
 * chains the server login with a second sign-in step and a further mapping. It reports the user
 * through userApiEvent and toggles the button and loader while loading.
 */
package com.galtalor.android.buzz.startup

import android.view.View
import androidx.annotation.CallSuper
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.blur.ActionFunction
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.StringUnderline
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.BehaviorSubject

open class AbstractSignInFragmentViewModel() : LorvivikViewModel("SignInFragmentViewModel") {

    val editEmail = ObservableField<String>("")
    val editPassword = ObservableField<String>("")
    val forgotPasswordText = ObservableField<StringUnderline>()
    /**
     * The button and its loader are always set to opposite states in onApiLoading: one VISIBLE,
     * the other INVISIBLE.
     */
    val btnValidateVisibility = ObservableInt(View.VISIBLE)
    val btnValidateLoaderisibility = ObservableInt(View.INVISIBLE)
    val btnInfoSrc = ObservableInt()
    val btnInfoVisibility = ObservableInt(View.GONE)
    /**
     * Keeps the latest user and replays it to each new subscriber.
     */
    val userApiEvent: BehaviorSubject<LorvivikProtectUser> = BehaviorSubject.create()
    var mailTestId = ObservableField<LorvivikViewTestIdentifier>()
    var pwdTestId = ObservableField<LorvivikViewTestIdentifier>()
    var btnTestId = ObservableField<LorvivikViewTestIdentifier>()

    @CallSuper
    open fun init(latestEmail: String?, site: LorvivikProtectSite?) {
        super.init(null, site, null)
        // With a null email, editEmail keeps its initial empty string.
        latestEmail?.let {
            editEmail.set(latestEmail)
        }
        forgotPasswordText.set(StringUnderline(R.string.ID_002_btn_lost_password))
        btnInfoVisibility.set(View.GONE)

        mailTestId.set(LorvivikViewTestIdentifier(R.string.robot_signin_mail))
        pwdTestId.set(LorvivikViewTestIdentifier(R.string.robot_signin_pwd))
        btnTestId.set(LorvivikViewTestIdentifier(R.string.robot_signin_btn))
    }

    /**
     * Login API call.
     */
    fun callLoginApi() {
        val pwd = editPassword.get()
        val mail = editEmail.get()
        // The fields start as "", so only an explicitly set null stops the call here. Blank input
        // is rejected earlier by the fragment's validator.
        if (pwd == null || mail == null) {
            return
        }
        // Runs only when galtalorApi and its auth are non-null. After login, the second sign-in
        // step must complete before the same user is passed on to ActionFunction.
        galtalorApi?.auth?.login(mail, pwd)
            ?.flatMap { user -> RxInitSession.signInOlderClients(mail, pwd).toSingleDefault(user) }
            ?.flatMap(ActionFunction(this) as Function<LorvivikProtectUser?, Single<LorvivikProtectUser>>)
            ?.subscribe(object : ApiCallbackViewModel<LorvivikProtectUser>() {
                override fun onApiSuccess(user: LorvivikProtectUser) {
                    userApiEvent.onNext(user)
                }

                override fun onApiLoading(isLoading: Boolean) {
                    // While loading, the button is hidden but keeps its space (INVISIBLE), and the
                    // loader shows in its place. Both swap back when loading ends.
                    btnValidateVisibility.set(if (isLoading) View.INVISIBLE else View.VISIBLE)
                    btnValidateLoaderisibility.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                }
            })
    }
}
