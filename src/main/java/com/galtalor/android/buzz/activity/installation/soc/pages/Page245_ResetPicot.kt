/*
 * Page with step index 245 for a manual reset with the reset pin: it inflates its binding, shows
 * the install toolbar whose close asks for confirmation, and gives its next button the
 * RESET_PICOT_NEXT listener constant.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.tasks.InstallPageClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallSocError245ResetPicotBinding

/**
 * Reset the camera by hand with its reset pin, then scan again.
 */
class Page245_ResetPicot : InstallPage<InstallSocActivity>() {

    companion object {
        const val stepIndex = 245
    }

    lateinit var binding: FragmentInstallSocError245ResetPicotBinding

    override fun getLayout() = R.layout.fragment_install_soc_error245_reset_picot

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Fails unless the parent left a FragmentInstallSocError245ResetPicotBinding in
        // dataBinding, matching getLayout.
        binding = dataBinding as FragmentInstallSocError245ResetPicotBinding
        ToolbarFactory.start(this)
            .title(getString(R.string.install_soc_page_title))
            .close()
            .build(object : ToolbarFactory.Toolbar() {
                override fun toolbarClose() {
                    // When install is null the close tap does nothing.
                    install?.exitConfirmation()
                }
            })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The next button is found by id, and a layout without btn_next makes this call fail.
        view.findViewById<Button>(R.id.btn_next).setOnClickListener(InstallPageClickListener.RESET_PICOT_NEXT)
    }
}
