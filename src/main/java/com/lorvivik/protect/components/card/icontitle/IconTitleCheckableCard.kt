/*
 * Selectable variant of IconTitleCard that implements Checkable. Each click flips the checked
 * state, restyles the icon, title and subtitle to match it, exposes it as the Android checked
 * drawable state, and copies it into an IconTitleCheckableCardViewModel. setViewModel must run
 * before setChecked, toggle or a click, because setChecked reads the lateinit viewModel for the
 * idle icon tint.
 */
package com.lorvivik.protect.components.card.icontitle

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.databinding.IconTitleCheckableCardBinding
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats

class IconTitleCheckableCard : IconTitleCard, Checkable {

    /**
     * Source of truth for isChecked and the drawable state; the model's isSelected is only copied
     * from it in toggle.
     */
    private var checked = false
    private val checkedDrawableState = intArrayOf(android.R.attr.state_checked)
    private lateinit var viewModel: IconTitleCheckableCardViewModel

    private lateinit var iconTitleCheckableCardBinding: IconTitleCheckableCardBinding

    override fun getLayout(): Int {
        return R.layout.icon_title_checkable_card
    }

    override fun getStyleable(): IntArray {
        return R.styleable.IconTitleCheckableCard
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    override fun initViews(stylesAttributes: TypedArray) {
        // Replaces the parent's initViews, so the parent's iconTitleCardBinding is not set for
        // this card; the methods here use this binding instead.
        iconTitleCheckableCardBinding = dataBinding as IconTitleCheckableCardBinding
    }

    override fun isChecked(): Boolean {
        return checked
    }

    /**
     * Override the method that adds the checked state to the view
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray? {
        // Asks for one extra slot so mergeDrawableStates has room to add state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            View.mergeDrawableStates(drawableState, checkedDrawableState)
        }
        return drawableState
    }

    /**
     * Call toggle on the performClick method
     */
    override fun performClick(): Boolean {
        // Toggles before super.performClick, so a click listener already sees the new state.
        toggle()
        return super.performClick()
    }

    /**
     * Set the current state of the view
     */
    override fun setChecked(checked: Boolean) {
        // Only restyles the views and does not notify the model or its callback, which only toggle
        // does; setting the state from setViewModel therefore fires no change action.
        this.checked = checked

        // Show the tick when checked; tint the icon white if checked, else with the idle tint from the vm
        setViewVisible(checked, iconTitleCheckableCardBinding.itcdTick, false)
        setTintableImageTint(
            if (checked)
                R.color.white
            else
                viewModel.iconLeftIdleTint,
            iconTitleCheckableCardBinding.itcdIconLeft
        )
        setTextStyle(
            if (checked) R.style.TextStyles_H3White else R.style.TextStyles_H3SlateGrey,
            iconTitleCheckableCardBinding.itcdTitle
        )
        setTextStyle(
            if (checked) R.style.TextStyles_TextWhite else R.style.TextStyles_Description,
            iconTitleCheckableCardBinding.itcdSubtitle
        )
    }

    /**
     * Set the toggle with the flag checked
     */
    override fun toggle() {
        setChecked(!checked)

        // For example, a click on an unchecked card sets isSelected to true and invokes the
        // optional action with true.
        viewModel.isSelected = checked
        viewModel.onSelectedChangeAction?.invoke(checked)
    }

    /**
     * Set the view model to use
     */
    fun setViewModel(vm: IconTitleCheckableCardViewModel) {
        // Assigned first because setChecked below reads viewModel.
        viewModel = vm
        // Clickable and focusable, so taps reach performClick and thus toggle.
        isClickable = true
        isFocusable = true
        setTintableImageTint(R.color.white, iconTitleCheckableCardBinding.itcdTick)
        setChecked(vm.isSelected)
        setImageSrc(vm.iconLeft, iconTitleCheckableCardBinding.itcdIconLeft)
        setTextRsc(vm.title, iconTitleCheckableCardBinding.itcdTitle)
        setTextInTextView(iconTitleCheckableCardBinding.itcdTitle, vm.titleWithFormats)
        setViewVisible(
            false,
            iconTitleCheckableCardBinding.itcdSubtitle
        )
        // Only the plain subtitle resource is used here, and visibility is then decided by
        // vm.subtitle alone.
        setSubTitle(vm.subtitle)
        setViewVisible(
            vm.subtitle != null,
            iconTitleCheckableCardBinding.itcdSubtitle
        )
        // Runs after setChecked, so a model that starts selected still gets the description style
        // on its subtitle until the next setChecked.
        setTextStyle(R.style.TextStyles_Description, iconTitleCheckableCardBinding.itcdSubtitle)
    }

    /**
     * Overrides the parent's version so that it writes into this card's binding.
     */
    override fun setSubTitle(subtitle: Int?) {
        subtitle?.let {
            setViewVisible(true, iconTitleCheckableCardBinding.itcdSubtitle)
            setTextRsc(it, iconTitleCheckableCardBinding.itcdSubtitle)
        }
    }

    private fun setSubTitle(subtitle: SimpleStringFormats?) {
        subtitle?.let {
            setViewVisible(true, iconTitleCheckableCardBinding.itcdSubtitle)
            setTextInTextView(iconTitleCheckableCardBinding.itcdSubtitle, it)
        }
    }
}
