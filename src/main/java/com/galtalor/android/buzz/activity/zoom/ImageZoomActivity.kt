/*
 * Shows a drawable resource full screen and lets the user pinch to scale it. start() launches the
 * activity with the resource id as an extra, and onGaltalorCreate loads that drawable into the
 * zoom view and builds a ScaleGestureDetector. Every touch reaching the activity goes to the
 * detector, whose ScaleListener multiplies a shared scale factor and applies it to the view. The
 * view, the detector and the factor live in the companion object, so ScaleListener can reach them
 * without an activity reference.
 */
package com.galtalor.android.buzz.activity.zoom

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ScaleGestureDetector.SimpleOnScaleGestureListener
import android.view.View
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.widget.ImageZoomView
import com.galtalor.android.buzz.databinding.ActivityZoomImageBinding

class ImageZoomActivity : GaltalorActivity() {
    private lateinit var imageZoomBinding: ActivityZoomImageBinding

    companion object {
        const val RESOURCE = "RESOURCE"
        private var zoomView: ImageZoomView? = null
        /**
         * Held in the companion, so it is not reset to 1 when a new instance opens.
         */
        var mScaleFactor = 1f
        private var scaleDetector: ScaleGestureDetector? = null

        fun start(view: View, resource: Int) {
            val context = view.context
            val intent = Intent(view.context, ImageZoomActivity::class.java)
            intent.putExtra(RESOURCE, resource)
            context.startActivity(intent)
        }
    }

    class ScaleListener : SimpleOnScaleGestureListener() {
        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            mScaleFactor *= scaleGestureDetector.scaleFactor
            // Keeps the factor within 0.1 to 10; for example, 8 times a gesture factor of 1.5
            // gives 12, which is stored as 10.
            mScaleFactor = 0.1f.coerceAtLeast(mScaleFactor.coerceAtMost(10.0f))
            zoomView?.scaleX = mScaleFactor
            zoomView?.scaleY = mScaleFactor
            return true
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_zoom_image
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        imageZoomBinding = dataBinding as ActivityZoomImageBinding

        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, R.id.toolbar_back, { onBackPressed() })
        ToolbarHelper.endNewToolbar(this)

        zoomView = imageZoomBinding.imageView
        zoomView?.setImageDrawable(ContextCompat.getDrawable(this, intent.getIntExtra(RESOURCE, 0)))
        scaleDetector = ScaleGestureDetector(this, ScaleListener())
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        scaleDetector?.onTouchEvent(event)
        // Always consumes the event, even when no scale gesture is in progress.
        return true
    }

    override fun onDestroy() {
        // Clears the shared references only if they still belong to this instance, so a newer
        // instance's view and detector are left in place.
        if (zoomView === imageZoomBinding.imageView) {
            zoomView = null
            scaleDetector = null
        }
        super.onDestroy()
    }
}
