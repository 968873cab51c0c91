/*
 * Holds the data that AnimatedHeaderContent.setViewModel applies. The toolbar, illustration
 * resource, animation file and title content are required. Both buttons and the transition default
 * to null, which hides their views. An illustration of 0 or an empty animation file leaves the
 * matching view unchanged.
 */
package com.lorvivik.protect.templates.v2.animatedheadercontent

import androidx.annotation.DrawableRes

import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.AnimationTransition
import com.lorvivik.protect.components.toolbar.ToolbarViewModel

class AnimatedHeaderContentViewModel(
    val toolbar: ToolbarViewModel,
    @param:DrawableRes val illustration: Int,
    val animationFile: String,
    val titleContent: TitleContentCellViewModel,
    val primaryButton: PrimaryButtonCellViewModel? = null,
    val secondaryButton: BeltaDorViewModel? = null,
    val transition: AnimationTransition? = null
)
