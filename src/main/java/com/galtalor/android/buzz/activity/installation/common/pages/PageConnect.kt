/*
 * Base page for the install connect screen. It binds fragment_install_connect, sets up a closable
 * toolbar and fills the connect template from four values that each subclass supplies.
 * onCreateView must run before onViewCreated, since the latter reads the binding it stores.
 */
package com.galtalor.android.buzz.activity.installation.common.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallConnectBinding

abstract class PageConnect<T : AbstractInstallActivity<*, *>?> : InstallPage<T>() {
    protected lateinit var binding: FragmentInstallConnectBinding
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast succeeds only if dataBinding is the binding of fragment_install_connect, the
        // layout that getLayout returns; otherwise it throws ClassCastException.
        binding = dataBinding as FragmentInstallConnectBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarFactory.start(this).close().title(toolbarTitle).build(object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                // Closing asks for exit confirmation; if no install activity is attached, the tap
                // does nothing.
                val installActivity: T? = this@PageConnect.install
                installActivity?.exitConfirmation()
            }
        })
        val template = binding.connectTemplate
        // The subclass values are read only here, once for each created view.
        template.setText(textRsc)
        template.setAnimation1(animation1)
        template.setAnimation2(animation2)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_connect
    }

    protected abstract val toolbarTitle: String?
    protected abstract val textRsc: Int?
    protected abstract val animation1: String?
    protected abstract val animation2: String?
}
