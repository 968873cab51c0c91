/*
 * Loads partner configuration for the current site once, at init, and hands it to the screen. The
 * client number and the formatted emergency phone go out as observable strings, and the
 * intervention count goes out through a BehaviorSubject. The callback's loading state drives the
 * progress flag, and an API error emits on haveToQuit so an observing screen can close.
 */
package com.galtalor.android.buzz.activity.dashboard.help

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.common.ServiceHomeUtils
import com.lorvivik.protect.sdk.model.GaltalorServiceV2ProConfig
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class AxaPhoneActivityViewModel :
    LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "AxaPhoneActivityVM"
    }

    val clientNumber = ObservableField("")
    val emergencyPhone = ObservableField("")

    /**
     * Starts true, so the progress indicator shows until the callback reports a loading change.
     */
    val isProgressVisible = ObservableBoolean(true)

    /**
     * BehaviorSubject replays the latest count to a subscriber that arrives after the response.
     */
    val nbIntervention: BehaviorSubject<Int> = BehaviorSubject.create()
    /**
     * Carries no payload; only the emission matters, and it is sent on API error.
     */
    val haveToQuit: BehaviorSubject<Any> = BehaviorSubject.create()

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        // Reads currentSite rather than the parameter. If it, galtalorApi or service is null, no
        // request is made, the fields stay empty and progress stays visible.
        currentSite?.let { site ->
            galtalorApi?.service
                ?.getPartnerInfo(site.siteId, "axa")
                ?.subscribeOn(AndroidSchedulers.mainThread())
                ?.observeOn(Schedulers.newThread())
                ?.subscribe(object : ApiCallbackViewModel<GaltalorServiceV2ProConfig>() {
                    override fun onApiError(ex: ApiException) {
                        haveToQuit.onNext(Any())
                    }

                    override fun onApiLoading(loading: Boolean) {
                        isProgressVisible.set(loading)
                    }

                    override fun onApiSuccess(data: GaltalorServiceV2ProConfig?) {
                        data?.let {
                            data.configuration?.clientNumber?.let {
                                clientNumber.set(it)
                            }

                            data.configuration?.emergencyPhone?.let {
                                emergencyPhone.set(ServiceHomeUtils.formatPhone(it))
                            }

                            // A missing count emits nothing, so subscribers keep any earlier
                            // value.
                            data.configuration?.interventionCount?.toInt()?.let {
                                nbIntervention.onNext(it)
                            }

                        }
                    }
                })
        }
    }
}
