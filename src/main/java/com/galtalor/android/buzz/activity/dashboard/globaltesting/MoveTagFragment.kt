/*
 * Configures the move-device screen for a tag. initViewModel gets a MoveDeviceViewModel scoped to
 * this fragment and calls init(true), while the tag help link and confirmation text fill the
 * abstract properties. Create instances through getInstance so the base class can read the device
 * id from the arguments.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel

class MoveTagFragment : MoveDeviceAbstractFragment() {

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProviders.of(this).get(MoveDeviceViewModel::class.java)
        viewModel?.init(true)
        return viewModel
    }

    override val helpUriRes: Int
        get() = R.string.diag_actionScreen_tag_link

    override val statusReceivedMessageToast: Int
        get() = R.string.diag_actionScreen_tagToast

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun getInstance(deviceId: String): MoveTagFragment {
            val args = Bundle()
            args.putString(MoveDeviceAbstractFragment.DEVICEID, deviceId)
            val fragment = MoveTagFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
