/*
 * Loads the user together with API data, passes the result through ActionFunction, and publishes
 * either the user or the error on a BehaviorSubject, so a late subscriber still receives the last
 * result. Both outcomes first start a remote config fetch, unless DISABLE_REMOTE_CONFIG_FLAGS is
 * enabled.
 */
package com.galtalor.android.buzz.startup

import app.blur.ActionFunction
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.feature.RemoteConfigHelper
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * View model of [MainActivity]
 */
class MainActivityViewModel : LorvivikViewModel(TAG) {
	var siteIdIntent: String? = null
	val userDataErrorEvent: BehaviorSubject<ApiException> = BehaviorSubject.create()
	val userDataSuccessEvent: BehaviorSubject<LorvivikProtectUser> = BehaviorSubject.create()

	fun loadUserData() {
		// If galtalorApi is null, nothing is requested and neither event fires.
		galtalorApi?.user
			?.userDataAndApiData()
			?.flatMap(ActionFunction(this) as Function<LorvivikProtectUser, Single<LorvivikProtectUser>>)
			?.subscribe(object : ApiCallbackViewModel<LorvivikProtectUser>() {
				override fun onApiSuccess(user: LorvivikProtectUser) {
					// The fetch is started before the event, so subscribers run after it has
					// begun, whether loading succeeded or failed.
					if (!LorvivikProtectFeature.DISABLE_REMOTE_CONFIG_FLAGS.isEnabled()) {
						RemoteConfigHelper.instance.fetch()
					}
					userDataSuccessEvent.onNext(user)
				}

				override fun onApiError(ex: ApiException) {
					if (!LorvivikProtectFeature.DISABLE_REMOTE_CONFIG_FLAGS.isEnabled()) {
						RemoteConfigHelper.instance.fetch()
					}
					userDataErrorEvent.onNext(ex)
				}
			})
	}

	companion object {
		const val TAG = "MainActivityViewModel"
	}
}
