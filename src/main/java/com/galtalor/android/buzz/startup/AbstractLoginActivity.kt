/*
 * Hosts the login flow. It picks the first fragment from the branding config and the start extra,
 * remembers the last entered email separately for each environment, and tells the view model when
 * the MotionLayout transition ends. The view model is created in initViewModel and kept in
 * loginViewModel so later callbacks can reach it. In onGaltalorCreate the toolbar is set up first,
 * then the starting fragment is shown, and the transition listener is attached last.
 */
package com.galtalor.android.buzz.startup

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.performance.PerformanceManager
import com.galtalor.android.buzz.databinding.ActivityLorvivikLoginBinding
import com.lorvivik.protect.sdk.LorvivikProtectAbstract
import ui.listeners.DispatchingClickListener

@SuppressLint("Registered")
open class AbstractLoginActivity : LorvivikAbstractActivity(), AbstractSignInFragment.SignInCallback, SignUpFragment.SignUpCallback {
    companion object {
        const val START_COMPLETE_SIGN_UP = "completesignup"

        const val KEY_START = "start"

        /**
         * Targets LoginActivity rather than this class. Start may be null, which sends
         * startFragment to the default home screen unless branding overrides it.
         */
        fun getIntent(context: Context, start: String?): Intent {
            return Intent(context, LoginActivity::class.java).putExtra(KEY_START, start)
        }

        const val SHARED_PREFS = "galtalor.LOGIN"
        const val KEY_EMAIL = "email"
    }

    var loginViewModel: LoginActivityImplViewModel? = null

    override fun getLayout(): Int = R.layout.activity_lorvivik_login

    override fun shouldNeedValidSession() = false

    override fun shouldPresentLockScreen() = false

    open fun addToolbar() {
        ToolbarHelper.setToolbar(this)
        ToolbarHelper.setNavigationOnClick(this,
            DispatchingClickListener(this))
    }

    fun getLatestEmail(): String? {
        // The file name is prefixed with the current environment's token store prefix, so each
        // environment keeps its own email. An absent value yields an empty string.
        return getSharedPreferences(LorvivikProtectAbstract.getCurrentEnvironment().tokenStorePrefix +
            SHARED_PREFS, Context.MODE_PRIVATE).getString(KEY_EMAIL, "")
    }

    override fun initViewModel(): LorvivikViewModel? {
        loginViewModel = ViewModelProvider(this).get(LoginActivityImplViewModel::class.java)
        return loginViewModel
    }

    override fun lockInSignup(lock: Boolean) {
        this.disableUpNav(lock)
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        val binding = dataBinding as ActivityLorvivikLoginBinding
        addToolbar()
        syncToolbarBackstack()

        PerformanceManager.overallLaunchingTrace = null
        startFragment()
        // The layout must contain R.id.motionLayout; if findViewById returns null, the non-null
        // assertion throws.
        findViewById<MotionLayout>(R.id.motionLayout)!!.addTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionTrigger(
                p0: MotionLayout?,
                p1: Int,
                p2: Boolean,
                p3: Float
            ) {
                // Nothing to do
            }

            override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {
                // Nothing to do
            }

            override fun onTransitionChange(p0: MotionLayout?, p1: Int, p2: Int, p3: Float) {
                //Nothing to do
            }

            override fun onTransitionCompleted(p0: MotionLayout?, p1: Int) {
                // Only completion is acted on; the safe call does nothing if no view model was
                // created.
                loginViewModel?.onAnimationFinished()
            }
        })
    }

    override fun saveLatestEmail(editEmailText: String) {
        // Writes to the same environment-prefixed file that getLatestEmail reads. apply updates
        // memory at once and writes to disk asynchronously.
        getSharedPreferences(LorvivikProtectAbstract.getCurrentEnvironment().tokenStorePrefix +
            SHARED_PREFS, Context.MODE_PRIVATE).edit().putString(KEY_EMAIL, editEmailText).apply()
    }

    open fun startFragment() {
        // Branding is checked first, so a branded build shows the sign-in fragment even when the
        // intent asks for completesignup. Only otherwise does a START_COMPLETE_SIGN_UP extra open
        // CompleteSignUpFragment, and any other value, including null, opens HomeFragment with the
        // saved email.
        when {
            // iLoBranding case
            ApplicationConfig.isIloBranding() -> startFragment(AbstractSignInFragment.newInstance(
                getLatestEmail()))
            // Complete sign up requested
            intent.getStringExtra(KEY_START) == START_COMPLETE_SIGN_UP -> { startFragment(
                CompleteSignUpFragment()
            )
            }
            // default
            else -> { startFragment(HomeFragment.newInstance(
                getLatestEmail()))
            }
        }
    }
}
