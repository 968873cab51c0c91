/*
 * Shows the QR code step of the installation flow as a fragment page. onCreateView binds the
 * layout and builds a toolbar whose close action asks the install host for an exit confirmation.
 * onViewCreated wires the yes and no buttons to shared click listeners. onStateChanged switches
 * between a progress indicator and the QR bitmap as install state arrives. binding is set in
 * onCreateView and is read by the later callbacks, so state updates depend on the view having been
 * created.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.tasks.InstallPageClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.activity.installation.soc.InstallSocState
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.databinding.FragmentInstallSocStep055Binding

class Page055_QrCode : InstallPage<InstallSocActivity>(), InstallStateListener<InstallSocState> {
    companion object { const val pageIndex = 0 }

    lateinit var binding: FragmentInstallSocStep055Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentInstallSocStep055Binding
        ToolbarFactory.start(this)
            .title(getString(R.string.install_soc_page_title))
            .close()
            .build(object : ToolbarFactory.Toolbar() {
                override fun toolbarClose() {install?.exitConfirmation()}
            })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fix text according to unit system
        if (!Utils.isUsingMetricSystem()) {
            // Non-metric users get the alternate question text, and metric users keep the layout's
            // default text.
            binding.textQuestion.setText(R.string.IV_003_explanationQRCode_is)
        }
        binding.btnNo.setOnClickListener(InstallPageClickListener.QR_CODE_NO)
        binding.btnYes.setOnClickListener(InstallPageClickListener.QR_CODE_YES)
    }

    override fun onStateChanged(newState: InstallSocState) {
        val qrCode = newState.qrCode
        // A null qrCode means the code is not ready yet, so the picture is hidden with INVISIBLE,
        // which keeps its space, while the spinner shows.
        if (qrCode == null) {
            binding.picQrcode.visibility = View.INVISIBLE
            binding.progress.visibility = View.VISIBLE
        } else {
            binding.picQrcode.visibility = View.VISIBLE
            binding.progress.visibility = View.INVISIBLE
            binding.picQrcode.setImageBitmap(qrCode)
        }
    }

    override fun getLayout(): Int { return R.layout.fragment_install_soc_step055 }
}
