/*
 * Keeps a video device's snapshot image on disk and works out from it whether the image is still
 * fresh and what date label to show. The snapshot is a PNG in the app cache directory, named from
 * deviceId. saveSnapshot writes it, and its file modification time feeds isLastSnapshotValid and
 * getThumbnailDate. A separate in-memory request time, set by setRequestingSnapshot, drives
 * isRequestingSnapshot, and both checks use the same 30-second window.
 */
package com.galtalor.android.mss.sdk.model

import android.annotation.SuppressLint
import android.graphics.Bitmap
import androidx.annotation.StringDef
import androidx.annotation.WorkerThread
import com.galtalor.android.mss.sdk.Galtalor
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

abstract class GaltalorDeviceVideo : GaltalorDevice() {

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(QUALITY_HD, QUALITY_SD, QUALITY_FHD)
    annotation class VideoMode

    /**
     * Time of the latest snapshot request, or null when none is pending; it is marked transient,
     * so serializers that honor the JVM modifier skip it.
     */
    @Transient
    private var lastSnapshotRequest: Date? = null

    /**
     * Null when the file is not readable or lastModified returns 0, which File uses when the time
     * is unknown.
     */
    private val lastSnapshotUpdate: Date?
        get() {
            val file = validSnapshotFile
            if (file != null) {
                val lastModified = file.lastModified().takeIf { it != 0L }
                if (lastModified != null) {
                    return Date(lastModified)
                }
            }
            return null
        }
    abstract val videoMode: String

    /**
     * Never below 7 days: a cvrSpan of 3 gives 7, and a cvrSpan of 14 gives 14.
     */
    val cvrTimelineSpan: Int
        get() = Math.max(CVR_MIN_LENGTH_DAYS, cvrSpan)

    /**
     * Falls back to the current time when no readable snapshot exists, so a label is always
     * returned, formatted in the given locale and time zone.
     */
    fun getThumbnailDate(is24HourFormat: Boolean, locale: Locale, tz: TimeZone): String {
        val pattern = if (is24HourFormat) "d MMMM yyyy HH:mm:ss" else "d MMMM yyyy hh:mm:ss a"
        val dateFormat = SimpleDateFormat(pattern, locale)
        dateFormat.timeZone = tz

        val date = lastSnapshotUpdate ?: Date()
        return dateFormat.format(date)
    }

    val validSnapshotFile: File?
        get() = snapshotFile.takeIf { isSnapshotReadable() }

    /**
     * True only if a readable snapshot was modified less than 30000 ms ago; for example, a file
     * written 29 s ago is valid and one written 31 s ago is not.
     */
    fun isLastSnapshotValid(): Boolean {
        val dateNow = Date().time
        val lastUpdate = lastSnapshotUpdate
        val elapsed = dateNow - (lastUpdate?.time ?: 0)
        return lastSnapshotUpdate != null && elapsed < SNAPSHOT_VALIDITY_SECONDS * 1000
    }

    /**
     * A request counts as in progress for 30 s after setRequestingSnapshot(true), then lapses by
     * itself even if it is never reset.
     */
    val isRequestingSnapshot: Boolean
        get() = if (lastSnapshotRequest == null) false else Date().time - lastSnapshotRequest!!.time < SNAPSHOT_VALIDITY_SECONDS * 1000

    /**
     * The path is rebuilt on each access from the app context's cache directory, so
     * Galtalor.getAppContext must be usable by then.
     */
    private val snapshotFile: File
        get() {
            val context = Galtalor.getAppContext()
            return File(context.cacheDir, "MFX" + deviceId + ".png")
        }

    private fun isSnapshotReadable(): Boolean {
        return snapshotFile.isFile && snapshotFile.exists() && snapshotFile.length() > 0 && snapshotFile.canRead()
    }

    /**
     * Writes a lossless PNG over any earlier snapshot file; this is file I/O, so it belongs on a
     * worker thread.
     */
    @WorkerThread
    @SuppressLint("WrongThread")
    @Throws(IOException::class)
    fun saveSnapshot(bitmap: Bitmap) {
        val stream = BufferedOutputStream(FileOutputStream(snapshotFile))
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        stream.close()
    }

    /**
     * Passing false clears the request time at once.
     */
    fun setRequestingSnapshot(isRequestingSnapshot: Boolean) {
        lastSnapshotRequest = if (isRequestingSnapshot) Date() else null
    }

    companion object {

        const val FOLDER_DOWNLOAD_VIDEOS = "Lorvivik Videos"

        /** Lowest value to view a timeline  */
        const val CVR_MIN_LENGTH_DAYS = 7
        /** Highest value to view a timeline  */
        const val CVR_MAX_LENGTH_DAYS = 30

        /** Seconds of snapshot validity  */
        private const val SNAPSHOT_VALIDITY_SECONDS = 30

        // Streaming back-end
        const val BACK_END_WEBRTC = "webrtc"

        // Streaming qualities
        /**
         * High definition resolution
         */
        const val QUALITY_HD = "HD"

        /**
         * Low definition resolution
         */
        const val QUALITY_SD = "SD"

        /**
         * Full high definition resolution
         */
        const val QUALITY_FHD = "FHD"
    }
}
