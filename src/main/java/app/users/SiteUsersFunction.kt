package app.users

import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import io.reactivex.rxjava3.core.Single

import io.reactivex.rxjava3.functions.Function

class SiteUsersFunction(private val apiUser: ApiRequestsUserGaltalor, private val site: LorvivikProtectSite, private val kind: Int) :
    Function<Any, Single<LorvivikProtectItems<LorvivikProtectSiteUser>>> {

    /**
     * The input is ignored; the request always targets the site given at construction, whatever the kind
     * (0 after a site update, 1 after an invitation).
     */
    override fun apply(o: Any): Single<LorvivikProtectItems<LorvivikProtectSiteUser>> = apiUser.siteUsers(site.siteId)
}
