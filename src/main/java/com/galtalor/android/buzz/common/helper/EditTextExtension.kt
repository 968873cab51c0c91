/*
 * Blocks copy, cut and paste in an EditText by turning off long press and selection and by
 * installing an action-mode callback that strips those menu items.
 */
package com.galtalor.android.buzz.common.helper

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText

fun EditText.disableCopyPaste() {
    isLongClickable = false
    setTextIsSelectable(false)
    customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean {
            return false
        }

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean {
            menu.apply {
                removeItem(android.R.id.paste)
                removeItem(android.R.id.copy)
                removeItem(android.R.id.cut)
            }
            // Returning false cancels the action mode, so no floating toolbar appears at all.
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
        }
    }
    // The same callback also covers the insertion handle's paste popup.
    customInsertionActionModeCallback = customSelectionActionModeCallback
}
