/*
 * Wraps a titled link cell for the service detail list. `linkCellViewModel` stays null until
 * `init` runs, and a tap then pushes the `link` resource id to `onLinkClickEvent`.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import com.lorvivik.protect.components.cell.simplelinkbuttoncell.SimpleLinkButtonCellViewModel

class ServiceDetailLinkBlockModel(
    val mainViewModel: ServiceDetailFragmentViewModel,
    private val titleRes: Int,
    val link: Int
) : ServiceDetailBlockModel() {

    var linkCellViewModel: SimpleLinkButtonCellViewModel? = null

    fun init() {
        linkCellViewModel = SimpleLinkButtonCellViewModel(titleRes) {
            mainViewModel.onLinkClickEvent.onNext(link)
        }
    }
}
