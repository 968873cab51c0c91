/*
 * Lets one listener class serve a dozen unrelated screens and widgets. Each secondary constructor
 * stores its argument as an untyped target and records the mode number that matches its parameter
 * type, and onClick casts the target back according to that mode. The casts hold only because the
 * same constructor always sets mode and target together. A new target type needs both a new
 * constructor and a new branch, and mode 11 is handled by the else branch.
 */
package ui.listeners

import android.view.View
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.galtalor.android.buzz.activity.zoom.ImageZoomActivity
import com.galtalor.android.buzz.common.widget.ZoomImageView
import com.galtalor.android.buzz.startup.AbstractLoginActivity
import com.galtalor.android.buzz.startup.AbstractMainActivity
import com.galtalor.android.buzz.startup.AbstractSignInFragment
import com.galtalor.android.buzz.startup.NoInternetActivity
import com.galtalor.android.buzz.startup.NoServerActivity
import com.galtalor.android.buzz.startup.ResetPasswordFragment
import com.lorvivik.protect.components.cell.illustratedbutton.IllustratedButtonCellViewModel
import com.lorvivik.protect.components.cell.simplelinkbuttoncell.SimpleLinkButtonCellViewModel
import com.lorvivik.protect.components.cell.twobuttonsrow.TwoButtonsRowCellViewModel
import com.lorvivik.protect.sdk.LibraryDailyFragment
import com.lorvivik.protect.sdk.PushToTalkFragment

class DispatchingClickListener : View.OnClickListener {

    /**
     * Ranges from 0 to 11 and is fixed by the constructor used; it selects both the cast and the
     * action in onClick.
     */
    private val mode: Int
    private val target: Any

    constructor(target: ZoomImageView) {
        mode = 0
        this.target = target
    }

    constructor(target: AbstractLoginActivity) {
        mode = 1
        this.target = target
    }

    constructor(target: AbstractMainActivity) {
        mode = 2
        this.target = target
    }

    constructor(target: NoInternetActivity) {
        mode = 3
        this.target = target
    }

    constructor(target: NoServerActivity) {
        mode = 4
        this.target = target
    }

    constructor(target: ResetPasswordFragment) {
        mode = 5
        this.target = target
    }

    constructor(target: AppCompatAutoCompleteTextView) {
        mode = 6
        this.target = target
    }

    constructor(target: IllustratedButtonCellViewModel) {
        mode = 7
        this.target = target
    }

    constructor(target: SimpleLinkButtonCellViewModel) {
        mode = 8
        this.target = target
    }

    constructor(target: TwoButtonsRowCellViewModel) {
        mode = 9
        this.target = target
    }

    constructor(target: LibraryDailyFragment.EventGridAdapter) {
        mode = 10
        this.target = target
    }

    constructor(target: PushToTalkFragment) {
        mode = 11
        this.target = target
    }

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val view = target as ZoomImageView
                val resources = view.context.resources
                // The tag holds either an image path (resolved to a drawable by file name) or a drawable id
                val url = view.tag as? String
                // For a tag such as "img/door.png", the last path segment without ".png" gives
                // "door", which is looked up by name as a drawable in the app package.
                var drawableRes: Int? = url?.let { resources.getIdentifier(url.split("/").last().replace(".png", ""), "drawable", view.context.packageName) }
                (view.tag as? Int)?.let { drawableRes = it }
                drawableRes?.let { ImageZoomActivity.start(view, it) }
            }
            1 -> (target as AbstractLoginActivity).onBackPressedSafe()
            2 -> (target as AbstractMainActivity).mainViewModel?.loadUserData()
            3 -> (target as NoInternetActivity).onClickRetry()
            4 -> (target as NoServerActivity).onClickRetry()
            5 -> {
                val fragment = target as ResetPasswordFragment
                // The dialog is dismissed before the fragment swap, and the new sign-in fragment
                // is given the latest email the login activity holds.
                fragment.dialog.dismiss()
                fragment.lorvivikActivity?.changeFragment(AbstractSignInFragment.newInstance(fragment.loginActivity.getLatestEmail()))
            }
            6 -> {
                val textView = target as AppCompatAutoCompleteTextView
                textView.requestFocus()
                // Focus is requested first; the check avoids calling showDropDown while the popup
                // is already showing.
                if (!textView.isPopupShowing) textView.showDropDown()
            }
            7 -> (target as IllustratedButtonCellViewModel).onClickAction.invoke()
            8 -> (target as SimpleLinkButtonCellViewModel).onClick.invoke()
            9 -> (target as TwoButtonsRowCellViewModel).onStartButtonClick.invoke()
            10 -> (target as LibraryDailyFragment.EventGridAdapter).fragment.viewModel.onClickStorage()
            else -> (target as PushToTalkFragment).dismiss()
        }
    }
}
