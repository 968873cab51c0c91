/*
 * Shows the progress of a camera update and changes its title, illustration and buttons as the
 * host install activity reports new states. As an InstallStateListener, the page receives each
 * InstallSocState in onStateChanged, which needs binding to be set by onCreateView first. During
 * the download and install phases the Next button is hidden and the extra text is shown; the
 * finished phase reverses both. Next forwards to the host's onUpdateNextClicked.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.activity.installation.soc.InstallSocState
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallSocStep120Binding

class Page120_Update : InstallPage<InstallSocActivity>(), InstallStateListener<InstallSocState> {
    private lateinit var binding: FragmentInstallSocStep120Binding

    @Suppress("SpellCheckingInspection")
    override fun getLayout() = R.layout.fragment_install_soc_step120

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentInstallSocStep120Binding

        ToolbarFactory.start(this)
            .title(getString(R.string.install_soc_page_title))
            .close()
            .build(object : ToolbarFactory.Toolbar() {
                override fun toolbarClose() {
                    install?.exitConfirmation()
                }
            })

        return binding.root
    }

    /**
     * -------------------- VIEW CREATED --------------------
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host is found through the clicked view's context; if that context is not an
        // InstallSocActivity, the safe cast gives null and the click does nothing.
        binding.btnNext.setOnClickListener { clicked ->
            (clicked.context as? InstallSocActivity)?.onUpdateNextClicked()
        }
    }

    /**
     * -------------------- UPDATE STATUS --------------------
     */

    override fun onStateChanged(newState: InstallSocState) {
        // Only DOWNLOAD, INSTALL and FINISHED change the title, image and visibilities; any other
        // status leaves them as they were, but the progress bar below is still updated.
        when (newState.updateStatus) {
            InstallSocState.UpdateStatus.DOWNLOAD -> {
                binding.updateTitle.text = getString(R.string.install_camera_updateDownload_title)
                binding.updateImg.setImageResource(R.drawable.illustration_update_1)
                binding.updateText2.visibility = View.VISIBLE
                // INVISIBLE, unlike GONE, keeps the button's space in the layout, so nothing
                // shifts when FINISHED shows it again.
                binding.btnNext.visibility = View.INVISIBLE
            }
            InstallSocState.UpdateStatus.INSTALL -> {
                binding.updateTitle.text =
                    getString(R.string.install_camera_updateInstallation_title)
                binding.updateImg.setImageResource(R.drawable.illustration_update_2)
                binding.updateText2.visibility = View.VISIBLE
                binding.btnNext.visibility = View.INVISIBLE
            }
            InstallSocState.UpdateStatus.FINISHED -> {
                binding.updateTitle.text = getString(R.string.install_camera_updateSuccess_title)
                binding.updateImg.setImageResource(R.drawable.illustration_update_3)
                binding.updateText2.visibility = View.INVISIBLE
                binding.btnNext.visibility = View.VISIBLE
            }
            else -> {
                // Nothing
            }
        }
        // The status progress is scaled by 100 and truncated, so a progress of 0.426 sets the bar
        // to 42.
        binding.updateProgress.progress = (newState.updateStatus.progress * 100).toInt()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
