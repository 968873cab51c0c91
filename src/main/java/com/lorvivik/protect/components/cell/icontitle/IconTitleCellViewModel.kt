/*
 * Holds the display settings for an icon-and-title cell and tags it with
 * ComponentType.ICON_TITLE_TYPE through the superclass constructor. Two constructors fill the same
 * mutable properties. One takes raw drawable and string resource ids, and the other takes
 * IconFormats, LabelStringFormats and SimpleStringFormats values. For the left icon, title and
 * description, each constructor fills one member of the resource/formatted pair and sets the other
 * to null, so code reading the model must check both. activateIconLeft starts with no value, so
 * subscribers receive nothing until something calls onNext, and after that they get the latest
 * value replayed.
 */
package com.lorvivik.protect.components.cell.icontitle

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier

import io.reactivex.rxjava3.subjects.BehaviorSubject

class IconTitleCellViewModel : AbstractCellViewModel
{
    // In the title pair, the resource-id constructor sets title and leaves titleWithFormats null,
    // and the formatted constructor does the reverse, so right after construction exactly one of
    // the two is non-null.
    @StringRes
    var title: Int?
    var titleWithFormats: LabelStringFormats?
    var isTitleBold: Boolean

    // Unlike the title, both description fields may be null at once, because each constructor's
    // description parameter defaults to null; at most one of them is set on construction.
    @StringRes
    var description: Int?
    var descriptionWithFormats: SimpleStringFormats?
    @ColorRes
    var descriptionColorRes: Int?

    var hasUrl: Boolean

    // The left icon pair follows the same rule as the title: iconLeft comes from the resource
    // constructor, iconLeftWithFormats from the formatted one, and the other is left null.
    @DrawableRes
    var iconLeft: Int?
    var iconLeftWithFormats: IconFormats?
    var iconLeftIdentifier: LorvivikViewTestIdentifier?
    @ColorRes
    var iconLeftTint: Int?
    @DrawableRes
    var iconLeftBackground: Int?

    @DrawableRes
    var iconRight: Int?
    @ColorRes
    var iconRightTint: Int?

    @ColorRes
    var chevronTint: Int
    var isChevronVisible: Boolean

    // This is declared nullable, yet both constructors assign it a non-null Boolean that defaults
    // to false.
    var isIconLeftRadioButton: Boolean?

    @ColorRes
    var titleColorRes: Int?

    @DrawableRes
    var backgroundColor: Int

    var onClickAction : (()->Unit)?

    val activateIconLeft: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Cell built from drawable and string resource ids
     */
    constructor(
        @DrawableRes iconLeft: Int,
        @StringRes title: Int,
        iconLeftIdentifier: LorvivikViewTestIdentifier? = null,
        @ColorRes titleColorRes: Int? = null,
        isTitleBold: Boolean = false,
        @StringRes description: Int? = null,
        @ColorRes descriptionColorRes: Int? = null,
        hasUrl: Boolean = false ,
        @DrawableRes iconLeftBackground: Int? = null,
        @ColorRes iconLeftTint: Int? = null,
        isIconLeftRadioButton: Boolean = false,
        @DrawableRes iconRight: Int? = null,
        @ColorRes iconRightTint: Int? = null,
        @ColorRes chevronTint: Int = R.color.text_slate_grey_pressed_primary,
        isChevronVisible: Boolean = false,
        @DrawableRes backgroundColor: Int = R.drawable.color_background_cell_pressed_beige_dark,
        onClickAction : (()->Unit)? = null,
    ) : super(
        ComponentType.ICON_TITLE_TYPE)
    {
        // No property has an initializer, so Kotlin requires each constructor to assign every one
        // of them; a new property must be set in both constructors.
        this.backgroundColor = backgroundColor

        this.iconLeft = iconLeft
        this.iconLeftWithFormats = null
        this.iconLeftIdentifier = iconLeftIdentifier

        this.title = title
        this.titleWithFormats = null
        this.isTitleBold = isTitleBold
        this.titleColorRes = titleColorRes

        // The description may be null here, which leaves the cell with no description at all,
        // because descriptionWithFormats is also set to null.
        this.description = description
        this.descriptionWithFormats = null
        this.descriptionColorRes = descriptionColorRes
        this.hasUrl = hasUrl

        this.iconLeftTint = iconLeftTint
        this.iconLeftBackground = iconLeftBackground
        this.isIconLeftRadioButton = isIconLeftRadioButton
        this.iconRight = iconRight
        this.iconRightTint = iconRightTint

        this.isChevronVisible = isChevronVisible
        this.chevronTint = chevronTint

        this.onClickAction = onClickAction
    }

    /**
     * Cell built from formatted icon, title and description
     */
    constructor(
        iconLeft: IconFormats,
        title: LabelStringFormats,
        iconLeftIdentifier: LorvivikViewTestIdentifier? = null,
        @ColorRes titleColorRes: Int? = null,
        isTitleBold: Boolean = false,
        description: SimpleStringFormats? = null,
        @ColorRes descriptionColorRes: Int? = null,
        hasUrl: Boolean = false ,
        @DrawableRes iconLeftBackground: Int? = null,
        @ColorRes iconLeftTint: Int? = null,
        isIconLeftRadioButton: Boolean = false,
        @DrawableRes iconRight: Int? = null,
        @ColorRes iconRightTint: Int? = null,
        @ColorRes chevronTint: Int = R.color.text_slate_grey_pressed_primary,
        isChevronVisible: Boolean = false,
        @DrawableRes backgroundColor: Int = R.drawable.color_background_cell_pressed_beige_dark,
        onClickAction : (()->Unit)? = null,
    ) : super(
        ComponentType.ICON_TITLE_TYPE)
    {
        this.backgroundColor = backgroundColor

        // iconLeft and title are nulled here, so the formatted values in iconLeftWithFormats and
        // titleWithFormats are the only ones set.
        this.iconLeft = null
        this.iconLeftWithFormats = iconLeft
        this.iconLeftIdentifier = iconLeftIdentifier

        this.title = null
        this.titleWithFormats = title
        this.isTitleBold = isTitleBold
        this.titleColorRes = titleColorRes

        this.description = null
        // The description here may be null from its default, which leaves both description fields
        // null.
        this.descriptionWithFormats = description
        this.descriptionColorRes = descriptionColorRes
        this.hasUrl = hasUrl

        this.iconLeftTint = iconLeftTint
        this.iconLeftBackground = iconLeftBackground
        this.isIconLeftRadioButton = isIconLeftRadioButton
        this.iconRight = iconRight
        this.iconRightTint = iconRightTint

        this.isChevronVisible = isChevronVisible
        this.chevronTint = chevronTint

        this.onClickAction = onClickAction
    }

}
