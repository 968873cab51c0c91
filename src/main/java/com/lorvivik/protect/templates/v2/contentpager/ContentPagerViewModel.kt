/*
 * Holds the state of a content pager screen as BehaviorSubjects, so each new subscriber at once
 * gets the latest pages, selected position, button visibility and loading flag.
 */
package com.lorvivik.protect.templates.v2.contentpager

import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel

import io.reactivex.rxjava3.subjects.BehaviorSubject

class ContentPagerViewModel(val toolbar: ToolbarViewModel,
                      val primaryButton : PrimaryButtonCellViewModel,
                      pages: List<ContentPageItem>? = null,
                      buttonVisible : Boolean = false)
{
    val pages: BehaviorSubject<List<ContentPageItem>> = BehaviorSubject.create()
    val selectedPagePosition: BehaviorSubject<Int> = BehaviorSubject.create()
    val buttonVisible: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val isLoading: BehaviorSubject<Boolean> = BehaviorSubject.create()

    init {
        // Pages are emitted only when supplied, so pages subscribers get nothing until a list
        // arrives; isLoading starts with no value at all.
        pages?.let { this.pages.onNext(it) }
        this.buttonVisible.onNext(buttonVisible)
        this.selectedPagePosition.onNext(0)
    }
}
