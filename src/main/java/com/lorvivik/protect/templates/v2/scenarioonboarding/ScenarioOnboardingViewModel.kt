/*
 * Holds what ScenarioOnboarding.setViewModel spreads over its views: sub-models for the toolbar,
 * title and buttons, and resource ids for the illustration and bottom description.
 */
package com.lorvivik.protect.templates.v2.scenarioonboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentBoldInformationCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel

class ScenarioOnboardingViewModel(
    val toolbar: ToolbarViewModel,
    @DrawableRes var illustration: Int,
    val titleContent: TitleContentBoldInformationCellViewModel,
    @StringRes var bottomDescription: Int? = null,
    var primaryButton: PrimaryButtonCellViewModel,
    var secondaryButton: BeltaDorViewModel? = null
)
