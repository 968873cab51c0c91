/*
 * Shows the cart as a bottom sheet whose layout is bound to a
 * CartBottomSheetDialogFragmentViewModel, and turns that view model's event streams into
 * navigation. onCreateView creates and initialises the view model before binding it, so
 * onViewCreated can then subscribe to its error, edit and checkout events. Every subscription, and
 * the delayed checkout timer, goes into one CompositeDisposable that is disposed in onDestroy. A
 * checkout with a URL opens WebViewActivity, while one without a URL shows the pay loader and runs
 * ServiceSubscriptionAction after ten seconds with a state picked from the checkout status.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import app.ui.actions.ServiceSubscriptionAction
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorCheckoutResponseV2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class CartBottomSheetDialogFragment : BottomSheetDialogFragment() {

    var viewModel: CartBottomSheetDialogFragmentViewModel? = null
    val disposables = CompositeDisposable()
    var comeFromInstall: Boolean = false

    fun initViewModel(): CartBottomSheetDialogFragmentViewModel? {
        // Missing arguments and a missing key both give false; the flag is later passed on to the
        // view model and to WebViewActivity.
        comeFromInstall = arguments?.getBoolean("comeFromInstall", false)?:false
        viewModel = ViewModelProvider(this).get(CartBottomSheetDialogFragmentViewModel::class.java)
        // The current site is read twice; when it is null, the plan passed is null as well.
        viewModel?.init(LorvivikProtect.getCurrentSite(), LorvivikProtect.getCurrentSite()?.plan, comeFromInstall)

        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dialog_cart_service_v2,
                container, false)

        initViewModel()?.let {
            viewModel = it
            // binding variable id of the view model
            binding.setVariable(1, it)
        }

        // Applies the bindings at once, so the returned view already shows the view model's
        // values.
        binding.executePendingBindings()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels all event subscriptions and any pending ten-second timer, so
        // ServiceSubscriptionAction cannot run after the fragment is destroyed.
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHub.instance.event(R.string.Screen_MyServices_Cart)
        viewModel?.apiErrorEvent.subscribe(disposables){
            // Errors are handled only while the fragment is added and the host is a
            // LorvivikAbstractActivity; otherwise they are dropped.
            activity?.takeIf { isAdded && it is LorvivikAbstractActivity }?.let { activityExisting ->
                dismiss()
                (activity as LorvivikAbstractActivity).handleServerFailure(it)
            }
        }
        viewModel?.onEditBtnClick.subscribe(disposables ) {
            // Opens the cart editor first, then closes this sheet.
            startActivity(Intent(context, EditCartActivity::class.java))
            dismiss()
        }
        viewModel?.onCheckout.subscribe(disposables) { checkout ->
            if (checkout.checkout.url.isEmpty()) {
                viewModel?.btnPayLoaderVisibility?.set(true)
                // CHECKOUT_STATUS_IMM_NEW maps to SubscriptionOk and CHECKOUT_STATUS_IMM_UPD to
                // SubscriptionEdited; every other status, including unknown ones, falls back to
                // SubscriptionEditedPostponed.
                val state = when(checkout.checkout.status) {
                    GaltalorCheckoutResponseV2.CHECKOUT_STATUS_IMM_NEW -> State.SubscriptionOk
                    GaltalorCheckoutResponseV2.CHECKOUT_STATUS_IMM_UPD -> State.SubscriptionEdited
                    else -> State.SubscriptionEditedPostponed
                }
                // The timer is added to disposables, so it is cancelled if the fragment is
                // destroyed within the ten seconds.
                disposables.add(
                        Completable.timer(10, TimeUnit.SECONDS)
                                .subscribe(ServiceSubscriptionAction(this, state))
                )
            } else {
                // Passes the URL, the raw status and the install flag to WebViewActivity before
                // the sheet is dismissed.
                startActivity(
                        Intent(activity, WebViewActivity::class.java)
                                .putExtra("url", checkout.checkout.url)
                                .putExtra("status", checkout.checkout.status)
                                .putExtra("comeFromInstall", comeFromInstall)
                )
                dismiss()
            }
        }
    }

    companion object {
        const val TAG = "CartDialogFragment"
    }

}
