/*
 * Lets the user edit a camera's motion-detection regions on a grid drawn over a snapshot of the
 * camera image. onViewCreated wires the view model's streams, then builds a
 * CameraDetectionRegionsWidget and pushes it into the header container's childView stream. With a
 * camera, it fills the widget with the camera's stored detection regions, shows the cached
 * snapshot and requests a fresh one. Each emission of onSnapshotRequested reloads the thumbnail
 * through loadSnapshotThumbnail. A save click reads the widget's regions and passes them to
 * saveDetectionRegions. initViewModel gives the view model the installation's camera, which may be
 * null.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.widget.CameraDetectionRegionsWidget
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo

class Page081_MotionDetectionGrid : InstallPage<InstallSocV2Activity>() {

    // ===========================================================================
    // PROPERTY - ViewModel
    // ===========================================================================

    private var viewModel: Page081_MotionDetectionGridViewModel? = null

    // ===========================================================================
    // PROPERTY - Private
    // ===========================================================================

    private var regionsWidget: CameraDetectionRegionsWidget? = null

    // ===========================================================================
    // PROPERTY - Static
    // ===========================================================================

    companion object {
        const val TAG = "Page81_MotionDetectGrid"
    }

    // ===========================================================================
    // METHOD - Public
    // ===========================================================================

    @Throws(OutOfMemoryError::class)
    fun loadSnapshotThumbnail(camera: LorvivikProtectDeviceVideo) {
        // When file is null, the black placeholder is used instead of a decoded bitmap. The two
        // checks below are exclusive, so exactly one branch runs.
        val file = camera.getValidSnapshotFile()
        if (file != null) {
            // Bitmap allocation can throw OutOfMemoryError, which is left to the caller.
            val options = BitmapFactory.Options()
            // A sample size of 2 decodes at half width and half height, so a 1920×1080 snapshot
            // becomes a 960×540 bitmap with a quarter of the pixels.
            options.inSampleSize = 2
            // decodeFile returns null when the file cannot be decoded, and that value is passed to
            // the widget as it is.
            val bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
            regionsWidget?.setThumbnailBitmap(bitmap)
        }
        if (file == null) {
            regionsWidget?.setThumbnailDrawable(
                ColorDrawable(ContextCompat.getColor(requireContext(), R.color.black))
            )
        }
        // The loading cell is hidden only when neither branch threw, because an OutOfMemoryError
        // leaves the method before this point.
        regionsWidget?.let {
            it.circularLoadingCell?.visibility = View.GONE
        }
    }

    // ===========================================================================
    // METHOD - Lifecycle
    // ===========================================================================

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance()
            .event(R.string.Screen_Soc_MotionDetection_Grid)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // As on the proposition page, the close icon only asks the installation flow for exit
        // confirmation.
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }

        // This runs on each emission and reloads from getValidSnapshotFile. A decoding
        // OutOfMemoryError is logged and swallowed, so the subscription survives, though the
        // loading cell then stays as it was.
        viewModel?.onSnapshotRequested.subscribe(compositeDisposable) {
            install?.camera?.let {
                try {
                    loadSnapshotThumbnail(it)
                } catch (error: OutOfMemoryError) {
                    Log.e(TAG, "Error, OutOfMemoryError - refresh thumbnail $error")
                }
            }
        }

        // Nothing is saved if the widget was never built, for example when context was null during
        // onViewCreated.
        viewModel?.onSaveRegionsClickEvent.subscribe(compositeDisposable) {
            regionsWidget?.let { widget ->
                viewModel?.saveDetectionRegions(widget.toRegions())
            }
        }

        // All widget setup is skipped when the fragment has no context. regionsWidget then stays
        // null, and every later regionsWidget?. call does nothing.
        context?.let { ctx ->
            regionsWidget = CameraDetectionRegionsWidget(ctx).also { widget ->
                widget.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
            // The widget is handed to the header container's childView stream rather than added to
            // a layout here.
            regionsWidget?.let { widget ->
                viewModel?.smallHeaderContainerViewModel?.childView?.onNext(widget)
            }
            // Without a camera, no regions are filled and no snapshot is requested, but edition
            // mode is still set.
            install?.camera?.let { camera ->
                regionsWidget?.fillCases(camera.settings.global.detectionRegions)

                // Bitmap allocation can throw OutOfMemoryError. Fallback on snapshot.
                try {
                    // At this point the cached snapshot file is shown, which lets the grid appear
                    // before the fresh snapshot arrives.
                    loadSnapshotThumbnail(camera)
                } catch (error: OutOfMemoryError) {
                    Log.e(TAG, "Error, OutOfMemoryError - use snapshot for grid detection")
                }

                // This must come after loadSnapshotThumbnail, which hides the loading cell. The
                // cell then stays visible until the snapshot requested next is loaded through the
                // subscription above.
                regionsWidget?.circularLoadingCell?.visibility = View.VISIBLE
                viewModel?.requestSnapShot()
            }
            // Edition mode is set last, after the regions and thumbnail, whether or not a camera
            // exists.
            regionsWidget?.setEditionMode()
        }
    }

    // ===========================================================================
    // METHOD - Override
    // ===========================================================================

    override fun getLayout(): Int = R.layout.fragment_install_socv2_motion_detection_grid

    override fun initViewModel(): LorvivikViewModel? {
        viewModel =
            ViewModelProvider(this).get(Page081_MotionDetectionGridViewModel::class.java)
        // install?.camera may be null here, and init receives it unchanged.
        viewModel?.init(install?.camera)
        return viewModel
    }

}
