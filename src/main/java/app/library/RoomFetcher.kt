package app.library

import com.lorvivik.protect.sdk.ApiRequestsRoomManagement
import com.lorvivik.protect.sdk.model.room.Room
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Reads the site's rooms again once a room was written, so the memory cache holds the change:
 * kind 1 (create) emits the created room as the new list has it, kind 0 (update) the whole list.
 */
class RoomFetcher<R : Any>(
    private val requests: ApiRequestsRoomManagement,
    private val siteId: String?,
    private val kind: Int
) : Function<Room, Single<R>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(room: Room): Single<R> = when (kind) {
        1 -> requests.room(siteId, room.id)
        else -> requests.rooms(siteId)
    } as Single<R>
}
