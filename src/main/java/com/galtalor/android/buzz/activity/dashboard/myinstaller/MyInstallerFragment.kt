/*
 * Installer form screen. initViewModel creates the view model and binds it to the current site and
 * shared data. fillFormFields reloads the installer details, and toolbar validation saves them
 * through updateSiteUser. onViewCreated subscribes to view model streams that set toolbar
 * clickability and ask for a toolbar refresh, all tied to compositeDisposable. While the fragment
 * is resumed it hides the dashboard's bottom navigation, and it shows it again on pause.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstaller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.installer.MyInstallerClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFormValidateFragment
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.FragmentMyInstallerBinding
import com.lorvivik.protect.sdk.LorvivikProtect

class MyInstallerFragment : GaltalorFormValidateFragment() {


    private lateinit var myInstallerBinding : FragmentMyInstallerBinding

    private var viewModel: MyInstallerFragmentViewModel? = null

    override fun fillFormFields() {
        super.fillFormFields()
        viewModel?.updateInstallerInformation()
    }

    /**
     * With no view model yet, edition mode is reported as disabled.
     */
    override fun isEditionModeEnabled(): Boolean = viewModel?.isEditionModeEnabled()?:false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        myInstallerBinding = dataBinding as FragmentMyInstallerBinding
        return myInstallerBinding.root
    }

    override fun getLayout(): Int {
        return R.layout.fragment_my_installer
    }

    override fun getTitle(): Int {
        return R.string.hkp_menu_my_installer
    }

    override fun onPause() {
        // This undoes the hiding done in onResume. The cast is a safe cast, so a host other than
        // DashboardActivity is ignored.
        super.onPause()
        (lorvivikActivity as? DashboardActivity)?.hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        (lorvivikActivity as? DashboardActivity)?.hideBottomNavigationView(true)
    }

    override fun onToolbarValidate() {
        viewModel?.updateSiteUser()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The null-safe call still reaches subscribe with a null source when no view model exists,
        // as in the window-covering screen.
        viewModel?.isToolbarClickable.subscribe(compositeDisposable){
            setToolbarClickable(it)
        }

        viewModel?.refreshToolbar.subscribe(compositeDisposable){
            refreshToolbar()
        }
        // Both buttons share the listener type and are told apart only by the integer passed with
        // the fragment.
        myInstallerBinding.deleteInstallerBtn.setOnClickListener(MyInstallerClickListener(this, 0))
        myInstallerBinding.emptyInstallerBtn.setOnClickListener(MyInstallerClickListener(this, 1))
    }

    override fun initViewModel(): MyInstallerFragmentViewModel? {
        viewModel = ViewModelProvider(this).get(MyInstallerFragmentViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite(), LorvivikProtect.getData())
        return viewModel
    }

}
