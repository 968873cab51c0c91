/*
 * Turns a fixed list of menu rows into RecyclerView items. getItemViewType maps each row's
 * MenuItem to an integer, onCreateViewHolder uses that integer to pick a layout and holder class,
 * and onBindViewHolder maps it again to decide which holder gets bound. The three functions must
 * agree on the same constants: a number handled in one but not the others falls into their else
 * branches.
 */
package com.galtalor.android.buzz.activity.dashboard.home.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R

/**
 * No method here changes the list, so showing new content needs a new adapter.
 */
class MenuAdapter(val items: List<MenuRowModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * The view-type numbers 0, 1 and 2 are reserved for the profile row and the two separator
         * kinds. Content rows use 3 to 14.
         */
        private const val SEPARATOR = 2
        private const val MARGIN_SEPARATOR = 1
        private const val MY_PROFILE_ITEM_TYPE = 0
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each content item gets its own number even though all of them share MenuItemViewHolder, so
     * RecyclerView keeps a separate recycling pool for each item kind. SEPARATOR_ITEM is the only
     * enum constant left to the else branch, which gives it type 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].menuItem) {
            MenuItem.MY_PROFILE_ITEM -> MY_PROFILE_ITEM_TYPE
            MenuItem.MY_INFORMATION_ITEM -> 3
            MenuItem.MY_DEVICES_ITEM -> 4
            MenuItem.USERS_ITEM -> 5
            MenuItem.COMMUNITY_ITEM -> 6
            MenuItem.MY_INSTALLER_ITEM -> 7
            MenuItem.SETTINGS_ITEM -> 8
            MenuItem.SITE_SETTINGS_ITEM -> 9
            MenuItem.AXA_SERVICES_ITEM -> 10
            MenuItem.SERVICES_ITEM -> 11
            MenuItem.AXA_ASSISTANCE_ITEM -> 12
            MenuItem.SECURITAS_ITEM -> 13
            MenuItem.HELP_ITEM -> 14
            MenuItem.SEPARATOR_MARGIN_ITEM -> MARGIN_SEPARATOR
            else -> SEPARATOR
        }
    }

    /**
     * The profile row is cast to MenuProfileRowModel without a check, so a MY_PROFILE_ITEM row
     * built as the base MenuRowModel throws ClassCastException. Margin separators (type 1) fall to
     * else, where the safe cast leaves any holder that is not a MenuItemViewHolder unbound instead
     * of throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            MY_PROFILE_ITEM_TYPE -> (holder as? MyProfileItemViewHolder)?.bind(items[position] as MenuProfileRowModel)
            SEPARATOR -> Unit
            else -> (holder as? MenuItemViewHolder)?.bind(items[position])
        }
    }

    /**
     * Types 3 to 14 all reach the else branch and share recyclerview_menu_item. The profile and
     * item rows inflate through data binding, while separators inflate as plain views.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MY_PROFILE_ITEM_TYPE ->
                MyProfileItemViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.recyclerview_menu_my_profile_item,
                        parent,
                        false))
            SEPARATOR -> SeparatorMenuItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_menu_separator_item, parent, false))
            MARGIN_SEPARATOR -> SeparatorMarginMenuItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_menu_separator_margin_item, parent, false))
            else ->
                MenuItemViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.recyclerview_menu_item,
                        parent,
                        false))
        }
    }
}
