/*
 * Holds one pager page: a drawable illustration resource and its title-content cell view model.
 */
package com.lorvivik.protect.templates.v2.contentpager

import androidx.annotation.DrawableRes

import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel

class ContentPageItem(@DrawableRes val illustrationRsc: Int,
                      val titleContentCellViewModel: TitleContentCellViewModel)
