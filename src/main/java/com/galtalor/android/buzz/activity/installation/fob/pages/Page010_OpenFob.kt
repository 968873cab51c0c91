/*
 * Shows the key fob opening step with a close toolbar and a next button. The base class's
 * onCreateView provides the data binding, which is cast and stored. onViewCreated then builds the
 * toolbar, whose close action asks the install activity for exit confirmation, and hands the next
 * button to a shared install click listener.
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
import com.galtalor.android.buzz.databinding.FragmentInstallFobStep1Binding

import app.installation.listeners2.InstallButtonClickListener

class Page010_OpenFob : InstallPage<InstallFobActivity>() {

    companion object {
        const val stepIndex = 0
    }

    private lateinit var binding: FragmentInstallFobStep1Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Requires the base call above to have run; the cast must match the layout returned by
        // getLayout.
        binding = dataBinding as FragmentInstallFobStep1Binding
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // install is nullable, so a close tap does nothing when it is absent.
        ToolbarFactory.start(this).close().build(object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                install?.exitConfirmation()
            }
        })

        binding.btnNext.setOnClickListener(InstallButtonClickListener.OPEN_FOB_NEXT)
    }

    override fun getLayout() = R.layout.fragment_install_fob_step1

}
