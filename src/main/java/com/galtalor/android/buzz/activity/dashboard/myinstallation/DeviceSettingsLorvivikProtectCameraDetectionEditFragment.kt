/*
 * Shows an edit screen for a video device's detection zones, with a snapshot thumbnail behind
 * them. onViewCreated puts the zone container into preview and then edition mode, disables
 * Validate and attaches updateListener, which reacts to zone changes. fillFormFields loads the
 * device's detection regions into the container and shows any stored snapshot at once. It then
 * asks the device for a fresh snapshot and redraws the thumbnail when the request succeeds. Back
 * presses pop InstallSocActivity's back stack when that activity hosts the fragment.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import app.analytics.DispatchClickListener
import app.dispatch.TaskRunnable
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.databinding.FragmentDeviceGaltalorCameraDetectionEditLayoutBinding
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class DeviceSettingsLorvivikProtectCameraDetectionEditFragment : AbstractDeviceSettingsFragment()
{
    override var progress: ProgressBar? = null

    override var trash: View? = null

    lateinit var binding: FragmentDeviceGaltalorCameraDetectionEditLayoutBinding

    /**
     * Validate stays enabled only while the edited zones differ from the device's and at least
     * one case is active; this check reruns on each zone change.
     */
    val updateListener: Runnable = TaskRunnable(this)

    override fun getLayout(): Int
    {
        return R.layout.fragment_device_galtalor_camera_detection_edit_layout
    }

    override fun getTitle(): Int
    {
        return R.string.Setting_BzCamera_detection_enabled
    }

    override fun onBackPressedDelegate(): Boolean
    {
        // Inside InstallSocActivity the stack is popped and true is returned; in any other host
        // the safe cast gives null, so the base class handles the back press.
        val continueEvent = (activity as? InstallSocActivity)?.let {
            it.popBackStackSafe()
            true
        }
        return continueEvent ?: super.onBackPressedDelegate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        super.onCreateView(inflater, container, savedInstanceState)
        // dataBinding is only available after super.onCreateView, so this cast must follow that
        // call; touching the lateinit binding earlier throws.
        binding = dataBinding as FragmentDeviceGaltalorCameraDetectionEditLayoutBinding
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        progress = binding.progress
        binding.detectionZonesContainer.setPreviewMode()
        binding.detectionZonesContainer.setEditionMode()
        // Validate is turned off before the update listener is attached, so it stays off until a
        // zone update changes that.
        setValidateEnabled(false)
        binding.detectionZonesContainer.setUpdateListener(updateListener)
        binding.btnValidate.setOnClickListener { onValidateClick() }
    }

    /**
     * Listener quand le bouton valider est clique
     */
    private fun onValidateClick()
    {
        DispatchClickListener(this).onClick(binding.btnValidate)
    }

    /**
     * Fill the fields (results from server)
     */
    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice)
    {
        (device as? LorvivikProtectDeviceVideo)?.let { video ->
            binding.detectionZonesContainer.fillCases(video.settings.global.detectionRegions)

            // The stored snapshot is shown before the network request returns; an OutOfMemoryError
            // while decoding is swallowed, leaving the container's current image unchanged.
            try {
                showSnapshotThumbnail(video)
            }
            catch (e: OutOfMemoryError) {
            }

            // Get snapshot from device.
            LorvivikProtect.getApi().video.requestSnapshot(video).subscribe(object: ApiCallback<Boolean>() {
                override fun getTag(): String = "Buzz/ValidateFragment"

                // The Boolean result is ignored; on success the snapshot is looked up again
                // through getValidSnapshotFile and redrawn.
                override fun onApiSuccess(snapshot: Boolean) {
                    try {
                        showSnapshotThumbnail(video)
                    }
                    catch (e: OutOfMemoryError) {
                    }
                }

                // A failed request only prints the stack trace, so the earlier thumbnail or
                // placeholder stays on screen.
                override fun onApiError(ex: ApiException) {
                    ex.printStackTrace()
                }
            })
        }
    }

    fun showSnapshotThumbnail(video: LorvivikProtectDeviceVideo) {
        val snapshot = video.getValidSnapshotFile()
        if (snapshot != null) {
            // An inSampleSize of 2 decodes at half width and half height; for example, a 1920x1080
            // snapshot becomes a 960x540 bitmap, a quarter of the pixels.
            val opt = BitmapFactory.Options().apply {
                inSampleSize = 2
            }
            val snapshotBitmap = BitmapFactory.decodeFile(snapshot.absolutePath, opt)

            binding.detectionZonesContainer.setThumbnailBitmap(snapshotBitmap)
        }
        else {
            // When getValidSnapshotFile returns null, a solid text_black colour fills the
            // thumbnail area.
            val colorOfPlaceholderBackground = ContextCompat.getColor(requireContext(), R.color.text_black)
            binding.detectionZonesContainer.setThumbnailDrawable(ColorDrawable(colorOfPlaceholderBackground))
        }
    }

    fun setValidateEnabled(bn: Boolean) {
        binding.btnValidate.isEnabled = bn
        // A disabled button is also dimmed to half opacity.
        binding.btnValidate.alpha = if (bn) 1.0f else 0.5f
    }
}
