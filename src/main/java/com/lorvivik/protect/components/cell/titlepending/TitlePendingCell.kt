/*
 * Shows a title, an optional subtitle and one status indicator (a progress bar, a chevron or a
 * custom icon) in a view built from title_pending_cell. setViewModel binds the view to a
 * TitlePendingCellViewModel. It subscribes to the model's subjects, with each change delivered on
 * the main thread, and then applies the model's current values directly. initViews must run first
 * to set titlePendingCellBinding, because setViewModel and setState both read it. The
 * subscriptions go into the inherited disposable container, which owns their lifetime.
 */
package com.lorvivik.protect.components.cell.titlepending

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.databinding.TitlePendingCellBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class TitlePendingCell: AbstractConstraintLayoutComponent {

    /**
     * Each state shows at most one indicator: PROGRESS shows only tpcProgress, DONE shows only
     * tpcChevron, CUSTOM shows only tpcIcon, and NONE hides all three. For example, going from
     * PROGRESS to DONE hides the progress bar and shows the chevron in a single call.
     */
    fun setState(state: State) {
        setViewVisible(state == State.PROGRESS, titlePendingCellBinding.tpcProgress)
        setViewVisible(state == State.DONE, titlePendingCellBinding.tpcChevron)
        setViewVisible(state == State.CUSTOM, titlePendingCellBinding.tpcIcon)
    }

    /**
     * States of the component
     */
    enum class State(var id: Int) {
        /** No state  */
        NONE(0),
        /**
         * Shows icon with a given image asset
         */
        CUSTOM(1),
        /**
         * Shows the progress bar
         */
        PROGRESS(2),
        /**
         * Shows done state
         */
        DONE(3)
    }

    /**
     * Set in initViews; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var titlePendingCellBinding: TitlePendingCellBinding

    override fun getLayout(): Int = R.layout.title_pending_cell

    override fun getStyleable(): IntArray = R.styleable.TitlePendingCell

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    fun setViewModel(vm: TitlePendingCellViewModel) {
        // Subscription runs on a new thread and delivery moves to the main thread. So values
        // replayed by these BehaviorSubjects arrive after the direct assignments at the end of
        // this method, and any later emission overrides those assignments.
        vm.stateChanged
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { setState(it) }
            .let(disposable::add)

        vm.iconChanged
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { setImageSrc(it, titlePendingCellBinding.tpcIcon) }
            .let(disposable::add)

        vm.iconTintEvent
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { tint ->
                titlePendingCellBinding.tpcIcon.setColorFilter(ContextCompat.getColor(context, tint))
            }
            .let(disposable::add)

        vm.subtitleVisibleChanged
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { setViewVisible(it, titlePendingCellBinding.tpcSubtitle) }
            .let(disposable::add)

        vm.subTitleFormatChanged
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { setTextInTextView(titlePendingCellBinding.tpcSubtitle, it) }
            .let(disposable::add)

        setTextRsc(vm.title, titlePendingCellBinding.tpcTitle)

        setTextRsc(vm.subTitle, titlePendingCellBinding.tpcSubtitle)

        // When a format is present, it replaces the text set from subTitle just above, so the
        // order of these two calls decides which text shows.
        vm.subTitleFormat?.let {
            setTextInTextView(titlePendingCellBinding.tpcSubtitle, it)
        }
        setViewVisible(vm.subtitleVisible, titlePendingCellBinding.tpcSubtitle)

        setImageSrc(vm.icon, titlePendingCellBinding.tpcIcon)

        setState(vm.state)
    }

    override fun initViews(stylesAttributes: TypedArray) {
        // The cast assumes the inflated layout's binding is a TitlePendingCellBinding, and it
        // throws ClassCastException otherwise.
        titlePendingCellBinding = dataBinding as TitlePendingCellBinding
    }
}
