/*
 * Drives the sprite animation: each run steps SpriteCircleImageView to its next frame, wrapping to
 * 0 after the last, redraws it, and reposts itself on the view's handler while one exists.
 */
package com.galtalor.android.mss.sdk

internal class SpriteCircleImageViewCropper(private val spriteView: SpriteCircleImageView) : Runnable {

    override fun run() {
        var delay: Long = 500

        spriteView.originalBitmap?.apply {
            spriteView.frameIndex = if (spriteView.frameIndex == spriteView.count - 1) 0 else spriteView.frameIndex + 1
            // The last frame is held for 2000 ms instead of 500. With 10 frames, frames 0-8 show
            // for 500 ms each and frame 9 for 2 s.
            if (spriteView.frameIndex == spriteView.count - 1) {
                delay = 2000
            }
            spriteView.updateCropRect()
            spriteView.invalidate()
        }

        // Without a bitmap the loop still reposts every 500 ms, so a sprite set later starts
        // animating; a null handler after detach ends the loop.
        spriteView.delayHandler?.apply {
            postDelayed(this@SpriteCircleImageViewCropper, delay)
        }
    }

}
