/*
 * RecyclerView adapter that lists sites under section headers and shows each site as a normal row,
 * a user invitation or a community invitation. Callers pass the whole list to refresh. Each item's
 * viewType then picks the layout and holder in onCreateViewHolder. onBindViewHolder matches the
 * holder and item types, builds a cell view model and attaches a click handler that forwards to
 * one of the two listener fields. The site returned by LorvivikProtect.getCurrentSite is marked
 * with a check icon, and it is looked up again on every bind.
 */
package com.galtalor.android.buzz.activity.dashboard.sites

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

open class SitesAdapterImpl : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only refresh replaces this list. It keeps the caller's list reference, so getItemCount,
     * getItemViewType and onBindViewHolder all index into that same list.
     */
    private var items: List<Item> = mutableListOf()
    /**
     * Invitation rows of both kinds report clicks here. If the listener is null, the click does
     * nothing.
     */
    var pendingInvitationClickListener: OnItemClickListener? = null
    var itemClickListener: OnItemClickListener? = null

    companion object {
        /**
         * ITEM_SITES_SECTION is the only type that inflates the section layout. The three site
         * types share the item layout that holds R.id.cell.
         */
        const val ITEM_SITES_TYPE = 1001
        const val ITEM_SITES_INVITATION_COMMUNITY_TYPE = 1002
        const val ITEM_SITES_INVITATION_USER_TYPE = 1003
        const val ITEM_SITES_SECTION = 1004

        /**
         * Gives the site icon a test identifier from the security string. Null, empty and unknown
         * values all map to R.string.empty_string, so "armed" gives site_list_armed and "ARMED"
         * gives empty_string. Its cases mirror getSecurityImageResource.
         */
        fun getSecurityImageIdentifier(security: String?): LorvivikViewTestIdentifier {
            return if (security.isNullOrEmpty()) {
                LorvivikViewTestIdentifier(R.string.empty_string)
            } else if (security == "disarmed") {
                LorvivikViewTestIdentifier(R.string.site_list_disarmed)
            } else if (security == "armed") {
                LorvivikViewTestIdentifier(R.string.site_list_armed)
            } else if (security == "partial") {
                LorvivikViewTestIdentifier(R.string.site_list_partial)
            } else {
                LorvivikViewTestIdentifier(R.string.empty_string)
            }
        }

        /**
         * Null, empty or unknown security levels give a transparent color instead of a drawable,
         * so no icon is visible.
         */
        fun getSecurityImageResource(security: String?): Int {
            return when {
                security.isNullOrEmpty() -> android.R.color.transparent
                security == "disarmed" -> R.drawable.ic_protect_off
                security == "armed" -> R.drawable.ic_protect_full
                security == "partial" -> R.drawable.ic_protect_partial
                else -> android.R.color.transparent
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        val viewId: Int
        // Any viewType other than the section type inflates the site item layout.
        viewId = if (viewType == ITEM_SITES_SECTION) {
            R.layout.recyclerview_sites_section
        } else {
            R.layout.recyclerview_sites_item
        }
        val view = inflater.inflate(viewId, parent, false)

        return when (viewType) {
            ITEM_SITES_TYPE -> ItemSiteViewHolder(view)
            ITEM_SITES_INVITATION_COMMUNITY_TYPE -> ItemCommunityInvitationViewHolder(view)
            ITEM_SITES_INVITATION_USER_TYPE -> ItemUserInvitationViewHolder(view)
            // An unrecognised viewType falls back to a section holder built on the site item
            // layout.
            ITEM_SITES_SECTION -> ItemSectionViewHolder(view)
            else -> ItemSectionViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For an ItemSite this is computed afresh on each call from its site and from
        // SiteInvitationManager, so the row type can change between refreshes.
        return items[position].viewType
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // May be null. In that case no row gets the current-site check.
        val site = LorvivikProtect.getCurrentSite()
        val context = holder.itemView.context

        // Each branch needs both the holder and the item type to match. A pair that matches no
        // branch is not rebound and keeps whatever the recycled view showed before.
        if (holder is ItemSectionViewHolder && item is ItemSection) {
            val cell = holder.itemTitleSection
            cell?.setViewModel(SimpleTextCellViewModel(LabelStringFormats.StringSimple(item.label), SimpleTextCell.Style.TITLE_SECTION))
        }

        else if (holder is ItemSiteViewHolder && item is ItemSite) {
            // TextUtils.equals compares the two siteId strings by value.
            val currentSite = site != null && TextUtils.equals(site.siteId, item.site.siteId)
            setSiteCell(context, holder, item.site, currentSite)
            // The listener is read when the click happens, not when the row is bound, so a
            // listener set after binding still receives clicks.
            holder.itemView.setOnClickListener { itemClickListener?.onItemClick(item) }
        }
        else if (holder is ItemUserInvitationViewHolder && item is ItemSite) {
            holder.itemView.setOnClickListener { pendingInvitationClickListener?.onItemClick(item) }

            val cell = holder.cell
            cell?.let {
                var rightText: SimpleStringFormats.StringSimple? = null
                // The order sets priority: owner or admin first, then guest, then kid. A site with
                // none of these gets a null description. The chosen string's {{USER.NAME}}
                // placeholder is replaced with invitedByDisplayName.
                if (item.site.profiles.isEnabled("owner") || item.site.profiles.isEnabled(
                        "admin")
                ) {
                    rightText = SimpleStringFormats.StringSimple(context.getString(
                        R.string.invitation_user_owner_txt).replace("{{USER.NAME}}",
                        item.site.invitedByDisplayName))
                }
                else if (item.site.profiles.isEnabled("guest")) {
                    rightText = SimpleStringFormats.StringSimple(context.getString(
                        R.string.invitation_user_guest_txt).replace("{{USER.NAME}}", item.site.invitedByDisplayName))
                }
                else if (item.site.profiles.isEnabled("kid")) {
                    rightText = SimpleStringFormats.StringSimple(context.getString(
                        R.string.invitation_user_kid_txt).replace("{{USER.NAME}}", item.site.invitedByDisplayName))
                }
                // User invitations show the security icon, the same as normal site rows.
                val icon = getSecurityImageResource(item.site.securityLevel)
                it.setViewModel(
                    IconTitleCellViewModel(
                        iconLeft = IconFormats.DrawableSimple(icon),
                        title = LabelStringFormats.StringSimple(item.site.label),
                        titleColorRes = R.color.text_slate_grey_pressed_primary,
                        description = rightText,

                        backgroundColor = R.color.primary
                    )
                )
            }
        }

        else if (holder is ItemCommunityInvitationViewHolder && item is ItemSite) {
            holder.itemView.setOnClickListener { pendingInvitationClickListener?.onItemClick(item) }

            val cell = holder.cell
            cell?.let {
                var rightText: SimpleStringFormats.StringSimple? = null
                // Neighbor is checked before family. If neither profile is enabled, the
                // description stays null.
                if (item.site.profiles.isEnabled("neighbor")) {
                    rightText = SimpleStringFormats.StringSimple(context.getString(
                        R.string.invitation_community_neighbor_txt).replace("{{USER.NAME}}", item.site.invitedByDisplayName))
                }
                else if (item.site.profiles.isEnabled("family")) {
                    rightText = SimpleStringFormats.StringSimple(context.getString(
                        R.string.invitation_community_friend_family_txt).replace("{{USER.NAME}}", item.site.invitedByDisplayName))
                }
                // Community invitations always use the community icon, whatever the site's
                // security level.
                val icon = R.drawable.ic_menu_community
                it.setViewModel(
                    IconTitleCellViewModel(
                        iconLeft = IconFormats.DrawableSimple(icon),
                        title = LabelStringFormats.StringSimple(item.site.label),
                        titleColorRes = R.color.text_slate_grey_pressed_primary,

                        description = rightText,
                        backgroundColor = R.color.primary
                    )
                )
            }
        }
    }

    /**
     * Open so a subclass can change how normal site rows look. The check mark for the current site
     * takes precedence over the isIlo icon. Only the check mark is tinted with the app color; the
     * isIlo icon gets a null tint.
     */
    open fun setSiteCell(context: Context, holder: ItemSiteViewHolder, site: LorvivikProtectSite, isCurrentSite: Boolean) {
        val appColor = R.color.primary

        var rightIcon: Int? = null
        var rightIconColor: Int? = null
        if (isCurrentSite) {
            rightIcon = R.drawable.ic_check
            rightIconColor = appColor
        }
        else if (site.isIlo) {
            rightIcon = R.drawable.ilo_appicon_site_list
        }
        holder.cell?.run {
            // Community sites show the blue community icon, but iconLeftIdentifier still comes
            // from the security level. So a community site whose level is "armed" shows the
            // community icon yet carries the site_list_armed identifier.
            val icon = if (site.profiles.isCommunity) R.drawable.ic_menu_community_blue else getSecurityImageResource(site.securityLevel)
            setViewModel(
                IconTitleCellViewModel(
                    iconLeft = IconFormats.DrawableSimple(icon),
                    title = LabelStringFormats.StringSimple(site.label),
                    iconLeftIdentifier = getSecurityImageIdentifier(site.securityLevel),
                    titleColorRes = R.color.text_slate_grey_pressed_primary,
                    backgroundColor = appColor,

                    iconRight = rightIcon,
                    iconRightTint = rightIconColor
                )
            )
        }
    }


    /**
     * Replaces the whole list and redraws every row without diffing. This is also the only way new
     * listener-independent state, such as the current site, reaches rows that are already bound.
     */
    fun refresh(items: List<Item>) {
        this.items = items
        notifyDataSetChanged()
    }

    abstract class Item {
        abstract val viewType: Int
    }

    /**
     * A site row's type is worked out in viewType, not stored.
     */
    class ItemSite(var site: LorvivikProtectSite) : Item() {
        override val viewType: Int
            get() {
                // Community site: any invitation value other than "accepted", null included, gives
                // a community invitation row. Otherwise it is a normal row. Non-community site: an
                // unseen site with a non-empty inviter name gives a user invitation row. For
                // example, an unseen site with inviter name "A" is a user invitation, while the
                // same site with an empty name is a normal row.
                return if (site.profiles.isCommunity) {
                    if (site.invitation != "accepted") {
                        ITEM_SITES_INVITATION_COMMUNITY_TYPE
                    } else {
                        ITEM_SITES_TYPE
                    }
                } else {
                    if (!SiteInvitationManager.hasSeenSite(site.siteId) && !TextUtils.isEmpty(site.invitedByDisplayName)) {
                        ITEM_SITES_INVITATION_USER_TYPE
                    } else {
                        ITEM_SITES_TYPE
                    }
                }
            }
    }

    /**
     * Section header row. Its label is shown with the TITLE_SECTION style.
     */
    class ItemSection(var label: String) : Item() {
        override val viewType: Int
            get() = ITEM_SITES_SECTION
    }

    class ItemSiteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The cell is looked up once, when the holder is created. It is null if the inflated
         * layout has no R.id.cell, and binding then skips setting a view model.
         */
        internal var cell: IconTitleCell? = itemView.findViewById(R.id.cell)
    }

    class ItemCommunityInvitationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var cell: IconTitleCell? = itemView.findViewById(R.id.cell)
    }

    class ItemUserInvitationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var cell: IconTitleCell? = itemView.findViewById(R.id.cell)
    }

    class ItemSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once, when the holder is created. If the view has no itemTitleSection, binding
         * leaves it empty.
         */
        var itemTitleSection: SimpleTextCell? = itemView.findViewById(R.id.itemTitleSection)
    }

    /**
     * Both listener fields use this single callback. They receive the bound Item, which is an
     * ItemSite for every site row.
     */
    interface OnItemClickListener {
        fun onItemClick(item: Item)
    }
}
