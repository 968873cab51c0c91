/*
 * Base class for advice pages that adapts its toolbar and back handling to the hosting activity.
 * onCreate records whether the host is an install flow; in that mode back presses become an
 * install event on the default EventBus and close asks for exit confirmation, while elsewhere both
 * simply go back. Subclasses override the open methods to change title, visibility or actions.
 */
package com.galtalor.android.buzz.activity.installation.advice

import android.os.Bundle
import android.view.View

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier

import app.analytics.InstallEventPoster

import org.greenrobot.eventbus.EventBus

abstract class AdviceFragment : GaltalorFragment() {
    /**
     * Set once in onCreate from the host's type; read by the toolbar and back-press methods.
     */
    private var installMode = false

    open fun shouldShowToolbar(): Boolean {
        return true
    }

    open fun toolbarTitle(): String {
        return getString(R.string.pir_advice_title_top)
    }

    open fun toolbarTitleTestId(): String? {
        return LorvivikViewTestIdentifier(com.galtalor.android.buzz.R.string.mounting_advice_title)
            .getIdString(requireContext())
    }

    val isInstall: Boolean
        get() = installMode

    open fun onToolbarBack() {
        // In install mode back is not handled locally: a button.back event is posted for the
        // install flow to act on.
        if (installMode && lorvivikActivity is AbstractInstallActivity<*, *>) {
            InstallEventPoster.postInstallEvent(
                "button.back",
                EventBus.getDefault()
            )
        } else {
            lorvivikActivity?.onBackPressedSafe()
        }
    }

    open fun onToolbarClose() {
        if (installMode && lorvivikActivity is AbstractInstallActivity<*, *>) {
            (lorvivikActivity as AbstractInstallActivity<*, *>).exitConfirmation()
        } else {
            lorvivikActivity?.onBackPressedSafe()
        }
    }

    open fun initToolbar() {
        // When a subclass hides the toolbar, only an AdviceActivity host is told to hide it; other
        // hosts keep theirs.
        if (shouldShowToolbar()) {
            // Install mode shows only a close action; standalone mode shows a back action whose
            // handler calls onToolbarClose, which then ends in onBackPressedSafe because
            // installMode is false.
            if (installMode) {
                ToolbarFactory.start(this)
                    .title(toolbarTitle())
                    .close()
                    .build(object : ToolbarFactory.Toolbar() {
                        override fun toolbarClose() {
                            onToolbarClose()
                        }
                    })
            } else {
                ToolbarFactory.start(this)
                    .back()
                    .title(toolbarTitle())
                    .titleContentDesc(toolbarTitleTestId())
                    .build(object : ToolbarFactory.Toolbar() {
                        override fun toolbarBack() {
                            onToolbarClose()
                        }
                    })
            }
        } else {
            (lorvivikActivity as? AdviceActivity)?.hideToolbar()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installMode = lorvivikActivity is AbstractInstallActivity<*, *>
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is built after the view exists and uses installMode already set in onCreate.
        initToolbar()
    }

    override fun onBackPressedDelegate(): Boolean {
        if (installMode && lorvivikActivity is AbstractInstallActivity<*, *>) {
            InstallEventPoster.postInstallEvent(
                "button.back",
                EventBus.getDefault()
            )
            // Returning true consumes the back press after posting the event; false lets the host
            // handle it.
            return true
        }
        return false
    }
}
