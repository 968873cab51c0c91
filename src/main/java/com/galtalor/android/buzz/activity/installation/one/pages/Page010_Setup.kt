/*
 * Shows the opening page of the one-device installation flow. getLayout tells InstallPage which
 * layout to inflate, and onCreateView takes the binding that the base class produced from it.
 * onViewCreated then builds a toolbar that only has a close action and is titled with the device
 * name, calls checkWifi, and attaches a shared listener constant to the next button.
 */
package com.galtalor.android.buzz.activity.installation.one.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallAioStep0Binding

import app.installation.listeners2.InstallButtonClickListener

class Page010_Setup : InstallPage<InstallOneActivity>() {

    companion object {
        const val defaultIndex = 0
    }

    lateinit var binding: FragmentInstallAioStep0Binding

    override fun getLayout() = R.layout.fragment_install_aio_step0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // This must run after super.onCreateView, because that call fills dataBinding; if
        // getLayout named a different layout, this cast would throw ClassCastException.
        binding = dataBinding as FragmentInstallAioStep0Binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarFactory
                .start(this)
                .close()
                .title(resources.getString(R.string.aio_device_name))
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        // When install is null, a close tap does nothing.
                        install?.exitConfirmation()
                    }

                })
        checkWifi()
        // The button gets a shared listener constant rather than a lambda, so this page keeps no
        // click logic of its own.
        binding.btnNext.setOnClickListener(InstallButtonClickListener.ONE_SETUP_NEXT)
    }

}
