/*
 * Handles screenshot bitmaps: stamping a date onto the image, picking a free file name in the
 * public Pictures folder, writing the bitmap there and registering it with the media scanner, and
 * posting a notification that shows the picture. saveImage joins the middle steps by calling
 * getGalleryPictureFile and then saveImageToStream.
 */
package com.galtalor.android.mss.sdk

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.media.MediaScannerConnection
import android.net.Uri
import android.app.NotificationManager
import android.os.Environment
import androidx.core.app.NotificationCompat
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat

/**
 * Draws on the bitmap itself, so the bitmap must be mutable; a null formatter leaves it unchanged.
 */
fun Bitmap.addDateTime(timestamp: Long, configDateFormatter: SimpleDateFormat?) {
    if (configDateFormatter != null) {
        val canvas = Canvas(this)
        val text = Paint()
        text.color = Color.WHITE
        text.isAntiAlias = true
        text.style = Paint.Style.FILL
        text.textSize = 25f
        text.isFakeBoldText = true
        val frame = Paint()
        frame.color = Color.BLACK
        frame.isAntiAlias = true
        frame.style = Paint.Style.FILL
        val dateText = configDateFormatter.format(timestamp)
        val bounds = Rect(0, 0, 0, 0)
        // getTextBounds measures from the baseline, so top is negative. Shifting by 10 across and
        // by the text size down puts the black box behind text drawn at (10, 25). For example, a
        // top of -18 and a bottom of 5 become 7 and 30.
        text.getTextBounds(dateText, 0, dateText.length, bounds)
        bounds.left += 10
        bounds.right += 10
        bounds.top += text.textSize.toInt()
        bounds.bottom += text.textSize.toInt()
        canvas.drawRect(bounds, frame)
        canvas.drawText(dateText, 10F, text.textSize, text)
        canvas.drawBitmap(this, Matrix(), null)
    }
}

fun getGalleryPictureFile(name: String, ext: String): File? {
    val directory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Lorvivik")
    var duplicatedPhotoFile: File? = null
    // Tries name plus ext, then name_1 to name_98 before ext, and keeps the first that does not
    // exist; if all 99 exist the result is null.
    for (i in 0..98) {
        val candidate = File(directory, name + (if (i==0) "" else "_$i") + ext)
        if (!candidate.exists()) {
            duplicatedPhotoFile = candidate
            break
        }
    }
    // The folder is created only after a candidate is found, and a failure to create it also gives
    // null.
    if ((directory.exists() || directory.mkdirs()) && duplicatedPhotoFile != null) {
        return duplicatedPhotoFile
    }
    return null
}

fun Bitmap.saveImage(
    context: Context,
    safeLabel: String,
    mediaListener: MediaScannerConnection.OnScanCompletedListener?
): Boolean {
    val file = getGalleryPictureFile("Screenshot $safeLabel", ".png")
    // With no file name, nothing is written and the result is false. Otherwise the media scan runs
    // even if compression failed, and the compression result is returned.
    file?.let { file1 ->
        val result = this.saveImageToStream(FileOutputStream(file1))
        MediaScannerConnection.scanFile(
            context, arrayOf(file1.path), null,
            mediaListener
        )
        return result
    }
    return false
}

fun Bitmap.saveImageToStream(outputStream: OutputStream?): Boolean {
    if (outputStream != null) {
        try {
            // On success the stream is closed here, so callers hand it over; any exception is
            // logged and reported as false.
            this.compress(Bitmap.CompressFormat.JPEG, 95, outputStream)
            outputStream.flush()
            outputStream.close()
            return true
        } catch (e: Exception) {
            GaltalorLog.errorWithException("BitmapExtensions", "Screenshot save error", e)
        }
    }
    return false
}

fun Bitmap.showPictureNotification(context: Context, label: String?, uri: Uri) {

    val name = label ?: return

    // Tapping the notification opens the given uri with ACTION_VIEW.
    val pendingIntent = PendingIntent.getActivity(context.applicationContext, 0,
        Intent(Intent.ACTION_VIEW, uri), 0)

    // Chained calls: BigPictureStyle has a member apply(NotificationBuilderWithBuilderAccessor)
    // that a trailing apply { } lambda would bind to.
    val style = NotificationCompat.BigPictureStyle()
        .setSummaryText(name)
        .bigPicture(this@showPictureNotification)

    val notification = NotificationCompat.Builder(context, "default")
        .setAutoCancel(true)
        .setSmallIcon(R.drawable.ic_notification)
        .setStyle(style)
        .setContentTitle(context.getString(R.string.BV_002_toast_photo_saved))
        .setContentIntent(pendingIntent)
        .build()

    val notificationSystemService = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // The fixed id 0 makes each new picture notification replace the previous one.
    notificationSystemService.notify(0, notification)
}
