package com.lorvivik.protect.sdk

import app.library.SiteCacheConsumer
import com.lorvivik.protect.sdk.model.room.RoomList
import io.reactivex.rxjava3.functions.Consumer

/**
 * Cache update functions working on all Cacheable data.
 * These functions add the data received from the API into memory cache, using memory cache consumer.
 */
object MemoryCacheUpdateCommon {
    /**
     * Update for Rooms list.
     */
    fun setRooms(siteId: String?): Consumer<in RoomList> {
        // The integer 25 selects which cached field SiteCacheConsumer writes the room list into.
        return SiteCacheConsumer(siteId, 25)
    }
}
