/*
 * Sets up the manage-subscription cell of an ilo service detail screen. init builds a
 * button-and-link cell whose button sends EditSubscription and whose link sends CancelSubscription
 * through the view model's manage-account event, passing isCancelling and its text along.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.components.cell.buttonLink.ButtonLinkCellViewModel

class ServiceDetailIloLinkBlockModel(val mainViewModel: ServiceDetailFragmentViewModel, private val isCancelling: Boolean): ServiceDetailBlockModel () {

    companion object {
        const val TAG_ADD = "ServiceDetailIloLinkBlockModelAdd"
        const val TAG_UNSUBSCRIBED = "ServiceDetailIloLinkBlockModelUnsubscribe"
        const val TAG_ILO_MANAGE_URL = "ServiceDetailIloLinkBlockModelIloManageUrl"
    }

    fun init() {
        buttonLinkCellViewModel = ButtonLinkCellViewModel(
                ResourcesHelper().getAddDeviceBtnName() ?: R.string.empty_string,
                ResourcesHelper().getUnSubscription() ?: R.string.empty_string,
                onButtonClicked,
                onLinkClicked,
                ResourcesHelper().getIloCancellingSubscription() ?: R.string.empty_string,
                isCancelling
        )
    }

    var buttonLinkCellViewModel : ButtonLinkCellViewModel? = null

    /**
     * These handlers are property initializers that run during construction, so they are set
     * before init is called on the built object; moving the init call into an init block above
     * them would pass nulls.
     */
    private val onButtonClicked = fun () {
        mainViewModel.onBtnManageIloAccountClickEvent.onNext(ServiceDetailFragmentViewModel.Companion.ManageIloAccount.EditSubscription)
    }

    private val onLinkClicked = fun () {
        mainViewModel.onBtnManageIloAccountClickEvent.onNext(ServiceDetailFragmentViewModel.Companion.ManageIloAccount.CancelSubscription)
    }
}
