/*
 * View model for FlexibleHeaderAvatarList. It adds a text string resource to the base flexible
 * header model and forwards every other argument, in the same order, to
 * AbstractFlexibleHeaderViewModel.
 */
package com.lorvivik.protect.templates.v2.flexibleheaderavatarlist

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.AbstractFlexibleHeaderViewModel

/**
 * Only toolbar, the two drawables, titleContent, text and cellList are required. By default the
 * progress bar is hidden, there are no buttons and recyclerSeparatorMargin is null, and with a
 * null margin the view leaves the recycler separator margin unset.
 */
class FlexibleHeaderAvatarListViewModel(
        toolbar: ToolbarViewModel,
        @DrawableRes headerBackground: Int,
        @DrawableRes illustration: Int,
        titleContent: TitleContentCellViewModel,
        @StringRes val text: Int,
        cellList: List<AbstractCellViewModel>,
        isProgressBarVisible: Boolean = false,
        primaryButton: PrimaryButtonCellViewModel? = null,
        secondaryButton: BeltaDorViewModel? = null,
        @DimenRes recyclerSeparatorMargin: Int? = null,

        ) : AbstractFlexibleHeaderViewModel(
        toolbar,
        headerBackground,
        illustration,
        titleContent,
        cellList,
        isProgressBarVisible,
        primaryButton,
        secondaryButton,
        recyclerSeparatorMargin
    )
