/*
 * Displays service rows in a RecyclerView, choosing a view holder and layout from each row model's
 * class. It also provides a helper that resolves a state string and fills in a date when the state
 * is terminating.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceBasicRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceCvrRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceHeaderRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceIloRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceNetworkRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceRowModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceSecurityRowModel

import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.GaltalorServiceV2

import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * The list is held as given and never modified here, so showing a different list means creating
 * another adapter.
 */
class ServicesAdapter(val items: List<ServiceRowModel>) :
    RecyclerView.Adapter<ServiceViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    /**
     * The second parameter is really the view type. Because getItemViewType returns the position,
     * it can index items directly. Header and payment rows get their own layouts, and the five
     * other known kinds share recyclerview_service_row. Anything unmatched, including
     * ServicePaymentRowModel, falls through to PaymentViewHolder.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        position: Int
    ): ServiceViewHolder {
        return when (val item = items[position]) {
            is ServiceHeaderRowModel ->
                HeaderViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_service_header, viewGroup, false))
            is ServiceBasicRowModel ->
                BasicViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_service_row, viewGroup, false))
            is ServiceIloRowModel ->
               IloViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_service_row, viewGroup, false))
            is ServiceCvrRowModel ->
                CvrViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_service_row, viewGroup, false))
            is ServiceSecurityRowModel ->
                SecurityViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_service_row, viewGroup, false))
            is ServiceNetworkRowModel ->
                NetworkViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_service_row, viewGroup, false))
            else ->
                PaymentViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_service_payment_row, viewGroup, false))
        }
    }

    /**
     * No two rows share a view type, so a holder is only ever reused for the same position. This
     * is what lets onCreateViewHolder look up the item by its type argument.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


}

/**
 * Resolves the text resource. Only when it equals v2_services_state_terminating is {{date}}
 * replaced by the date chosen below; any other string is returned unchanged.
 */
private fun replacePlaceHolder(context: Context, text: Int, v: GaltalorServiceV2?): String {
    // A pending_delete service shows today's date. Any other status, or a null service, shows the
    // current site plan's term end.
    val formateDate = if (v?.status == GaltalorServiceV2.Status.pending_delete) {
        DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(Date())
    } else {
        // Reads the site that LorvivikProtect currently holds, not a site passed in by the caller.
        val termEndAt = Utils.iso8601ToCalendar(LorvivikProtect.getCurrentSite().plan?.currentTermEndAt)
        DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(termEndAt.time)
    }

    // Compares resolved text rather than resource IDs, so another resource with the same wording
    // also gets the date filled in.
    return if (context.getString(text) == context.getString(R.string.v2_services_state_terminating))
        context.getString(R.string.v2_services_state_terminating).replace(
            "{{date}}",
            formateDate
        )
    else
        context.getString(text)
}
