/*
 * Tracks the site with the most recent valid alarm and refreshes the banner, redoing both at init
 * and on every data update. Subclasses pick that site, build the banner and cancel alarms. Two
 * BehaviorSubjects carry cancel-success and minimize events to the fragment.
 */
package com.galtalor.android.buzz.common.alarm

import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

import io.reactivex.rxjava3.subjects.BehaviorSubject

abstract class AbstractAlarmOptionsFragmentViewModel(val tag: String) :
    LorvivikViewModel(tag) {
    var currentAlarmSite: LorvivikProtectSite? = null
    var activityApiTag: String? = null
    val cancelAlarmSuccessEvent: BehaviorSubject<Any> = BehaviorSubject.create()
    val minimizeAlarmDialogEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * The tag is stored before the refresh calls, so subclass overrides of updateCurrentAlarm and
     * updateBanner can already read it.
     */
    open fun init(appData: GaltalorData?, activityApiTag: String?) {
        super.init(appData?.user)
        this.activityApiTag = activityApiTag
        updateCurrentAlarm()
        updateBanner()
    }

    fun minimizeAlarm() {
        minimizeAlarmDialogEvent.onNext(true)
    }

    abstract fun cancelAlarm()
    open fun updateCurrentAlarm() {
        currentAlarmSite = getSiteWithMostRecentValidAlarm()
    }

    abstract fun getSiteWithMostRecentValidAlarm(): LorvivikProtectSite?
    abstract fun updateBanner(appData: GaltalorData? = null)
    override fun onDataUpdate(appData: GaltalorData?, fromCache: Boolean) {
        super.onDataUpdate(appData, fromCache)
        updateCurrentAlarm()
        updateBanner()
    }
}
