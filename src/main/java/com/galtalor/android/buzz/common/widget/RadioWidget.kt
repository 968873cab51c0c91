package com.galtalor.android.buzz.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.galtalor.android.buzz.databinding.WidgetRadioBinding

/** A radio button of a list row: its state is shown by the activated state of its image. */
class RadioWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = WidgetRadioBinding.inflate(LayoutInflater.from(context), this, true)

    fun setRadioActivated(activated: Boolean) {
        binding.radioButton.isActivated = activated
    }

    fun setRadioClickable(clickable: Boolean) {
        isClickable = clickable
        binding.radioButton.isClickable = clickable
    }
}
