package com.galtalor.android.buzz.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import com.galtalor.android.buzz.databinding.ViewCurrentValueSeekbarBinding

/**
 * A slider that the user moves (a threshold) over a bar showing the current measured value, both
 * on the same scale.
 */
class CurrentValueSeekbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val binding: ViewCurrentValueSeekbarBinding = ViewCurrentValueSeekbarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The current value is only shown: the user cannot move it.
        binding.currentValue.isEnabled = false
    }

    fun setSliderListener(listener: SeekBar.OnSeekBarChangeListener?) {
        binding.slider.setOnSeekBarChangeListener(listener)
    }

    fun setSliderValue(value: Int) {
        binding.slider.progress = value
    }

    fun setCurrentValue(value: Int) {
        binding.currentValue.progress = value
    }
}
