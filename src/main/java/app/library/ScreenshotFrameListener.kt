/*
 * Receives a rendered video frame as a bitmap, saves it as a screenshot using the given mirroring
 * and orientation flags, then posts a DispatchingRunnable for the fragment to the UI thread.
 */
package app.library

import android.graphics.Bitmap
import app.tasks.DispatchingRunnable
import com.lorvivik.protect.sdk.WebRtcVideoFragment
import org.webrtc.EglRenderer

class ScreenshotFrameListener(val fragment: WebRtcVideoFragment,
                              val mirrored: Boolean,
                              val landscape: Boolean) : EglRenderer.FrameListener {

    override fun onFrame(bitmap: Bitmap) {
        fragment.saveScreenshot(bitmap, mirrored, landscape)
        fragment.activity?.runOnUiThread(DispatchingRunnable(fragment))
    }
}
