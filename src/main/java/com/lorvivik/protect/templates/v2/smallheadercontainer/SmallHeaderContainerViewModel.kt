/*
 * Feeds SmallHeaderContainer with a toolbar, a header image, an optional subtitle and a button.
 * Its two BehaviorSubjects replay their latest value, so a child view or loading flag can be
 * pushed before or after the container subscribes.
 */
package com.lorvivik.protect.templates.v2.smallheadercontainer

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.R
import io.reactivex.rxjava3.subjects.BehaviorSubject

class SmallHeaderContainerViewModel(
    val toolbar: ToolbarViewModel,
    @DrawableRes val headerBackground: Int,
    @StringRes val subTitle: Int? = null,
    val primaryButton: PrimaryButtonCellViewModel
) {
    val childView: BehaviorSubject<View> = BehaviorSubject.create()
    val isLoading = BehaviorSubject.create<Boolean>()
    val containerId = R.id.containerView
}
