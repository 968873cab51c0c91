/*
 * Acts as an RxJava mapping step that turns an emitted photo or site user into the Single that the
 * fragment's view model returns for the action caseIndex picks. Badge and remote assignment first
 * build a device name by formatting a string resource with the user's first name.
 */
package b3

import com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep2Fragment
import com.galtalor.android.mss.R
import com.lorvivik.protect.sdk.model.GaltalorPhoto
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

// caseIndex: 0 = send photo, 1 = assign badge, 2 = assign remote, otherwise assign key fob.
class SiteUserNameMapper(
    val fragment: AddUserStep2Fragment,
    val caseIndex: Int
) : Function<Any, Single<LorvivikProtectSiteUser>?> {

    override fun apply(value: Any): Single<LorvivikProtectSiteUser>? {
        // Branch 0 and the key-fob default return null when the fragment has no view model.
        // Branches 1 and 2 instead fall back to Single.just(user), so the unchanged user still
        // goes on down the chain. A value of the wrong type throws ClassCastException at the cast.
        return when (caseIndex) {
            0 -> {
                val photo = value as GaltalorPhoto
                fragment.viewModel?.send(photo)
            }
            1 -> {
                val user = value as LorvivikProtectSiteUser
                val assignBadgeSingle: Single<LorvivikProtectSiteUser>?
                val name = String.format(
                    fragment.getString(R.string.hkp_auto_name_badge),
                    user.firstname
                )
                assignBadgeSingle = fragment.viewModel?.assignBadge(name, user)
                assignBadgeSingle ?: Single.just(user)
            }
            2 -> {
                val user = value as LorvivikProtectSiteUser
                val name = String.format(
                    fragment.getString(R.string.hkp_auto_name_remote),
                    user.firstname
                )
                val assignRemoteSingle = fragment.viewModel?.assignRemote(name, user)
                assignRemoteSingle ?: Single.just(user)
            }
            else -> {
                val user = value as LorvivikProtectSiteUser
                fragment.viewModel?.assignKeyFob(user)
            }
        }
    }
}
