/*
 * Fills the header row's description from resources and underlines a second resource phrase inside
 * it through HTML; the model passed to bind is never read.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.migration

import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.TextView
import com.galtalor.android.buzz.R

class HeaderMigrationViewHolder(itemView: View): MigrationViewHolder(itemView) {

    override fun bind(viewModel: MigrationBlockModel) {
        val title = itemView.findViewById<TextView>(R.id.description)
        val description =  itemView.context.getString(R.string.v2_services_discover_description)
        val underligne = itemView.context.getString(R.string.v2_services_discover_description_underligne)
        val index = description.indexOf(underligne)
        val indexAfter = index + underligne.length
        // Underlines only when the phrase is found and text follows it. Example: a 20-character
        // description with a 5-character phrase at index 15 gives indexAfter 20, which fails the
        // check, so the plain text is used.
        if (index >= 0 && index < description.length && indexAfter < description.length) {
            val substringBefore =  description.substring(0, index)
            val substringAfter = description.substring(indexAfter)
            title.text = Html.fromHtml("$substringBefore<u>$underligne</u>$substringAfter", Html.FROM_HTML_MODE_LEGACY)
        } else {
            title.text = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
        }
    }
}
