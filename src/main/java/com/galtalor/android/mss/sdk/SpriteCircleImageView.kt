/*
 * Shows one frame of a vertical sprite sheet, clipped to a circle over the view's background
 * colour, and animates through the frames. Glide delivers the bitmap through SpriteViewTarget to
 * setSprite, which derives the frame size and count and resets to frame 0.
 * SpriteCircleImageViewCropper then advances frameIndex on a Handler loop that exists only while
 * the view is attached. Each tick calls updateCropRect and invalidate, and onDraw copies
 * sourceRect into destRect through a circle mask. With no bitmap, the view draws as a plain image
 * view showing Glide's placeholder or error drawable.
 */
package com.galtalor.android.mss.sdk

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

internal class SpriteCircleImageView : AppCompatImageView {

    private val paint = Paint()

    internal var originalBitmap: Bitmap? = null

    private var bitmapWidth: Float = 0.toFloat()
    private var frameHeight: Float = 0.toFloat()
    private var horizontalInset: Float = 0.toFloat()
    /**
     * Number of whole frames in the sheet, truncated; set in setSprite.
     */
    internal var count: Int = 0
    internal var frameIndex: Int = 0

    private var sourceRect = Rect()
    private var destRect = Rect()

    private val cropper = SpriteCircleImageViewCropper(this)

    internal var delayHandler: Handler? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Crops a centred square from the current frame. Example: a 320-wide sheet gives frameHeight
     * 180 and inset 70, so frame 2 spans x 70..250 and y 360..540.
     */
    internal fun updateCropRect() {
        sourceRect = Rect(this.horizontalInset.toInt(), (this.frameHeight * this.frameIndex).toInt(), (this.bitmapWidth - this.horizontalInset).toInt(), (this.frameHeight * (this.frameIndex + 1)).toInt())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The handler is created on attach, and cropper.run() both advances one frame immediately
        // and starts the repeating posts.
        delayHandler = Handler()
        cropper.run()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the pending callback and nulling the handler stop the loop, because the cropper
        // posts again only while the handler is non-null.
        delayHandler?.removeCallbacksAndMessages(null)
        delayHandler = null
    }

    override fun onDraw(canvas: Canvas) {
        val tempBitmap = originalBitmap

        if (tempBitmap != null) {

            // Clear the canvas
            canvas.drawColor(0, PorterDuff.Mode.CLEAR)

            // Draw the circle mask on the canvas
            paint.xfermode = srcXfermode
            // SRC draws an opaque circle whose radius is half the width; SRC_IN then keeps bitmap
            // pixels only where that circle was drawn.
            canvas.drawCircle(width/2f, height/2f, width/2f, paint)

            // Draw the bitmap
            paint.xfermode = srcInXfermode
            // The DST_OVER fill that follows paints behind the circle, so the cleared corners show
            // the background colour; the background must be a ColorDrawable for that cast.
            canvas.drawBitmap(tempBitmap, sourceRect, destRect, paint)

            // Draw the background color
            canvas.drawColor((this.background as ColorDrawable).color, PorterDuff.Mode.DST_OVER)
        } else {
            super.onDraw(canvas)
        }
    }

    internal fun setSprite(bitmap: Bitmap) {
        originalBitmap = bitmap

        originalBitmap?.apply {
            this@SpriteCircleImageView.bitmapWidth = this.width.toFloat()
            // Frames are 16:9, so frame height is width * 9/16. For example, a width of 320 gives
            // 180, and an 1800-high sheet then holds 10 frames.
            this@SpriteCircleImageView.frameHeight = this@SpriteCircleImageView.bitmapWidth / (16f / 9f)
            this@SpriteCircleImageView.count = (this.height / this@SpriteCircleImageView.frameHeight).toInt()
            // destRect takes the view's size at this moment, so each frame is scaled to fill the
            // view.
            this@SpriteCircleImageView.destRect = Rect(0, 0, this@SpriteCircleImageView.width, this@SpriteCircleImageView.height)
            this@SpriteCircleImageView.horizontalInset = (bitmapWidth - this@SpriteCircleImageView.frameHeight) / 2f

            frameIndex = 0

            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL

            updateCropRect()
            invalidate()
        }
    }

    class SpriteViewTarget(view: SpriteCircleImageView) : CustomViewTarget<SpriteCircleImageView, Bitmap>(view) {

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            view.setSprite(resource)
        }

        override fun onResourceCleared(placeholder: Drawable?) {
            // Dropping the bitmap makes onDraw fall back to normal image drawing, which shows the
            // placeholder.
            view.originalBitmap = null
            view.setImageDrawable(placeholder)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            view.setImageDrawable(errorDrawable)
        }

        override fun onResourceLoading(placeholder: Drawable?) {
            view.setImageDrawable(placeholder)
        }
    }

    companion object {

        /**
         * Both modes are shared by all instances and swapped on the single Paint during onDraw.
         */
        private val srcXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        private val srcInXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
}
