/*
 * Used as an RxJava Function in the naming page's chain, it turns an incoming device into a
 * room-related Single, with the branch set by selector. Selector 0 loads all rooms of the site and
 * flat-maps them through ApiChainFunction with the device, which yields a Single of the device.
 * Any other selector loads only the room whose id is the device's roomId. When the API or its
 * roomManagement is null, it returns Single.just of the device or of a new Room, so the chain
 * still emits.
 */
package app.pages

import app.rx.ApiChainFunction

import com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.room.Room

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class PageNameRoomFetchFunction(
    val viewModel: Page_NameViewModel,
    val site: LorvivikProtectSite,
    val selector: Int
) : Function<Any?, Any> {

    /**
     * Both branches cast the input to LorvivikProtectDevice and throw ClassCastException for
     * anything else, and the Any result has to be cast back to a Single by the caller.
     */
    override fun apply(t: Any?): Any {
        when (selector) {
            0 -> {
                val deviceToLookup = t as LorvivikProtectDevice
                return viewModel.galtalorApi?.roomManagement
                    ?.rooms(site.siteId)
                    ?.flatMap(ApiChainFunction(viewModel,deviceToLookup) as Function<Any?, Single<LorvivikProtectDevice>>) ?: Single.just(deviceToLookup)
            }
            else -> {
                val deviceToLookup = t as LorvivikProtectDevice
                return viewModel.galtalorApi?.roomManagement
                    ?.room(site.siteId, deviceToLookup.roomId) ?: Single.just(Room())
            }
        }
    }
}
