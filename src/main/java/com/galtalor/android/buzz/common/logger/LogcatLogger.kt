package com.galtalor.android.buzz.common.logger

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import java.io.File
import java.io.IOException

/**
 * Keeps the app's recent log in a file of its cache, refreshed as screens start and stop, so that
 * a user can mail it from the help screens.
 */
object LogcatLogger {
    private const val TAG = "LogcatLogger"
    private const val FILE_NAME = "logcat.txt"

    private fun logFile(context: Context) = File(context.cacheDir, FILE_NAME)

    /** Copies the current log buffer of the app's process into the log file. */
    @JvmStatic
    fun collect(context: Context?) {
        if (context == null) return
        try {
            val process = ProcessBuilder("logcat", "-d", "-t", "2000", "--pid", android.os.Process.myPid().toString())
                .redirectErrorStream(true)
                .start()
            val text = process.inputStream.bufferedReader().use { it.readText() }
            logFile(context).writeText(text)
        } catch (e: IOException) {
            Log.w(TAG, "log not collected: " + e.message)
        }
    }

    /** Opens the mail apps with the collected log as the message. */
    @JvmStatic
    fun sendByMail(activity: Activity) {
        collect(activity)
        val file = logFile(activity)
        val text = if (file.exists()) file.readText() else ""
        val intent = Intent(Intent.ACTION_SEND)
            .setType("message/rfc822")
            .putExtra(Intent.EXTRA_SUBJECT, "Logs")
            .putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
