/*
 * Holds the data for a card with a left icon, a title, an optional subtitle and a selected flag,
 * tagged with ComponentType.ICON_TITLE_CHECKABLE_CARD_TYPE for the base class. The two
 * constructors differ only in how the title is given. One sets the string resource title and the
 * other sets a LabelStringFormats, and the one not passed stays null, so code reading the title
 * must check both.
 */
package com.lorvivik.protect.components.card.icontitle

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.card.AbstractCardViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats

class IconTitleCheckableCardViewModel : AbstractCardViewModel {
    var isSelected: Boolean = false
    /**
     * Only stored here; this class never invokes it.
     */
    var onSelectedChangeAction: ((isChecked: Boolean) -> Unit)? = null

    /**
     * iconLeft, iconLeftIdleTint and subtitle have no initializer, so each constructor must assign
     * them. A new constructor that skips one will not compile.
     */
    @DrawableRes
    var iconLeft: Int

    @ColorRes
    var iconLeftIdleTint: Int

    @StringRes
    var title: Int? = null
    var titleWithFormats: LabelStringFormats? = null

    @StringRes
    var subtitle: Int?

    constructor(
        @DrawableRes iconLeft: Int,
        @ColorRes iconLeftIdleTint: Int = R.color.primary,
        @StringRes title: Int,
        @StringRes subtitle: Int? = null,
        isSelected: Boolean = false,
        onSelectedChangeAction: ((isChecked: Boolean) -> Unit)? = null,

    ) : super(ComponentType.ICON_TITLE_CHECKABLE_CARD_TYPE) {
        this.iconLeft = iconLeft
        this.iconLeftIdleTint = iconLeftIdleTint
        this.title = title
        this.subtitle = subtitle
        this.isSelected = isSelected
        this.onSelectedChangeAction = onSelectedChangeAction
    }

    constructor(
        @DrawableRes iconLeft: Int,
        @ColorRes iconLeftIdleTint: Int = R.color.primary,
        titleWithFormats: LabelStringFormats,
        @StringRes subtitle: Int? = null,
        isSelected: Boolean = false,
        onSelectedChangeAction: ((isChecked: Boolean) -> Unit)? = null,

    ) : super(ComponentType.ICON_TITLE_CHECKABLE_CARD_TYPE) {
        this.iconLeft = iconLeft
        this.iconLeftIdleTint = iconLeftIdleTint
        this.titleWithFormats = titleWithFormats
        this.subtitle = subtitle
        this.isSelected = isSelected
        this.onSelectedChangeAction = onSelectedChangeAction
    }
}
