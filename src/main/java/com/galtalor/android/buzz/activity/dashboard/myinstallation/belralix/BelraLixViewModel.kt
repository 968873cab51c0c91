/*
 * Loads the human-detection snapshots for the current site and device, gives them to the screen as
 * newest-first item view models, and sends the user's verdict on each one. init must run first,
 * because both API calls return without doing anything when the site or device is null. Results
 * reach the screen through two subjects, the observable count and the progress flag. A load
 * publishes a whole list, and each sent verdict publishes a single snapshot id.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.belralix

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorHumanDetectSnapshot
import com.lorvivik.protect.sdk.model.GaltalorHumanDetectStatus
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.rxjava3.subjects.BehaviorSubject

class BelraLixViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "BelraLixFragmentViewModelTAG"
    }

    val isInstallSocActivity = ObservableBoolean(false)

    val progressBarVisibility = ObservableBoolean(false)

    /**
     * Number of snapshots still listed. A load sets it, and each finished verdict call lowers it
     * by one, so 5 loaded followed by two verdicts gives 3.
     */
    val snapshotListSize = ObservableInt(0)

    // Subjects
    val snapshotListUpdated = BehaviorSubject.create<List<GaltalorHumanDetectSnapshotViewModel>>()
    /**
     * Carries the id of a snapshot whose verdict call has finished, so the screen can drop that
     * row without reloading. snapshotListUpdated is a BehaviorSubject, so a subscriber that
     * arrives late still receives the last list.
     */
    val snapshotRemoved = BehaviorSubject.create<String>()


    // ---------------------------------------------------------------------------------------------
    // Life Cycle
    // ---------------------------------------------------------------------------------------------

    fun init(isInstallSocActivity: Boolean, site: LorvivikProtectSite?, device: LorvivikProtectDevice?) {
        // The API calls below need currentSite and currentDevice to be non-null, so this must run
        // before them.
        super.init(device, site, null)
        this.isInstallSocActivity.set(isInstallSocActivity)
    }


    // ---------------------------------------------------------------------------------------------
    // Api call
    // ---------------------------------------------------------------------------------------------

    fun retrieveHumanDetectSnapshots() {
        // With no site or device, nothing is requested and no subject emits, so the screen keeps
        // what it already shows.
        val site = currentSite ?: return
        val device = currentDevice ?: return
        LorvivikProtect.api.video
            .humanDetectSnapshots(site.siteId, device.deviceId)
            .subscribe(object :
                ApiCallbackViewModel<List<GaltalorHumanDetectSnapshot>>() {
                // A failed load replaces the shown list with an empty one rather than keeping the
                // old list, and the count returns to 0 to match.
                override fun onApiError(ex: ApiException) {
                    // Publish an empty list
                    snapshotListUpdated.onNext(listOf())
                    snapshotListSize.set(0)
                }

                override fun onApiLoading(loading: Boolean) {
                    // The same flag is driven by both API calls, so whichever call reports last
                    // sets the spinner.
                    progressBarVisibility.set(loading)
                }

                // The dates are Strings, so the sort compares text. The result is newest first
                // only when the date format orders the same way as time.
                override fun onApiSuccess(snapshotList: List<GaltalorHumanDetectSnapshot>) {
                    // Sort snapshot list by date (newest first) and then map it
                    val sortedSnapshotList = snapshotList.asSequence()
                        .sortedByDescending { it.date }
                        .map {
                            // Each item keeps a reference to this view model, so a click on its
                            // row comes back to sendHumanDetectStatus.
                            GaltalorHumanDetectSnapshotViewModel(this@BelraLixViewModel, it)}
                        .toList()

                    // Publish new list
                    snapshotListUpdated.onNext(sortedSnapshotList)
                    // The raw size equals the sorted size, because the mapping keeps every
                    // element.
                    snapshotListSize.set(snapshotList.size)
                }
            })
    }

    /**
     * Sends the choice held by status for one snapshot and reports back by id through
     * snapshotRemoved and the count, not by reloading the list.
     */
    fun sendHumanDetectStatus(snapshotId: String, status: HumanDetectStatus) {
        val site = currentSite ?: return
        val device = currentDevice ?: return
        LorvivikProtect.api.video
            .sendHumanDetectStatus(
                site.siteId,
                device.deviceId,
                snapshotId,
                GaltalorHumanDetectStatus(status.choice)
            )
            .subscribe(object : ApiCallbackViewModel<Any>() {
                override fun onApiError(ex: ApiException) {
                    snapshotRemoved.onNext(snapshotId)
                    snapshotListSize.set(snapshotListSize.get() - 1)
                }

                override fun onApiLoading(loading: Boolean) {
                    progressBarVisibility.set(loading)
                }

                override fun onApiSuccess(result: Any) {
                    // The id given by the caller is emitted, so the screen removes exactly that
                    // row.
                    snapshotRemoved.onNext(snapshotId)
                    snapshotListSize.set(snapshotListSize.get() - 1)
                }
            })
    }
}
