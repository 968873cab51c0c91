/*
 * Square frame that inflates a layout holding a single status image and lets callers swap its
 * drawable. Measurement forces a square of the smaller offered side, and each size change
 * stretches the inner container to match and posts a layout request.
 */
package com.galtalor.android.buzz.common.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils

class StatusProtectPieWidget : FrameLayout {

    private var container: LinearLayout? = null
    private var statusImage: ImageView? = null
    private var paint: Paint? = null

    /**
     * Runs for both constructors right after the superclass constructor, so the views exist before
     * any caller can use setImageRes.
     */
    init {
        initViews()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Container params are changed in place, so the posted requestLayout is what applies them.
     */
    private fun setWidgetSize(newSize: Int) {
        container?.layoutParams?.height = newSize
        container?.layoutParams?.width = newSize
        post { requestLayout() }
    }

    fun initViews() {
        // inflate attaches the layout to this frame and returns this frame, so the lookups search
        // the inflated children.
        val rootView = inflate(context, R.layout.widget_status_protect_pie, this)
        container = rootView.findViewById(R.id.container_root)
        statusImage = rootView.findViewById(R.id.imageView_status)

        setWillNotDraw(false)
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.beige_dark)
            paint = this
        }
        paint?.strokeWidth = Utils.dpToPx(context, 2f).toFloat()

        Paint().apply {
            color = ContextCompat.getColor(context, R.color.beige_light)
            Paint().apply {
                color = ContextCompat.getColor(context, R.color.white_background_app)
            }
        }
        resources.getDimension(R.dimen.galtalor_margin_smaller)
    }

    /**
     * Picks the smaller of the two spec sizes for both sides: 600 by 400 becomes 400 by 400.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        val sizeHeight = MeasureSpec.getSize(heightMeasureSpec)
        val newSize = if (sizeWidth <= sizeHeight) sizeWidth else sizeHeight
        setMeasuredDimension(newSize, newSize)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setWidgetSize(w)
    }

    /**
     * Does nothing when the layout had no imageView_status view.
     */
    fun setImageRes(@DrawableRes imageRes: Int) {
        statusImage?.setImageResource(imageRes)
    }
}
