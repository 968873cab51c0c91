package app.users

import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

import io.reactivex.rxjava3.functions.Function

class SiteUsersFunction(private val apiUser: ApiRequestsUserGaltalor, private val site: LorvivikProtectSite) : Function<Any, Any> {

    /**
     * The input is ignored; the request always targets the site given at construction.
     */
    override fun apply(o: Any): Any = apiUser.siteUsers(site.siteId)
}
