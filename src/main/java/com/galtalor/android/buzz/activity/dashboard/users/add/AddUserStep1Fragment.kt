/*
 * First step of adding a user: it picks a layout from whether this screen is for a community and
 * whether the current site has a master device, then gives each user-type container on that layout
 * a click listener with its own index. navigateToNextStep then opens the step-2 fragment with the
 * chosen profile. The community flag is read from the fragment arguments and also chooses the
 * analytics screen event and the flag passed on to step 2.
 */
package com.galtalor.android.buzz.activity.dashboard.users.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import b3.AddUserTypeClickListener

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.sdk.LorvivikProtect

class AddUserStep1Fragment : GaltalorFragment() {
    private lateinit var rootView: View

    override fun getLayout(): Int {
        // False both when there is no current site and when the site has no master device.
        val isMasterDevice = LorvivikProtect.getCurrentSite()?.masterDevice != null
        val currentSite = LorvivikProtect.getCurrentSite()

        // Branches are checked in order, so the two community cases come first. Example: community
        // with no master device gives the community_family layout. Reaching the fourth branch with
        // a master device means isAxaFrPro was already false, so that branch is taken only without
        // a master device.
        return when {
            isCommunity && isMasterDevice -> {
                R.layout.fragment_adduser_step1_community
            }
            isCommunity && !isMasterDevice -> {
                R.layout.fragment_adduser_step1_community_family
            }
            isMasterDevice && currentSite.isAxaFrPro() -> {
                R.layout.fragment_adduser_step1_axa_fr_pro
            }
            !isMasterDevice || currentSite.isAxaFrPro() ->
                if (!currentSite.hasOnlyVideoDevices()) {
                    R.layout.fragment_adduser_step1_owner
                } else {
                    R.layout.fragment_adduser_step1
                }
            else -> {
                R.layout.fragment_adduser_step1
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.let {
            ToolbarHelper.startNewToolbar(it)
            ToolbarHelper.addBackComponent(it, R.layout.toolbar_close, R.id.toolbar_close)
            ToolbarHelper.addComponent(it, R.layout.toolbar_simple_title)
            ToolbarHelper.setToolbarTitle(it, getString(R.string.settings_community_addaMember))
            ToolbarHelper.endNewToolbar(it)
        }

        // takeIf yields null unless the site isHkp, so the admin text changes only on those sites,
        // and only if the layout has owner_desc.
        rootView.findViewById<TextView?>(R.id.owner_desc)
            .takeIf { LorvivikProtect.getCurrentSite().isHkp() }
            ?.setText(R.string.hkp_explanation_admin)
        // The safe calls skip any container missing from the chosen layout, so each layout can
        // show any subset of the five types, indexed 0 to 4.
        rootView.findViewById<View?>(R.id.container_owner)?.setOnClickListener(AddUserTypeClickListener(this,0))
        rootView.findViewById<View?>(R.id.container_kid)?.setOnClickListener(AddUserTypeClickListener(this,1))
        rootView.findViewById<View?>(R.id.container_guest)?.setOnClickListener(AddUserTypeClickListener(this,2))
        rootView.findViewById<View?>(R.id.container_family)?.setOnClickListener(AddUserTypeClickListener(this,3))
        rootView.findViewById<View?>(R.id.container_neighbor)?.setOnClickListener(AddUserTypeClickListener(this,4))
        if (LorvivikProtect.getCurrentSite()?.isHkp() == true) {
            rootView.findViewById<TextView?>(R.id.text_guest)?.setText(getString(R.string.hkp_explanation_guest))
        }

        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Community screens log a different screen event from user screens.
        AnalyticsHub.instance.event(if (isCommunity) R.string.Screen_MyCommunity_Type else R.string.Screen_MyUsers_Type)
    }

    /**
     * Returns null, and nothing happens, when no activity is attached.
     */
    fun navigateToNextStep(profile: String): Unit? =
        lorvivikActivity?.changeFragment(AddUserStep1Fragment.nextFragment(profile, isCommunity))

    /**
     * False when the arguments are missing and when they lack the key.
     */
    val isCommunity: Boolean get() = arguments?.getBoolean(BUNDLE_COMMUNITY_USER, false)?:false

    companion object {
        @JvmStatic
        val BUNDLE_COMMUNITY_USER = "community"

        /**
         * The flag is written under the literal key "BUNDLE_COMMUNITY_USER", which is not the
         * "community" key this class reads from its own arguments.
         */
        fun nextFragment(profile: String, isCommunity: Boolean): AddUserStep2Fragment {
            val fragment = AddUserStep2Fragment()
            val bundle = Bundle()
            bundle.putString("BUNDLE_PROFILE", profile)
            bundle.putBoolean("BUNDLE_COMMUNITY_USER", isCommunity)
            fragment.arguments = bundle
            return fragment
        }
    }
}
