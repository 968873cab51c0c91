package com.lorvivik.protect.components.helper.imagehelper

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import java.net.URL

class GlideUrlNoToken : GlideUrl {
    constructor(url: String?) : super(url)

    constructor(url: String?, headers: Headers?) : super(url, headers)

    constructor(url: URL?) : super(url)

    constructor(url: URL?, headers: Headers?) : super(url, headers)

    // The query string is left out so the cache key stays the same when only the token changes
    override fun getCacheKey() : String {
        var cacheKey = toStringUrl()
        if(cacheKey.contains("?"))
            // Everything from the last "?" onward is dropped, e.g. "a/b.png?t=1" becomes
            // "a/b.png".
            cacheKey = cacheKey.substring(0,cacheKey.lastIndexOf("?"))
        return cacheKey
    }
}
