/*
 * Base dialog fragment that shows a subclass's layout inside a shared card with a need-help link
 * and a close button. onCreateDialog drops the title bar and sets a rounded background.
 * onCreateView inflates the generic card, swaps its ViewStub for getLayout(), and wires both
 * buttons to one listener type, told apart by code 0 or 1.
 */
package com.galtalor.android.buzz.common.widget

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.Window
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils
import ui.listeners.HelpCardDialogClickListener

abstract class HelpCardDialog : DialogFragment() {

    /**
     * Stays null until onCreateView has found it in the card layout.
     */
    var needHelpText: TextView? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(R.drawable.rounded_dialog)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialogRoot = View.inflate(context, R.layout.dialog_help_card_generic, null)

        val stub = dialogRoot.findViewById<ViewStub>(R.id.view_stub)
        // The layout must be set before inflate, which replaces the stub with the subclass
        // content.
        stub.layoutResource = getLayout()
        stub.inflate()

        needHelpText = dialogRoot.findViewById(R.id.text_need_help)
        needHelpText?.setOnClickListener(HelpCardDialogClickListener(this, 0))

        dialogRoot.findViewById<View>(R.id.button_close).setOnClickListener(HelpCardDialogClickListener(this, 1))

        return dialogRoot
    }

    @LayoutRes
    abstract fun getLayout(): Int

    open fun needHelpOpenViewURI(): String {
        return ""
    }

    open fun setUiBeforeShow() {
        Utils.setTextViewUnderline(needHelpText)
    }

    companion object {
        @JvmField
        val defaultFlags: Int = 0
    }
}
