/*
 * Holds the fixed content and click callbacks for a header control card, plus a loading stream,
 * and is tagged with HEADER_CONTROL_CARD_TYPE. One constructor takes plain resource ids and the
 * other takes formatter objects. Each constructor fills only its own set of fields and leaves the
 * other set null. This lets HeaderControlCard apply both sets, so that only the non-null values
 * take effect.
 */
package com.lorvivik.protect.components.card.headercontrol

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorvivik.protect.components.card.AbstractCardViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import io.reactivex.rxjava3.subjects.BehaviorSubject

class HeaderControlCardViewModel : AbstractCardViewModel {

    /**
     * In the resource-id form, iconLeft, title and both button labels are required, and every
     * withFormats field stays null.
     */
    constructor(
        @DrawableRes iconLeft: Int,
        @ColorRes iconLeftTint: Int? = null,
        @StringRes title: Int,
        @StringRes description: Int? = null,
        @StringRes btnUpRes: Int,
        @StringRes btnDownRes: Int,
        @DrawableRes iconBtn: Int? = null,
        onUpClickAction: () -> Unit,
        onDownClickAction: () -> Unit,
        onIconClickAction: (() -> Unit)? = null
    ) : super(ComponentType.HEADER_CONTROL_CARD_TYPE) {
        this.iconLeft = iconLeft
        this.iconLeftTint = iconLeftTint
        this.title = title
        this.description = description
        this.btnUpRes = btnUpRes
        this.btnDownRes = btnDownRes
        this.iconBtn = iconBtn
        this.onUpClickAction = onUpClickAction
        this.onDownClickAction = onDownClickAction
        this.onIconClickAction = onIconClickAction
    }

    /**
     * In the formatter form, iconLeft, title, description and iconBtn stay null, while the button
     * labels still come from string resources.
     */
    constructor(
        iconLeftWithFormats: IconFormats,
        @ColorRes iconLeftTint: Int? = null,
        titleWithFormats: LabelStringFormats,
        descriptionWithFormats: LabelStringFormats? = null,
        @StringRes btnUpRes: Int,
        @StringRes btnDownRes: Int,
        iconBtnWithFormats: IconFormats? = null,
        onUpClickAction: () -> Unit,
        onDownClickAction: () -> Unit,
        onIconClickAction: (() -> Unit)? = null
    ) : super(ComponentType.HEADER_CONTROL_CARD_TYPE) {
        this.iconLeftWithFormats = iconLeftWithFormats
        this.iconLeftTint = iconLeftTint
        this.titleWithFormats = titleWithFormats
        this.descriptionWithFormats = descriptionWithFormats
        this.btnUpRes = btnUpRes
        this.btnDownRes = btnDownRes
        this.iconBtnWithFormats = iconBtnWithFormats
        this.onUpClickAction = onUpClickAction
        this.onDownClickAction = onDownClickAction
        this.onIconClickAction = onIconClickAction
    }

    /**
     * Starts with no value, so a bound card leaves its buttons as they are until true or false is
     * pushed, and true disables the up, down and icon buttons. The card subscribes to the instance
     * held at binding time, so assigning a new subject afterwards does not reach an already bound
     * card.
     */
    public var isLoading: BehaviorSubject<Boolean> = BehaviorSubject.create()

    @DrawableRes
    var iconLeft: Int? = null
        /**
         * Private setters keep every content field fixed once a constructor has run.
         */
        private set

    @ColorRes
    var iconLeftTint: Int? = null
        private set

    @StringRes
    var title: Int? = null
        private set

    @StringRes
    var description: Int? = null
        private set

    @StringRes
    var btnUpRes: Int? = null
        private set

    @StringRes
    var btnDownRes: Int? = null
        private set

    @DrawableRes
    var iconBtn: Int? = null
        private set

    /**
     * Both constructors require these, so the up and down buttons always get a click handler.
     */
    val onUpClickAction: () -> Unit
    val onDownClickAction: () -> Unit
    /**
     * When null, the card sets no click listener for the icon button and keeps the button
     * disabled.
     */
    var onIconClickAction: (() -> Unit)? = null
        private set

    /**
     * These are non-null only when the formatter constructor was used, and even then
     * descriptionWithFormats and iconBtnWithFormats may be null.
     */
    public var iconLeftWithFormats: IconFormats? = null
        private set
    public var titleWithFormats: LabelStringFormats? = null
        private set
    public var descriptionWithFormats: LabelStringFormats? = null
        private set
    public var iconBtnWithFormats: IconFormats? = null
        private set
}
