/*
 * Backs the payment row of the services home list. It reads the plan's payment card and service
 * statuses and turns them into a container visibility, a description choice and two click events.
 * Expiry is judged against now plus three months. The click handlers only push events into the
 * shared ServicesActivityViewModel, whose subscribers act on them.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage

import android.view.View
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivityViewModel
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.GaltalorServiceV2
import java.util.Calendar

class ServicePaymentRowModel(val mainViewModel: ServicesActivityViewModel,
                             private val plan: GaltalorPlan) : ServiceRowModel() {

    // True when the card expires within the next 3 months
    fun isPaymentExpiringSoon(plan: GaltalorPlan): Boolean {
        // A plan with no payment is never expiring soon. Any expiry before the limit counts, so a
        // card that has already expired also gives true.
        val payment = plan.payment ?: return false
        val cal = Utils.iso8601ToCalendar(payment.cardExpiresAt)
        val expire = Calendar.getInstance()
        // A card expiring two months from now gives true; one expiring four months from now gives
        // false.
        expire.add(Calendar.MONTH, 3)
        return cal.before(expire)
    }

    /**
     * The container shows when at least one of these ten plan services is active. A missing
     * service yields a null status, which never equals active.
     */
    fun getHasPaymentContainer() =
            if ((plan.hkpMaintenance?.status == GaltalorServiceV2.Status.active)
                    || (plan.cvr_7?.status == GaltalorServiceV2.Status.active)
                    || (plan.cvr_30?.status == GaltalorServiceV2.Status.active)
                    || (plan.internetBackupSms?.status == GaltalorServiceV2.Status.active)
                    || (plan.internetBackupLora?.status == GaltalorServiceV2.Status.active)
                    || (plan.onSiteIntervention?.status == GaltalorServiceV2.Status.active)
                    || (plan.onSiteInterventionAndMonitoring?.status == GaltalorServiceV2.Status.active)
                    || (plan.monitoring?.status == GaltalorServiceV2.Status.active)
                    || (plan.monitoringAxaFr?.status == GaltalorServiceV2.Status.active)
                    || (plan.linkOverGsm?.status == GaltalorServiceV2.Status.active)) {
                View.VISIBLE
            } else {
                View.GONE
            }

    fun getHasPaymentDesc() = isPaymentExpiringSoon(plan)
    /**
     * The same check picks the text: expiring soon gives the expire-soon string, otherwise the
     * payment-error string.
     */
    fun getPaymentDesc() = if (isPaymentExpiringSoon(plan)) R.string.v2_services_state_payment_expire_soon else R.string.v2_services_state_payment_error

    fun onInvoiceClick() {
        mainViewModel.displayInvoices.onNext(0)
    }

    fun onPaymentChangeClick() {
        mainViewModel.onPaymentChangeClicked.onNext(0)
    }
}
