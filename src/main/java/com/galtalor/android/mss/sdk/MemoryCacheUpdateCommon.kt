/*
 * Builds a callback that stores an emitted room list on a cached site.
 */
package com.galtalor.android.mss.sdk

import com.galtalor.android.mss.sdk.model.room.RoomList
import io.reactivex.functions.Consumer

object MemoryCacheUpdateCommon {
    fun setRooms(siteId: String?): Consumer<RoomList> {
        // With a null siteId the emitted list is ignored.
        return Consumer { roomList ->
            siteId?.let { Galtalor.getData().setSiteRooms(it, roomList) }
        }
    }
}
