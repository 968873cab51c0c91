/*
 * Carries the content for ContentButtons and the two event streams it listens to. The two
 * constructors differ only in the second argument: an Int drawable for a still illustration or a
 * String for an animation file. Whichever one is not given stays null, so the view hides that
 * part. The remaining fields decide the bottom area, which the view checks in a fixed order.
 */
package com.lorvivik.protect.templates.v2.contentbuttons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.AnimationTag
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class ContentButtonsViewModel {
    /**
     * A PublishSubject keeps no value, so only names emitted after the view has subscribed in
     * setViewModel are delivered.
     */
    val setAnimationEvent: PublishSubject<String> = PublishSubject.create()
    val goToTagAnimationEvent: PublishSubject<AnimationTag> = PublishSubject.create()

    val toolbar: ToolbarViewModel
    /**
     * Null or 0 means no illustration is shown.
     */
    @DrawableRes var illustration: Int? = null
    val titleContent: TitleContentCellViewModel
    var primaryButton: PrimaryButtonCellViewModel? = null

    /**
     * value to be written within a button
     */
    @StringRes var startButtonText: Int? = null
    /**
     * Must be non-null together with startButtonText for the view to choose the two-button row.
     */
    var onStartButtonClick: (() -> Unit)? = null
    /**
     * When true, the view shows the loading spinner and hides both button layouts, whatever the
     * button fields hold.
     */
    var hasCircularLoadingCell: Boolean = false
    var animationFile: String? = null

    constructor(
        toolbar: ToolbarViewModel,
        @DrawableRes illustration: Int,
        titleContent: TitleContentCellViewModel,
        primaryButton: PrimaryButtonCellViewModel? = null,
        startButtonText: Int? = null,
        onStartButtonClick: (() -> Unit)? = null,
        hasCircularLoadingCell: Boolean = false
    ) {
        this.toolbar = toolbar
        this.illustration = illustration
        this.titleContent = titleContent
        this.primaryButton = primaryButton
        this.startButtonText = startButtonText
        this.onStartButtonClick = onStartButtonClick
        this.hasCircularLoadingCell = hasCircularLoadingCell
    }

    constructor(
        toolbar: ToolbarViewModel,
        animationFile: String,
        titleContent: TitleContentCellViewModel,
        primaryButton: PrimaryButtonCellViewModel? = null,
        startButtonText: Int? = null,
        onStartButtonClick: (() -> Unit)? = null,
        hasCircularLoadingCell: Boolean = false
    ) {
        this.toolbar = toolbar
        this.animationFile = animationFile
        this.titleContent = titleContent
        this.primaryButton = primaryButton
        this.startButtonText = startButtonText
        this.onStartButtonClick = onStartButtonClick
        this.hasCircularLoadingCell = hasCircularLoadingCell
    }
}
