/*
 * Nine shared RxJava mapping functions are held as companion constants and told apart by kind.
 * Together they cover steps of several SDK streams: fetching and decoding snapshots, unwrapping
 * Retrofit responses, stopping a camera stream, stamping a cache dictionary, and filtering and
 * sorting timeline events. Each instance holds only its kind, so one constant can sit in many
 * chains at once. Kind 5 returns a Single for use in a flatMap-style step, while kinds 1 to 4 and
 * 6 to 8 return the converted value directly.
 */
package app.library

import android.graphics.BitmapFactory
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.CameraPlayerConfiguration
import com.lorvivik.protect.sdk.FileCacheDictionary
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.LorvivikProtectAbstract
import com.lorvivik.protect.sdk.WebRtcManager
import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent
import com.lorvivik.protect.sdk.model.GaltalorTimelineGenericEvent
import com.lorvivik.protect.sdk.model.api.exception.ApiBusinessException
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionServer
import com.lorvivik.protect.sdk.model.websocket.WsMsgSnapshotReady
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.net.HttpURLConnection
import java.util.Collections
import java.util.Date
import okhttp3.ResponseBody
import retrofit2.Response

class ResultMapper(val kind : Int) : Function<Any,Any> {
    companion object {
        @JvmField val SNAPSHOT_FETCHER : ResultMapper = ResultMapper(0)
        @JvmField val BITMAP_DECODER : ResultMapper = ResultMapper(1)
        @JvmField val RESPONSE_BITMAP_DECODER : ResultMapper = ResultMapper(2)
        @JvmField val SNAPSHOT_URL_EXTRACTOR : ResultMapper = ResultMapper(3)
        @JvmField val BODY_MAPPER : ResultMapper = ResultMapper(4)
        @JvmField val INSTANCE : ResultMapper = ResultMapper(5)
        @JvmField val dictionaryDateMapper : ResultMapper = ResultMapper(6)
        @JvmField val timelineFilter : ResultMapper = ResultMapper(7)
        @JvmField val TIMELINE_SORTER : ResultMapper = ResultMapper(8)
    }

    @Throws(Exception::class)
    override fun apply(param: Any) : Any {
        when(this.kind) {
            0 -> {
                val snapshotUrl: String = param as String
                return LorvivikProtect.api.noTokenEndpoints.getSnapshot(snapshotUrl)
            }
            1 -> {
                // decodeStream returns null when the bytes are not a decodable image, and the !!
                // turns that into a NullPointerException that fails the stream.
                return BitmapFactory.decodeStream((param as ResponseBody).byteStream())!!

            }
            2 -> {
                return BitmapFactory.decodeStream((param as ResponseBody).byteStream())!!

            }
            3 -> {
                return (param as WsMsgSnapshotReady).snapshotUrl

            }
            4 -> {
                val response = param as Response<*>
                if (!response.isSuccessful && response.body() == null) {
                    throw ApiExceptionServer.newUnknownError()
                }
                // A 204 whose reason phrase is exactly "No Content" is reported as an empty-body
                // business error instead of being returned.
                return if (response.code() == HttpURLConnection.HTTP_NO_CONTENT && response.message() == "No Content") {
                    throw ApiBusinessException.newEmptyBodyError()
                } else try {
                    val body = response.body()
                    // Falls back to the raw OkHttp response body when Retrofit's parsed body is
                    // null, and any exception here becomes a generic server error.
                    if (body == null) response.raw().body()!! else body
                } catch (e: Exception) {
                    throw ApiExceptionServer.newUnknownError()
                }
            }
            5 -> {
                val action = param as CameraPlayerConfiguration
                // WebRTC cameras send a stop over the web socket, only when a session id exists,
                // and then emit the snapshot file directly. Other backends send a stream_stop
                // device action and map its reply to the snapshot file through ConfigurationMapper
                // kind 1.
                return if (action.cameraDevice.videoBackend == "webrtc") {
                    WebRtcManager.shared().sessionId?.let { sessionId ->
                        LorvivikProtectAbstract.getWebSocketRequests().stopWebRtcStream(
                            sessionId,
                            action.cameraDevice.siteId)
                    }
                    val validSnapshotFile = action.cameraDevice.getValidSnapshotFile()
                    if (validSnapshotFile == null) {
                        throw IllegalStateException("No validSnapshotFile".toString())
                    }
                    Single.just(validSnapshotFile)
                } else {
                    (LorvivikProtect.api.user as ApiRequestsUserGaltalor).deviceAction(action.cameraDevice.siteId, action.cameraDevice.deviceId, "stream_stop").map(ConfigurationMapper(action, 1))
                }

            }
            6 -> {
                val dictionary = param as MutableMap<Any?, Any?>
                // Mutates the given map in place, stamping the current time under dic_update_date
                // in the cache's ISO format.
                dictionary.put("dic_update_date", FileCacheDictionary.ISO_DATE_FORMAT.format(Date()))
                return dictionary
            }
            7 -> {
                // Filter events we won't display in timeline
                val timelines = param as MutableList<GaltalorTimelineEvent>
                // Removing through the iterator lets the list be edited while it is walked without
                // a ConcurrentModificationException, and the same list instance is returned.
                val iterator: MutableIterator<GaltalorTimelineEvent> = timelines.iterator()
                while (iterator.hasNext()) {
                    val event: GaltalorTimelineEvent = iterator.next()
                    if (!event.shouldTimelineDisplayEvent()) {
                        iterator.remove()
                    }
                }
                return timelines
            }
            else -> {
                val timelines = param as MutableList<GaltalorTimelineGenericEvent>
                // Sorts in place by ascending date with the event class's comparator, and an empty
                // list passes through unchanged.
                Collections.sort(timelines, GaltalorTimelineGenericEvent.DATE_ASC_COMPARATOR)
                return timelines
            }

        }
    }
}
