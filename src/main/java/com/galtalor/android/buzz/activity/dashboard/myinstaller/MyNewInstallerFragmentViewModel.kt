/*
 * Checks the typed e-mail and asks the API to add that address as an installer on the current
 * site. The outcome reaches the fragment through doneEvent, errorEvent and the inherited
 * apiErrorEvent, while the add button and its loader swap visibility during the request.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstaller

import android.util.Patterns
import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.sdk.model.api.exception.ApiException

import io.reactivex.rxjava3.subjects.BehaviorSubject

class MyNewInstallerFragmentViewModel : LorvivikViewModel("MyNewInstallerFragmentVM") {
    val editMail = ObservableField("")
    val buttonVisibility = ObservableInt(View.VISIBLE)
    val buttonLoaderVisibility = ObservableInt(View.GONE)
    /**
     * BehaviorSubjects keep their latest value and replay it to each new subscriber, so a
     * recreated view receives the last event again.
     */
    val doneEvent = BehaviorSubject.create<Any>()
    val errorEvent = BehaviorSubject.create<Any>()


    fun addInstaller() {
        // Logged on every attempt, including ones that fail validation.
        AnalyticsHub.getInstance().event(R.string.Screen_MyHKPInstaller_Add)

        // Null text ends the call silently, while empty text fails the pattern below.
        editMail.get()?.let {

            // An invalid address emits a string resource id, and no request is made.
            if (!Patterns.EMAIL_ADDRESS.matcher(it).matches()) {
                errorEvent.onNext(R.string.MC_004_err_badMail)
                return
            }

            // Without a site, API or user nothing is sent and no event is emitted.
            currentSite?.let { site ->
                galtalorApi?.let { api ->
                    api.user?.addInstallerSite(site.siteId, it)
                        ?.subscribe(object : ApiCallbackViewModel<Any>() {
                            override fun onApiError(ex: ApiException) {
                                apiErrorEvent.onNext(ex)
                            }

                            override fun onApiSuccess(t: Any?) {
                                doneEvent.onNext(true)
                            }

                            // Exactly one of the button and the loader is visible at a time.
                            override fun onApiLoading(loading: Boolean) {
                                if (loading) {
                                    buttonVisibility.set(View.GONE)
                                    buttonLoaderVisibility.set(View.VISIBLE)
                                } else {
                                    buttonVisibility.set(View.VISIBLE)
                                    buttonLoaderVisibility.set(View.GONE)
                                }
                            }
                        })
                }
            }
        }
    }

    companion object
}
