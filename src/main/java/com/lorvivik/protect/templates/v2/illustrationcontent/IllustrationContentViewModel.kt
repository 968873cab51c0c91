/*
 * Holds what IllustrationContent shows, with isLoading exposed as a BehaviorSubject so the view
 * can follow later loading changes.
 */
package com.lorvivik.protect.templates.v2.illustrationcontent

import androidx.annotation.DrawableRes
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class IllustrationContentViewModel(
    @DrawableRes val illustration: Int,
    val titleContentCellViewModel: TitleContentCellViewModel,
    val primaryButton: PrimaryButtonCellViewModel,
    val toolbarViewModel: ToolbarViewModel,
    val secondaryButton: BeltaDorViewModel? = null,
    isLoading: Boolean = false
) {
    val isLoading: BehaviorSubject<Boolean> = BehaviorSubject.create()

    init {
        // this.isLoading is the subject, while the bare isLoading is the constructor flag. Seeding
        // the subject means a new subscriber gets the starting state at once.
        this.isLoading.onNext(isLoading)
    }
}
