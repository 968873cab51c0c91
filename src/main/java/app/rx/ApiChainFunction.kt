/*
 * Packs several small RxJava steps into one Function, chosen by the integer kind that the matching
 * public constructor fixes. Each constructor stores a captured object and a captured argument, and
 * apply casts both back to the types that overload took, plus the upstream item where the step
 * needs it. Some steps return a Single for a flatMap-style operator; others return a plain value
 * or throw to end the chain with an error. Kind 3 feeds kind 2: it fetches the site's compatible
 * devices and maps them through a new instance built from the upstream device.
 */
package app.rx

import com.galtalor.android.buzz.activity.dashboard.users.EditUserFragment
import com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel
import com.galtalor.android.buzz.activity.installation.link.InstallLinkService
import com.galtalor.android.buzz.activity.room.RoomSelectionV2ViewModel
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorDeviceCompatibility
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterUser
import com.lorvivik.protect.sdk.model.websocket.WsMsgSiteSecurityLevel

import app.startup.SignUpStepFunction

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.functions.Function

import java.util.concurrent.TimeoutException

class ApiChainFunction private constructor(first: Any, args: Any, kind: Int): Function<Any, Any> {

    /**
     * Each overload fixes kind by its argument types: EditUserFragment 0, Page_NameViewModel 1,
     * InstallLinkService with a device 2 or with a site 3, RoomSelectionV2ViewModel 4,
     * LorvivikProtectUser 5, ApiRequestsUserGaltalor 6, and two Strings 7, which reaches the else
     * branch.
     */
    constructor(first: Page_NameViewModel, second: LorvivikProtectDevice) : this(first, second, 1)

    constructor(first: InstallLinkService, second: LorvivikProtectDevice) : this(first, second, 2)

    constructor(first: InstallLinkService, second: LorvivikProtectSite) : this(first, second, 3)

    constructor(first: EditUserFragment, second: LorvivikProtectSiteUser) : this(first, second, 0)

    constructor(first: RoomSelectionV2ViewModel, second: String) : this(first, second, 4)

    constructor(first: LorvivikProtectUser, second: String) : this(first, second, 5)

    constructor(first: ApiRequestsUserGaltalor, second: String) : this(first, second, 6)

    constructor(first: String, second: String) : this(first, second, 7)

    private var args: Any
    private var first: Any
    private var kind: Int

    init {
        this.first = first
        this.args = args
        this.kind = kind
    }

    /**
     * The parameter o is the upstream item. Kinds 0, 1 and 4 ignore it, and the other kinds cast
     * it, so an item of the wrong type fails with ClassCastException.
     */
    override fun apply(o: Any): Any? {
        when(kind) {
            0 -> {
                val first = this.first as EditUserFragment
                val second = this.args as LorvivikProtectSiteUser
                // Sends null as the first name when the edited text equals displayName. For
                // example, text Ann against displayName Ann gives null, while text Anne gives
                // Anne.
                return LorvivikProtect.getApi().user.updateUser(second.userId, UpdaterUser().setFirstname(
                    if (first.mEditName.text.toString().equals(second.displayName)) null
                    else first.mEditName.text.toString()
                ))
            }
            1 -> {
                val second = this.args as LorvivikProtectDevice
                return Single.just(second)
            }
            2 -> {
                val second = this.args as LorvivikProtectDevice
                val third = o as LorvivikProtectItems<*>
                // the link is ready once a siren shows up among the compatible devices
                var sirenFound = false
                // An empty items list leaves sirenFound false, so it also ends in the error below.
                for (item in third.items) {
                    if ((item as GaltalorDeviceCompatibility).device.deviceDefinitionId.equals("mss_siren")) {
                        sirenFound = true
                        break
                    }
                }
                return if (!sirenFound) {
                    // Exceptions.propagate returns an unchecked exception, which is thrown here
                    // and turns the Single into an error.
                    throw Exceptions.propagate(InstallLinkService.FlurryException("timeout_link_not_ready"))
                } else {
                    second
                }
            }
            3 -> {
                val first = this.first as InstallLinkService
                val second = this.args as LorvivikProtectSite
                val third = o as LorvivikProtectDevice
                // Wraps the upstream device in a kind 2 instance, so the resulting Single emits
                // that device only when the compatible list holds a siren.
                return LorvivikProtect.getApi().user.siteDevicesCompatible(second.siteId).map(ApiChainFunction(first, third))
            }
            4 -> {
                val first = this.first as RoomSelectionV2ViewModel
                val second = this.args as String
                // The result is null when galtalorApi or roomManagement is null.
                return (first?.galtalorApi?.roomManagement)?.rooms(second)
            }
            5 -> {
                val first = this.first as LorvivikProtectUser
                val second = this.args as String
                val third = o as String
                return LorvivikProtect.getApi().user.registerMobile(first.userId, second, third)
            }
            6 -> {
                val first = this.first as ApiRequestsUserGaltalor
                val second = this.args as String
                val third = o as LorvivikProtectUser
                // A user without the site named by second is emitted unchanged. Otherwise the site
                // data for it is fetched and mapped with SignUpStepFunction.
                return if (third.getSite(second) == null) Single.just(third)
                else first.siteData(second).map<Any>(SignUpStepFunction(third, 1))
            }
            // siteId and expected security level; a mismatch throws TimeoutException
            else -> {
                val first = this.first as String
                val second = this.args as String
                val third = o as LorvivikProtectUser
                val site = third.getSite(first)
                // A missing site also throws. For example, expected level A against site level B
                // throws, while A against A emits a message carrying A.
                if (site == null || !site.getSecurityLevel().equals(second)) {
                    throw TimeoutException()
                } else {
                    return WsMsgSiteSecurityLevel.newInstance(second)
                }
            }
        }
    }
}
