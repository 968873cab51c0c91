/*
 * Lets a fragment pick a picture from the gallery or camera, crops it square with UCrop, and hands
 * back the cropped Uri. chooseGalleryOrCamera first secures storage permission through
 * AndroidPermissionHelper and only then shows the select-or-take dialog. The host must pass its
 * activity results to onActivityResult, which starts the crop after request codes 120 or 130 and
 * returns the cropped Uri after UCrop's own request code. pictureUri is shared state, and the
 * source image must be stored there before a crop can start.
 */
package com.galtalor.android.buzz.common.helper

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.analytics.DialogClickHandler
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.core.Config
import com.yalantis.ucrop.UCrop
import java.io.File

object ChoosePictureHelper {

    /**
     * For request 120 this must already be set before the result arrives, since that branch only
     * crops what it holds; request 130 fills it from the returned intent.
     */
    var pictureUri: Uri? = null

    @JvmStatic
    fun chooseGalleryOrCamera(fragment: GaltalorFragment) {
        // Nothing happens while the fragment is not attached to an activity.
        fragment.activity?.let {
            AndroidPermissionHelper.Builder
                .goWithPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    R.string.AndroidPermission_storageNeeded_text3, R.string.AndroidPermission_storageLimited_text3,
                    // response must cause onRequestPermissionsResult() to be called in parent activity or fragment
                    object : AndroidPermissionHelper.PermissionListener {

                        override fun onPermissionGranted() {
                            // this method is only called when the requested permission is granted
                            // here storage permission is granted
                            showDialog(fragment)
                        }
                        override fun onPermissionDenied() {
                            // Never reached: a failure message is given, so a denial only shows that message
                        }
                    })
            .start()
        }
    }

    private fun showDialog(fragment: GaltalorFragment?) {
        if (fragment != null) {
            DialogHelper.displaySelectOrTakeDialog(fragment.activity, DialogClickHandler(fragment, fragment))
        }
    }

    @JvmStatic
    fun onActivityResult(activity: Activity?, fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?): Uri? {
        if (activity != null) {
            if (requestCode == 120 && resultCode == Activity.RESULT_OK) {
                openCrop(activity, fragment)
            } else if (requestCode == 130 && resultCode == Activity.RESULT_OK
                && data != null && data.data != null
            ) {
                pictureUri = data.data
                openCrop(activity, fragment)

            } else if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK && data != null) {
                val croppedUri = UCrop.getOutput(data)
                if (croppedUri != null) {
                    return croppedUri
                }
            }
            else {
                return null
            }
        }
        return null
    }

    private fun openCrop(activity: Activity, fragment: Fragment) {
        // The fixed cache file is deleted first, so each crop writes a fresh output in place of
        // the previous one.
        val cropFile = File(activity.cacheDir, "cropped.jpeg")
        cropFile.delete()
        val cropOptions = UCrop.Options()
        cropOptions.setHideBottomControls(true)

        cropOptions.setToolbarColor(ContextCompat.getColor(activity, R.color.white_background_app))
        cropOptions.setToolbarWidgetColor(ContextCompat.getColor(activity, R.color.text_black))
        cropOptions.setToolbarTitle(" ")
        cropOptions.setStatusBarColor(ContextCompat.getColor(activity, R.color.slate_grey_light))

        // With no source Uri stored, no crop starts and the caller never receives a result.
        if (pictureUri != null) {
            // The output is square and capped at Config.PICTURE_MAX_WIDTH_HEIGHT on each side.
            // Starting with the fragment sends the crop result to that fragment.
            UCrop.of(pictureUri!!, Uri.fromFile(cropFile))
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(Config.PICTURE_MAX_WIDTH_HEIGHT, Config.PICTURE_MAX_WIDTH_HEIGHT)
                .withOptions(cropOptions)
                .start(activity, fragment)
        }
    }
}
