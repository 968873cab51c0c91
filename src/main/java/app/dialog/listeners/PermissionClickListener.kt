/*
 * Handles dialog button clicks for two separate flows, chosen by the mode fixed at construction:
 * asking for an Android permission through AndroidPermissionHelper, and removing a user from a
 * site. The four stored values are typed Any and cast back in onClick, so each mode works only
 * with the values its own constructor supplies. In mode 1 the click opens a second dialog, and
 * that dialog's RationaleClickListener performs the permission request.
 */
package app.dialog.listeners

import android.app.Activity
import android.content.DialogInterface
import app.rx.UserRefreshFunction
import com.galtalor.android.buzz.activity.dashboard.users.EditUserFragment
import com.galtalor.android.buzz.activity.dashboard.users.EditUserDeleteCallback
import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.mss.R
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

class PermissionClickListener : DialogInterface.OnClickListener {
    /**
     * Hold either the site-user removal values or the permission-flow values; what each one means
     * depends on mode.
     */
    private val owner: Any
    private val actor: Any
    private val target: Any
    private val extra: Any
    private val mode: Int

    constructor(
        owner: EditUserFragment,
        actor: LorvivikProtectUser,
        target: LorvivikProtectSite,
        extra: LorvivikProtectSiteUser
    ) {
        this.owner = owner
        this.actor = actor
        this.target = target
        this.extra = extra
        // Selects the site-user removal path, which onClick reaches through its else branch.
        this.mode = 3

    }

    /**
     * Mode should be 0, 1 or 2 here; any other value reaches the else branch, whose casts expect
     * the first constructor's types and would throw ClassCastException.
     */
    constructor(
        owner: AndroidPermissionHelper,
        actor: Activity,
        target: String,
        extra: AndroidPermissionHelper.Builder,
        mode: Int
    ) {
        this.owner = owner
        this.actor = actor
        this.target = target
        this.extra = extra
        this.mode = mode

    }

    override fun onClick(di: DialogInterface, i: Int) {
        when (mode) {
            0 -> {
                (owner as AndroidPermissionHelper).requestPermission(
                    actor as Activity,
                    target as String,
                    (extra as AndroidPermissionHelper.Builder).messageGoToSettings
                )
            }
            1 -> {
                val helper = owner as AndroidPermissionHelper
                val activity = actor as Activity
                val messageMoreInfo = (extra as AndroidPermissionHelper.Builder).messageMoreInfo
                val messageGoToSettings = extra.messageGoToSettings
                // Explains why the permission is needed before asking again
                DialogHelper.displayOneButtonDialog(
                    activity,
                    messageMoreInfo,
                    R.string.AndroidPermission_locationNeeded_title1,
                    android.R.string.ok,
                    false,
                    RationaleClickListener(helper, activity, target as String, messageGoToSettings),
                    R.style.Theme_AppCompat_Dialog_display_custom
                )
            }
            2 -> {
                (owner as AndroidPermissionHelper).requestPermission(
                    actor as Activity,
                    target as String,
                    (extra as AndroidPermissionHelper.Builder).messageGoToSettings
                )
            }
            else -> {
                val fragment = owner as EditUserFragment

                val currentUser = actor as LorvivikProtectUser

                val siteUser = extra as LorvivikProtectSiteUser

                // True when the site user being removed is the acting user; both the refresh step
                // and the result callback receive this flag.
                val isSameUser =
                    (currentUser.userId == siteUser.userId)

                // Removes the user from the site, then chains the stream returned by
                // UserRefreshFunction before the result reaches EditUserDeleteCallback on the
                // fragment.
                LorvivikProtect.getApi().user.deleteUserSite(
                    (target as LorvivikProtectSite).siteId, siteUser.userId)
                        .flatMap(UserRefreshFunction(isSameUser, 1))
                    .subscribe(EditUserDeleteCallback(fragment, isSameUser))
            }
        }
    }
}
