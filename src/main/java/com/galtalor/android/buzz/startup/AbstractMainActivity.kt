/*
 * Entry activity that reads deep link extras, hands a site id to its view model and reacts to the
 * view model's user data and API events. A successful user load routes to the dashboard, carrying
 * deep link extras across, or to sign-up completion when the profile lacks a name. A failure other
 * than a network error returns to login. The three subscriptions are made in onGaltalorCreate and
 * added to compositeDisposable.
 */
package com.galtalor.android.buzz.startup

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.installation.common.InstallService
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.lock.LockAppManager
import com.lorvivik.protect.sdk.DeeplinkingHelper
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionNetwork
import io.reactivex.rxjava3.core.Completable
import app.tasks.DispatchingRunnable
import ui.listeners.DispatchingClickListener

@SuppressLint("Registered")
open class AbstractMainActivity : LorvivikAbstractActivity() {
    companion object {
        const val CALL_FROM_APP = "call_from_app"

        const val SCHEME_DASHBOARD_SCREEN = "SCHEME_DASHBOARD_SCREEN"
        const val SCHEME_SITE_ID = "SCHEME_SITE_ID"
        const val SCHEME_ORIGIN = "SCHEME_ORIGIN"

        fun getIntent(context: Context) = Intent(context, MainActivity::class.java).putExtra(
            CALL_FROM_APP, true)
    }

    var mainViewModel: MainActivityViewModel? = null

    override fun getLayout() = R.layout.activity_lorvivik_main

    override fun checkAppConnexion() {
        CheckConnectionManager.checkConnectionAndAppStatus(this, AbstractMainActivity::class.java.simpleName,
            Completable.complete(),
            DispatchingRunnable(this))
    }

    override fun initViewModel(): LorvivikViewModel? {
        mainViewModel = ViewModelProvider(this).get(MainActivityViewModel::class.java)
        return mainViewModel
    }

    override fun shouldNeedValidSession() = false

    override fun shouldPresentLockScreen() = false

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        DeeplinkingHelper.init("com.galtalor.android.mss")
        AnalyticsHub.getInstance().eventDeeplink(intent)
        // Handle Deeplink from external app
        var siteId: String? = null
        // The action-based deep link wins over the scheme extra: an intent with KEY_APP_ACTION and
        // KEY_APP_SITEID uses that id even if SCHEME_SITE_ID is also present. With neither, siteId
        // stays null.
        if (intent.action != null &&
            intent.action == DeeplinkingHelper.KEY_APP_ACTION &&
            intent.hasExtra(DeeplinkingHelper.KEY_APP_SITEID)
        ) {
            siteId = intent.getStringExtra(DeeplinkingHelper.KEY_APP_SITEID)
        } else if (intent.hasExtra(SCHEME_SITE_ID)) {
            siteId = intent.getStringExtra(SCHEME_SITE_ID)
        }
        mainViewModel?.siteIdIntent = siteId
        // Errors split by type. ApiExceptionNetwork keeps the user here with a snackbar, while any
        // other ApiException leaves for login with no start value, which shows the home fragment
        // unless branding applies.
        subscribe(mainViewModel?.userDataErrorEvent, compositeDisposable, { exception: ApiException ->
            run {
                // On network errors, just snackbar an error
                if (exception is ApiExceptionNetwork) {
                    snackbarError(exception.localizedMessage, DispatchingClickListener(this))
                } else {
                    // Otherwise go back to the login screen
                    val intent = AbstractLoginActivity.getIntent(this, null)
                    startActivity(intent)
                    // Uses no enter animation and a fade-out exit, then finishes so this activity
                    // does not stay on the back stack.
                    overridePendingTransition(0, R.anim.long_fade_out_only)
                    finish()
                }
            }
        })

        subscribe(mainViewModel?.userDataSuccessEvent, compositeDisposable, { user ->
            run {
                onUserDataSuccess(user)
            }
        })

        subscribe(mainViewModel?.apiErrorEvent, compositeDisposable, { exception ->
            run {
                handleServerFailure(exception)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only on first creation.
        AnalyticsHub.getInstance().event(R.string.Screen_Splashscreen)
    }

    // --- Helpers

    open fun onUserDataSuccess(user: LorvivikProtectUser) {
        // Both names must be non-empty to reach the dashboard. For example, firstname "Ana" with
        // an empty lastname goes to login with START_COMPLETE_SIGN_UP instead.
        if (user.firstname.length != 0 && user.lastname.length != 0) {
            val i = Intent(this, DashboardActivity::class.java)
            // Handle Deeplink from external app
            if (intent.action != null && intent.action == DeeplinkingHelper.KEY_APP_ACTION &&
                intent.hasExtra(DeeplinkingHelper.KEY_APP_SITEID) &&
                intent.hasExtra(DeeplinkingHelper.KEY_APP_DEVICEID)
            ) {
                sendBroadcast(Intent("FINISH_PLAYER"))
                i.action = DeeplinkingHelper.KEY_APP_ACTION
                i.putExtra(
                    DeeplinkingHelper.KEY_APP_SITEID,
                    intent.getStringExtra(DeeplinkingHelper.KEY_APP_SITEID)
                )
                i.putExtra(
                    DeeplinkingHelper.KEY_APP_DEVICEID,
                    intent.getStringExtra(DeeplinkingHelper.KEY_APP_DEVICEID)
                )

                // Event ids travel only as a pair; if either is missing, neither is copied.
                if (intent.hasExtra(DeeplinkingHelper.KEY_APP_EVENT_ID) &&
                    intent.hasExtra(DeeplinkingHelper.KEY_APP_GLOBAL_EVENT_ID)
                ) {
                    i.putExtra(
                        DeeplinkingHelper.KEY_APP_EVENT_ID,
                        intent.getStringExtra(DeeplinkingHelper.KEY_APP_EVENT_ID)
                    )
                    i.putExtra(
                        DeeplinkingHelper.KEY_APP_GLOBAL_EVENT_ID,
                        intent.getStringExtra(DeeplinkingHelper.KEY_APP_GLOBAL_EVENT_ID)
                    )
                }
            } else if (intent.hasExtra(SCHEME_DASHBOARD_SCREEN)) {
                // Handle Deeplink from external app
                i.putExtra(SCHEME_DASHBOARD_SCREEN, intent.getStringExtra(SCHEME_DASHBOARD_SCREEN))
                if (intent.hasExtra(SCHEME_SITE_ID)) {
                    // The scheme site id is copied under KEY_APP_SITEID, so both deep link routes
                    // hand the site id to the dashboard under the same key.
                    i.putExtra(
                        DeeplinkingHelper.KEY_APP_SITEID,
                        intent.getStringExtra(SCHEME_SITE_ID)
                    )
                }
                if (intent.hasExtra(SCHEME_ORIGIN)) {
                    i.putExtra(SCHEME_ORIGIN, intent.getStringExtra(SCHEME_ORIGIN))
                }
            }

            // Resume install if needed
            if (!InstallService.resumeInstallActivityIfExists(this)) {
                // When an install activity is resumed, neither the dashboard nor the lock activity
                // is started, yet finish still runs below.
                startActivity(i)
                LockAppManager.launchLockActivity(this)
            }
            finish()
        } else {
            // The login activity's startFragment turns this start value into
            // CompleteSignUpFragment unless branding takes precedence.
            startActivity(AbstractLoginActivity.getIntent(this,
                AbstractLoginActivity.START_COMPLETE_SIGN_UP))
            overridePendingTransition(0, R.anim.long_fade_out_only)
            finish()
        }
    }
}
