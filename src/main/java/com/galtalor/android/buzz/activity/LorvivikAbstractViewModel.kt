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

/**
 * Listens to API data only between onStart and onStop; abstractTAG groups this model's requests so
 * they can be cancelled together.
 */
abstract class LorvivikAbstractViewModel(val abstractTAG: String) : ViewModel(), ApiDataListener {
  var currentUser: LorvivikProtectUser? = null
  var currentSite: LorvivikProtectSite? = null
  /**
   * Subscribers get only the errors sent after they subscribe.
   */
  val apiErrorEvent = PublishSubject.create<ApiException>()
  open val compositeDisposable = CompositeDisposable()

  /**
   * Inner, so every callback carries this model's tag and reports errors to apiErrorEvent.
   */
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

  override fun onDataUpdate(data: GaltalorData?, fromCache: Boolean) {
    // Do nothing by default
  }

  open fun onDestroy() {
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
    // Pending tagged requests are cancelled before the listener is removed.
    getGaltalorApi()?.stopRequests(abstractTAG)
    getGaltalorApi()?.unregisterApiDataListener(this)
  }

  companion object
}
