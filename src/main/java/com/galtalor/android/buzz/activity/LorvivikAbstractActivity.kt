/*
 * Base activity for the app's screens. In onCreate it sets up the layout binding and an optional
 * view model, then forwards each lifecycle call to that view model. Resume and pause drive the
 * lock screen, the connection check and the SDK's RGPD listener. Fragment navigation goes through
 * navigateTo, which sends numbered messages to a SafeNavigationFragment attached in onCreate, so
 * every navigation helper relies on onCreate having run first. Server errors pass through
 * handleServerFailure to either a dialog or a snackbar built by createSnackbarBuilder. The
 * snackBar field holds the last snackbar shown, so onPause can dismiss it. Each of the three alarm
 * toolbars pairs a show/minimize method with a synchronized "extended" flag.
 */
package com.galtalor.android.buzz.activity

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.GeofenceRepository
import com.galtalor.android.buzz.appwidget.dashboard.DashboardAWCacheHelper
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.galtalor.android.buzz.common.firealarm.FireAlarmOptionsFragment
import com.galtalor.android.buzz.common.firealarm.FireAlarmToolbar
import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.isDarkTheme
import com.galtalor.android.buzz.common.lock.LockAppManager
import com.galtalor.android.buzz.common.logger.LogcatLogger
import com.galtalor.android.buzz.common.rgpd.LegalDocAcceptanceActivity
import com.galtalor.android.buzz.common.securityalarm.SecurityAlarmOptionsFragment
import com.galtalor.android.buzz.common.securityalarm.SecurityAlarmToolbar
import com.galtalor.android.buzz.common.wateralarm.WaterAlarmOptionsFragment
import com.galtalor.android.buzz.common.wateralarm.WaterAlarmToolbar
import com.galtalor.android.buzz.startup.CheckConnectionManager
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRgpdListener
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.LorvivikProtectAbstract
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionFieldError
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionInvalidArguments
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionUnavailableForLegalReasons
import de.mateware.snacky.Snacky
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Implements ApiRgpdListener, registered in onResume and unregistered in onPause, so only a
 * resumed activity receives onRgpdToSign.
 */
abstract class LorvivikAbstractActivity : AppCompatActivity(), ApiRgpdListener {

    companion object {
        /**
         * MIME type given to both share intents below.
         */
        const val TYPE_ACTION_SEND = "text/plain"
        /**
         * Kept in the companion, so it is shared by all activities. onVisibilityChanged passes the
         * old value to the lock check before overwriting it. When screen A opens screen B, A's
         * onPause sets it to false before B's onResume reads it.
         */
        var activityVisible: Boolean = false
        /**
         * This is the base class name; each activity adds its own identity to it (apiTag), so
         * destroying one activity stops only the requests it tagged.
         */
        val API_TAG: String = LorvivikAbstractActivity::class.java.name

        /**
         * Handler for every failure request sent to server
         * Form validation errors are displayed in a dialog, other errors in a snackbar
         *
         * @param ex error thrown by the server
         * @param listener retry action of the error snackbar
         * @param activity activity displaying the error
         */
        fun handleServerFailure(ex: ApiException, listener: View.OnClickListener?, activity: LorvivikAbstractActivity) {
            // The keyboard is hidden before any branch runs, so it is closed however the error is
            // then shown.
            Utils.hideSoftKeyboard(activity)
            // Both form-validation exception types go to the same dialog, and both are checked
            // before the share branch, so a field error never reaches a snackbar.
            if (ex is ApiExceptionFieldError) {
                DialogHelper.displayInvalidFieldsDialog(activity, ex)
            } else if (ex is ApiExceptionInvalidArguments) {
                DialogHelper.displayInvalidFieldsDialog(activity, ex)
            } else if (!TextUtils.isEmpty(ex.messageToShare) && "brandLorvivikEnvProdOnly".contains("Multi")) {
                // sharing the error is only offered on the build flavours containing "Multi"
                activity.snackbarErrorShare(ex.localizedMessage, ex.messageToShare)
            } else {
                // Fallback for every other error. With a null listener, snackbarError replaces the
                // retry action with a cancel action.
                activity.snackbarError(ex.localizedMessage, listener)
            }
        }
    }

    /**
     * Set only when initViewModel returns non-null. Every lifecycle forward uses a safe call, so
     * screens without a view model skip them.
     */
    private var viewModel: LorvivikViewModel? = null

    var securityAlarmToolbar: SecurityAlarmToolbar? = null
    /**
     * True while SecurityAlarmOptionsFragment is shown in place of the toolbar. It is read and
     * written only through the synchronized accessors further down.
     */
    private var securityAlarmBannerExtended = false


    /**
     * The JVM getter is renamed because the explicit getDataBinding() below has the same JVM
     * signature as the default property getter, which would otherwise clash.
     */
    @get:JvmName("dataBindingValue")
    lateinit var dataBinding: ViewDataBinding
    /** Same as dataBinding, for the callers written in the getter form. */
    fun getDataBinding(): ViewDataBinding = dataBinding

    var fireAlarmToolbar: FireAlarmToolbar? = null
    /**
     * Set by showFireAlarmDialog and cleared by minimizeFireAlarmDialog, both through the
     * synchronized accessors.
     */
    var fireAlarmBannerExtended = false

    var waterAlarmToolbar: WaterAlarmToolbar? = null
    /**
     * Follows the same show/minimize cycle as fireAlarmBannerExtended, for the water alarm
     * options.
     */
    var waterAlarmBannerExtended = false

    /**
     * Attached in onCreate. Until then, navigateTo only logs an error.
     */
    private var stateSafeFragment: SafeNavigationFragment? = null

    /**
     * Read by updateUpNavigation. Changing it has no visible effect until the next update.
     */
    private var upNavDisabled: Boolean = false
    /**
     * Each snackbar helper stores its snackbar here, replacing the previous reference, so
     * snackbarDismiss acts on the latest one only.
     */
    var snackBar: Snackbar? = null
    /**
     * One-shot flag: the next snackbarDismiss leaves the snackbar on screen, drops the reference
     * and resets this to false.
     */
    var snackBarShouldPersist: Boolean = false

    /**
     * Defines if check connection should be skipped when activity is resumed or paused.
     */
    var connectionCheckDisabled: Boolean = false
    /** True while the screen shows the system as down; a click on an alarm toolbar then hides it. */
    var isSystemDown: Boolean = false
    /**
     * Disposed in onDestroy. With RxJava, anything added to a disposed CompositeDisposable is
     * disposed immediately.
     */
    open val compositeDisposable = CompositeDisposable()
    /**
     * Gives a value such as the class name plus "@" plus the identity hash. It tags the connection
     * check, the unregister call in clearSession, and the stopRequests call in onDestroy.
     */
    val apiTag: String = API_TAG + "@" + System.identityHashCode(this)

    /**
     * Last button added by addFloatingActionButton.
     */
    var lastFloatingActionButton: FloatingActionButton? = null

    /**
     * Returning 0 makes onCreate skip setContentView and binding, leaving the subclass to set its
     * own content.
     */
    protected abstract fun getLayout(): Int

    /**
     * Defines if activity needs a logged-in user; if there is none the application is restarted
     */
    protected open fun shouldNeedValidSession(): Boolean = true
    /**
     * Called last in onCreate, after the layout, the view-model binding and the toolbar lookup.
     */
    protected abstract fun onGaltalorCreate(savedInstanceState: Bundle?)
    /**
     * Called once in onCreate. A non-null result needs getLayout to have produced a binding,
     * because setVariable is then called on dataBinding, and an unset lateinit throws.
     */
    abstract fun initViewModel(): LorvivikViewModel?
    open fun shouldPresentLockScreen() = true

    /**
     * Return true to consume the back press. It is asked only after the toolbars and the current
     * fragment have declined.
     */
    protected open fun onBackPressedDelegate(): Boolean = false

    @Deprecated(message = "Use onBackPressedSafe instead")
    override fun onBackPressed() {
        // The keyboard is hidden first, so it closes even when a delegate consumes the press.
        Utils.hideSoftKeyboard(this)
        // The first delegate returning true stops the chain. The order is the fire alarm toolbar,
        // the security alarm toolbar, the current fragment, then this activity.
        if (fireAlarmToolbar?.onBackPressedDelegate(this) == true) {
            return
        }
        if (securityAlarmToolbar?.onBackPressedDelegate(this) == true) {
            return
        }
        val fragment = this.currentFragment
        if (fragment is LorvivikAbstractFragment && fragment.onBackPressedDelegate()) {
            return
        }
        if (!onBackPressedDelegate()) {
            // Reached only when no delegate consumed the press.
            super.onBackPressed()
        }
    }

    fun onBackPressedSafe() {
        // Back goes through the navigation message queue as message 875, instead of calling
        // onBackPressed directly.
        navigateTo(875)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before the layout and onGaltalorCreate, so a subclass can already navigate
        // inside onGaltalorCreate.
        this.stateSafeFragment = SafeNavigationFragment.attach(this)
        // Dark status-bar icons on the background_cell colour unless a subclass changes it later.
        setStatusBarTheme(false, R.color.background_cell)
        // The layout must be set before the toolbars are looked up and before onGaltalorCreate runs.
        // Layout 0: the screen sets its own content; a layout with no binding leaves dataBinding unset.
        if (getLayout() != 0) DataBindingUtil.setContentView<ViewDataBinding>(this, getLayout())?.let { dataBinding = it }
        initViewModel()?.let {
            this.viewModel = it
            // data binding variable id of the view model
            dataBinding.setVariable(1, it)
        }
        // Bindings are applied now, so views already show the view model state when onGaltalorCreate
        // runs.
        if (::dataBinding.isInitialized) dataBinding.executePendingBindings()
        // restartApp().run() finishes this activity, but onCreate keeps going: the toolbars are
        // still looked up and onGaltalorCreate is still called with no user.
        if (this.shouldNeedValidSession() && LorvivikProtect.data.user == null) {
            // Logs under the shared base tag, not the per-instance apiTag.
            Log.e(API_TAG, "Restart application because session and user are invalid")
            // Clears the dashboard widget cache before the restart, so no data of the vanished
            // user remains there.
            DashboardAWCacheHelper.clearInfo()
            restartApp().run()
        }
        // findViewById returns null when the layout lacks the id. These fields then stay null, and
        // every later use is null-safe.
        this.securityAlarmToolbar = findViewById(R.id.toolbar_intrusion)
        this.fireAlarmToolbar = findViewById(R.id.toolbar_smoke_alarm)
        this.waterAlarmToolbar = findViewById(R.id.toolbar_water_alarm)
        onGaltalorCreate(savedInstanceState)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        this.viewModel?.onResume()
        // Runs the lock check and, unless disabled, the connection check.
        this.onVisibilityChanged(true)
        LorvivikProtect.api.registerApiRgpdListener(this)
        // Tagged with the shared base name rather than this instance's apiTag.
        LorvivikProtect.api.user.updateDictionaryOnLocaleChanged(API_TAG)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is also handed to AndroidPermissionHelper with this activity, after the
        // default handling.
        AndroidPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onRgpdToSign() {
        // When the legal-docs feature is on, the acceptance screen opens and this activity
        // finishes. Otherwise the user gets an error snackbar, because an
        // ApiExceptionUnavailableForLegalReasons is neither field-error type.
        if (LorvivikProtectFeature.RGPD_LEGAL_DOCS.isEnabled()) {
            this.startActivity(Intent(this, LegalDocAcceptanceActivity::class.java))
            this.finish()
        } else {
            this.handleServerFailure(ApiExceptionUnavailableForLegalReasons())
        }
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        this.viewModel?.onPause()
        this.onVisibilityChanged(false)
        // Removes the current snackbar on pause, unless snackBarShouldPersist asked to keep it.
        this.snackbarDismiss()
        LorvivikProtect.api.unregisterApiRgpdListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        this.viewModel?.onDestroy()
        // Disposes the subscriptions and then stops SDK requests tagged with this instance's
        // apiTag.
        this.compositeDisposable.dispose()
        LorvivikProtect.api.stopRequests(apiTag)
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        this.viewModel?.onStart()
        // Logcat collection runs when the activity becomes visible and again in onStop, before
        // super.onStop.
        LogcatLogger.collect(ApplicationBuzz.context)
    }

    @CallSuper
    override fun onStop() {
        LogcatLogger.collect(ApplicationBuzz.context)
        super.onStop()
        this.viewModel?.onStop()
    }

    /**
     * When the activity goes and doesn't come back tell the connectionManager
     */
    fun onVisibilityChanged(changed: Boolean) {
        // checkLock needs the previous shared visibility, so it must run before activityVisible is
        // overwritten on the next line.
        LockAppManager.checkLock(this, activityVisible, changed, shouldPresentLockScreen())
        activityVisible = changed
        // Only the connection check is skipped; the lock check and the visibility update above
        // have already run.
        if (connectionCheckDisabled) {
            return
        }
        if (changed) {
            checkAppConnexion()
        } else {
            CheckConnectionManager.onPause(this)
        }
    }

    /**
     * Handler for every failure request sent to server
     * Form validation errors are displayed in a dialog, other errors in a snackbar
     *
     * @param ex error thrown by the server
     */
    @CallSuper
    fun handleServerFailure(ex: ApiException) {
        // A null listener means the snackbar fallback gets a cancel action instead of retry.
        handleServerFailure(ex, null)
    }

    /**
     * Handler for every failure request sent to server
     * Form validation errors are displayed in a dialog, other errors in a snackbar
     *
     * @param ex error thrown by the server
     * @param listener retry action of the error snackbar
     */
    @CallSuper
    fun handleServerFailure(ex: ApiException, listener: View.OnClickListener?) {
        handleServerFailure(ex, listener, this)
    }

    // *************************************
    // SnackBar methods related
    // *************************************

    fun snackbarDismiss() {
        // Example: with persist true, the reference is dropped, the snackbar stays visible and the
        // flag goes back to false. A second call then finds snackBar null and does nothing.
        if (snackBar != null) {
            if (!snackBarShouldPersist) {
                snackBar?.dismiss()
            } else {
                snackBar = null
            }
            snackBarShouldPersist = false
        }
    }

    /**
     * The builder sets action text 0 when retryListener is null. This branch overrides it with a
     * cancel label that dismisses the snackbar.
     */
    fun snackbarError(message: String?, retryListener: View.OnClickListener?, duration: Int = Snacky.LENGTH_INDEFINITE) {
        val builder = createSnackbarBuilder(message, retryListener, duration)
        if (retryListener == null) {
            builder.setActionText(android.R.string.cancel)
            builder.setActionClickListener { snackBar?.dismiss() }
        }
        snackBar = builder.error()
        // Tapping the snackbar body also dismisses it, whatever the action is.
        snackBar?.view?.setOnClickListener { snackBar?.dismiss() }
        snackBar?.show()
    }

    /**
     * Indefinite error snackbar whose action passes messageToShare to share(), which also
     * dismisses the snackbar.
     */
    fun snackbarErrorShare(message: String?, messageToShare: String) {
        val snackBardLocal = createSnackbarBuilder(message, null)
        snackBardLocal.setActionText("Partager")
        snackBardLocal.setActionClickListener { share(messageToShare) }
        // The icon is tinted white before being set on the builder.
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_battery_warning)
        drawable?.setTint(ContextCompat.getColor(this, R.color.white_background_app))
        snackBardLocal.setIcon(drawable)
        this.snackBar = snackBardLocal.error()
        this.snackBar?.show()
    }

    /**
     * A two-argument call in Kotlin picks this overload over the one with a default duration. Both
     * give an indefinite snackbar.
     */
    fun snackbarError(message: String?, retryListener: View.OnClickListener?) {
        snackbarError(message, retryListener, Snacky.LENGTH_INDEFINITE)
    }

    /**
     * Resolves the string resource, then uses the String overload with the given duration.
     */
    fun snackbarSuccess(resource: Int, duration: Int) {
        snackbarSuccess(getString(resource), duration)
    }

    /**
     * Long snackbar in the info style, with the success background colour applied.
     */
    fun snackbarInfo(message: String) {
        snackBar = createSnackbarBuilder(message, null)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.success))
                .setDuration(Snackbar.LENGTH_LONG)
                .info()
        snackBar?.show()
    }

    /**
     * build() applies no preset style, so only the success background and the info icon set here
     * are used.
     */
    fun snackbarPrimaryColor(message: String) {
        snackBar = createSnackbarBuilder(message, null)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.success))
                .setIcon(R.drawable.ic_info_outline_black_24dp)
                .build()
        snackBar?.show()
    }

    /**
     * Long warning snackbar with white text and a white-tinted info icon.
     */
    fun snackbarWarning(message: String) {
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_info_outline_black_24dp)
        drawable?.setTint(ContextCompat.getColor(this, R.color.white_background_app))
        snackBar = createSnackbarBuilder(message, null)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.warning))
                .setTextColor(ContextCompat.getColor(this, R.color.white_background_app))
                .setIcon(drawable)
                .setDuration(Snackbar.LENGTH_LONG)
                .warning()
        snackBar?.show()
    }

    /**
     * Hook run by clearSession before the unregister call. It does nothing by default.
     */
    open fun clearExtrasSession() = Unit

    /**
     * Clears the local data of the logged-in user, unregisters the mobile and disconnects
     */
    fun clearSession(onSessionCleared: Runnable?) {
        // With no logged-in user nothing runs, onSessionCleared included.
        LorvivikProtect.data.user?.let {
            DashboardAWCacheHelper.clearInfo()
            val geofenceRepository = GeofenceRepository(this)
            // Geofences are deleted and the foreground service invalidated locally before the
            // server call, so these steps run even if unregistering fails.
            geofenceRepository.deleteAllGeofences()
            geofenceRepository.invalidateForegroundService(false)
            clearExtrasSession()
            // Success and error do the same thing: disconnect, then run onSessionCleared. The
            // local session therefore ends even when the server call fails.
            LorvivikProtect.api.user.unregisterMobile(it.userId).subscribe(object : ApiCallback<Any>() {
                override fun getTag(): String = apiTag

                override fun onApiSuccess(any: Any) {
                    LorvivikProtectAbstract.disconnect()
                    if (onSessionCleared != null) {
                        onSessionCleared.run()
                    }
                }

                override fun onApiError(e: ApiException) {
                    LorvivikProtectAbstract.disconnect()
                    if (onSessionCleared != null) {
                        onSessionCleared.run()
                    }
                }
            })
        }
    }

    fun snackbarSuccess(message: String, duration: Int) {
        // Same as snackbarSuccess(message) but with the caller's duration instead of indefinite.
        this.snackBar = createSnackbarBuilder(message, null, duration).success()
        this.snackBar?.show()
    }

    fun snackbarSuccess(message: String) {
        snackBar = createSnackbarBuilder(message, null).success()
        snackBar?.show()
    }

    fun popBackStackSafe() {
        // Message 876 pops the current fragment through the safe navigation fragment.
        navigateTo(876)
    }

    fun popAllBackStackSafe() {
        // Message 877 pops every fragment from the back stack.
        navigateTo(877)
    }

    fun startFragment(fragment: Fragment?) {
        // Message 878 with no back-stack or animation argument.
        navigateTo(878, fragment)
    }

    open fun changeFragment(fragment: Fragment?) {
        // Open so subclasses can change it. arg1 88 puts the transaction on the back stack.
        navigateTo(879, fragment, 88)
    }

    fun changeFragmentNoBackStack(fragment: Fragment?) {
        // Same message as changeFragment but with arg1 0, so back cannot return to the replaced
        // fragment.
        navigateTo(879, fragment)
    }

    fun changeFragmentFromRightNoBackStack(fragment: Fragment?) {
        // From-right animation (92) without the back stack.
        navigateTo(879, fragment, 0, 92)
    }

    fun changeFragmentFromRight(fragment: Fragment?) {
        // With the back stack and from-right animation. The next two methods differ only in the
        // animation: 93 from left, 90 from top.
        navigateTo(879, fragment, 88, 92)
    }

    fun changeFragmentFromLeft(fragment: Fragment?) {
        navigateTo(879, fragment, 88, 93)
    }

    fun changeFragmentFromTop(fragment: Fragment?) {
        navigateTo(879, fragment, 88, 90)
    }

    fun displayFragment(fragment: Fragment?) {
        // Example: with an empty content_frame the fragment is started with message 878. Otherwise
        // it replaces the current one with message 879 and the back-stack flag 88.
        if (this.supportFragmentManager.findFragmentById(R.id.content_frame) == null) {
            startFragment(fragment)
        } else {
            changeFragment(fragment)
        }
    }

    // *************************************
    // Data Session Related
    // *************************************

    val isSessionOk: Boolean
        get() = !shouldNeedValidSession() || LorvivikProtect.data.user != null

    /**
     * Called from onVisibilityChanged(true). Requests are tagged with apiTag, so onDestroy's
     * stopRequests covers them.
     */
    open fun checkAppConnexion() {
        CheckConnectionManager.checkConnectionOnlyOnBackgroundReturn(this, apiTag)
    }

    fun addFragmentContentFrame(fragment: Fragment?) {
        // Message 880 adds the fragment into the content frame, with no back-stack or animation
        // argument.
        navigateTo(880, fragment)
    }

    // *************************************
    // Navigation Related
    // *************************************

    val currentFragment: Fragment?
        get() = this.supportFragmentManager.findFragmentById(R.id.content_frame)

    // ActionBar Related

    fun syncToolbarBackstack() {
        // Does nothing without a support action bar. Otherwise the up arrow is set now and updated
        // again on each back-stack change.
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true)
            updateUpNavigation()
            supportFragmentManager.addOnBackStackChangedListener { updateUpNavigation() }
        }
    }

    /**
     * Displays up navigation when fragments are in the back stack
     */
    fun updateUpNavigation() {
        if (supportActionBar != null) {
            // Example: with two back-stack entries and up navigation not disabled, the arrow
            // shows. After disableUpNav(true) it hides at the next update.
            if (supportFragmentManager.backStackEntryCount > 0 && !upNavDisabled) {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            } else {
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
            }
        }
    }

    fun disableUpNav(disableUpNav: Boolean) {
        this.upNavDisabled = disableUpNav
    }

    fun setToolbarIcon(drawable: Int) {
        // Loaded with a null theme, so no theme attributes in the drawable are resolved.
        val _drawable = ResourcesCompat.getDrawable(resources, drawable, null)
        supportActionBar?.setHomeAsUpIndicator(_drawable)
    }

    fun setToolbarBackOnly() {
        // Shows the arrow regardless of the back stack. A later updateUpNavigation may hide it
        // again.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    fun setStatusBarTheme(isStatusBarTextWhite: Boolean, @ColorRes color: Int = android.R.color.transparent) {
        // In dark theme only the colour changes; the light-status-bar flag is left as it was.
        if (isDarkTheme(this)) {
            window?.statusBarColor = ContextCompat.getColor(this, color)
        } else {
            val decor = window.decorView
            if (isStatusBarTextWhite) {
                // Clearing only this bit with and/inv keeps the other system UI flags and gives
                // light icons. The or below sets it, giving dark icons.
                decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            window?.statusBarColor = ContextCompat.getColor(this, color)
        }
    }

    /**
     * Runnable restarting the application from its launcher activity
     */
    fun restartApp(): Runnable = Runnable {
        // Null when the package has no launcher activity. Then the activity only finishes.
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        if (intent != null) {
            // CLEAR_TASK with NEW_TASK drops the existing task, so the launcher activity starts
            // fresh.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
        finish()
    }

    fun share(message: String) {
        val sendIntent = Intent()
        // Plain-text send with no chooser. The snackbar is dismissed after the intent starts,
        // unless the persist flag is set.
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, message)
        sendIntent.type = TYPE_ACTION_SEND
        startActivity(sendIntent)
        snackbarDismiss()
    }

    fun shareWithChooser(url: String) {
        val browserIntent = Intent()
        browserIntent.action = Intent.ACTION_VIEW
        browserIntent.data = Uri.parse(url)
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, url)
        sendIntent.type = TYPE_ACTION_SEND
        // The chooser lists the text share targets, with the view intent for the URL added as an
        // extra initial option.
        val shareIntent = Intent.createChooser(sendIntent, getString(R.string.account_legal_browser_popin)).putExtra(Intent.EXTRA_INITIAL_INTENTS, browserIntent)
        startActivity(shareIntent)
    }

    private fun createSnackbarBuilder(message: String?, listener: View.OnClickListener?, duration: Int = Snacky.LENGTH_INDEFINITE): Snacky.Builder {
        val builder = Snacky.builder()
        // The coordinator layout is preferred, with a fallback to the window content view.
        var view: View? = findViewById<View>(R.id.coordinatorLayout)
        if (view == null) {
            view = findViewById(android.R.id.content)
        }
        // If neither view exists, the builder is returned with none of these settings.
        if (view != null) {
            builder
                    .setView(view)
                    .setText(message)
                    .setActionTextTypefaceStyle(Typeface.BOLD)
                    .setActionText(if (listener != null) R.string.Setup_product_retry else 0)
                    .setDuration(duration)
                    .setActionClickListener(listener)
        }
        return builder
    }

    fun showFireAlarmDialog() {
        // The flag stops the options fragment from being added twice.
        if (!isFireAlarmBannerExtended()) {
            // Message 880 with from-top animation. The security variant below uses the same
            // message without an animation.
            navigateTo(880, FireAlarmOptionsFragment(), 0, 90)
            updateFireAlarmBannerExtended(true)
        }
    }

    fun showSecurityAlarmDialog() {
        if (!isSecurityAlarmBannerExtended()) {
            addFragmentContentFrame(SecurityAlarmOptionsFragment())
            updateSecurityAlarmBannerExtended(true)
        }
    }

    fun showWaterAlarmDialog() {
        if (!isWaterAlarmBannerExtended()) {
            navigateTo(880, WaterAlarmOptionsFragment(), 0, 90)
            updateWaterAlarmBannerExtended(true)
        }
    }

    @Synchronized
    fun isFireAlarmBannerExtended(): Boolean {
        return fireAlarmBannerExtended
    }

    @Synchronized
    fun isSecurityAlarmBannerExtended(): Boolean {
        return securityAlarmBannerExtended
    }

    @Synchronized
    fun isWaterAlarmBannerExtended(): Boolean {
        return waterAlarmBannerExtended
    }

    fun hideFireAlarmToolbar() {
        // Does nothing when the layout has no fire alarm toolbar.
        fireAlarmToolbar?.hide()
    }

    fun hideSecurityAlarmToolbar() {
        securityAlarmToolbar?.hide()
    }

    fun hideWaterAlarmToolbar() {
        waterAlarmToolbar?.hide()
    }

    fun minimizeFireAlarmDialog() {
        // Removes the options fragment with the to-bottom animation, shows the toolbar again and
        // clears the flag. It does nothing when the dialog is not shown.
        if (isFireAlarmBannerExtended()) {
            removeFragmentContentFrameFromBottom()
            fireAlarmToolbar?.show()
            updateFireAlarmBannerExtended(false)
        }
    }

    fun minimizeSecurityAlarmDialog() {
        if (isSecurityAlarmBannerExtended()) {
            // Removal without animation, matching the unanimated add in showSecurityAlarmDialog.
            removeFragmentContentFrame()
            securityAlarmToolbar?.show()
            updateSecurityAlarmBannerExtended(false)
        }
    }

    fun minimizeWaterAlarmDialog() {
        // Removes the options fragment with the to-bottom animation, shows the toolbar again and
        // clears the flag, like the fire variant.
        if (isWaterAlarmBannerExtended()) {
            removeFragmentContentFrameFromBottom()
            waterAlarmToolbar?.show()
            updateWaterAlarmBannerExtended(false)
        }
    }

    @Synchronized
    fun updateFireAlarmBannerExtended(bannerExtended: Boolean) {
        // Written through this method rather than the public property, so the write holds the same
        // lock as the getter.
        fireAlarmBannerExtended = bannerExtended
    }

    @Synchronized
    fun updateSecurityAlarmBannerExtended(bannerExtended: Boolean) {
        securityAlarmBannerExtended = bannerExtended
    }

    @Synchronized
    fun updateWaterAlarmBannerExtended(bannerExtended: Boolean) {
        waterAlarmBannerExtended = bannerExtended
    }

    /**
     * Sends a navigation message to the state safe fragment.
     * Message ids: 875 back, 876 pop current fragment, 877 pop all fragments, 878 start fragment,
     * 879 change fragment, 880 add fragment in content frame, 881 remove fragment from content frame.
     * arg1 88 adds the transaction to the back stack, arg2 is the animation
     * (90 from top, 91 to bottom, 92 from right, 93 from left).
     */
    private fun navigateTo(messageId: Int, payload: Any? = null, arg1: Int = 0, arg2: Int = 0) {
        // Navigation asked for before onCreate attaches the fragment is dropped with only a log.
        if (stateSafeFragment != null)
            stateSafeFragment!!.sendNavigationMessage(
                messageId,
                payload,
                arg1,
                arg2
            )
        else
            Log.e("LorvivikAbstractActivity", "stateSafeFragment is null")
    }

    fun removeFragmentContentFrameFromBottom() {
        // Message 881 with arg2 91, the to-bottom animation.
        navigateTo(881, null, 0, 91)
    }

    fun removeFragmentContentFrame() {
        navigateTo(881)
    }

    fun addFloatingActionButton(@LayoutRes fab_layout: Int): FloatingActionButton {
        val coordinatorLayout = this.findViewById<View>(R.id.coordinatorLayout)
        // Needs a CoordinatorLayout with id coordinatorLayout and a layout whose root is a
        // FloatingActionButton. Otherwise it throws.
        if (coordinatorLayout is CoordinatorLayout) {
            // Existing buttons are removed first, so at most one added button remains. They are
            // removed even if the inflated layout then fails the check.
            removeAllFloatingActionButton()
            // attachToRoot false keeps the coordinator's layout params, then adds the view
            // explicitly.
            val fab = layoutInflater.inflate(fab_layout, coordinatorLayout, false)
            if (fab is FloatingActionButton) {
                coordinatorLayout.addView(fab)
                lastFloatingActionButton = fab
                return fab
            }
        }
        throw RuntimeException("addFloatingActionButton error : Coordinator not found or fab_layout is wrong.")
    }
    fun removeAllFloatingActionButton() {
        // Does nothing when there is no CoordinatorLayout with that id.
        val coordinatorLayout = this.findViewById<View>(R.id.coordinatorLayout)
        if (coordinatorLayout is CoordinatorLayout) {
            // iterate backwards so removing a child doesn't skip the next one
            for (index in coordinatorLayout.childCount - 1 downTo 0) {
                val element = coordinatorLayout.getChildAt(index)
                if (element is FloatingActionButton) {
                    coordinatorLayout.removeView(element)
                }
            }
        }

    }
}
