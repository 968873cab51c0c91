/*
 * Shows the progress of the PIR test under a close-only toolbar titled pir_test_title_top. Its
 * view model is wired to the activity's InstallPirActivityViewModel, so a close both publishes an
 * exit choice there and exits through the install activity here.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivityViewModel
import com.galtalor.android.buzz.common.helper.ToolbarFactory

class Page050_TestProgress1 : InstallPage<InstallPirActivity>() {

    override fun getLayout(): Int = R.layout.fragment_test_pir_step2

    private var viewModel: Page050_TestProgress1ViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        ToolbarFactory
                .start(this)
                .close()
                .title(getString(R.string.pir_test_title_top))
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        viewModel?.onClickClose()
                        // A test_mode of false and a missing arguments object both count as not
                        // true and lead to the confirmation prompt; only true exits without
                        // asking.
                        if (install?.arguments?.test_mode != true) {
                            install?.exitConfirmation()
                        } else {
                            install?.exitWithoutConfirmation()
                        }
                    }
                })
        return view
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page050_TestProgress1ViewModel::class.java).apply {
            init(
                    ViewModelProvider(requireActivity()).get(InstallPirActivityViewModel::class.java)
            )
        }
        return viewModel
    }
}
