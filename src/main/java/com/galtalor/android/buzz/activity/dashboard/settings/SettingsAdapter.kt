/*
 * Shows settings rows of two kinds, section titles and items, in a `RecyclerView`. Each row's view
 * type is its `settingsItem.type`. Creation and binding both compare that type with
 * `SECTION_TITLE_ITEM.type` to choose the layout, holder and model cast. The list is replaced as a
 * whole.
 */
package com.galtalor.android.buzz.activity.dashboard.settings

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.help.ui.BindingInflater
import com.galtalor.android.buzz.R

class SettingsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assign through `invalidateItems`; setting this field directly does not notify the view.
     */
    var items: List<SettingsRowModel> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].settingsItem.type
    }

    fun invalidateItems(items: List<SettingsRowModel>) {
        this.items = items
        // Rebinds every visible row, with no item diffing.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int) {

        val viewType = getItemViewType(position)
        // A title-type row must be a `SettingsTitleRowModel`, and any other type a
        // `SettingsItemRowModel`, or the cast throws. If the holder is of the other class, the
        // safe cast skips binding.
        if (viewType == SettingsItem.SECTION_TITLE_ITEM.type) {
            (holder as? SectionTitleViewHolder)?.bind(items[position] as SettingsTitleRowModel)
        } else {
            (holder as? SettingsItemViewHolder)?.bind(items[position] as SettingsItemRowModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == SettingsItem.SECTION_TITLE_ITEM.type) {
            SectionTitleViewHolder(BindingInflater.inflateBinding(
                    parent,
                    R.layout.settings_section_title,
                    parent,
                    false,
                    "inflate(\n                    LayoutInflater.from(parent.context),\n                    R.layout.settings_section_title,\n                    parent,\n                    false)"))
        } else {
            // Every view type other than the section title gets the item layout and holder.
            SettingsItemViewHolder(BindingInflater.inflateBinding(
                    parent,
                    R.layout.settings_section_item,
                    parent,
                    false,
                    "inflate(\n                    LayoutInflater.from(parent.context),\n                    R.layout.settings_section_item,\n                    parent,\n                    false)"))
        }
    }
}
