/*
 * Shows the open step of the outdoor siren install. onCreateView takes the step2 binding, and
 * onViewCreated sets a toolbar that only offers close. The page posts no event and follows no
 * state, so moving on is left to the service.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorSirenStep2Binding

/**
 * Manual association: the user opens the siren and the page waits for its learn event, which
 * leads to the close step. It has no action of its own.
 */
class Page030_Open : InstallPage<InstallOutdoorSirenActivity>() {

    private lateinit var binding: FragmentInstallOutdoorSirenStep2Binding

    override fun getLayout(): Int {
        return R.layout.fragment_install_outdoor_siren_step2
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The cast expects the layout from getLayout to produce this binding type, and throws
        // ClassCastException if it does not.
        binding = dataBinding as FragmentInstallOutdoorSirenStep2Binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarFactory.start(this)
                .close()
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        // With no install activity attached, install is null and the close does
                        // nothing; otherwise the activity asks whether to leave.
                        install?.exitConfirmation()
                    }
                })

    }
}
