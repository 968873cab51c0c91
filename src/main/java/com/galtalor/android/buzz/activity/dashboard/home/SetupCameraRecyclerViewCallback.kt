/*
 * Handles API results for a request made for one site. On error it reloads the fragment's adapter
 * with the site's video devices, as held in the site object, and passes the failure to the
 * fragment. Loading changes toggle the fragment's loading state.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class SetupCameraRecyclerViewCallback(
    private val fragment: AbstractCameraFragment,
    private val site: LorvivikProtectSite) :
    ApiCallback<Any>() {

    override fun onApiError(ex: ApiException) {
        // This requires the fragment's adapter to be initialised already.
        this.fragment.mAdapter.apply {
            videoDevices = site.videoDevices
            notifyDataSetChanged()
        }
        this.fragment.handleServerFailure(ex)
    }

    override fun onApiLoading(loading: Boolean) {
        fragment.setLoading(loading)
    }

    override fun getTag(): String = TAG

    companion object {
        private const val TAG = "Buzz/Dashboard"
    }

}
