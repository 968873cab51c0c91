/*
 * Holds the inputs of a flexible header screen: fixed resources and cell view models that the view
 * reads once, plus two subjects it subscribes to for loading state and forced expansion.
 */
package com.lorvivik.protect.templates.v2.flexibleheader

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel

import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

abstract class AbstractFlexibleHeaderViewModel(
        val toolbar: ToolbarViewModel,
        @DrawableRes val headerBackground: Int,
        @DrawableRes val illustration: Int,
        val titleContent: TitleContentCellViewModel,
        val cellList: List<AbstractCellViewModel>,
        isProgressBarVisible: Boolean = false,
        val primaryButton: PrimaryButtonCellViewModel? = null,
        val secondaryButton: BeltaDorViewModel? = null,
        @DimenRes val recyclerSeparatorMargin: Int? = null
) {
    /**
     * A PublishSubject keeps no value, so an expand request sent before the view subscribes is
     * lost.
     */
    val shouldForceExpand: PublishSubject<Boolean> = PublishSubject.create()
    val isLoading: BehaviorSubject<Boolean> = BehaviorSubject.create()

    init {
        // The initial flag is emitted at once, and the BehaviorSubject keeps it, so a later
        // subscriber still receives it.
        isLoading.onNext(isProgressBarVisible)
    }
}
