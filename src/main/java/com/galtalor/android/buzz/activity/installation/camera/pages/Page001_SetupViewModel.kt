/*
 * Supplies the setup page with a fixed list of three icon-and-title cells. Each cell pairs a
 * drawable with a string whose bold part comes from a second string resource. The list lives in an
 * observable field and stays unset until init() runs.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats

class Page001_SetupViewModel : LorvivikViewModel(TAG) {

    val cellList = ObservableField<List<AbstractCellViewModel>>()

    companion object {
        const val TAG = "Page001_SetupViewModel"
    }


    fun init() {
        // Calling init again replaces the list with a fresh three-item one, so a view model
        // instance kept for the same fragment is simply refilled rather than appended to.
        cellList.set(arrayListOf(
                IconTitleCellViewModel(
                        IconFormats.DrawableSimple(R.drawable.btn_amarm_on),
                        LabelStringFormats.BoldString(R.string.install_camera_mkg_1,R.string.install_camera_mkg_1_bold)),
                IconTitleCellViewModel(
                        IconFormats.DrawableSimple(R.drawable.btn_setting),
                        LabelStringFormats.BoldString(R.string.install_camera_mkg_2,R.string.install_camera_mkg_2_bold)),
                IconTitleCellViewModel(
                        IconFormats.DrawableSimple(R.drawable.btn_shutter),
                        LabelStringFormats.BoldString(R.string.install_camera_mkg_3,R.string.install_camera_mkg_3_bold)))
        )
    }
}
