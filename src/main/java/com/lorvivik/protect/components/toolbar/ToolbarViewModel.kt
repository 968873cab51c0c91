/*
 * Holds toolbar configuration; icon and title resource ids are pushed through BehaviorSubjects so
 * a Toolbar subscribing later still receives the latest values.
 */
package com.lorvivik.protect.components.toolbar

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import io.reactivex.rxjava3.subjects.BehaviorSubject

class ToolbarViewModel(
        @DrawableRes
        leftIcon: Int? = null,
        val leftIconClick: (() -> Unit)? = null,
        @DrawableRes rightIcon: Int? = null,
        val rightIconClick: (() -> Unit)? = null,
        @StringRes
        val title: Int? = null,
        val isAlternativeBackgroundMode: Boolean = false,
        @ColorRes
        val backgroundColor: Int? = android.R.color.transparent

) {
    val leftIconRes: BehaviorSubject<Int> = BehaviorSubject.create()
    val rightIconRes: BehaviorSubject<Int> = BehaviorSubject.create()
    val titleRes: BehaviorSubject<Int> = BehaviorSubject.create()
    val titleString: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Null ids are seeded as 0, which Toolbar skips; titleString gets no seed, so it emits only
     * after an explicit onNext.
     */
    init {
        leftIconRes.onNext(leftIcon?: 0)
        rightIconRes.onNext(rightIcon?: 0)
        titleRes.onNext(title?: 0)
    }
}
