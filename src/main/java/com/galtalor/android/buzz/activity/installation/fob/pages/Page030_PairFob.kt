/*
 * Shows the key fob pairing step, which has a close toolbar and no listeners of its own. The base
 * class's onCreateView provides the data binding, which is cast here only to reach its root view.
 * onViewCreated then attaches the toolbar, whose close action asks the install activity to confirm
 * exiting.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.fob.InstallFobActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallFobStep3Binding

class Page030_PairFob : InstallPage<InstallFobActivity>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Kept local because nothing else in this page reads the binding.
        val viewDataBinding: FragmentInstallFobStep3Binding =
            dataBinding as FragmentInstallFobStep3Binding
        return viewDataBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarFactory.start(this).close().build(object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                install?.exitConfirmation()
            }
        })
    }

    override fun getLayout() = R.layout.fragment_install_fob_step3

}
