/*
 * Builds the list of cells for the camera mounting advice screen and publishes it through cellList
 * for the bound list to render. init puts together a fixed run of title, image and caption cells.
 * It then adds a wall-mount pair and a next button when their flags are set. The next button posts
 * the same install event as the other pages.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import androidx.databinding.ObservableField
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.recyclerviewadapter.SimpleImageViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import org.greenrobot.eventbus.EventBus

class PageCamera_AdviceViewModel : LorvivikViewModel(TAG) {

    val cellList = ObservableField<List<AbstractCellViewModel>>()
    private val onNextClick: (() -> Unit) = {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
    }

    fun init(isInstall: Boolean, showSSCWallMountAdvice : Boolean) {
        // These nine cells always come first, with each placing image followed by its caption.
        val list = arrayListOf<AbstractCellViewModel>(
                SimpleTextCellViewModel(R.string.mountingadvice_ssc_title),
                SimpleImageViewModel(R.drawable.security_camera_ma_top_view_ok, R.string.mountingAdvice_indoorCamera_placing_OK_illustration),
                SimpleTextCellViewModel(R.string.mountingadvice_ssc_mapPlace_ok),
                SimpleImageViewModel(R.drawable.security_camera_ma_top_view_ko, R.string.mountingAdvice_indoorCamera_placing_KO_illustration),
                SimpleTextCellViewModel(R.string.mountingadvice_ssc_mapPlace_nok),
                SimpleImageViewModel(R.drawable.security_camera_ma_fov, R.string.mountingAdvice_indoorCamera_coverage_illustration),
                SimpleTextCellViewModel(R.string.mountingadvice_ssc_mapPlace_detection),
                SimpleImageViewModel(R.drawable.security_camera_ma_furniture_ok, R.string.mountingAdvice_indoorCamera_furniture_illustration),
                SimpleTextCellViewModel(R.string.mountingadvice_ssc_furniture_ok))

        if (showSSCWallMountAdvice) {
            // Non-metric locales get the imp wall drawable and metric ones get the int drawable,
            // so only the image changes while the caption stays the same.
            val wallDrawable = if (!Utils.isUsingMetricSystem()) R.drawable.security_camera_ma_wall_imp_ok else R.drawable.security_camera_ma_wall_int_ok
            list.addAll(arrayListOf(
                    SimpleImageViewModel(wallDrawable, R.string.mountingAdvice_indoorCamera_wall_illustration),
                    SimpleTextCellViewModel(R.string.mountingadvice_ssc_wall_ok)))
        }
        // The button is only added during installation, so advice shown elsewhere has no way
        // forward. For example, install with wall advice gives 9 + 2 + 1 = 12 cells, and neither
        // flag gives 9.
        if (isInstall) {
            list.add(PrimaryButtonCellViewModel(R.string.btn_next, onNextClick))
        }
        // A new list is set on every call, so repeated init calls replace the cells rather than
        // adding to them.
        cellList.set(list)
    }

    companion object {
        const val TAG = "PageCamera_AdviceVM"
    }
}
