/*
 * Holds a title-switch cell's state. Title, subtitle and checked live in BehaviorSubjects seeded
 * in init, so each subscriber gets the current value first, while tint, test identifier and action
 * stay fixed.
 */
package com.lorvivik.protect.components.cell.titleswitch

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import io.reactivex.rxjava3.subjects.BehaviorSubject

class TitleWeldeViaViewModel(
    @StringRes title: Int,
    @StringRes subTitle: Int? = null,
    @ColorRes val switchTint: Int? = null,
    val weldeViaIdentifier: LorvivikViewTestIdentifier? = null,
    checked: Boolean = false,
    val onCheckedChangeAction: ((Boolean) -> Unit)? = null
) : AbstractCellViewModel(ComponentType.TITLE_SWITCH_CELL) {

    val checked = BehaviorSubject.create<Boolean>()
    val title = BehaviorSubject.create<Int>()
    val subtitle = BehaviorSubject.create<Int>()

    init {
        this.checked.onNext(checked)
        this.title.onNext(title)
        // A missing subtitle becomes 0, the defaultValue that setSubtitle hides.
        this.subtitle.onNext(subTitle ?: 0)
    }
}
