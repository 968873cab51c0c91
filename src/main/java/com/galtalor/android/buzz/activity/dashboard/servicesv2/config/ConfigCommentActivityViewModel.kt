/*
 * Keeps one site's comment in step with the server. init fetches the site and copies its
 * complement into editText, and saveComment sends editText back as the site's complement. Both
 * calls drive progressBarIsLoading, and saveComment tells the screen to close through
 * onBackPressed.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.UpdaterSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ConfigCommentActivityViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "ConfigCommentActivityVM"
    }

    val progressBarIsLoading = ObservableInt(View.INVISIBLE) // progress bar visibility, shown while loading
    /**
     * Holds the comment shown in the edit field. It starts empty and is overwritten only when the
     * fetched site has a non-null complement.
     */
    val editText = ObservableField<String>("")
    /**
     * Emits true once a save attempt ends. Because it is a BehaviorSubject, it replays that value
     * to anyone who subscribes later.
     */
    val onBackPressed = BehaviorSubject.create<Any>()

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)

        // The fetch is skipped when no site is set or when galtalorApi or its service is null. In
        // that case the field stays empty.
        currentSite?.let {
            galtalorApi?.service?.getSiteInfo(it.siteId)
                ?.subscribeOn(AndroidSchedulers.mainThread())
                ?.observeOn(Schedulers.newThread())
                ?.subscribe(object : ApiCallbackViewModel<LorvivikProtectSite>() {
                    override fun onApiLoading(loading: Boolean) {
                        progressBarIsLoading.set(if(loading) View.VISIBLE else View.INVISIBLE)
                    }
                    override fun onApiSuccess(response: LorvivikProtectSite?) {
                        response?.complement?.let {
                            editText.set(it)
                        }
                    }
                })
        }
    }

    /**
     * If currentSite or galtalorApi is null, nothing is sent and onBackPressed never emits, so the
     * screen stays open.
     */
    fun saveComment() {
        currentSite?.let {
            galtalorApi?.user
                ?.updateSite(it.siteId, UpdaterSite().setComplement(editText.get() ?: ""))
                ?.subscribeOn(AndroidSchedulers.mainThread())
                ?.observeOn(Schedulers.newThread())
                ?.subscribe(object : ApiCallbackViewModel<Any?>() {
                    // A failed save also emits, so the screen closes whether or not the comment
                    // was stored.
                    override fun onApiError(exception: ApiException) {
                        onBackPressed.onNext(true)
                    }
                    override fun onApiLoading(loading: Boolean) {
                        progressBarIsLoading.set(if(loading) View.VISIBLE else View.INVISIBLE)
                    }
                    override fun onApiSuccess(response: Any?) {
                        onBackPressed.onNext(true)
                    }
                })
        }
    }
}
