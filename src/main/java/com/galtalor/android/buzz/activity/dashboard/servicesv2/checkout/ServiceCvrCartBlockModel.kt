/*
 * Fills the observable fields of the CVR cart row from a plan and reports taps on it to the owning
 * EditCartActivityViewModel. init stores the plan and sets every field except picto on each of its
 * paths, so calling it again replaces the earlier state. onCvrClick reads the stored plan, so init
 * must run first or the lateinit property throws UninitializedPropertyAccessException.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils
import app.ui.actions.PriceFormatter
import app.ui.actions.SplitFormatterBinder
import com.lorvivik.protect.components.helper.formatter.StringSplitFormatter
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.GaltalorServiceV2

class ServiceCvrCartBlockModel(val mainViewModel: EditCartActivityViewModel) : ServiceCartBlockModel() {

    lateinit var plan: GaltalorPlan

    val picto = ObservableInt(R.drawable.ic_services_cvr)
    val name = ObservableInt(R.string.v2_services_3_cvr7_name)
    val desc = ObservableInt(R.string.v2_services_3_cvr7_subtitle_short)
    /**
     * init rebinds beforePrice and afterPrice from a template resource, the {{price}} marker and
     * an index, mostly 0 for beforePrice and 1 for afterPrice.
     */
    val beforePrice = ObservableField(StringSplitFormatter(-1, "{{price}}", 0))
    /**
     * Typed Any because it holds either a string resource id or a formatted price.
     */
    val price = ObservableField<Any>(R.string.v2_services_base_included)
    val afterPrice = ObservableField(StringSplitFormatter(-1, "{{price}}", 0))
    val isClickable = ObservableBoolean(true)
    val activated = ObservableBoolean(false)

    fun init(plan: GaltalorPlan) {
        this.plan = plan

        // A selected cvr_7 is tested first, so when both options are selected the cvr_30 settings
        // are never shown.
        if (plan.cvr_7 != null && plan.cvr_7!!.selected) {
            name.set(R.string.v2_services_3_cvr7_name)
            desc.set(R.string.v2_services_3_cvr7_subtitle_short)
            // The elvis binds tighter than '>', so a null option or a null count is treated as 0.
            // For example, includedCamera 1 with paidQuantity 2 shows the per-month price, while
            // paidQuantity 0 shows the included text.
            if (plan.cvr_7?.includedCamera ?: 0 > 0) {
                if (plan.cvr_7?.paidQuantity ?: 0 > 0) {
                    SplitFormatterBinder.bindSplitFormatter(R.string.v2_services_active_per_month, "{{price}}", 0, beforePrice)
                    SplitFormatterBinder.bindSplitFormatter(R.string.v2_services_active_per_month, "{{price}}", 1, afterPrice)
                    PriceFormatter.formatPrice(plan, plan.cvr_7?.price ?: 0f, price)
                } else {
                    SplitFormatterBinder.bindSplitFormatter(-1, "{{price}}", 0, beforePrice)
                    price.set(R.string.v2_services_base_included)
                    SplitFormatterBinder.bindSplitFormatter(R.string.v2_services_active_per_month, "{{price}}", 1, afterPrice)
                }
            } else {
                // With no included camera, the option's totalPrice is shown in the plan currency,
                // and 0f is used when it is missing.
                SplitFormatterBinder.bindSplitFormatter(-1, "{{price}}", 0, beforePrice)
                price.set(Utils.getFormattedPrice(plan.cvr_7?.totalPrice ?: 0f, plan.currency.toString()))
                SplitFormatterBinder.bindSplitFormatter(R.string.v2_services_active_per_month, "{{price}}", 1, afterPrice)
            }
            // An option that is already active cannot be tapped again; any other status, null
            // included, keeps the row clickable.
            isClickable.set(plan.cvr_7?.status != GaltalorServiceV2.Status.active)
            activated.set(true)
        } else if (plan.cvr_30 != null && plan.cvr_30!!.selected) {
            name.set(R.string.v2_services_3_cvr30_name)
            desc.set(R.string.v2_services_3_cvr30_subtitle_short)
            if (plan.cvr_30?.includedCamera ?: 0 > 0) {
                if (plan.cvr_30?.paidQuantity ?: 0 > 0) {
                    SplitFormatterBinder.bindSplitFormatter(R.string.v2_services_active_per_month, "{{price}}", 0, beforePrice)
                    SplitFormatterBinder.bindSplitFormatter(R.string.v2_services_active_per_month, "{{price}}", 1, afterPrice)
                    PriceFormatter.formatPrice(plan, plan.cvr_7?.price ?: 0f, price)
                } else {
                    price.set(R.string.v2_services_base_included)
                    SplitFormatterBinder.bindSplitFormatter(-1, "{{price}}", 0, beforePrice)
                    SplitFormatterBinder.bindSplitFormatter(-1, "{{price}}", 1, afterPrice)
                }
            } else {
                SplitFormatterBinder.bindSplitFormatter(-1, "{{price}}", 1, beforePrice)
                price.set(Utils.getFormattedPrice(plan.cvr_30?.totalPrice ?: 0f, plan.currency.toString()))
                SplitFormatterBinder.bindSplitFormatter(R.string.v2_services_active_per_month, "{{price}}", 1, afterPrice)
            }
            isClickable.set(plan.cvr_30?.status != GaltalorServiceV2.Status.active)
            activated.set(true)
        } else {
            // Nothing is selected: the row shows a generic offer priced from cvr_7.price, or 0f
            // without cvr_7. It is always clickable and not activated.
            name.set(R.string.v2_services_3_cvr_name)
            desc.set(R.string.v2_services_3_cvr_subtitle_short)
            price.set(Utils.getFormattedPrice(plan.cvr_7?.price ?: 0f, plan.currency.toString()))
            SplitFormatterBinder.bindSplitFormatter(R.string.v2_services_from_per_month, "{{price}}", 0, beforePrice)
            SplitFormatterBinder.bindSplitFormatter(R.string.v2_services_active_per_month, "{{price}}", 1, afterPrice)
            isClickable.set(true)
            activated.set(false)
        }
    }

    /**
     * If the selected cvr_7 or cvr_30 is already active, the flag sent to mainViewModel becomes
     * false and activated is cleared before the call. For example, cvr_30 selected and active
     * calls onCvrClick(false), while a plan with no active selected option calls onCvrClick(true).
     */
    fun onCvrClick() {
        var isInMotionEnabled = true

        if (plan.cvr_7 != null && plan.cvr_7!!.selected && plan.cvr_7?.status == GaltalorServiceV2.Status.active) {
            isInMotionEnabled = false
            activated.set(false)
        }
        if (plan.cvr_30 != null && plan.cvr_30!!.selected && plan.cvr_30?.status == GaltalorServiceV2.Status.active) {
            isInMotionEnabled = false
            activated.set(false)
        }
        mainViewModel.onCvrClick(isInMotionEnabled)
    }
}
