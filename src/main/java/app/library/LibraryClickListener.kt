/*
 * Handles clicks on the library controls, with caseId choosing the action. Case 0 logs a collapse
 * event, reports the current day to the listener and closes the fragment. Case 1 opens a date
 * picker seeded with the current day and bounded by the loaded days. Any other case asks the
 * hosting activity to show the upsell.
 */
package app.library

import android.app.DatePickerDialog
import android.view.View

import app.dialogs.DateSetListener

import com.lorvivik.protect.sdk.LibraryFragment
import com.lorvivik.protect.sdk.R
import com.lorvivik.protect.sdk.LorvivikProtectCameraPlayerHost
import com.lorvivik.protect.sdk.analytics.AnalyticsProvider

import java.util.Calendar

class LibraryClickListener(@JvmField val libraryFragment: LibraryFragment, @JvmField val caseId: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (caseId) {
            0 -> {
                AnalyticsProvider.analyticsInstance
                    ?.event(R.string.Btn_CameraPlayer_Library_Collapse)
                // The listener is called before dismiss so that it receives the day that was being
                // shown.
                libraryFragment.listener?.onLibraryDismiss(libraryFragment.currentDayMillis)
                libraryFragment.dismiss()
            }
            1 -> {
                val dateSetListener = DateSetListener(libraryFragment)
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = libraryFragment.currentDayMillis
                // No dialog opens when the fragment has no activity.
                libraryFragment.activity?.let {
                    val dialog = DatePickerDialog(
                        it, dateSetListener,
                        calendar[Calendar.YEAR], calendar[Calendar.MONTH],
                        calendar[Calendar.DATE],
                    )
                    val max = Calendar.getInstance()
                    // maxDate is read before max is shifted, so the newest selectable day is
                    // today.
                    dialog.datePicker.maxDate = max.timeInMillis
                    // The oldest selectable day lies as many days back as there are loaded days
                    max.add(
                        Calendar.DAY_OF_YEAR,
                        -(libraryFragment.dailyData.size - 1),
                    )
                    // For example, 7 loaded days shift max by -6, so the range runs from six days
                    // ago to today.
                    dialog.datePicker.minDate = max.timeInMillis
                    dialog.show()
                }
            }
            else -> (libraryFragment.activity as LorvivikProtectCameraPlayerHost?)?.presentUpsell()
        }
    }
}
