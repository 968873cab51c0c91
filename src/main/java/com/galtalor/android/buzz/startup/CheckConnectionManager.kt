/*
 * Decides, at startup and on return from background, whether the app may go on or must show an
 * error or update screen. checkConnectionAndAppStatus chains the tab-configuration Completable, an
 * optional caller Completable and the API info request. It maps the outcome to a Status, whose
 * handle either runs the resume Runnable or starts a screen. onPause records when and from which
 * activity the app left, and it dismisses any update dialog. checkConnectionOnlyOnBackgroundReturn
 * only re-checks after such a recorded pause, and all this state is shared through this singleton.
 */
package com.galtalor.android.buzz.startup

import app.alarm.DialogClickAction
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.format.DateUtils
import androidx.appcompat.app.AlertDialog
import app.blur.DialogButtonListener
import app.common.callbacks.SharedCallbacks
import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorApiInfo
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.startup.DismissActionListener
import java.util.Date

object CheckConnectionManager {

    /**
     * Set by onPause and reset to null by checkConnectionOnlyOnBackgroundReturn, so each pause
     * leads to at most one re-check.
     */
    private var lastPauseDate: Date? = null
    /**
     * Holds the update dialog shown by SHOULD_UPDATE so that onPause can dismiss it.
     */
    private var currentDialog : Dialog? = null
    /**
     * Holds the activity class seen at the last onPause; SHOULD_UPDATE skips its dialog when the
     * same class resumes with a Runnable.
     */
    private var lastActivityClass : Class<*>? = null

    const val MARKET_REQUEST_CODE = 2403

    // cleared at the start of each status check
    @JvmField var checkInProgress = false

    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = ApplicationBuzz.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // Returns false both when there is no active network and when it is not connected.
        return activeNetwork != null && activeNetwork.isConnected
    }

    /**
     * Runs checkWithGaltalor, then onConnectionChecked if given, then the API info request. The
     * resulting Status decides whether onAppResume runs or an error screen opens.
     */
    fun checkConnectionAndAppStatus(activity: LorvivikAbstractActivity, apiTag: String, onConnectionChecked: Completable?, onAppResume: Runnable?) {
        checkInProgress = false
        (onConnectionChecked?.let { checkWithGaltalor().andThen(it) }
                ?: checkWithGaltalor())
            .andThen((LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).apiData())
            .subscribe(object : ApiCallback<GaltalorApiInfo>() {
                override fun getTag() = apiTag

                // When the request fails but a network is connected, the failure is treated as a
                // server timeout; without a network it is treated as no internet.
                override fun onApiError(ex: ApiException) {
                    (if(isNetworkAvailable()) Status.SERVER_TIMEOUT else Status.NO_INTERNET).handle(activity, onAppResume)
                }

                // The flags are tested in priority order: a response that is both giving up and
                // requiring an update opens the maintenance screen, not the update screen.
                override fun onApiSuccess(apiInfo: GaltalorApiInfo) {
                    (if(apiInfo.isServerGivingUp) Status.SERVER_MAINTENANCE else if(apiInfo.mustUpdateApp()) Status.MUST_UPDATE else if(apiInfo.shouldUpdateApp()) Status.SHOULD_UPDATE else Status.FINE).handle(activity, onAppResume)
                }
            })
    }

    fun checkConnectionOnlyOnBackgroundReturn(activity: LorvivikAbstractActivity, apiTag: String) {
        // The date is cleared before comparing, so a second resume without a new pause does not
        // check again.
        lastPauseDate?.apply {
            lastPauseDate = null
            // Re-check only after more than 5 seconds in background
            if (Date().time - time > DateUtils.SECOND_IN_MILLIS * 5) {
                // Both callbacks are null, so FINE does nothing and NO_INTERNET opens its screen
                // without clearing the task.
                checkConnectionAndAppStatus(activity, apiTag, null, null)
            }
        }
    }

    /**
     * The handler runs on the IO scheduler and completion is delivered on the main thread, so the
     * chained steps continue from there.
     */
    fun checkWithGaltalor(): Completable = Completable.create(SharedCallbacks.tabConfigurationHandler)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    enum class Status {
        NO_INTERNET {
            override fun handle(activity: LorvivikAbstractActivity, runnable: Runnable?) {
                // newTask follows whether a Runnable was given, so startup checks clear the task
                // and background re-checks only push the screen.
                startScreen(activity, NoInternetActivity::class.java, runnable != null, true)
            }
        },
        SERVER_MAINTENANCE {
            override fun handle(activity: LorvivikAbstractActivity, runnable: Runnable?) {
                startScreen(activity, NoServerActivity::class.java, true, false)
            }
        },
        SERVER_TIMEOUT {
            override fun handle(activity: LorvivikAbstractActivity, runnable: Runnable?) {
                startScreen(activity, NoServerActivity::class.java, true, true)
            }
        },
        MUST_UPDATE {
            override fun handle(activity: LorvivikAbstractActivity, runnable: Runnable?) {
                startScreen(activity, IncompatibleAppActivity::class.java, true, true)
            }
        },
        FINE {
            override fun handle(activity: LorvivikAbstractActivity, runnable: Runnable?) {
                runnable?.run()
            }
        },
        SHOULD_UPDATE {
            override fun handle(activity: LorvivikAbstractActivity, runnable: Runnable?) {
                if(lastActivityClass == activity.javaClass && runnable != null) {
                    runnable.run()
                    return
                }

                AnalyticsHub.getInstance().event(R.string.Screen_StartupStatus_UpdateNeeded)
                // The dialog is kept in currentDialog, and its dismiss listener receives the
                // resume Runnable.
                currentDialog = AlertDialog.Builder(activity, R.style.Theme_AppCompat_Dialog_display_custom)
                    .setTitle(R.string.app_update_popup_title)
                    .setMessage(R.string.app_update_popup_text)
                    .setPositiveButton(R.string.app_update_popup_yes, DialogButtonListener(activity, 5))
                    .setNegativeButton(R.string.app_update_popup_non, DialogClickAction.dismissAction)
                    .setOnDismissListener(DismissActionListener(runnable)).show()
            }
        };

        abstract fun handle(activity: LorvivikAbstractActivity, runnable: Runnable?)

        fun startScreen(activity: LorvivikAbstractActivity, errorScreen: Class<*>, newTask: Boolean, isServerTimeout: Boolean) {
            // With newTask the intent clears the current task and carries the isServerTimeout
            // extra; without it a plain intent is sent with no extra.
            activity.startActivity(if (newTask) Intent(activity, errorScreen).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("isServerTimeout", isServerTimeout) else Intent(activity, errorScreen))
        }
    }

    /*
     * Lifecycle Manager
     */
    fun onPause(activity: LorvivikAbstractActivity) {
        lastPauseDate = Date()
        lastActivityClass = activity.javaClass

        currentDialog?.dismiss()
        currentDialog = null
    }

}
