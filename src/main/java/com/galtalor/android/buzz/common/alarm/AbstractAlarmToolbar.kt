package com.galtalor.android.buzz.common.alarm

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.lorvivik.protect.sdk.ApiDataListener
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

/**
 * Toolbar to display the current status of the system, when an alarm is triggered.
 */
abstract class AbstractAlarmToolbar(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : Toolbar(
    context, attrs, defStyleAttr
), ApiDataListener {
    /**
     * Fades between full and 40% alpha. With 500 ms per direction and REVERSE, one full pulse
     * takes 1 s and repeats forever.
     */
    val alertAnim: AlphaAnimation = AlphaAnimation(1f, .4f)

    /**
     * Runs during base construction, which calls the open init() and the abstract layout. Subclass
     * fields are not set yet, so layout must not depend on them. alertAnim must stay declared
     * above this block, or init() would see it null.
     */
    init {
        initToolbar()
    }

    /**
     * Called to return the layout used for the toolbar
     */
    @get:LayoutRes
    abstract val layout: Int

    /**
     * Called to refresh the toolbar to reflects its attached context
     */
    abstract fun invalidateToolbar(lorvivikActivity: LorvivikAbstractActivity)

    /**
     * Called to know if the toolbar must be shown / hidden
     *
     * @return true if the user must be notified of an active alarm
     */
    abstract fun shouldDisplayAlarm(user: LorvivikProtectUser): Boolean

    /**
     * Called to refresh the title of the toolbar
     */
    abstract fun refreshToolbarTitle(user: LorvivikProtectUser)

    /**
     * Called to check if the bottom frame content is displayed (options + cancel buttons)
     *
     * @return true if the options are displayed
     */
    abstract fun isOptionsExpanded(activity: LorvivikAbstractActivity): Boolean

    /**
     * Called to hide the options
     */
    open fun collapseOptions(activity: LorvivikAbstractActivity) {
        activity.removeFragmentContentFrameFromBottom()
    }

    /**
     * Called to display the options
     */
    abstract fun expandOptions(activity: LorvivikAbstractActivity)

    /**
     * Called to display the alarm dialog
     */
    abstract fun expandAlarmDialog(activity: LorvivikAbstractActivity)

    @CallSuper
    open fun init() {
        View.inflate(context, layout, this)
        alertAnim.interpolator = DecelerateInterpolator()
        alertAnim.duration = 500
        alertAnim.repeatMode = Animation.REVERSE
        alertAnim.repeatCount = Animation.INFINITE
        setOnClickListener { v: View ->
            val activity = getContext()
            if (activity is LorvivikAbstractActivity) {
                // onBackPressedDelegate collapses the options only if they were expanded. When
                // they were expanded, the click only collapses them.
                if (onBackPressedDelegate(activity)) {
                    return@setOnClickListener
                }
                if (activity.isSystemDown) {
                    hide()
                } else {
                    //alarm is to display
                    expandOptions(activity)
                }
            }
        }
        // Starts hidden. It becomes visible only through show() or refreshToolbarVisibility.
        visibility = GONE
    }

    /**
     * Called to show the toolbar ; used by activities contexts to manage it.
     */
    open fun show() {
        visibility = VISIBLE
    }

    /**
     * Called to hide the toolbar ; used by activities contexts to manage it.
     */
    fun hide() {
        visibility = GONE
        // Status bar and options are reset only when attached to a LorvivikAbstractActivity. The
        // animation is cancelled in every case.
        val activity = lorvivikAbstractActivity
        if (activity != null) {
            activity.setStatusBarTheme(
                false,
                R.color.background_cell
            )
            collapseOptions(activity)
        }
        alertAnim.cancel()
    }

    fun initToolbar() {
        init()
    }

    fun refreshToolbarVisibility(user: LorvivikProtectUser) {
        val activity = lorvivikAbstractActivity
        if (activity != null) {
            // Acts only on a hidden-to-shown change with options collapsed, so invalidateToolbar
            // runs once per appearance.
            if (shouldDisplayAlarm(user) && visibility != VISIBLE && !isOptionsExpanded(activity)) {
                visibility = VISIBLE
                invalidateToolbar(activity)
            } else if (!shouldDisplayAlarm(user) && (visibility == VISIBLE || isOptionsExpanded(
                    activity
                ))
            ) {
                collapseOptions(activity)
                activity.setStatusBarTheme(
                    false,
                    R.color.background_cell
                )
                visibility = GONE
            }
        }
    }

    val lorvivikAbstractActivity: LorvivikAbstractActivity?
        get() {
            val ctx = context
            // Only a context that is itself the activity matches. A wrapped context gives null,
            // and the callers then do nothing.
            return if (ctx is LorvivikAbstractActivity) ctx else null
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            LorvivikProtect.getApi().registerApiDataListener(this)
        } catch (e: RuntimeException) {
            // If registration fails, the toolbar gets no data updates and keeps its current
            // visibility.
            Log.e(TAG, "RuntimeException : $e")
            //Nothing to do
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LorvivikProtect.getApi().unregisterApiDataListener(this)
    }

    override fun onDataUpdate(appData: GaltalorData?, fromCache: Boolean) {
        val user = appData?.user
        // Updates without a user are ignored. Visibility is refreshed before the title.
        if (user != null) {
            refreshToolbarVisibility(user)
            refreshToolbarTitle(user)
        }
    }

    fun onBackPressedDelegate(activity: LorvivikAbstractActivity): Boolean {
        if (isOptionsExpanded(activity)) {
            collapseOptions(activity)
            return true
        }
        return false
    }

    companion object {
        const val TAG = "AbstractAlarmToolbar"
    }
}
