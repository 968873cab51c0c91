/*
 * Loads the current site's device scenario data model and its room list together, merges them with
 * a shared combiner into ScenariosInfos, and reports the outcome only through three
 * PublishSubjects and a progress visibility field. Because PublishSubjects do not replay, only
 * events emitted after a subscriber attaches reach it. The init method runs the first load, and
 * invalidateScreen can be called again to reload.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

import android.view.View
import androidx.databinding.ObservableInt
import app.common.callbacks.SharedCallbacks
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ScenariosInfos
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

class ScenariosSettingsActivityViewModel : LorvivikViewModel(TAG) {

    val finishEvent = PublishSubject.create<Boolean>()
    val noDevicesEvent = PublishSubject.create<Boolean>()
    val homeScenariosEvent = PublishSubject.create<ScenariosInfos>()

    /**
     * Holds a View visibility constant rather than a boolean, starts INVISIBLE and is switched by
     * onApiLoading, so a layout bound to it can show the progress bar directly.
     */
    val progressBarIsLoading = ObservableInt(View.INVISIBLE)

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        invalidateScreen()
    }

    fun invalidateScreen() {
        // With no current site or no site id nothing is requested and no event is emitted, so the
        // screen keeps whatever fragment it already shows.
        currentSite?.siteId?.let { siteId ->
            val infos = galtalorApi?.automation?.getDataModelDeviceScenarios(siteId)
            val rooms = galtalorApi?.roomManagement?.rooms(siteId)

            // zip emits only after both requests succeed and fails if either fails, so a room list
            // error also ends in onApiError.
            Single.zip(infos, rooms, SharedCallbacks.scenariosInfoCombiner).cast(ScenariosInfos::class.java)
                    .subscribe(object : ApiCallbackViewModel<ScenariosInfos>() {

                        override fun getTag(): String {
                            return TAG
                        }

                        override fun onApiError(ex: ApiException) {
                            // Any API error closes the screen instead of showing partial data.
                            finishEvent.onNext(true)
                        }

                        override fun onApiLoading(isLoading: Boolean) {
                            progressBarIsLoading.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                        }

                        override fun onApiSuccess(scenariosInfosResult: ScenariosInfos) {
                            // An alarm scenario with zero site devices emits noDevicesEvent, while
                            // one or more devices sends the whole result to the home screen.
                            if (scenariosInfosResult.alarmScenario.siteDevices.isEmpty()) {
                                noDevicesEvent.onNext(true)
                            } else {
                                homeScenariosEvent.onNext(scenariosInfosResult)
                            }
                        }
                    })
        }
    }

    companion object {
        const val TAG = "ScenariosSettingsActivityVM"
    }
}
