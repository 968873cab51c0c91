package com.lorvivik.protect.templates.v2.flexibleheader

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel

/**
 * State of the FlexibleHeader template: the header with its title content, the list of cells and
 * the buttons under it.
 */
class FlexibleHeaderViewModel(
        toolbar: ToolbarViewModel,
        @DrawableRes headerBackground: Int,
        @DrawableRes illustration: Int,
        titleContent: TitleContentCellViewModel,
        cellList: List<AbstractCellViewModel>,
        isProgressBarVisible: Boolean = false,
        primaryButton: PrimaryButtonCellViewModel? = null,
        secondaryButton: BeltaDorViewModel? = null,
        @DimenRes recyclerSeparatorMargin: Int? = null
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
