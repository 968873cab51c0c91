/*
 * Locates per-site PDF files under the app's external Documents folder and opens a PDF, first with
 * any external viewer app and otherwise in PDFViewerActivity. openPDF shares the local File
 * through a content URI and, on either caught failure, falls back to openPDFInViewer with the
 * remote URL; the site folder name is read from LorvivikProtect on each call.
 */
package com.galtalor.android.buzz.common.helper

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
import androidx.core.content.FileProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.PDFViewerActivity
import com.lorvivik.protect.sdk.LorvivikProtect
import java.io.File

object FileHelper {

    const val PDF_SUFFIX = ".pdf"

    /**
     * Creates the app-name and current-site folders directly under the Documents folder if they
     * are absent, ignoring mkdir's result, and returns the named file inside the site folder
     * without creating it.
     */
    fun getFileInApppStorage(context: Context, name: String) : File?
    {
        val rootPath = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)

        //Subfolder app name
        val folderPathName = getPDFFileFormat(context.getString(R.string.app_name))
        val subFolderApp = File(rootPath, folderPathName)
        if (!subFolderApp.exists())
            subFolderApp.mkdir()

        //Subfolder site name
        val folderPathSiteName = getPDFFileFormat(LorvivikProtect.getCurrentSite().label)
        val subFolderSite = File(rootPath, folderPathSiteName)
        if (!subFolderSite.exists())
            subFolderSite.mkdir()
        return File(subFolderSite, name)
    }

    /**
     * Makes a folder-safe name, e.g. "My App: Site" becomes "My_App__Site" because the colon and
     * the space each turn into an underscore.
     */
    fun getPDFFileFormat(name:String): String
    {
        return name
                .replace(":", "_")
                .replace(" ", "_")
    }

    fun openPDF(context: Context, pdf: File, pdfUrl: String) {
        try {
            // Throws IllegalArgumentException if the file lies outside the paths configured for
            // this provider authority.
            val uri = FileProvider.getUriForFile(context, "com.galtalor.android.mss.provider", pdf)
            val intent = Intent("android.intent.action.VIEW")
            intent.setDataAndType(uri, "application/pdf")
            // Lets the receiving app read the content URI without any storage permission of its
            // own.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("FileHelper", "looks like nobody gonna open it $e")
            openPDFInViewer(context, pdfUrl)
        } catch (e: IllegalArgumentException) {
            Log.e("FileHelper", "an error occured while creating the Uri $e")
            openPDFInViewer(context, pdfUrl)
        }

    }

    fun openPDFInViewer(context: Context, pdfUrl: String) {
        val intent = Intent(context, PDFViewerActivity::class.java)
        val b = Bundle()
        b.putString("PDF_PATH", LorvivikProtect.getUrlWithAccessToken(pdfUrl))
        b.putString("PDF_TITLE", "Invoice")
        intent.putExtras(b)
        context.startActivity(intent)
    }

}
