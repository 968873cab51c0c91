/*
 * Shows the final page of the extender install flow. Its toolbar has a done action instead of
 * close, which calls onDone to post a "button.done" install event on the default EventBus through
 * InstallEventPoster. In onViewCreated the test button goes to a shared install click handler and
 * the end button to a ClickDispatcher built from this page.
 */
package com.galtalor.android.buzz.activity.installation.extender.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.extender.InstallExtenderActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallExtenderStep4Binding
import app.devicesettings.InstallClickListener
import app.analytics.InstallEventPoster
import app.ui.actions.ClickDispatcher
import org.greenrobot.eventbus.EventBus

class Page050_Finish : InstallPage<InstallExtenderActivity>() {
    private lateinit var binding: FragmentInstallExtenderStep4Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = getDataBinding() as FragmentInstallExtenderStep4Binding

        // The toolbar is built in onCreateView here, after the binding is assigned and before the
        // root is returned.
        ToolbarFactory.start(this).done().build(object : ToolbarFactory.Toolbar() {
            override fun toolbarDone() {
                onDone()
            }
        })
        return binding.root
    }

    fun onDone() {
        InstallEventPoster.postInstallEvent("button.done", EventBus.getDefault())
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_extender_step4
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnTest.setOnClickListener(InstallClickListener.FinishTest)

        binding.btnEnd.setOnClickListener(ClickDispatcher(this))
    }
}
