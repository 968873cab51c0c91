/*
 * Holds the state of the sign-up area for data binding: button and loader visibility, an
 * underlined discover text and test identifiers. init must run first, because onSignUpClick reads
 * the rgpd flag that init stores. When that flag is set, a sign-up click fetches the legal
 * documents that need no signature and emits them on goToSignUpEvent. Otherwise it emits an empty
 * list at once. The loader and the button swap places while the request runs, and onResume puts
 * them back.
 */
package com.galtalor.android.buzz.startup

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.model.LorvivikLegalDoc
import com.lorvivik.protect.sdk.model.LorvivikLegalDocHelper
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * View model of [HomeFragment]
 */
class HomeFragmentViewModel : LorvivikViewModel("HomeFragmentViewModel") {
    var latestEmail: String? = null
    var rgpdAccessible = false
    val btnSignUpVisibility = ObservableInt(View.VISIBLE)
    val btnSignUpLoaderVisibility = ObservableInt(View.INVISIBLE)
    val textDiscover = ObservableField<StringUnderlineFormatter>()
    /**
     * A PublishSubject only delivers items emitted after a subscriber attaches, so an event
     * emitted while the fragment is not observing is lost.
     */
    val goToSignUpEvent: PublishSubject<List<LorvivikLegalDoc>> = PublishSubject.create()
    val signinTestId = ObservableField<LorvivikViewTestIdentifier>()
    val signupTestId = ObservableField<LorvivikViewTestIdentifier>()

    fun init(latestEmail: String?, canAccessRgpd: Boolean?) {
        this.latestEmail = latestEmail
        // Comparing with true turns null into false, so an unknown permission is treated like no
        // access and sign-up skips the legal-doc request.
        rgpdAccessible = canAccessRgpd == true
        textDiscover.set(
            StringUnderlineFormatter(
                R.string.start_page_discover_sp_text,
                R.string.start_page_discover_sp_text,
                false
            )
        )
        signinTestId.set(LorvivikViewTestIdentifier(R.string.robot_signin))
        signupTestId.set(LorvivikViewTestIdentifier(R.string.robot_signup))
    }

    override fun onResume() {
        super.onResume()
        // This restores the sign-up button when the screen returns.
        btnSignUpVisibility.set(View.VISIBLE)
        btnSignUpLoaderVisibility.set(View.INVISIBLE)
    }

    fun onSignUpClick() {
        if (rgpdAccessible) {
            // If galtalorApi is null, the safe calls end the chain: no request is made, no event
            // is emitted and the button stays as it is.
            galtalorApi?.user
                ?.legalDocs(LorvivikLegalDocHelper.QUERY_SIGNATURE_NOT_REQUIRED)
                ?.subscribe(object : ApiCallbackViewModel<List<LorvivikLegalDoc>>() {
                    override fun onApiSuccess(legalDocs: List<LorvivikLegalDoc>) {
                        // The documents are copied into a new ArrayList before emission, so
                        // subscribers get their own list instance.
                        goToSignUpEvent.onNext(ArrayList(legalDocs))
                    }

                    override fun onApiLoading(isLoading: Boolean) {
                        // The loader is shown while loading and the button comes back when it ends.
                        if (isLoading) {
                            btnSignUpVisibility.set(View.INVISIBLE)
                            btnSignUpLoaderVisibility.set(View.VISIBLE)
                        } else {
                            btnSignUpVisibility.set(View.VISIBLE)
                            btnSignUpLoaderVisibility.set(View.INVISIBLE)
                        }
                    }
                })
        } else {
            // Without rgpd access, subscribers get an empty list straight away, with no network
            // call and no loader change.
            goToSignUpEvent.onNext(emptyList())
        }
    }
}
