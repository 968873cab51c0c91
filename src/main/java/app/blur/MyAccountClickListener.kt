/*
 * Turns a click on the account screen into one of several actions, chosen by the integer kind
 * fixed when the listener is built. The actions are a logout confirmation dialog, picking a photo,
 * opening the change-mail screen, or launching the phone-change screen. Every branch except the
 * phone-change one logs an analytics event before acting. The listener keeps the fragment and
 * reads its activity and context only at click time, so the fragment must still be attached when
 * the click arrives.
 */
package app.blur

import android.content.Intent
import android.view.View

import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.dashboard.myaccount.ChangeMailFragment
import com.galtalor.android.buzz.activity.dashboard.myaccount.MyAccountFragment
import com.galtalor.android.buzz.activity.phone.ChangePhoneActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ChoosePictureHelper
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.mss.R
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.LorvivikProtect

/**
 * kind chooses the action for the lifetime of this listener: 0 to 3 have their own branches, and
 * any other value falls through to the phone-change branch.
 */
class MyAccountClickListener(
    val fragment: MyAccountFragment,
    val kind: Int
) : View.OnClickListener {
    /**
     * The clicked view is not used, so the same listener behaves the same on any view it is set
     * on.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Disconnect button
                AnalyticsHub.getInstance().event(R.string.Btn_LogOut)
                AnalyticsHub.getInstance().event(R.string.Btn_LogOut)
                // This cast throws if the fragment has no activity or its host is not a
                // LorvivikAbstractActivity.
                val lorvivikAa = fragment.activity as LorvivikAbstractActivity
                // The dialog's confirm button gets a test identifier built from robot_dialog_yes
                // through requireContext, which throws if the fragment is detached, and the answer
                // is handled by a DialogButtonListener bound to the same activity with selector 0.
                DialogHelper.displayLogoutConfirmationDialog(
                    lorvivikAa,
                    false,
                    LorvivikViewTestIdentifier(
                        R.string.robot_dialog_yes
                    ).getIdString(fragment.requireContext()),
                    DialogButtonListener(
                        lorvivikAa,
                        0
                    )
                )
            }
            1 -> {
                AnalyticsHub.getInstance().event(R.string.Btn_MyAccount_ChangePhoto)
                ChoosePictureHelper.chooseGalleryOrCamera(fragment)
            }
            // Kind 2 runs exactly the same event and picture chooser as kind 1.
            2 -> {
                AnalyticsHub.getInstance().event(R.string.Btn_MyAccount_ChangePhoto)
                ChoosePictureHelper.chooseGalleryOrCamera(fragment)
            }
            3 -> {
                AnalyticsHub.getInstance().event(R.string.Screen_ChangeEmail)
                // Does nothing when lorvivikActivity is null.
                fragment.lorvivikActivity?.changeFragment(ChangeMailFragment())
            }
            else -> {
                // This branch logs no event, and when the SDK holds no current user the click does
                // nothing.
                val currentUser = LorvivikProtect.getData().user
                if (currentUser != null) {
                    val intent = Intent(fragment.activity, ChangePhoneActivity::class.java).apply {
                        putExtra("number", currentUser.phone)
                    }
                    // The request code 40413 is returned with the result in the fragment's
                    // onActivityResult, so result handling there must check for this same value.
                    fragment.startActivityForResult(intent, 40413)
                }
            }
        }
    }

}
