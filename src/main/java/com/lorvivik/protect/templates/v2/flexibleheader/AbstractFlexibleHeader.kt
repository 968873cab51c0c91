/*
 * Lays out a screen template: a collapsing app bar header with background, illustration, toolbar
 * and optional buttons, above a scroll area whose content layout each subclass supplies. initViews
 * must run before setViewModel, because it sets the lateinit bindings that setViewModel reads.
 * setViewModel fades the illustration as the app bar collapses and locks the app bar when the
 * content fits. It then follows the view model's loading and force-expand subjects on the main
 * thread and applies the header resources.
 */
package com.lorvivik.protect.templates.v2.flexibleheader

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R
import com.lorvivik.protect.templates.databinding.AbstractFlexibleHeaderBinding
import com.lorvivik.protect.templates.helper.MarginItemDecoration

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlin.math.abs

abstract class AbstractFlexibleHeader : AbstractConstraintLayoutTemplate {

    companion object {
        /**
         * Alpha thresholds for the illustration: the visible share of the header counts down from
         * EXPANDED_DELTA when fully open, and below COLLAPSED_DELTA the illustration is hidden
         * outright.
         */
        const val COLLAPSED_DELTA = 0.5f
        const val EXPANDED_DELTA = 1.0f
    }

    lateinit var abstractFlexibleHeaderBinding: AbstractFlexibleHeaderBinding
    lateinit var flexibleHeaderBinding: ViewDataBinding

    constructor(context: Context) : super(context)


    constructor(context: Context,
                attrs: AttributeSet?) : super(context,
            attrs)

    constructor(context: Context,
                attrs: AttributeSet?,
                attributeSetId: Int) : super(context,
            attrs,
            attributeSetId)


    override fun getLayout(): Int {
        return R.layout.abstract_flexible_header
    }

    override fun getStyleable(): IntArray {
        return R.styleable.FlexibleHeader
    }

    override  fun initViews(stylesAttributes: TypedArray) {
        // The base binding must be an AbstractFlexibleHeaderBinding, which holds for the layout
        // getLayout returns; any other binding type fails this cast.
        abstractFlexibleHeaderBinding = dataBinding as AbstractFlexibleHeaderBinding
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the subclass layout becomes a child of the scroll content;
        // executePendingBindings applies its bindings at once rather than on the next frame.
        flexibleHeaderBinding = DataBindingUtil.inflate(inflater, getFlexibleContentLayout(), abstractFlexibleHeaderBinding.flexibleHeaderScrollContent, true)
        flexibleHeaderBinding.executePendingBindings()
    }

    open fun setViewModel(vm: AbstractFlexibleHeaderViewModel){
        //Bind the base ui VM
        abstractFlexibleHeaderBinding.apply {
            // A blank but non-empty title keeps the collapsing toolbar from showing title text.
            this.flexibleHeaderCollapsingToolbar.title = " "
            //Fade the header illustration while the app bar collapses
            this.flexibleHeaderAppbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val scrollRange = appBarLayout.totalScrollRange
                // A zero scroll range would divide by zero, so the alpha is left unchanged then.
                if (scrollRange != 0) {
                    // Example: with a range of 400, an offset of -100 gives 0.75 and alpha 0.75,
                    // while -300 gives 0.25, below the threshold, so alpha is 0; alpha drops
                    // straight from 0.5 to 0.
                    val expandedRatio = EXPANDED_DELTA - abs(verticalOffset).toFloat() / scrollRange
                    flexibleHeaderImageDeviceInstall.alpha = if (expandedRatio < COLLAPSED_DELTA) 0f else expandedRatio
                }
            })

            this.flexibleHeaderScrollView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself, so the fit check runs only after the first
                    // layout; content that grows later does not unlock the app bar.
                    flexibleHeaderScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    val scrollViewHeight = flexibleHeaderScrollView.height
                    val contentViewHeight = flexibleHeaderScrollContent.height + flexibleHeaderScrollView.paddingTop + flexibleHeaderScrollView.paddingBottom
                    val layoutParams = flexibleHeaderCollapsingToolbar.layoutParams as AppBarLayout.LayoutParams
                    //Content fits without scrolling: block dragging of the app bar
                    if (contentViewHeight <= scrollViewHeight && flexibleHeaderAppbar.layoutParams != null) {

                        // A fresh Behavior whose drag callback always refuses stops the user from
                        // dragging the app bar itself, replacing whatever behavior it had.
                        val lp: CoordinatorLayout.LayoutParams = flexibleHeaderAppbar.layoutParams as CoordinatorLayout.LayoutParams
                        val behavior = AppBarLayout.Behavior()
                        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                                return false
                            }
                        })
                        lp.behavior = behavior
                    }
                    flexibleHeaderCollapsingToolbar.layoutParams = layoutParams
                }
            })

            // isLoading replays its latest value, so the progress bar matches the current state as
            // soon as this subscribes.
            disposable.add(vm.isLoading
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { setProgressBarVisible(it) })

            // Only events sent after subscribing arrive here; true expands the app bar, false does
            // nothing.
            disposable.add(vm.shouldForceExpand
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { if (it) abstractFlexibleHeaderBinding.flexibleHeaderAppbar.setExpanded(true) })

            //Bind the embedded toolbar to the HeaderVM
            this.flexibleHeaderToolbar.setViewModel(vm.toolbar)

            //Set flexible parts from the HeaderVM
            setHeaderBackground(vm.headerBackground)
            setHeaderImageSrc(vm.illustration)
            setPrimaryButtonCellViewModel(vm.primaryButton)
            setBeltaDorViewModel(vm.secondaryButton)

        }
    }

    /**
     * Les sous classes retourne la référence du layout du contenu scrollable de la vue.
     * @return R.layout.xxxxxxx le layout à inflater dans le ScrollView.
     */
    abstract fun getFlexibleContentLayout(): Int

    abstract fun useSecondaryButtonStyle(): Boolean

    private fun setHeaderBackground(@DrawableRes imageRsc: Int?) {
        // Null or 0 means no resource, and the current background is then left as it is.
        if (imageRsc != null && imageRsc != 0) {
            abstractFlexibleHeaderBinding.apply {
                this.flexibleHeaderHeaderImage.background = ContextCompat.getDrawable(context,imageRsc)
            }
        }
    }

    private fun setHeaderImageSrc(@DrawableRes imageRsc: Int?) {
        if (imageRsc != null && imageRsc != 0) {
            abstractFlexibleHeaderBinding.apply {
                this.flexibleHeaderImageDeviceInstall.setImageDrawable(ContextCompat.getDrawable(context,imageRsc))
            }
        }
    }

    /**
     * A null view model hides the button with GONE, so it takes no layout space; the secondary
     * button follows the same rule.
     */
    private fun setPrimaryButtonCellViewModel(vm : PrimaryButtonCellViewModel?) {
        abstractFlexibleHeaderBinding.apply {
            vm?.let {
                this.flexibleHeaderPrimaryButton.visibility = View.VISIBLE
                this.flexibleHeaderPrimaryButton.setViewModel(it)
            } ?: kotlin.run {
                this.flexibleHeaderPrimaryButton.visibility = View.GONE
            }
        }
    }

    fun setRecyclerSeparatorMargin(recyclerView: RecyclerView, marginDimenRes: Float?) {
        // A null margin becomes 0, and a fractional value is truncated, e.g. 12.7 becomes 12.
        addRecyclerItemDecoration(recyclerView,MarginItemDecoration(marginDimenRes?.toInt() ?: 0))
    }

    fun setProgressBarVisible(visible: Boolean) {
        abstractFlexibleHeaderBinding.apply {
            // INVISIBLE rather than GONE keeps the progress bar's space, so the layout does not
            // shift when loading toggles.
            this.progress.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun setBeltaDorViewModel(vm: BeltaDorViewModel?) {
        abstractFlexibleHeaderBinding.apply {
            vm?.let {
                this.flexibleHeaderSecondaryButton.visibility = View.VISIBLE
                this.flexibleHeaderSecondaryButton.setViewModel(it)
            } ?: kotlin.run {
                this.flexibleHeaderSecondaryButton.visibility = View.GONE
            }
        }
    }

    fun setTextInTextView(textView: TextView?, @StringRes stringRsc: Int?) {
        // With a null or 0 resource the view keeps its previous text and visibility; a null
        // textView is skipped by the safe calls.
        if (stringRsc != null && stringRsc != 0) {
            textView?.visibility = View.VISIBLE
            textView?.text = context.applicationContext.getString(stringRsc)
        }
    }
}
