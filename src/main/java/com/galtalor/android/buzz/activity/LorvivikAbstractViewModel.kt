/*
 * Base view model that ties the API client's data listener and requests to its start and stop
 * calls and publishes API errors on an RxJava subject. onStart registers this object for data
 * updates, and onStop cancels requests tagged with abstractTAG and unregisters, so the two must
 * stay paired. Callbacks built from ApiCallbackViewModel report abstractTAG as their tag and push
 * errors into apiErrorEvent for the view to observe.
 */
package com.galtalor.android.buzz.activity

import androidx.lifecycle.ViewModel
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiDataListener
import com.lorvivik.protect.sdk.ApiRequestsGaltalor
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

abstract class LorvivikAbstractViewModel(val abstractTAG: String) : ViewModel(), ApiDataListener {
  @get:JvmName("currentUserValue")
  var currentUser: LorvivikProtectUser? = null
  @get:JvmName("currentSiteValue")
  var currentSite: LorvivikProtectSite? = null
  /** Same as currentUser and currentSite, for the callers written in the getter form. */
  fun getCurrentUser(): LorvivikProtectUser? = currentUser
  fun getCurrentSite(): LorvivikProtectSite? = currentSite
  /**
   * A PublishSubject delivers only errors emitted after a subscriber joins; earlier ones are not
   * replayed.
   */
  val apiErrorEvent = PublishSubject.create<ApiException>()
  open val compositeDisposable = CompositeDisposable()

  open inner class ApiCallbackViewModel<T> : ApiCallback<T>() {
    override fun getTag(): String {
      return abstractTAG
    }

    override fun onApiError(ex: ApiException) {
      apiErrorEvent.onNext(ex)
    }
  }

  fun getGaltalorApi(): ApiRequestsGaltalor? {
    return LorvivikProtect.getApi()
  }
  /** Same as getGaltalorApi(), for the callers that read it as a property. */
  @get:JvmName("galtalorApiValue")
  val galtalorApi: ApiRequestsGaltalor? get() = getGaltalorApi()

  override fun onDataUpdate(data: GaltalorData?, fromCache: Boolean) {
    // Do nothing by default
  }

  open fun onDestroy() {
    // A disposed CompositeDisposable disposes anything added afterwards at once, and this one is
    // never replaced.
    compositeDisposable.dispose()
  }

  open fun onPause() {

  }

  open fun onResume() {

  }

  open fun onStart() {
    getGaltalorApi()?.registerApiDataListener(this)
  }

  open fun onStop() {
    getGaltalorApi()?.stopRequests(abstractTAG)
    getGaltalorApi()?.unregisterApiDataListener(this)
  }

  companion object
}
