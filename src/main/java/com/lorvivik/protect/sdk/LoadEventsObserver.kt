package com.lorvivik.protect.sdk

import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Hears the events loaded for one day page of the library: the page's spinner shows while they
 * load, and once they arrived (the SDK cache holds them) the page reloads its list.
 */
class LoadEventsObserver(
    private val fragment: LibraryFragment,
    private val itemPosition: Int,
    private val endTime: Long,
    private val startTime: Long
) : SingleObserver<List<GaltalorTimelineEvent>> {
    override fun onSubscribe(d: Disposable) {
        fragment.adapter?.setSpinnerVisible(itemPosition, true)
    }

    override fun onSuccess(events: List<GaltalorTimelineEvent>) {
        val day = fragment.dailyData.getOrNull(itemPosition)
        if (day != null && day.start <= endTime && startTime <= day.end) {
            fragment.adapter?.refreshItem(itemPosition, day)
        }
        fragment.adapter?.setSpinnerVisible(itemPosition, false)
    }

    override fun onError(e: Throwable) {
        fragment.adapter?.setSpinnerVisible(itemPosition, false)
    }
}
