/*
 * Rx Function with a mode fixed by the constructor used. Mode 0 maps a site user to a Single of
 * the site's data or a placeholder; mode 1 yields a privacy message only when the user's site
 * privacy flag matches the expected one.
 */
package app.startup

import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.websocket.WsMsgSitePrivacy
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeoutException

/**
 * siteId holds a LorvivikProtectSite for caseId 0 and a String for caseId 1.
 */
class PrivacyUpdateFunction private constructor(
    val caseId:Int,
    val current:Boolean,
    val siteId:Any
    ): Function<Any, Any> {

    constructor(current:Boolean,site:LorvivikProtectSite): this (0, current, site)
    constructor(siteId:String, active:Boolean) : this(1, active, siteId)

    override fun apply(t:Any):Any  {
        when(caseId) {
            0 -> {
                val site = siteId as LorvivikProtectSite
                var data: Single<out Any>? = null
                val siteUser = t as LorvivikProtectSiteUser
                // Example: current true with siteId "A" returns siteData("A"); current false
                // returns Single.just(Any()), so downstream still gets exactly one item.
                if (current)
                    data =
                        (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteData(site.siteId)
                else
                    data = Single.just(Any())
                return data!!
            }
            else -> {
                val site: LorvivikProtectSite? =
                    (t as LorvivikProtectUser).getSite(siteId as String)
                return if (site == null || site.isPrivacyActive != current) {
                    // Inside an Rx operator the thrown TimeoutException becomes an error signal on
                    // the stream, raised both for a missing site and for a mismatched flag.
                    throw TimeoutException()
                } else
                    WsMsgSitePrivacy.newInstance(current)
            }
        }
    }
}
