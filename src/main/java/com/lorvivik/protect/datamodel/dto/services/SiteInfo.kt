/*
 * Holds a site's name and site_id. update merges another SiteInfo in place, replacing a field only
 * when the incoming value is non-null, and returns this.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SiteInfo(
    @Json(name = "name") var name: String? = null,
    @Json(name = "site_id") var siteId: String? = null
) {
    fun update(siteInfo: SiteInfo?): SiteInfo {
        siteInfo?.let {
            it.name?.let { this.name = it }
            it.siteId?.let { this.siteId = it }
        }
        return this
    }
}
