/*
 * Help dialog about key fobs for geofencing, whose title, help-button text and link depend on
 * whether the user has a fob. The flag travels in the fragment arguments, onCreateView finds the
 * title view, and setUiBeforeShow fills in the texts before the base class finishes showing.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.widget.HelpCardDialog

class GeofencingKeyfobInfoDialog : HelpCardDialog() {
    companion object {
        /**
         * hasFob is passed through arguments, so a copy the system recreates keeps it.
         */
        fun newInstance(hasFob: Boolean) = GeofencingKeyfobInfoDialog().apply {
            arguments = Bundle().apply { putBoolean("HAS_FOB", hasFob) }
        }
    }

    var mTitle: TextView? = null
    private val layoutRes = R.layout.dialog_geofencing_keyfob_help
    /**
     * Read on each access; missing arguments or a missing key give false, which selects the store
     * texts and link.
     */
    private val hasFob: Boolean get() = arguments?.getBoolean("HAS_FOB", false) ?: false

    override fun getLayout(): Int = layoutRes

    /**
     * Uses the same condition as setUiBeforeShow, so the link and the texts always match.
     */
    override fun needHelpOpenViewURI(): String {
        return if (hasFob || ApplicationConfig.isToonBranding) {
            requireContext().getString(R.string.geo_info_help_center_url)
        } else requireContext().getString(R.string.geo_mha_pasbadge_popupstore_link)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Stays null if the layout lacks geo_fob_title, and the safe calls below then skip setting
        // the title.
        mTitle = rootView?.findViewById(R.id.geo_fob_title)
        return rootView
    }

    override fun setUiBeforeShow() {
        if (hasFob || ApplicationConfig.isToonBranding) {
            this.needHelpText?.setText(R.string.geo_msc_popup_helpbuton)
            this.mTitle?.setText(R.string.geo_mha_pasbadge_popuptitle2)
        } else {
            this.needHelpText?.setText(R.string.geo_mha_pasbadge_popupstore)
            this.mTitle?.setText(R.string.geo_mha_pasbadge_popuptitle1)
        }
        // The texts are set before the base call, so it works with the chosen content.
        super.setUiBeforeShow()
    }
}
