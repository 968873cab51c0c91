/*
 * Shows the second mounting step of the outdoor siren install, binding the mount step 1 layout and
 * routing its two buttons to shared install click listeners. Toolbar close goes to the install's
 * exit confirmation, and the view model is initialised with the current site as soon as it is
 * created.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentMountOutdoorSirenStep1Binding
import com.lorvivik.protect.sdk.LorvivikProtect

import app.installation.listeners2.InstallButtonClickListener

class Page110_Mount2 : InstallPage<InstallOutdoorSirenActivity>() {

    /**
     * Set in onCreateView, before onViewCreated reads it; any access earlier throws because it is
     * lateinit.
     */
    private lateinit var binding: FragmentMountOutdoorSirenStep1Binding
    private var viewModel: PageOutdoorSiren_Mount2ViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_mount_outdoor_siren_step1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The cast assumes getLayout still returns the mount step 1 layout.
        binding = dataBinding as FragmentMountOutdoorSirenStep1Binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarFactory.start(this)
                .close()
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        install?.exitConfirmation()
                    }
                })

        // These are shared listener constants rather than per-fragment lambdas; the next and
        // no-flash buttons map to MOUNT2_NEXT and MOUNT2_NO, and what each button does is defined
        // by those constants.
        binding.btnNext.setOnClickListener(InstallButtonClickListener.MOUNT2_NEXT)
        binding.btnNoFlash.setOnClickListener(InstallButtonClickListener.MOUNT2_NO)
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this)[PageOutdoorSiren_Mount2ViewModel::class.java]
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    companion object {

        const val DEFAULT_INDEX: Int = 0
    }

}
