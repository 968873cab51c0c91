/*
 * Custom toolbar that inflates its own data-bound layout in every constructor and is driven by a
 * ToolbarViewModel. setViewModel subscribes to the model's subjects, applies each update on the
 * main thread through loadIcon and setTitleText, and sets style, background and clicks once.
 * Subscriptions collect in one CompositeDisposable that detaching clears.
 */
package com.lorvivik.protect.components.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.common.TintableImageView
import com.lorvivik.protect.components.databinding.CustomToolbarBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class Toolbar: androidx.appcompat.widget.Toolbar {

    lateinit var toolbarBinding: CustomToolbarBinding
    val disposable = CompositeDisposable()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId) {
        init()
    }

    fun loadIcon(iconRes: Int?, view: ImageView?) {
        // Null or 0 ids, and a null view, leave the drawable untouched; e.g. leftIcon = null
        // arrives as 0 and is skipped.
        iconRes?.takeIf { it != DEFAULT_FLAG }?.let { res ->
            view?.also {
                it.setImageDrawable(ContextCompat.getDrawable(context, res))
            }
        }
    }

    fun setTitleText(titleRes: Int?, view: TextView?) {
        // Same rule as loadIcon: 0 or null keeps the current title.
        titleRes?.takeIf { it != DEFAULT_FLAG }?.let { res ->
            view?.also {
                it.text = context.getString(res)
            }
        }
    }

    fun setTintColor(@ColorRes colorRes: Int?, view: TintableImageView?) {
        colorRes?.let {
            // A null colorRes or unresolved color list leaves the tint unchanged.
            ContextCompat.getColorStateList(context, it)?.also { colors ->
                view?.setColorFilter(colors)
            }
        }
    }

    private fun init() {
        // Attaches custom_toolbar to this view and flushes bindings at once, so the child views
        // are ready for setViewModel.
        toolbarBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.custom_toolbar, this, true)
        toolbarBinding.executePendingBindings()
        // Only the buttons get click listeners, in setViewModel.
        isClickable = false
        isLongClickable = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cleared, not disposed, so a later setViewModel call still gets updates.
        disposable.clear()
    }

    fun setViewModel(vm: ToolbarViewModel) {
        with (toolbarBinding) {
            // Work is subscribed on a new thread, but results hop to the main thread before
            // touching views; the subjects replay their latest value immediately.
            disposable.add(vm.leftIconRes.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { iconRes -> loadIcon(iconRes, leftToolbarButton) })
            disposable.add(vm.rightIconRes.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { iconRes -> loadIcon(iconRes, rightToolbarButton) })
            disposable.add(vm.titleRes.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { titleRes -> setTitleText(titleRes, toolbarTitle) })
            // titleRes and titleString both write toolbarTitle; the later emission wins.
            disposable.add(vm.titleString.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { titleText -> toolbarTitle.text = titleText })
            vm.title?.let {
                setTitleText(it, toolbarTitle)
            }
            val style = if (vm.isAlternativeBackgroundMode) {
                R.style.TextStyles_TitlePageSlateGrey
            } else {
                R.style.TextStyles_TitlePageWhite
            }
            toolbarTitle.setTextAppearance(style)
            // backgroundColor is a color resource, resolve it before use
            vm.backgroundColor?.let { customToolbar.setBackgroundColor(ContextCompat.getColor(context, it)) }
            // A null handler sets no listener, keeping any earlier one.
            vm.leftIconClick?.let { click -> leftToolbarButton.setOnClickListener { click() } }
            vm.rightIconClick?.let { click -> rightToolbarButton.setOnClickListener { click() } }
        }
    }

    companion object {
        /**
         * Id treated as nothing to show, matching the 0 that ToolbarViewModel seeds for nulls.
         */
        private const val DEFAULT_FLAG = 0
    }
}
