/*
 * Keeps one snapshot image per device as a PNG in the app cache directory and answers timing
 * questions about it. Whether a snapshot exists, and when it was taken, is read from the file
 * itself on each access. So once saveSnapshot writes a bitmap, getValidSnapshotFile,
 * isLastSnapshotValid and getThumbnailDate all see it with no other bookkeeping. A separate
 * in-memory request timestamp, set by setRequestingSnapshot, marks a pending request that expires
 * on its own after the shared 30-second window.
 */
package com.lorvivik.protect.sdk.model

import android.annotation.SuppressLint
import android.graphics.Bitmap
import androidx.annotation.WorkerThread
import app.files.BuilderStart
import com.lorvivik.protect.sdk.LorvivikProtectAbstract
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

abstract class LorvivikProtectDeviceVideo : LorvivikProtectDevice() {

    @VideoMode
    abstract val videoMode: String

    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    annotation class VideoMode

    /**
     * Marked transient so serializers that honour the JVM flag skip it; only setRequestingSnapshot
     * writes it.
     */
    @Transient
    private var lastSnapshotRequest: Date? = null

    /**
     * Recomputed on every read from the file's modification time; a lastModified of 0 is treated
     * as unknown and gives null.
     */
    private val lastSnapshotUpdate: Date?
        get() {
            val snapshot = getValidSnapshotFile()
            if (snapshot != null) {
                val lastModified = snapshot.lastModified()
                if (lastModified != 0L) {
                    return Date(lastModified)
                }
            }
            return null
        }

    private val snapshotFile: File
        get() = File(
            LorvivikProtectAbstract.getAppContext().cacheDir,
            BuilderStart.newBuilderWith("MFX").append(deviceId).append(".png").toString()
        )

    private fun isSnapshotReadable(): Boolean
            = snapshotFile.isFile && snapshotFile.exists() && snapshotFile.length() > 0
            && snapshotFile.canRead()

    fun getValidSnapshotFile(): File? {
        val snapshotFile = this.snapshotFile
        return if (!isSnapshotReadable()) {
            null
        } else snapshotFile
    }
    fun isLastSnapshotValid(): Boolean {
        // The getter reads the file twice here. With no snapshot, elapsed is meaningless, but the
        // null check discards it. Example: modified 20 s ago gives 20000 < 30000, so valid; 31 s
        // ago gives false.
        val elapsed = Date().time - (lastSnapshotUpdate?.time ?: 0)
        return lastSnapshotUpdate != null && elapsed < SNAPSHOT_VALIDITY_SECONDS * 1000
    }


    /**
     * cvrSpan comes from the superclass and is raised to at least seven days, so 3 gives 7 and 14
     * stays 14.
     */
    val cvrTimelineSpan : Int
        get() = Math.max(CVR_MIN_LENGTH_DAYS,cvrSpan)

    fun getThumbnailDate(is24HourFormat: Boolean,
                         locale: Locale,
                         tz: TimeZone): String {

        val dateFormat =
        if (is24HourFormat) {
            SimpleDateFormat("d MMMM yyyy HH:mm:ss", locale)
        } else {
            SimpleDateFormat("d MMMM yyyy hh:mm:ss a", locale)
        }.apply {
            timeZone = tz
        }

        // Without a readable snapshot, the current time is formatted instead.
        return dateFormat.format(lastSnapshotUpdate ?: Date())
    }

    fun isRequestingSnapshot(): Boolean {
        if (lastSnapshotRequest != null) {
            val now = Date().time
            val then = lastSnapshotRequest!!.time

            // True for 30 s after setRequestingSnapshot(true), then false without anyone clearing
            // it.
            if (now - then < SNAPSHOT_VALIDITY_SECONDS * 1000) {
                return true
            }
        }
        return false
    }

    @SuppressLint("WrongThread")
    @WorkerThread
    @Throws(IOException::class)
    fun saveSnapshot(bitmap: Bitmap) {
        // Overwrites the file that getValidSnapshotFile later returns; this is blocking I/O, hence
        // the worker-thread annotation.
        val outputStream = BufferedOutputStream(snapshotFile.outputStream())
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        outputStream.close()
    }

    fun setRequestingSnapshot(isRequestingSnapshot: Boolean) {
        val now = Date()

        lastSnapshotRequest = if (isRequestingSnapshot) {
            now
        } else null
    }

    companion object {
        const val BACK_END_WEBRTC = "webrtc"

        const val QUALITY_SD = "SD"
        const val QUALITY_HD = "HD"
        const val QUALITY_FHD = "FHD"
        const val CVR_MIN_LENGTH_DAYS = 7
        const val CVR_MAX_LENGTH_DAYS = 30

        const val FOLDER_DOWNLOAD_VIDEOS = "Lorvivik Videos"

        private const val SNAPSHOT_VALIDITY_SECONDS = 30
    }
}
