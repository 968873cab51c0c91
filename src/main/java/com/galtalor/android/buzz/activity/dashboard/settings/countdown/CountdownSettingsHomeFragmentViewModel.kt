/*
 * Holds the selected countdown option for the current site and keeps a test identifier in step
 * with it. init registers the sync callback first, then maps the site's countdown seconds to an
 * enum value. onButtonClicked logs the choice and sends it to the server, showing the progress bar
 * while loading. It applies the new state only after the update succeeds.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.countdown

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.site.api.SiteApiFunction
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.UpdaterSite

class CountdownSettingsHomeFragmentViewModel() :
    LorvivikViewModel(TAG) {


    /**
     * Defaults to THIRTY_SEC, which is also the fallback for any unrecognised seconds value or
     * view id.
     */
    var countdownState = ObservableField<CountdownState>(CountdownState.THIRTY_SEC)
    /**
     * Starts with the THIRTY_SEC identifier so the tag matches the default state before any change
     * fires the callback.
     */
    var tagChoiceSelected = ObservableField<LorvivikViewTestIdentifier>(LorvivikViewTestIdentifier(R.string.countdown_thirtyseconds_selected))
    val progressBarVisibility = ObservableBoolean(false)

    companion object {
        const val TAG = "CountdownSettingsHomeFragmentViewModel"
    }

    /**
     * countdownSec is in seconds, and only these six values are recognised; a site countdown of
     * 45, for example, maps to THIRTY_SEC.
     */
    enum class CountdownState(val countdownSec : Int) {
        IMMEDIATE(0),
        THIRTY_SEC(30),
        ONE_MIN(60),
        TWO_MIN(120),
        THREE_MIN(180),
        FOUR_MIN(240)
    }

    override fun init(lorvivikProtectSite: LorvivikProtectSite?) {
        super.init(lorvivikProtectSite)
        // Registered before the initial set below so that set updates the tag. ObservableField
        // only notifies when the value changes, so a site value of 30 fires nothing, but the tag
        // already matches.
        countdownState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The else branch covers a null value from get().
                tagChoiceSelected.set(LorvivikViewTestIdentifier(when (countdownState.get()) {
                    CountdownState.IMMEDIATE -> R.string.countdown_immediate_selected
                    CountdownState.THIRTY_SEC -> R.string.countdown_thirtyseconds_selected
                    CountdownState.ONE_MIN -> R.string.countdown_oneminute_selected
                    CountdownState.TWO_MIN -> R.string.countdown_twominutes_selected
                    CountdownState.THREE_MIN -> R.string.countdown_threeminutes_selected
                    CountdownState.FOUR_MIN -> R.string.countdown_fourminutes_selected
                    else -> R.string.countdown_thirtyseconds_selected
                }))
            }
        })
        countdownState.set(
            when (lorvivikProtectSite?.countdown) {
                CountdownState.IMMEDIATE.countdownSec -> CountdownState.IMMEDIATE
                CountdownState.THIRTY_SEC.countdownSec -> CountdownState.THIRTY_SEC
                CountdownState.ONE_MIN.countdownSec -> CountdownState.ONE_MIN
                CountdownState.TWO_MIN.countdownSec -> CountdownState.TWO_MIN
                CountdownState.THREE_MIN.countdownSec -> CountdownState.THREE_MIN
                CountdownState.FOUR_MIN.countdownSec -> CountdownState.FOUR_MIN
                else -> CountdownState.THIRTY_SEC
            }
        )
    }

    fun onButtonClicked(id: Int) {
        val newState = when (id) {
            R.id.immediateContainer -> CountdownState.IMMEDIATE
            R.id.thirtySecContainer -> CountdownState.THIRTY_SEC
            R.id.oneMinContainer -> CountdownState.ONE_MIN
            R.id.twoMinContainer -> CountdownState.TWO_MIN
            R.id.threeMinContainer -> CountdownState.THREE_MIN
            R.id.fourMinContainer -> CountdownState.FOUR_MIN
            else -> CountdownState.THIRTY_SEC
        }

        // The analytics event records the requested state before the server has confirmed it.
        AnalyticsHub.instance.event(R.string.Screen_ArmingDelay,newState)

        // Only the countdown field is set on the update object.
        val siteConfigUpdate = UpdaterSite().setCountdown(newState.countdownSec)
        // With no current site, nothing is sent and the state stays unchanged.
        currentSite?.let {
            galtalorApi?.user?.updateSite(it.siteId, siteConfigUpdate)
                ?.flatMap(SiteApiFunction(it, 1) as Function<Any, SingleSource<Any>>)
                ?.subscribe(object : ApiCallbackViewModel<Any>() {
                    override fun onApiLoading(loading: Boolean) {
                        progressBarVisibility.set(loading)
                    }

                    override fun onApiSuccess(data: Any?) {
                        // The state is set only here, so a failed update leaves the old selection
                        // and tag in place.
                        countdownState.set(newState)
                    }
                })
        }
    }

    override fun onDataUpdate(data: GaltalorData?, fromCache: Boolean) {
        // The site is looked up by the current site's id; a null data or an unknown id leaves site
        // null, which maps to THIRTY_SEC.
        val site = data?.getSite(currentSite?.siteId)

        // The mapped state is not applied; the state changes only in init and after a successful update
        when (site?.countdown) {
            CountdownState.IMMEDIATE.countdownSec -> CountdownState.IMMEDIATE
            CountdownState.THIRTY_SEC.countdownSec -> CountdownState.THIRTY_SEC
            CountdownState.ONE_MIN.countdownSec -> CountdownState.ONE_MIN
            CountdownState.TWO_MIN.countdownSec -> CountdownState.TWO_MIN
            CountdownState.THREE_MIN.countdownSec -> CountdownState.THREE_MIN
            CountdownState.FOUR_MIN.countdownSec -> CountdownState.FOUR_MIN
            else -> CountdownState.THIRTY_SEC
        }
    }
}
