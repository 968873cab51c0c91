package com.lorvivik.protect.components.card.icontitle

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorvivik.protect.components.card.AbstractCardViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * State for IconTitleCard. The first constructor takes resource ids and the second takes formats;
 * each leaves the other set's fields null, and the card reads both.
 */
class IconTitleCardViewModel : AbstractCardViewModel {
    /**
     * Titles are bold unless a constructor is told otherwise.
     */
    private var titleBold: Boolean = true
    /**
     * BehaviorSubjects keep the latest value, so a value sent in the constructor still reaches a
     * card that subscribes later. RxJava 3 rejects null in onNext, so only non-null values are
     * ever sent despite the nullable type.
     */
    private val titleEvent: BehaviorSubject<Int?> = BehaviorSubject.create()
    private val titleWithFormatsEvent: BehaviorSubject<LabelStringFormats?> = BehaviorSubject.create()
    private val subtitleEvent: BehaviorSubject<Int?> = BehaviorSubject.create()
    private val subtitleWithFormatsEvent: BehaviorSubject<SimpleStringFormats?> = BehaviorSubject.create()

    @DrawableRes private var iconLeft: Int? = null

    @ColorRes private var iconLeftTint: Int? = null

    @StringRes private var title: Int? = null

    @ColorRes private var titleColorRes: Int? = null

    @StringRes private var subtitle: Int? = null

    @ColorRes private var subtitleColorRes: Int? = null

    /**
     * When true the card keeps the subtitle visible and styles it as a link.
     */
    private var hasUrl: Boolean = false

    @ColorRes private var backgroundColor: Int? = null

    private var onClickAction: (() -> Unit)? = null

    /**
     * Set only by the formats constructor.
     */
    private var iconLeftWithFormats: IconFormats? = null
    private var titleWithFormats: LabelStringFormats? = null
    private var subtitleWithFormats: SimpleStringFormats? = null

    /**
     * @param iconLeft Left Icon - Mandatory
     * @param title Label (H3 style when bold) - Mandatory
     * @param subtitle Sub Label - Optional
     * @param backgroundColor color background to set on the card (xp: add warning color)
     * @param iconLeftTint Tint for the icon
     * @param isTitleBold true if the title should be bold
     * @param titleColorRes Title's color if not default
     * @param subtitleColorRes subtitle's color if not default
     * @param hasUrl true if the subtitle contains an URL, this overrides colors, it's for an html text that becomes link
     * @param onClickAction Action
     */
    constructor(
        @DrawableRes iconLeft: Int,
        @ColorRes iconLeftTint: Int? = null,
        @StringRes title: Int,
        @ColorRes titleColorRes: Int? = null,
        isTitleBold: Boolean = true,
        @StringRes subtitle: Int? = null,
        @ColorRes subtitleColorRes: Int? = null,
        hasUrl: Boolean = false,
        @ColorRes backgroundColor: Int? = null,
        onClickAction: (() -> Unit)? = null
    ) : super(ComponentType.ICON_TITLE_CARD_TYPE) {
        this.iconLeft = iconLeft
        this.iconLeftTint = iconLeftTint
        this.title = title
        this.titleColorRes = titleColorRes
        this.titleBold = isTitleBold
        this.subtitle = subtitle
        this.subtitleColorRes = subtitleColorRes
        this.hasUrl = hasUrl
        this.backgroundColor = backgroundColor
        this.onClickAction = onClickAction

        // title is non-null here, so it can be sent directly.
        this.titleEvent.onNext(title)
        // Only sent when present, since RxJava 3 throws on a null item. With no subtitle the
        // subject stays empty and subscribers get nothing.
        subtitle?.let {
            this.subtitleEvent.onNext(subtitle)
        }
    }

    /**
     * @param iconLeftWithFormats Left Icon - Mandatory
     * @param titleWithFormats Label or resource without parameters (H3 style when bold) - Mandatory
     * @param subtitleWithFormats Sub Label or resource without parameters - Optional
     * @param iconLeftTint Tint for icon
     * @param backgroundColor color background to set on the card (xp: add warning color)
     * @param isTitleBold true if the title should be bold
     * @param titleColorRes Title's color if not default
     * @param subtitleColorRes subtitle's color if not default
     */
    constructor(
        iconLeftWithFormats: IconFormats,
        @ColorRes iconLeftTint: Int? = null,
        titleWithFormats: LabelStringFormats,
        @ColorRes titleColorRes: Int? = null,
        isTitleBold: Boolean = true,
        subtitleWithFormats: SimpleStringFormats? = null,
        @ColorRes subtitleColorRes: Int? = null,
        hasUrl: Boolean = false,
        @ColorRes backgroundColor: Int? = null,
        onClickAction: (() -> Unit)? = null
    ) : super(ComponentType.ICON_TITLE_CARD_TYPE) {
        this.iconLeftWithFormats = iconLeftWithFormats
        this.iconLeftTint = iconLeftTint
        this.titleWithFormats = titleWithFormats
        this.titleColorRes = titleColorRes
        this.titleBold = isTitleBold
        this.subtitleWithFormats = subtitleWithFormats
        this.subtitleColorRes = subtitleColorRes
        this.hasUrl = hasUrl
        this.backgroundColor = backgroundColor
        this.onClickAction = onClickAction

        this.titleWithFormatsEvent.onNext(titleWithFormats)
        // Same null guard as the first constructor; titleWithFormats is non-null and is sent
        // directly.
        subtitleWithFormats?.let {
            this.subtitleWithFormatsEvent.onNext(subtitleWithFormats)
        }
    }

    fun getIconLeft(): Int? {
        return iconLeft
    }

    fun getIconLeftTint(): Int? {
        return iconLeftTint
    }

    /**
     * Returns the subject itself, so holders can push a new title with onNext and the card shows
     * it.
     */
    fun getTitleEvent(): BehaviorSubject<Int?> {
        return titleEvent
    }

    fun getTitleWithFormatsEvent(): BehaviorSubject<LabelStringFormats?> {
        return titleWithFormatsEvent
    }

    fun getSubtitleEvent(): BehaviorSubject<Int?> {
        return subtitleEvent
    }

    fun getSubtitleWithFormatsEvent(): BehaviorSubject<SimpleStringFormats?> {
        return subtitleWithFormatsEvent
    }

    fun getTitle(): Int? {
        return title
    }

    fun getSubtitle(): Int? {
        return subtitle
    }

    fun getSubtitleColorRes(): Int? {
        return subtitleColorRes
    }

    fun getBackgroundColor(): Int? {
        return backgroundColor
    }

    fun getOnClickAction(): (() -> Unit)? {
        return onClickAction
    }

    fun getTitleColorRes(): Int? {
        return titleColorRes
    }

    fun isTitleBold(): Boolean {
        return titleBold
    }

    fun getHasUrl(): Boolean {
        return hasUrl
    }

    fun getIconLeftWithFormats(): IconFormats? {
        return iconLeftWithFormats
    }

    fun getTitleWithFormats(): LabelStringFormats? {
        return titleWithFormats
    }

    fun getSubtitleWithFormats(): SimpleStringFormats? {
        return subtitleWithFormats
    }
}
