/*
 * Tells the user that the camera's Wi-Fi change succeeded and waits for them to acknowledge it.
 * The toolbar offers no close action. The OK button calls the host's onWifiChangeDone. As an
 * InstallStateListener, the page hides OK behind a loader whenever the host's state reports
 * loading.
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
import com.galtalor.android.buzz.databinding.FragmentInstallSocStep160Binding

class Page160_WifiChangeSuccess : InstallPage<InstallSocActivity>(), InstallStateListener<InstallSocState> {

    private lateinit var binding: FragmentInstallSocStep160Binding

    @Suppress("SpellCheckingInspection")
    override fun getLayout() = R.layout.fragment_install_soc_step160
    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentInstallSocStep160Binding

        // With no close() call and an empty Toolbar object, the toolbar shows only the title.
        ToolbarFactory.start(this)
            .title(getString(R.string.install_soc_page_title))
            .build(object : ToolbarFactory.Toolbar() {

            })

        return binding.root
    }

    /**
     * -------------------- VIEW CREATED --------------------
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host comes from the clicked view's context; if that context is not an
        // InstallSocActivity, the click does nothing.
        binding.btnOk.setOnClickListener { clicked ->
            (clicked.context as? InstallSocActivity)?.onWifiChangeDone()
        }
    }

    override fun onStateChanged(newState: InstallSocState) {
        // After each state change exactly one of the OK button and its loader is visible.
        // INVISIBLE keeps both of their places in the layout, so swapping them does not move other
        // views.
        if (newState.isLoading) {
            binding.btnOk.visibility = View.INVISIBLE
            binding.btnOkLoader.visibility = View.VISIBLE
        } else {
            binding.btnOk.visibility = View.VISIBLE
            binding.btnOkLoader.visibility = View.INVISIBLE
        }
    }

}
