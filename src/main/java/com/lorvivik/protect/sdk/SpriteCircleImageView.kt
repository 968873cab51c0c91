/*
 * Draws an animated sprite sheet, with frames stacked vertically at 16:9, inside a circle filled
 * behind by the view's background color. A Glide target hands the loaded bitmap to setSprite,
 * which works out the frame geometry. The cropper runnable starts on attach and is removed on
 * detach. On the main looper it steps currentFrame and rebuilds srcRect. onDraw then copies a
 * centred square of the current frame into the circle, and uses the normal image drawing for
 * placeholders and errors whenever no sprite is set.
 */
package com.lorvivik.protect.sdk

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

class SpriteCircleImageView : AppCompatImageView {
    private companion object {
        private val srcXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        private val srcInXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    private var sprite: Bitmap? = null
    private var handler: Handler? = null
    private var spriteWidth: Float = 0.toFloat()
    private var frameHeight: Float = 0.toFloat()
    private var cropX: Float = 0.toFloat()

    private var currentFrame: Int = 0
    private var frameCount: Int = 0

    private val paint = Paint()
    private var srcRect = Rect()
    private var dstRect = Rect()

    // Advances to the next frame, pausing longer on the last one
    private val cropper: Runnable = object : Runnable {
        override fun run() {
            // Each frame shows for 500 ms except the last, which holds for 2000 ms. With
            // frameCount 4, the frames 1, 2, 3, 0 wait 500, 500, 2000 and 500 ms.
            var nextFrameDelay = 500
            sprite?.let {
                currentFrame = if (currentFrame == frameCount - 1) 0 else currentFrame + 1
                if (currentFrame == frameCount - 1) {
                    nextFrameDelay = 2000
                }
                updateSourceRect()
                invalidate()
            }
            // Reposts even with no sprite, so frames start on the next tick once one is set; the
            // loop ends only when its pending callback is removed on detach.
            handler?.postDelayed(this, nextFrameDelay.toLong())
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    private fun updateSourceRect() {
        val cropLeft = cropX
        // Frame n spans rows frameHeight*n to frameHeight*(n+1). Horizontally, cropX is trimmed
        // from each side, so the source is a square frameHeight wide.
        val frameTop = frameHeight * currentFrame
        val cropRight = spriteWidth - cropX
        val frameBottom = frameHeight * (currentFrame + 1)
        srcRect = Rect(cropLeft.toInt(), frameTop.toInt(), cropRight.toInt(), frameBottom.toInt())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        handler = Handler(Looper.getMainLooper())
        // Runs one step at once, which starts the repost loop; an already set sprite moves from
        // frame 0 to 1 on attach.
        cropper.run()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler?.removeCallbacks(cropper)
        handler = null
    }

    override fun onDraw(canvas: Canvas) {
        sprite?.let {
            // Clearing first leaves a fully transparent canvas, so the mask, the masked sprite and
            // the DST_OVER background fill combine only with each other. The background must be a
            // ColorDrawable for its cast to succeed.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

            // Circle mask
            paint.xfermode = srcXfermode
            // The opaque circle gives SRC_IN below the only pixels where sprite content is kept.
            canvas.drawCircle(width / 2F, height / 2F, width / 2F, paint)

            // Sprite
            paint.xfermode = srcInXfermode
            canvas.drawBitmap(it, srcRect, dstRect, paint)

            // Background
            canvas.drawColor((background as ColorDrawable).color, PorterDuff.Mode.DST_OVER)
        } ?: super.onDraw(canvas)
    }

    internal fun setSprite(bitmap: Bitmap) {
        sprite = bitmap
        spriteWidth = bitmap.width.toFloat()
        // For a sheet 1600 px wide, frameHeight is 900, and a sheet 3600 px tall gives frameCount
        // 4. cropX is then (1600 - 900) / 2 = 350, which centres a 900 px square.
        frameHeight = spriteWidth / (16f / 9f)
        frameCount = (bitmap.height / frameHeight).toInt()
        // Uses the view's size at this moment, so the scaled frame covers the whole view as it is
        // now laid out.
        dstRect = Rect(0, 0, width, height)
        cropX = (spriteWidth - frameHeight) / 2f
        // Restarting at frame 0 lets a new sprite replace an old one mid-animation without keeping
        // a frame index from the old sheet.
        currentFrame = 0

        paint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        updateSourceRect()
        invalidate()
    }

    /**
     * Routes every Glide load outcome into this view. Placeholders and error drawables go through
     * setImageDrawable, and a decoded bitmap becomes the sprite.
     */
    internal class SpriteViewTarget(view: SpriteCircleImageView) : CustomViewTarget<SpriteCircleImageView, Bitmap>(view) {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            view.setImageDrawable(errorDrawable)
        }

        override fun onResourceCleared(placeholder: Drawable?) {
            // Dropping the sprite first makes onDraw fall back to the superclass, so the
            // placeholder is what appears.
            view.sprite = null
            view.setImageDrawable(placeholder)
        }

        override fun onResourceLoading(placeholder: Drawable?) {
            view.setImageDrawable(placeholder)
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            view.setSprite(resource)
        }
    }
}
