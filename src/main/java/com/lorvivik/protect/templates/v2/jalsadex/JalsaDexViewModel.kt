/*
 * Holds the state for the JalsaDex template. Fixed parts such as toolbar, header image, subtitle
 * and buttons are plain values. The list and the enabled, loading and refreshing flags are
 * BehaviorSubjects that the view subscribes to and that callers can push new values into later.
 * The constructor's plain arguments seed those subjects in init, so a subscriber that attaches
 * later still gets the initial state.
 */
package com.lorvivik.protect.templates.v2.jalsadex

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorvivik.protect.components.AbstractComponentViewModel
import com.lorvivik.protect.components.button.ButtonViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class JalsaDexViewModel(
    val toolbar: ToolbarViewModel,
    @DrawableRes val headerBackground: Int,
    componentList: List<AbstractComponentViewModel>,
    @StringRes val subTitle: Int? = null,
    val bottomIconTitleCellViewModel: IconTitleCellViewModel? = null,
    val bottomButton: ButtonViewModel? = null,
    enableButton: Boolean = true,
    val secondaryButton: BeltaDorViewModel? = null,
    enableSecondaryButton: Boolean = secondaryButton!=null,
    isProgressBarVisible: Boolean = false,
    val showItemDecorator: Boolean = false,
    val refreshListener: SwipeRefreshLayout.OnRefreshListener? = null
) {
    /**
     * The constructor parameter of the same name only seeds this subject; later list changes go
     * through onNext here.
     */
    val componentList = BehaviorSubject.create<List<AbstractComponentViewModel>>()
    val buttonEnabled = BehaviorSubject.create<Boolean>()
    val secondaryButtonEnabled = BehaviorSubject.create<Boolean>()
    /**
     * Unlike the other flags it gets no initial value, so the swipe spinner stays as it is until
     * something emits.
     */
    val isRefreshing = BehaviorSubject.create<Boolean>()
    val isLoading = BehaviorSubject.create<Boolean>()
    init {
        // this. picks the property over the parameter it shadows; enableSecondaryButton defaults
        // to true only when secondaryButton is non-null.
        this.componentList.onNext(componentList)
        this.buttonEnabled.onNext(enableButton)
        this.secondaryButtonEnabled.onNext(enableSecondaryButton)
        this.isLoading.onNext(isProgressBarVisible)
    }
}
