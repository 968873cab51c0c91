/*
 * Extension functions and helpers that stamp a formatted date onto a bitmap, save it as a PNG, and
 * post a notification that shows the saved picture. On API 29 and above, save builds a timestamped
 * file name and a DCIM-based relative path, and getFileContentValues fills the MediaStore row.
 * getFileExternalMediaStoreUri then inserts that row, and saveFile streams the PNG bytes to the
 * returned uri, deleting the row again on an IOException. The file route instead has saveImage
 * take a free name from getGalleryPictureFile, write the file and ask the media scanner to index
 * it. Both routes end in saveImageToStream, which compresses, flushes and closes the stream.
 */
package com.lorvivik.protect.sdk

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteConstraintException
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val PNG_SUFFIX = ".png"

/**
 * Draws straight onto the receiver, so it needs a mutable bitmap; a null formatter leaves the
 * bitmap untouched.
 */
fun Bitmap.addDateTime(timestamp: Long, configDateFormatter: SimpleDateFormat?) {
    if (configDateFormatter != null) {
        val canvas = Canvas(this)

        val timestampPaint = Paint()
        timestampPaint.color = Color.WHITE // Text Color
        timestampPaint.isAntiAlias = true
        timestampPaint.style = Paint.Style.FILL

        timestampPaint.textSize = 25f// Text Size
        timestampPaint.isFakeBoldText = true

        val backgroundPaint = Paint()
        backgroundPaint.color = Color.BLACK // Background Color
        backgroundPaint.isAntiAlias = true
        backgroundPaint.style = Paint.Style.FILL

        // The Long goes through Format.format(Object), which reads a Number as epoch milliseconds.
        val text = configDateFormatter.format(timestamp)


        // getTextBounds measures relative to a baseline at the origin, so top comes back negative;
        // shifting x by 10 and y by textSize (25) lines the box up with drawText at (10, 25), e.g.
        // bounds (0,-18,200,5) become (10,7,210,30).
        val rect = Rect(0, 0, 0, 0)
        timestampPaint.getTextBounds(text, 0, text.length, rect)
        rect.left += 10
        rect.right += 10
        rect.top += timestampPaint.textSize.toInt()
        rect.bottom += timestampPaint.textSize.toInt()
        //Create Background to text
        canvas.drawRect(rect, backgroundPaint)

        //Draw Time text
        canvas.drawText(text, 10f, timestampPaint.textSize, timestampPaint)

        canvas.drawBitmap(this, Matrix(), null)
    }
}

/**
 * Gives a MediaStore RELATIVE_PATH such as "DCIM/<app name>".
 */
fun getDCIMRelativePath(context: Context) = Environment.DIRECTORY_DCIM + File.separator + context.getString(R.string.app_name)

@RequiresApi(Build.VERSION_CODES.Q)
fun getFileContentValues(relativeLocation: String, fileName: String) = ContentValues().apply {
    put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
    put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png")
    put(MediaStore.Images.ImageColumns.RELATIVE_PATH, relativeLocation)
    put(MediaStore.Images.ImageColumns.TITLE, fileName)
    // DATE_ADDED is stored in seconds, hence the division of the millisecond clock.
    put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
}

@RequiresApi(Build.VERSION_CODES.Q)
fun getFileExternalMediaStoreUri(context: Context, contentValues: ContentValues): Uri? {
    var uri: Uri? = null

    try {
        uri = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )
        // Runs whenever insert returns, even if it returned null.
        contentValues.clear()
    } catch (e: SQLiteConstraintException) {
        // A constraint failure leaves uri null, which saveFile treats as nothing to write.
        Log.e("BitmapExtensions", "An error that should not have occurred while inserting file in phone database occurred")
    }
    return uri
}

/**
 * Swaps colons and spaces for underscores, e.g. "Site A: 1" becomes "Site_A__1".
 */
fun getFileFormat(name: String) = name.replace(":", "_").replace(" ", "_")

/**
 * Tries name, name_1 … name_98 and returns the first that doesn't exist; returns null when all 99
 * exist or the directory can't be created.
 */
fun getGalleryPictureFile(name: String, ext: String): File? {

    val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
    val storageDir = File(path, "Acme")

    // Verify if file name is unique
    for (idx in 0..98) { // We allow for a maximum of 99 photos with the same name
        val fileName = if (idx == 0) {
            "$name$ext"
        } else {
            "${name}_$idx$ext"
        }
        val myFile = File(storageDir, fileName)
        if (!myFile.exists()){
            // The directory is only created once a free name is found.
            return if (storageDir.exists() || storageDir.mkdirs()) myFile else null
        }
    }
    return null
}

@RequiresApi(Build.VERSION_CODES.Q)
fun Bitmap.save(context: Context, siteLabel: String?, name: String): Uri? {
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    val filename = getFileFormat("${name}_${timeStamp}.png")
    // The whole path is sanitised, so spaces in the app name also become underscores, e.g.
    // "DCIM/My App/Site 1" becomes "DCIM/My_App/Site_1".
    val relativeLocation = getFileFormat(getDCIMRelativePath(context) + File.separator + siteLabel)

    val uri = try {
        val contentValues = getFileContentValues(relativeLocation, filename)
        // A null uri from the insert passes through as null; an IOException from saveFile, which
        // has already deleted the row, also ends as null.
        saveFile(context, getFileExternalMediaStoreUri(context, contentValues), contentValues)
    } catch (e: IOException) {
        null
    }

    return uri
}

@RequiresApi(Build.VERSION_CODES.Q)
fun Bitmap.saveFile(context: Context, uri: Uri?, contentValues: ContentValues): Uri? {
    val contentResolver = context.contentResolver
    var stream: OutputStream? = null
    try {
        // With a null uri nothing is written and null is returned.
        if (uri != null) {
            stream = contentResolver.openOutputStream(uri) ?: throw IOException("Failed to get output stream.")
            if (!saveImageToStream(stream)) throw IOException("Failed to write bitmap to stream.")
            contentValues.clear()
        }
    } catch (e: IOException) {
        // Don't leave an orphan entry in the MediaStore
        uri?.let { contentResolver.delete(it, null, null) }
        // Rethrown so that save turns the failure into a null result.
        throw e
    } finally {
        stream?.close()
    }

    return uri
}

/**
 * Save the bitmap to a file on the device.
 */
fun Bitmap.saveImage(context: Context, safeLabel: String, mediaListener: MediaScannerConnection.OnScanCompletedListener?): Boolean {

    val file = getGalleryPictureFile("Screenshot " + safeLabel, PNG_SUFFIX)
    if (file != null) {
        // This stream is closed by saveImageToStream, on success only.
        val success = saveImageToStream(FileOutputStream(file))
        // Trigger the gallery to display this new photo
        MediaScannerConnection.scanFile(context, arrayOf(file.path), null, mediaListener)
        return success
    }
    return false
}

fun Bitmap.saveImageToStream(outputStream: OutputStream?): Boolean {
    if (outputStream != null) {
        try {
            // PNG is lossless, so the quality value 95 has no effect.
            compress(Bitmap.CompressFormat.PNG, 95, outputStream)
            outputStream.flush()
            outputStream.close()
            return true
        } catch (e: Exception) {
            GaltalorLog.logErrorWithException("BitmapExtensions", "Screenshot save error", e)
        }
    }
    return false
}

fun Bitmap.showPictureNotification(context: Context, label: String?, uri: Uri) {

    // A null label posts nothing.
    if (label != null) {

        val intent = Intent(Intent.ACTION_VIEW, uri)

        val pendingIntent = PendingIntent.getActivity(context.applicationContext, 0, intent, 0)
        val bigPicture = NotificationCompat.BigPictureStyle()
        bigPicture.setSummaryText(label)
        bigPicture.bigPicture(this)

        val notification = NotificationCompat.Builder(context, "default")
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_notification)
            .setStyle(bigPicture)
            .setContentTitle(context.getString(R.string.BV_002_toast_photo_saved))
            .setContentIntent(pendingIntent)
            .build()

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Fixed id 0, so each new picture notification replaces the previous one.
        notificationManager.notify(0, notification)
    }
}
