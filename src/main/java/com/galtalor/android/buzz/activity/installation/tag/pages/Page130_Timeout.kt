/*
 * Shows the timeout error page of the tag install flow. The toolbar's close button asks for exit
 * confirmation. Retry uses the shared TIMEOUT_RETRY listener. Quit is handed to a
 * DispatchingClickListener bound to this page.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.installation.listeners2.DispatchingClickListener
import app.tasks.InstallPageClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory

class Page130_Timeout : InstallPage<InstallTagActivity>() {

    companion object {
        const val zeroCode = 0
    }

    override fun getLayout(): Int
        = R.layout.fragment_install_tag_err_timeout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The views are looked up on the view the base class returns, so the layout must contain
        // btn_retry and btn_quit. Otherwise setOnClickListener is called on null and throws.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        ToolbarFactory.start(this)
                .close()
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        install?.exitConfirmation()
                    }
                })

        // Retry uses a shared listener constant, not one bound to this page instance.
        view.findViewById<View>(R.id.btn_retry).setOnClickListener(
                InstallPageClickListener.TIMEOUT_RETRY
        )
        view.findViewById<View>(R.id.btn_quit).setOnClickListener(
                DispatchingClickListener(this)
        )
        return view
    }
}
