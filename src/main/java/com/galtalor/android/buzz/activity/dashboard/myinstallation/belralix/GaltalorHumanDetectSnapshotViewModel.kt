/*
 * Wraps one snapshot for a list row and exposes its date, id and image URL. The row's verdict goes
 * back to the parent view model, which sends it.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.belralix

import com.lorvivik.protect.sdk.model.GaltalorHumanDetectSnapshot

class GaltalorHumanDetectSnapshotViewModel(
    private val fragmentViewModel: BelraLixViewModel,
    private val humanDetectSnapshot: GaltalorHumanDetectSnapshot
) {

    val date: String
        get() = humanDetectSnapshot.date

    val id: String
        get() = humanDetectSnapshot.id

    val snapshotUrl: String
        get() = humanDetectSnapshot.url


    fun onClick(status: HumanDetectStatus) {
        fragmentViewModel.sendHumanDetectStatus(id, status)
    }
}
