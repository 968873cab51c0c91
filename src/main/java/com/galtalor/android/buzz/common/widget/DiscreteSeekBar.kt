/*
 * Draws a horizontal slider whose value runs from a minimum to a maximum, can snap to evenly
 * spaced tick marks, and reports the selected tick index to a callback. onMeasure computes the
 * layout through updateTrackLayout into two rectangles: one for the filled part left of the thumb
 * and one for the rest. The right edge of the active rectangle is the thumb centre. Touches and
 * setProgress both turn an x position or a value into progress, snap it when there are more than
 * two ticks, move the thumb with updateThumbPosition and notify the listener. onDraw then paints
 * tracks, ticks and thumb from that shared state.
 */
package com.galtalor.android.buzz.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.math.MathUtils
import com.galtalor.android.buzz.R
import kotlin.math.abs
import kotlin.math.max
import app.tasks.DispatchingRunnable

class DiscreteSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Called with the tick index from index, and only when the rounded progress differs from its
     * value before the change.
     */
    var onSlideListener: ((index: Int) -> Unit)? = null

    /**
     * Horizontal geometry in pixels, copied from the measured width and padding in onMeasure; all
     * of it stays 0 until the first measure.
     */
    private var trackStart = 0
    private var trackEndPadding = 0
    private var viewWidth = 0
    private var topPadding = 0
    /**
     * True while a press that started on the track is active; it makes onDraw use the larger touch
     * radius for the thumb.
     */
    private var thumbPressed = false

    /**
     * Progress value of each tick, filled in init; it is read only when tickCount is above 2.
     */
    private lateinit var progressArr: FloatArray
    /**
     * X position of each tick, rebuilt on every updateTrackLayout call.
     */
    private lateinit var tickMarksX: FloatArray

    private var minValue = 0f
    /**
     * Extra slack around the thumb band within which a press is still accepted.
     */
    private val touchMargin = dp2px(context, 5f).toFloat()

    private val paint = Paint()
    private val inactiveTickColor = ContextCompat.getColor(context, R.color.secondary_dark)
    private val activeTickColor = ContextCompat.getColor(context, R.color.primary)

    private val activeTrackRect = RectF()
    private val inactiveTrackRect = RectF()

    private val thumbColor = ContextCompat.getColor(context, R.color.primary)
    private var thumbSize = dp2px(context, 14f)
    private var inactiveTrackWidth = dp2px(context, 2f)
    private var activeTrackWidth = dp2px(context, 2f)
    private var inactiveTrackColor = ContextCompat.getColor(context, R.color.secondary_dark)
    private var activeTrackColor = ContextCompat.getColor(context, R.color.primary)
    private var tickSize = dp2px(context, 10f)

    private var maxValue = 100f
    private var tickCount = 0
    private var lastProgress = 0f
    private var progress = 0f

    init {
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.DiscreteSeekBar).apply {
                // Attributes are read by position in the DiscreteSeekBar styleable array, so these
                // indices must follow the attribute order declared there. Max is set before min,
                // so max is first kept at or above the default min of 0.
                setMax(getFloat(1, maxValue))
                setMin(getFloat(2, minValue))
                progress = getFloat(0, progress)
                inactiveTrackWidth = getDimensionPixelSize(9, inactiveTrackWidth)
                activeTrackWidth = getDimensionPixelSize(11, activeTrackWidth)
                inactiveTrackColor = getColor(8, inactiveTrackColor)
                activeTrackColor = getColor(10, activeTrackColor)
                thumbSize = getDimensionPixelSize(4, thumbSize)
                tickCount = getInt(7, tickCount)
                tickSize = getDimensionPixelSize(6, tickSize)
                recycle()
            }
        }

        // A negative tick count or one above 50 stops construction with an exception.
        if (tickCount !in 0..50) throw IllegalArgumentException("the Argument: TICK COUNT must be limited between 0-50, Now is $tickCount")

        validateRange()

        if (inactiveTrackWidth > activeTrackWidth) inactiveTrackWidth = activeTrackWidth

        paint.isAntiAlias = true

        if (inactiveTrackWidth > activeTrackWidth) activeTrackWidth = inactiveTrackWidth

        // Starting from equal values means no callback fires until progress actually moves.
        lastProgress = progress

        progressArr = FloatArray(tickCount)

        if (tickCount > 0) {
            repeat(tickCount) {
                // Spreads ticks evenly, including both ends: min 0, max 100 and 5 ticks give 0,
                // 25, 50, 75, 100. With one tick the divisor falls back to 1, so the only tick
                // sits at min.
                progressArr[it] = minValue + (maxValue - minValue) * it / if (tickCount - 1 > 0) tickCount - 1 else 1
            }
        }

        val padding = dp2px(context, 16f)

        // A left or right padding of zero is replaced by 16dp, which leaves room for the thumb
        // drawn at the track ends.
        if (paddingLeft == 0) setPadding(padding, paddingTop, paddingRight, paddingBottom)
        if (paddingRight == 0) setPadding(paddingLeft, paddingTop, padding, paddingBottom)
    }

    @Synchronized
    private fun setMax(max: Float) {
        // Clamping against the other bound keeps max >= min, so validateRange does not throw here;
        // it then pulls progress back into range.
        maxValue = Math.max(minValue, max)
        validateRange()
        updateTrackLayout()
        invalidate()
    }

    @Synchronized
    private fun setMin(min: Float) {
        minValue = Math.min(maxValue, min)
        validateRange()
        updateTrackLayout()
        invalidate()
    }

    /**
     * Ticks at or left of the thumb, compared in tick units, get the active colour and the rest
     * the inactive one. With more than two ticks, the tick nearest the thumb is skipped because
     * the thumb circle covers it.
     */
    fun drawTickMarks(canvas: Canvas) {
        if (tickCount == 0) return
        for (i in tickMarksX.indices) {
            if (i == thumbPosOnTick && tickCount > 2) continue

            paint.color = if (i <= thumbPosOnTickFloat) activeTickColor else inactiveTickColor

            canvas.drawCircle(tickMarksX[i], activeTrackRect.top, tickRadius, paint)
        }
    }

    /**
     * Each rectangle has equal top and bottom, so it is drawn as a line whose thickness comes from
     * the stroke width.
     */
    fun drawTracks(canvas: Canvas) {
        paint.color = activeTrackColor
        paint.strokeWidth = activeTrackWidth.toFloat()
        canvas.drawLine(
            activeTrackRect.left,
            activeTrackRect.top,
            activeTrackRect.right,
            activeTrackRect.bottom,
            paint
        )

        paint.color = inactiveTrackColor
        paint.strokeWidth = inactiveTrackWidth.toFloat()
        canvas.drawLine(
            inactiveTrackRect.left,
            inactiveTrackRect.top,
            inactiveTrackRect.right,
            inactiveTrackRect.bottom,
            paint
        )
    }

    /**
     * Throws only when max < min; otherwise it clamps progress into [min, max].
     */
    fun validateRange() {
        if (maxValue < minValue) throw IllegalArgumentException("the Argument: MAX's value must be larger than MIN's.")
        if (progress < minValue) progress = minValue
        if (progress > maxValue) progress = maxValue
    }

    /**
     * Linear scan for the tick nearest to progress. Because it uses <=, a tie picks the later
     * tick: ticks 0 and 25 with progress 12.5 give index 1. It returns 0 when there are no ticks.
     */
    private val closestIndex: Int
        get() {
            var delta: Float
            var keptIndex = 0
            var keptDelta = abs(maxValue - minValue)

            if (tickCount > 0) {
                repeat(tickCount) {
                    delta = abs(progressArr[it] - progress)
                    if (delta <= keptDelta) {
                        keptIndex = it
                        keptDelta = delta
                    }
                }
            }

            return keptIndex
        }

    /**
     * Pixel distance between neighbouring ticks: a 400px track with 5 ticks gives 100px.
     */
    private val seekBlockLength: Float
        get() = seekLength / if (tickCount - 1 > 0) tickCount - 1 else 1

    private val seekLength: Float
        get() = (viewWidth - trackStart - trackEndPadding).toFloat()

    private val thumbCenterX: Float
        get() = activeTrackRect.right

    /**
     * Height that fits the pressed thumb or a tick, whichever is larger; onMeasure uses it as the
     * content height.
     */
    private val thumbMaxHeight: Float
        get() = max(thumbTouchRadius, tickRadius) * 2f

    /**
     * Thumb position in tick units, rounded: with 100px blocks, a thumb 140px from trackStart is
     * on tick 1.
     */
    private val thumbPosOnTick: Int
        get() = if (tickCount != 0) (Math.round((thumbCenterX - trackStart) / seekBlockLength)) else 0

    /**
     * Same as above but without rounding, so drawTickMarks can colour ticks correctly when the
     * thumb sits between two of them.
     */
    private val thumbPosOnTickFloat: Float
        get() = if (tickCount != 0) ((thumbCenterX - trackStart) / seekBlockLength) else 0f

    private val thumbRadius: Float
        get() = thumbSize / 2f

    private val thumbTouchRadius: Float
        get() = thumbRadius * 1.2f

    private val tickRadius: Float
        get() = tickSize / 2f

    /**
     * Maps a touch x to progress. x is clamped to the track ends, snapped to the nearest tick when
     * there are more than two, then scaled linearly. Example: trackStart 40, a 400px track, 5
     * ticks, min 0 and max 100; x 175 snaps to 140 and gives progress 25.
     */
    fun updateProgressFromTouch(event: MotionEvent) {
        val limit = viewWidth - trackEndPadding
        var x = if (event.x < trackStart) trackStart.toFloat() else if (event.x > limit) limit.toFloat() else event.x

        // Snap to the nearest tick
        if (tickCount > 2) x = trackStart + seekBlockLength * Math.round((x - trackStart) / seekBlockLength)

        // Saved so notifySlideListener can compare the rounded old and new values.
        lastProgress = progress
        progress = minValue + (maxValue - minValue) * (x - trackStart) / seekLength

        updateThumbPosition(progress)
        notifySlideListener()
        invalidate()

    }

    /**
     * Asks the parent not to intercept while a gesture runs, so a scrolling container does not
     * take over horizontal drags; the request is released on up or cancel.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val parent = parent ?: return super.dispatchTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Rebuilds all track and tick geometry from the measured sizes. The track sits topPadding plus
     * the pressed thumb radius below the top, so the enlarged thumb stays inside the view. With
     * more than two ticks it also snaps progress and resets lastProgress, so this snap never fires
     * the listener.
     */
    fun updateTrackLayout() {
        activeTrackRect.left = trackStart.toFloat()
        activeTrackRect.top = topPadding + thumbTouchRadius
        activeTrackRect.right = trackStart + seekLength * (progress - minValue) / (maxValue - minValue)
        activeTrackRect.bottom = activeTrackRect.top

        inactiveTrackRect.left = activeTrackRect.right
        inactiveTrackRect.top = activeTrackRect.top
        inactiveTrackRect.right = (viewWidth - trackEndPadding).toFloat()
        inactiveTrackRect.bottom = activeTrackRect.top

        tickMarksX = FloatArray(tickCount)
        repeat(tickMarksX.size) {
            tickMarksX[it] = trackStart + seekBlockLength * it
        }

        if (tickCount > 2) {
            progress = progressArr[closestIndex]
            lastProgress = progress
        }
        updateThumbPosition(progress)
    }

    /**
     * Only moves the boundary between the two track rectangles; callers invalidate afterwards.
     */
    fun updateThumbPosition(progress: Float) {
        activeTrackRect.right = trackStart + seekLength * (progress - minValue) / (maxValue - minValue)
        inactiveTrackRect.left = activeTrackRect.right
    }

    fun notifySlideListener() {
        // Small moves such as 25.2 to 25.4 round to the same value and fire nothing.
        if (Math.round(lastProgress) != Math.round(progress)) onSlideListener?.invoke(index)
    }

    /**
     * Converts the rounded progress to a tick index: progress 75 with min 0, max 100 and 5 ticks
     * gives 75 / 25 = 3.
     */
    val index: Int
        get() = Math.round((getProgress() - minValue) / ((maxValue - minValue) / if (tickCount - 1 > 0) tickCount - 1 else 1))

    /**
     * Rounded to an Int, while the internal progress stays a Float.
     */
    fun getProgress(): Int = Math.round(progress)

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        // Order matters: ticks are drawn over the tracks, and the thumb is drawn last, over both.
        drawTracks(canvas)
        drawTickMarks(canvas)

        paint.color = thumbColor
        canvas.drawCircle(thumbCenterX, activeTrackRect.top, (if (thumbPressed) thumbTouchRadius else thumbRadius), paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Height ignores the height spec and always fits the thumb plus vertical padding; width
        // defaults to 170dp, resolved against the parent's spec.
        val desiredHeight = Math.round(thumbMaxHeight + paddingTop + paddingBottom)
        setMeasuredDimension(resolveSize(dp2px(context, 170f), widthMeasureSpec), desiredHeight)

        // These fields are refreshed before updateTrackLayout runs, so it sees the real width.
        viewWidth = measuredWidth
        trackStart = paddingStart
        trackEndPadding = paddingEnd
        topPadding = paddingTop

        updateTrackLayout()
    }

    /**
     * Reads the Bundle written by onSaveInstanceState, so the keys must match. Because progress is
     * assigned first, setProgress fires the listener only if clamping or snapping changes the
     * rounded value.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            progress = state.getFloat("progress")
            setProgress(progress)

            super.onRestoreInstanceState(state.getParcelable("instance_state"))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // post queues the runnable on the view's message queue, so it runs after the current size
        // change rather than inside it.
        post(DispatchingRunnable(this))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returns false, so a disabled bar does not consume the event.
        if (!isEnabled) return false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                performClick()
                val x = event.x
                val y = event.y

                // A press counts only inside a band extending the pressed thumb radius plus
                // touchMargin above and below the track, and twice touchMargin beyond each end.
                // Presses outside fall through to the default handling.
                val isMarginY =
                    y >= activeTrackRect.top - thumbTouchRadius - touchMargin && y <= activeTrackRect.top + thumbTouchRadius + touchMargin
                val isMarginX = x >= trackStart - 2 * touchMargin && x <= (viewWidth - trackEndPadding) + 2 * touchMargin

                if (isMarginX && isMarginY) {
                    thumbPressed = true
                    updateProgressFromTouch(event)
                    // Returning true on down is what makes the view receive the following move and
                    // up events.
                    return true
                }
            }

            // Each move re-runs the snap and notify steps, so during a drag the listener fires
            // once per change of rounded progress.
            MotionEvent.ACTION_MOVE -> updateProgressFromTouch(event)
            MotionEvent.ACTION_CANCEL -> thumbPressed = false
            MotionEvent.ACTION_UP -> thumbPressed = false

        }

        return super.onTouchEvent(event)
    }

    override fun setEnabled(enabled: Boolean) {
        if (enabled != isEnabled) {
            super.setEnabled(enabled)
            // A disabled bar is dimmed to 30% opacity; the check above skips this work when the
            // state does not change.
            alpha = if (isEnabled) 1f else 0.3f
        }
    }

    @Synchronized
    fun setIndex(index: Int) {
        // Clamps the index to the tick range and converts it to a value: index 3 with min 0, max
        // 100 and 5 ticks gives 75.
        val min = MathUtils.clamp(index, 0, tickCount - 1).toFloat()
        setProgress(minValue + (maxValue - minValue) * min / (tickCount - 1))
    }

    @Synchronized
    fun setProgress(progress: Float) {
        lastProgress = this.progress
        this.progress = MathUtils.clamp(progress, minValue, maxValue)

        // With more than two ticks, a value between ticks moves to the nearest one; for example,
        // 60 becomes 50 for ticks at 0, 25, 50, 75 and 100.
        if (tickCount > 2) this.progress = progressArr[closestIndex]
        notifySlideListener()
        updateThumbPosition(this.progress)
        // postInvalidate lets this be called from a non-UI thread; the method is synchronized, as
        // is onDraw.
        postInvalidate()
    }

    override fun onSaveInstanceState(): Bundle {
        val bundle = Bundle()
        bundle.putParcelable("instance_state", super.onSaveInstanceState())
        bundle.putFloat("progress", this.progress)

        return bundle
    }

    companion object {
        /**
         * Converts dp to pixels using the display density, truncating any fraction.
         */
        private fun dp2px(context: Context, dpValue: Float): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpValue, context.resources.displayMetrics
            ).toInt()
        }
    }
}
