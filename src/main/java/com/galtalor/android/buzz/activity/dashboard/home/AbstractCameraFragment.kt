/*
 * Base fragment for home screens that show the site's cameras in a grid and a monitoring-state
 * label. Each site data update rebuilds the camera adapter, picks a one- or two-column grid from
 * the number of video devices and hands the device list to the adapter. onStart asks the API for a
 * fresh snapshot from every camera of the current site. refreshTextProtect swaps the label between
 * the activated and deactivated strings behind a shrink animation. Subclasses supply
 * mRecyclerView.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CameraItemListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.helper.ScaleAnimationHelper
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException

abstract class AbstractCameraFragment : AbstractHomeSiteFragment() {

    abstract var mRecyclerView: RecyclerView

    private lateinit var mMonitoringActivated: String
    private lateinit var mMonitoringDeactivated: String
    /**
     * Internal so that SetupCameraRecyclerViewCallback can reload it; lateinit, so it must not be
     * read before the first onSiteDataUpdate.
     */
    internal lateinit var mAdapter: CameraListRecyclerView.CameraAdapter

    override fun onSiteDataUpdate(user: LorvivikProtectUser, currentSite: LorvivikProtectSite) {
        super.onSiteDataUpdate(user, currentSite)

        // A new adapter is built on every update; its two listeners differ only by their second
        // argument, 0 or 1.
        mAdapter = CameraListRecyclerView.CameraAdapter(
            mRecyclerView,
            CameraItemListener(this, 0),
            CameraItemListener(this, 1)
        )

        if (currentSite.videoDevices.size == 1) {
            // There is only one camera : override the margins
            run margeOverride@{
                // If the fragment has no activity, the margin change is skipped, but the
                // single-column layout below still applies.
                val display = (activity ?: return@margeOverride).windowManager.defaultDisplay
                val size = Point()
                display.getSize(size)
                // Each side margin is a sixth of the screen width; a 1080 px wide display gives
                // 180 px per side, leaving the single card 720 px.
                val marge = (size.x * (1f / 6f)).toInt()

                mRecyclerView.layoutParams.let { layoutParams ->
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        layoutParams.setMargins(marge, 0, marge, 0)
                        // Assigning the params back makes the view pick up the new margins.
                        mRecyclerView.layoutParams = layoutParams
                    }
                }
            }
            mRecyclerView.layoutManager = GridLayoutManager(activity, 1)

        } else {
            mRecyclerView.layoutManager = GridLayoutManager(activity, 2)
        }

        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.adapter = mAdapter
        // The list is set after the adapter is attached, and notifyDataSetChanged then redraws the
        // whole grid.
        mAdapter.videoDevices = currentSite.videoDevices
        mAdapter.notifyDataSetChanged()
    }

    override fun onStart() {
        super.onStart()
        val currentSite = LorvivikProtect.getCurrentSite()
        if (currentSite != null) {
            val videoDevices: Iterable<LorvivikProtectDeviceVideo>? = currentSite.videoDevices
            if (videoDevices != null) {
                for (device in videoDevices) {
                    // There is one snapshot request per camera. Errors only print their stack
                    // trace, and the Boolean result is not used here.
                    LorvivikProtect.getApi().video.requestSnapshot(device).subscribe(object : ApiCallback<Boolean>() {
                        override fun getTag(): String {
                            // The tag depends on the host activity, so requests from the dashboard
                            // are tagged apart from those of other hosts.
                            return if (activity is DashboardActivity) {
                                "Buzz/DashboardActivity"
                            } else {
                                "Buzz/Dashboard"
                            }
                        }

                        override fun onApiError(ex: ApiException) {
                            ex.printStackTrace()
                        }
                    })
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two labels are read here, so refreshTextProtect must not run before onViewCreated.
        mMonitoringActivated = getString(R.string.DashboardMSC_state_title1)
        mMonitoringDeactivated = getString(R.string.DashboardMSC_state_title2)
    }

    override fun refreshTextProtect(currentSite: LorvivikProtectSite) {
        val text: String
        val lorvivikViewTestIdentifier: LorvivikViewTestIdentifier
        // "armed" and "partial" both count as monitoring on; any other level, including null,
        // counts as off.
        if (currentSite.securityLevel == "armed" || currentSite.securityLevel == "partial") {
            text = mMonitoringActivated
            lorvivikViewTestIdentifier =
                LorvivikViewTestIdentifier(R.string.dashboard_protection_monitoring_activated)
        } else {
            text = mMonitoringDeactivated
            lorvivikViewTestIdentifier =
                LorvivikViewTestIdentifier(R.string.dashboard_protection_monitoring_deactivated)
        }

        val identifier = lorvivikViewTestIdentifier.getIdString(requireContext())
        // The content description is only replaced when the identifier resolves to a string;
        // otherwise the old one stays.
        if (identifier != null) {
            mTextProtect.contentDescription = identifier
        }

        // Ok do the update
        if (mTextProtect.text != text) {
            // Only a real text change animates, so repeated refreshes in the same state leave the
            // label alone. The new text is set when the scale from 1.0 to 0.5 ends.
            val animation = ScaleAnimationHelper.createScaleAnimation(
                1.0f,
                0.5f,
                400,
                object : ScaleAnimationHelper.ScaleAnimationListerner {

                    override fun onStart() {
                    }

                    override fun onEnd() {
                        mTextProtect.text = text
                    }
                }
            )
            // With fillAfter false the view does not keep the shrunk scale once the animation
            // ends.
            animation.fillAfter = false
            mTextProtect.startAnimation(animation)
        }
    }

    companion object {
        private const val DEFAULT_ITEM_TYPE = 0
    }
}
