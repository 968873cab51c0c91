package app.format

import android.view.View
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.home.VideoOnlyOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.SurvSiteFragment
import com.lorvivik.protect.components.cell.titleloading.TitleLoadingCell
import com.lorvivik.protect.components.databinding.FormTextFieldCellBinding
import com.lorvivik.protect.components.databinding.TitleLoadingCellBinding
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

/**
 * Work run once an animation is over; the constructor used fixes the kind:
 * 0 a text field gets its hint once its label has moved up, 1 a loading cell shows the subtitle
 * of its last progress once the progress has been drawn, 2 the site screen tells that the site
 * was removed, 3 the dashboard puts the motion button back to the site's security level after a
 * failed change.
 */
class AnimationEndTask private constructor(private val kind: Int, private val target: Any, private val value: Any) : Runnable {

    constructor(binding: FormTextFieldCellBinding, hint: String) : this(0, binding, hint)
    constructor(cell: TitleLoadingCell, binding: TitleLoadingCellBinding) : this(1, cell, binding)
    constructor(fragment: SurvSiteFragment, siteLabel: String) : this(2, fragment, siteLabel)
    constructor(fragment: VideoOnlyOwnerFragment, site: LorvivikProtectSite) : this(3, fragment, site)

    override fun run() {
        when (kind) {
            0 -> (target as FormTextFieldCellBinding).editText.hint = value as String
            1 -> {
                val binding = value as TitleLoadingCellBinding
                (target as TitleLoadingCell).subtitleRes?.let {
                    binding.tlSubtitle.setText(it)
                    binding.tlSubtitle.visibility = View.VISIBLE
                }
            }
            2 -> {
                val fragment = target as SurvSiteFragment
                if (fragment.isAdded) {
                    fragment.lorvivikActivity?.snackbarSuccess("$value: ${fragment.getString(R.string.site_delete_successfull)}")
                }
            }
            else -> {
                val fragment = target as VideoOnlyOwnerFragment
                val site = value as LorvivikProtectSite
                if (fragment.isAdded) {
                    fragment.motionDetectionWidget.refresh(fragment.isMotionOn(site.securityLevel))
                    fragment.refreshTextProtect(site)
                }
            }
        }
    }
}
