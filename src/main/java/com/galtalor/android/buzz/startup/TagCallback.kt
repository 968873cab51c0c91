package com.galtalor.android.buzz.startup

import com.lorvivik.protect.sdk.ApiCallback

/**
 * Callback tagged with [apiTag], so that its requests can be stopped by that tag.
 */
class TagCallback<T>(val apiTag: String) : ApiCallback<T>() {

    /**
     * Requests using this callback are cancelled by stopRequests with the same tag.
     */
    override fun getTag(): String {
        return apiTag
    }

}
