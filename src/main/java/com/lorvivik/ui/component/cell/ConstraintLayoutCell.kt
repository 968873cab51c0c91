/*
 * Base for composite views that inflate a layout chosen by a subclass into themselves and fill its
 * children from XML attributes. Each constructor runs init. init inflates getLayout(), clears
 * clickability and, only when attributes are given, reads them with getStyleable() and hands the
 * TypedArray to initViews before recycling it. Clicks are set through setCellListener, and
 * dispatchTouchEvent fires that listener. The other helpers write one value to one child view and
 * do nothing when the value or the view is null, so the earlier content stays.
 */
package com.lorvivik.ui.component.cell

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.lorvivik.ui.component.common.TintableImageView

abstract class ConstraintLayoutCell : ConstraintLayout {
    private var clickListener: View.OnClickListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        attributeSetId: Int
    ) : super(context, attrs, attributeSetId) {
        init(attrs)
    }

    /**
     * The listener runs on every ACTION_UP that reaches this view, before the children see the
     * event and whether or not the view is clickable, so lifting a finger after a drag still
     * counts.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            clickListener?.onClick(this)
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Without attributes, as from the one-argument constructor, initViews is never called and the
     * cell shows only its layout's defaults.
     */
    fun init(attrs: AttributeSet? = null) {
        LayoutInflater.from(context).inflate(getLayout(), this, true)
        // setCellListener() sets isClickable, which makes the view clickable
        // again.
        isClickable = false
        attrs?.run {
            val stylesAttributes = context.obtainStyledAttributes(attrs, getStyleable(), 0, 0)
            initViews(stylesAttributes)
            stylesAttributes.recycle()
        }
    }


    open fun setCellListener(action: () -> Unit) {
        clickListener = View.OnClickListener { action.invoke() }
        isClickable = true
    }

    open fun setImageSrc(
        imageRsc: Int?,
        imageView: ImageView?
    ) {
        // Zero is skipped because getResourceId returns the default 0 when an attribute is absent.
        when {
            imageRsc != null && imageRsc != 0 ->
                imageView?.setImageDrawable(context.getDrawable(imageRsc))
        }
    }

    open fun setTextBold(isBold: Boolean, textView: TextView?) {
        when {
            isBold -> textView?.setTypeface(null, Typeface.BOLD)
        }
    }

    open fun setTextColor(colorState: ColorStateList?, textView: TextView?) {
        when {
            colorState != null -> textView?.setTextColor(colorState)
        }
    }

    open fun setTextRsc(textRsc: String?, textView: TextView?) {
        when {
            textRsc != null -> textView?.let { it.text = textRsc }
        }
    }

    open fun setTintableImageTint(
        tint: ColorStateList?,
        tintableImageView: TintableImageView?
    ) {
        when {
            tint != null -> tintableImageView?.setColorFilter(tint)
        }
    }


    /**
     * Null counts as hidden. Hiding uses GONE, so the view also gives up its space in the layout.
     */
    open fun setViewVisible(visible: Boolean?, view: View?) {
        when {
            visible == true -> view?.let { it.visibility = View.VISIBLE }
            else -> view?.let { it.visibility = View.GONE }
        }
    }

    protected abstract fun initViews(stylesAttributes: TypedArray)

    abstract fun getLayout(): Int

    protected abstract fun getStyleable(): IntArray

    /**
     * Unlike the resource-id helpers, this one does not filter 0 and passes it straight to
     * ContextCompat.getColor.
     */
    open fun setTextColor(colorRsc: Int?, textView: TextView?) {
        when {
            colorRsc != null ->
                textView?.setTextColor(
                    ContextCompat.getColor(context, colorRsc)
                )
        }
    }

    open fun setTextRsc(textRsc: SpannableStringBuilder?, textView: TextView?) {
        when {
            textRsc != null ->
                textView?.text = textRsc
        }
    }

    open fun setTextRsc(textRsc: Int?, textView: TextView?) {
        when {
            textRsc != null && textRsc != 0 ->
                textView?.text = context.getString(textRsc)
        }
    }
}
