/*
 * Routes touches for one of three owners chosen at construction. For the two alarm option
 * fragments, a finger lift minimizes the alarm dialog and clicks the stored view. For a
 * ZoomLayout, down, move and pointer events switch it between drag and pinch modes, kept in its
 * own fields. That branch then passes every event to the scale detector and, while dragging or
 * zooming, clamps the stored translation and writes scale, pivot and translation onto the content
 * view.
 */
package app.alarm

import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.galtalor.android.buzz.common.firealarm.AbstractFireAlarmOptionsFragment
import com.galtalor.android.buzz.common.wateralarm.WaterAlarmOptionsFragment
import com.lorvivik.protect.sdk.ZoomLayout

/**
 * One listener type serves three uses. kind is fixed by the chosen constructor and decides the
 * branch and the runtime types of owner and target.
 */
class AlarmTouchListener private constructor(val kind: Int, val owner: Any, val target: Any) : View.OnTouchListener {

    constructor(fragment: AbstractFireAlarmOptionsFragment, view: View) : this(0, fragment, view)

    constructor(fragment: WaterAlarmOptionsFragment, view: View) : this(1, fragment, view)

    constructor(zoomLayout: ZoomLayout, scaleDetector: ScaleGestureDetector) : this(2, zoomLayout, scaleDetector)

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return when (kind) {
            0 -> {
                val fragment = owner as AbstractFireAlarmOptionsFragment
                val view = target as View
                // Only the final lift acts, but every action is consumed because the branch
                // returns true. A null event throws at the !! operator.
                if (event!!.action == MotionEvent.ACTION_UP) {
                    fragment.minimizeAlarmDialog()
                    view.performClick()
                }
                true
            }
            1 -> {
                val fragment = owner as WaterAlarmOptionsFragment
                val view = target as View
                if (event!!.action == MotionEvent.ACTION_UP) {
                    fragment.minimizeAlarmDialog()
                    view.performClick()
                }
                true
            }
            else -> {
                val zoomLayout = owner as ZoomLayout
                val scaleDetector = target as ScaleGestureDetector
                // Masking drops the pointer index, so secondary-finger down and up events match
                // whichever finger caused them.
                when (event!!.action and MotionEvent.ACTION_MASK) {
                    // Dragging starts only when zoomed in. touchStart stores the finger position
                    // minus the translation kept from the last lift, so with prevTranslateX -100
                    // and a press at x 300 it becomes 400.
                    MotionEvent.ACTION_DOWN -> if (zoomLayout.scale > 1.0f) {
                        zoomLayout.mode = ZoomLayout.Mode.DRAG
                        zoomLayout.touchStartX = event.x - zoomLayout.prevTranslateX
                        zoomLayout.touchStartY = event.y - zoomLayout.prevTranslateY
                    }
                    MotionEvent.ACTION_UP -> {
                        // The current translation becomes the base that the next drag starts from.
                        zoomLayout.mode = ZoomLayout.Mode.NONE
                        zoomLayout.prevTranslateX = zoomLayout.translateX
                        zoomLayout.prevTranslateY = zoomLayout.translateY
                    }
                    MotionEvent.ACTION_MOVE -> if (zoomLayout.mode == ZoomLayout.Mode.DRAG) {
                        // Continuing that example, a move to x 250 gives translateX 250 - 400 =
                        // -150, which is the kept offset plus the finger's movement.
                        zoomLayout.translateX = event.x - zoomLayout.touchStartX
                        zoomLayout.translateY = event.y - zoomLayout.touchStartY
                    }
                    MotionEvent.ACTION_POINTER_DOWN -> zoomLayout.mode = ZoomLayout.Mode.ZOOM
                    MotionEvent.ACTION_POINTER_UP -> zoomLayout.mode = ZoomLayout.Mode.NONE
                }
                // The detector receives every event, after this listener has updated the mode.
                scaleDetector.onTouchEvent(event)
                val mode = zoomLayout.mode
                // && binds tighter than ||, so ZOOM passes at any scale, while DRAG also needs a
                // scale of at least 1.
                if (mode == ZoomLayout.Mode.DRAG && zoomLayout.scale >= 1.0f || mode == ZoomLayout.Mode.ZOOM) {
                    // Keep the parent from taking the gesture and clamp the translation to the scaled content
                    zoomLayout.parent.requestDisallowInterceptTouchEvent(true)
                    val width = zoomLayout.contentView.width.toFloat()
                    val scale = zoomLayout.scale
                    val height = zoomLayout.contentView.height.toFloat()
                    val maxDy = (zoomLayout.scale - 1) * height
                    // With the pivot at the top-left corner, scaled content extends (scale - 1) *
                    // size past the right and bottom edges, so translation is held between that
                    // negative amount and 0. For width 400 and scale 2, a translateX of 50 becomes
                    // 0 and one of -500 becomes -400.
                    zoomLayout.translateX = Math.min(Math.max(zoomLayout.translateX, -((scale - 1) * width)), 0.0f)
                    zoomLayout.translateY = Math.min(Math.max(zoomLayout.translateY, -maxDy), 0.0f)
                    zoomLayout.contentView.scaleX = zoomLayout.scale
                    zoomLayout.contentView.scaleY = zoomLayout.scale
                    zoomLayout.contentView.pivotX = 0.0f
                    zoomLayout.contentView.pivotY = 0.0f
                    zoomLayout.contentView.translationX = zoomLayout.translateX
                    zoomLayout.contentView.translationY = zoomLayout.translateY
                }
                true
            }
        }
    }
}
