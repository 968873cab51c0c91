/*
 * Confirmation screen for a newly added user that also shows the user's email and photo.
 * initViewModel passes the user id, email and current site from the arguments to
 * AddUserStep3WithEmailFragmentViewModel. onCreateView takes the base class's binding and builds a
 * close toolbar with the help title. onViewCreated attaches a Step3ClickListener to the share and
 * back buttons and loads the photo, and onResume logs the same analytics screen event as the
 * no-email screen; back press finishes the host activity.
 */
package com.galtalor.android.buzz.activity.dashboard.users.add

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
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.databinding.FragmentAdduserStep3WithEmailBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import b3.Step3ClickListener

class AddUserStep3WithEmailFragment : GaltalorFragment() {

    companion object {
        /**
         * The key is "userId", not the "user_id" used by AddUserStep3NoEmailFragment.
         */
        const val BUNDLE_USER_ID = "userId"
        const val BUNDLE_MAIL = "email"
        const val BUNDLE_COMMUNITY_USER = "community"
        const val BUNDLE_PROFILE = "profile"
    }

    var withEmailViewModel: AddUserStep3WithEmailFragmentViewModel? = null
    lateinit var withEmailBinding: FragmentAdduserStep3WithEmailBinding

    override fun getLayout(): Int {
        return R.layout.fragment_adduser_step3_with_email
    }

    override fun onBackPressedDelegate(): Boolean {
        requireActivity().finish()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The cast throws ClassCastException if dataBinding is not this layout's binding.
        withEmailBinding = dataBinding as FragmentAdduserStep3WithEmailBinding

        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_close, R.id.toolbar_back)
        ToolbarHelper.setToolbarTitle(activity, getString(R.string.MH_001_ttl_help))
        ToolbarHelper.endNewToolbar(activity)

        return withEmailBinding.root
    }

    override fun onResume() {
        super.onResume()

        val bundle = arguments
        if (bundle != null) {
            // Without a profile argument no event is sent; the community flag, false when absent,
            // only picks which screen name is logged.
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

        // Each button gets its own Step3ClickListener, differing only in the index passed: 0 for
        // share, 1 for back.
        withEmailBinding.buttonShare.setOnClickListener(Step3ClickListener(this, 0))
        withEmailBinding.buttonBack.setOnClickListener(Step3ClickListener(this, 1))
        // The photo loads only if initViewModel has already set the view model and it found a
        // user; under Ilo branding the view model never looks the user up, so a fresh one leaves
        // currentSiteUser null and no photo is loaded.
        withEmailViewModel?.let { viewModel ->
            viewModel.currentSiteUser?.let {
                Utils.loadPhoto(activity, withEmailBinding.picUser, it)
            }
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        val bundle = arguments
        val userId = bundle?.getString(BUNDLE_USER_ID)
        val email = bundle?.getString(BUNDLE_MAIL)

        withEmailViewModel = ViewModelProvider(this).get(AddUserStep3WithEmailFragmentViewModel::class.java)
        withEmailViewModel?.init(userId, email, LorvivikProtect.getCurrentSite())
        return withEmailViewModel
    }

}
