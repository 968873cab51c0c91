/*
 * Shows an account-management screen with two cells, one for deleting the account and one for
 * deleting its data, each opening ControlAccountActivity with a "type" extra. onCreateView takes
 * the binding and rebuilds the toolbar, and onViewCreated attaches the cell click handlers. While
 * the screen is resumed it logs a screen event and hides the dashboard's bottom navigation, which
 * onPause shows again. Both lifecycle callbacks cast the host to DashboardActivity, so any other
 * host activity throws.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccount
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.databinding.FragmentAccountPropertiesBinding
import com.lorvivik.protect.sdk.LorvivikProtect

class AccountPropertiesFragment : LorvivikAbstractFragment() {
    override fun getLayout(): Int {
        return R.layout.fragment_account_properties
    }

    /**
     * Scoped to this fragment, so the same view model instance is returned across configuration
     * changes.
     */
    override fun initViewModel(): AccountPropertiesFragmentViewModel {
        return ViewModelProvider(this)[AccountPropertiesFragmentViewModel::class.java]
    }

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAccountPropertiesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast succeeds only when the base class's dataBinding holds this screen's binding
        // type, so super must run first.
        binding = dataBinding as FragmentAccountPropertiesBinding
        // Components are added between startNewToolbar and endNewToolbar, so the toolbar is
        // rebuilt each time the view is created.
        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(activity, getString(R.string.account_manage_data))
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.endNewToolbar(activity)

        return binding.root
    }

    /**
     * Undoes the hiding done in onResume, so leaving this screen restores the bottom navigation.
     */
    override fun onPause() {
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returning from ControlAccountActivity, not just on
        // first display.
        AnalyticsHub.instance.event(R.string.Screen_MyAccount_ControlAccount)
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.deleteAccount.setCellClickListener {
            // If the fragment is detached, activity is null and the click does nothing; inside
            // apply, this is the activity used as the Intent context.
            activity?.apply {
                val intent = Intent(this, ControlAccountActivity::class.java)
                // The branding flag selects the ILO variant, e.g. true sends DeleteILOAccount and
                // false sends DeleteAccount.
                if (LorvivikProtect.isIloBranding()) {
                    intent.putExtra("type", ControlAccount.Type.DeleteILOAccount)
                } else {
                    intent.putExtra("type", ControlAccount.Type.DeleteAccount)
                }
                // The qualified this starts the activity from the fragment rather than from the
                // activity receiver of apply.
                this@AccountPropertiesFragment.startActivity(intent)
            }
        }
        // Same pattern for data deletion: DeleteILOData under that branding, otherwise DeleteData.
        binding.deleteData.setCellClickListener {
            activity?.apply {
                val intent = Intent(this, ControlAccountActivity::class.java)
                if (LorvivikProtect.isIloBranding()) {
                    intent.putExtra("type", ControlAccount.Type.DeleteILOData)
                } else {
                    intent.putExtra("type", ControlAccount.Type.DeleteData)
                }
                this@AccountPropertiesFragment.startActivity(intent)
            }
        }
    }
}
