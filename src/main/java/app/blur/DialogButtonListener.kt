/*
 * Handles a dialog button click for a LorvivikAbstractActivity, with the kind picking one of six
 * actions. These are ending the session with an app restart, opening location settings for a
 * result, showing a non-cancelable follow-up notice, or opening the app's store page. The which
 * argument is never read, so the same action runs for any button this listener is attached to.
 */
package app.blur

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.startup.CheckConnectionManager
import com.galtalor.android.mss.R

class DialogButtonListener : DialogInterface.OnClickListener {

  val activity: LorvivikAbstractActivity
  val kind: Int

  constructor(activity: LorvivikAbstractActivity, kind: Int) {
    this.kind = kind
    this.activity = activity
  }

  override fun onClick(dialog: DialogInterface, which: Int) {
    when (this.kind) {
      0 -> {
        val sourceArg: LorvivikAbstractActivity = this.activity
        // restartApp() is called first, and its result is what clearSession receives.
        this.activity.clearSession(sourceArg.restartApp())
      }
      1 -> {
        // Kinds 1 and 3 differ only in request code, so the activity's result handler can tell
        // which dialog opened location settings.
        ActivityCompat.startActivityForResult(this.activity,
            Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 13245, null)
        dialog.dismiss()
      }
      2 -> {
        val sourceArg: LorvivikAbstractActivity = this.activity
        dialog.dismiss()
        val builder: AlertDialog.Builder = AlertDialog.Builder(sourceArg)
        builder.setTitle(R.string.AndroidPermission_locationLimited_title1)
        builder.setMessage(R.string.AndroidPermission_locationLimited_text1)
        builder.setPositiveButton(android.R.string.ok, null)
        // Kinds 2 and 4 build the same notice and differ only in this dismiss listener. Because
        // the notice cannot be cancelled, it closes only through OK, which then triggers the
        // listener.
        builder.setOnDismissListener(InstallDismissListener.cameraInstallListener)
        builder.setCancelable(false)
        builder.show()
      }
      3 -> {
        ActivityCompat.startActivityForResult(this.activity,
            Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 13246, null)
        dialog.dismiss()
      }
      4 -> {
        val sourceArg: LorvivikAbstractActivity = this.activity
        dialog.dismiss()
        val builder: AlertDialog.Builder = AlertDialog.Builder(sourceArg)
        builder.setTitle(R.string.AndroidPermission_locationLimited_title1)
        builder.setMessage(R.string.AndroidPermission_locationLimited_text1)
        builder.setPositiveButton(android.R.string.ok, null)
        builder.setOnDismissListener(InstallDismissListener.socInstallListener)
        builder.setCancelable(false)
        builder.show()
      }
      else -> {
        val sourceArg: LorvivikAbstractActivity = this.activity
        // The shared CheckConnectionManager flag is set before the store opens in another
        // activity.
        CheckConnectionManager.checkInProgress = true
        dialog.dismiss()
        var appPackageName: String = sourceArg.packageName
        // Removes every ".debug" occurrence so a debug build opens the release listing, for
        // example "app.x.debug" becomes "app.x".
        appPackageName = appPackageName.replace(".debug", "")
        val webIntent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(
            "http://play.google.com/store/apps/details?id=" + appPackageName))
        // The store's result comes back under CheckConnectionManager.MARKET_REQUEST_CODE.
        sourceArg.startActivityForResult(webIntent, CheckConnectionManager.MARKET_REQUEST_CODE)
      }
    }
  }
}
