/*
 * Confirmation screen for a newly added user, driven by its fragment arguments. initViewModel
 * passes the user id and the SDK's current site to AddUserStep3NoEmailFragmentViewModel.
 * onCreateView takes the base class's data binding and builds a toolbar with a close component and
 * the help title. onViewCreated wires the back button, and onResume logs an analytics screen
 * event; a back press finishes the host activity.
 */
package com.galtalor.android.buzz.activity.dashboard.users.add

import app.ui.actions.ClickDispatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.databinding.FragmentAdduserStep3NoEmailBinding
import com.lorvivik.protect.sdk.LorvivikProtect

class AddUserStep3NoEmailFragment : GaltalorFragment() {

    companion object {
        /**
         * The user id key here is "user_id", while AddUserStep3WithEmailFragment uses "userId", so
         * callers must pass the id under this constant.
         */
        const val BUNDLE_USER_ID = "user_id"
        const val BUNDLE_COMMUNITY_USER = "community"
        const val BUNDLE_PROFILE = "profile"
    }

    var noEmailViewModel: AddUserStep3NoEmailFragmentViewModel? = null
    lateinit var noEmailBinding: FragmentAdduserStep3NoEmailBinding

    override fun getLayout(): Int {
        return R.layout.fragment_adduser_step3_no_email
    }

    /**
     * Back finishes the whole host activity and returns true to the base class.
     */
    override fun onBackPressedDelegate(): Boolean {
        requireActivity().finish()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The cast throws ClassCastException if the base class's dataBinding is not this layout's
        // binding; onViewCreated relies on this lateinit field being set here.
        noEmailBinding = dataBinding as FragmentAdduserStep3NoEmailBinding

        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_close, R.id.toolbar_back)
        ToolbarHelper.setToolbarTitle(activity, getString(R.string.MH_001_ttl_help))
        ToolbarHelper.endNewToolbar(activity)

        return noEmailBinding.root
    }

    override fun onResume() {
        super.onResume()

        val bundle = arguments
        if (bundle != null) {
            // A missing community flag counts as false, so the event becomes
            // Screen_MyUsers_Confirmation; with no profile argument no event is sent at all.
            val isCommunity = bundle.getBoolean(BUNDLE_COMMUNITY_USER, false)
            val profile = bundle.getString(BUNDLE_PROFILE)
            profile?.also {
                AnalyticsHub.getInstance()
                    .eventWithProfile(
                        if (isCommunity) R.string.Screen_MyCommunity_Confirmation
                        else R.string.Screen_MyUsers_Confirmation, it
                    )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        noEmailBinding.btnBack.setOnClickListener(ClickDispatcher(this))
    }

    override fun initViewModel(): LorvivikViewModel? {
        val bundle = arguments
        val userId = bundle?.getString(BUNDLE_USER_ID)

        // ViewModelProvider hands back the same instance for this fragment's scope, and init runs
        // on it each time, re-reading the user from the current site; with no arguments userId is
        // null and the fields keep their defaults.
        noEmailViewModel = ViewModelProvider(this).get(AddUserStep3NoEmailFragmentViewModel::class.java)
        noEmailViewModel?.init(userId, LorvivikProtect.getCurrentSite())
        return noEmailViewModel
    }
}
