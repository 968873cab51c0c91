/*
 * Handles the keyboard action key for four screens. Each public constructor stores its target with
 * a fixed action code, and onEditorAction casts back to that type. The two fragment branches react
 * only to Done: they hide the keyboard, submit through the view model and report the event as
 * consumed. The two room branches pass every action id on and always return false, so the default
 * editor handling still runs.
 */
package app.editor.actions

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStep2Fragment
import com.galtalor.android.buzz.activity.dashboard.myinstaller.MyNewInstallerFragment
import com.galtalor.android.buzz.activity.room.RoomEditingV2ViewModel
import com.galtalor.android.buzz.activity.room.RoomEditionActivity
import com.galtalor.android.buzz.common.helper.Utils

/**
 * Editor action handling for the control account, installer and room editing screens.
 */
class EditorActionListener private constructor(
    val action: Int,
    val target: Any
) : TextView.OnEditorActionListener {

    constructor(fragment: ControlAccountStep2Fragment) : this(0, fragment)

    constructor(fragment: MyNewInstallerFragment) : this(1, fragment)

    constructor(viewModel: RoomEditingV2ViewModel) : this(2, viewModel)

    constructor(activity: RoomEditionActivity) : this(3, activity)

    override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        return when (action) {

            0 -> {
                val fragment = target as ControlAccountStep2Fragment
                // Any other action id returns false, leaving the event to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Utils.hideSoftKeyboard(fragment.activity)
                    fragment.viewModel?.handleClick()
                    true
                } else {
                    false
                }
            }

            1 -> {
                val fragment = target as MyNewInstallerFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Utils.hideSoftKeyboard(fragment.activity)
                    // A missing view model skips the add, but the key still counts as handled.
                    fragment.viewModel?.addInstaller()
                    true
                } else {
                    false
                }
            }

            2 -> {
                val viewModel = target as RoomEditingV2ViewModel
                viewModel.onKeyListener(actionId)
                // returns false regardless of action
                false
            }

            else -> {
                (target as RoomEditionActivity).roomEditionViewModel?.onKeyListener(actionId)
                // If the activity's view model is null, the action id is dropped.
                false
            }
        }
    }
}
