/*
 * A FrameLayout that inflates the player layout, hosts the video, toolbar and timeline fragments,
 * and keeps a selected day in step with the date label and the previous and next day buttons. The
 * manager, player configuration and host are all found through the view's context, which must be
 * the host activity; otherwise they are null and the timeline span falls back to 7 days. Each
 * control gets a CameraPlayerClickListener with its own index, the timeline reports dates through
 * onDateChanged, and the library reports them through onLibraryDismiss. attachFragments must run,
 * and its transaction must be executed, before invalidate, position updates or taps reach the
 * fragments, since each first checks isComponentSafe.
 */
package com.lorvivik.protect.sdk

import app.dialogs.DateSetListener
import app.library.CameraPlayerClickListener
import com.lorvivik.protect.sdk.analytics.AnalyticsProvider
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo

import android.annotation.TargetApi
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * This view controls different components on the player, like video surface, timeline, etc.,
 * directly from events provided by a [CameraManagerFragment]
 * (through a host activity for the player screen implementing [LorvivikProtectCameraPlayerHost]).
 */
class CameraPlayerView : FrameLayout, CameraViewComponent, TimelineFragment.DateChangeListener, LibraryFragment.LibraryListener {

	companion object {
		@JvmStatic
		fun onLibraryToggleClick(playerView: CameraPlayerView, v: View?) {
			// This view is passed as the LibraryListener, so onLibraryDismiss receives the day the
			// library shows when it closes.
			playerView.getManager()?.openLibrary(playerView.selectedDate.timeInMillis, playerView)
		}

		@JvmStatic
		fun onDatePickerClick(playerView: CameraPlayerView, v: View?) {
			val selectedDate = playerView.selectedDate
			val dp = DatePickerDialog(playerView.context, DateSetListener(playerView),
				selectedDate[Calendar.YEAR], selectedDate[Calendar.MONTH], selectedDate[Calendar.DAY_OF_MONTH])
			// The picker allows the span back from now, e.g. with span 7 at 10:00 on the 10th,
			// from 10:00 on the 3rd up to now.
			val until = Calendar.getInstance()
			dp.datePicker.maxDate = until.timeInMillis
			val cvrTimelineSpan = playerView.configuration?.cameraDevice?.cvrTimelineSpan ?: 7
			until.add(Calendar.DAY_OF_YEAR, -cvrTimelineSpan)
			dp.datePicker.minDate = until.timeInMillis
			dp.show()
		}

		@JvmStatic
		fun onPreviousDayClick(playerView: CameraPlayerView, v: View?) {
			val until = Calendar.getInstance()
			val cvrTimelineSpan = playerView.configuration?.cameraDevice?.cvrTimelineSpan ?: 7
			until.add(Calendar.DAY_OF_YEAR, -cvrTimelineSpan)
			val lower = until.timeInMillis
			// selectedDate moves back one day without a lower limit. The label and the timeline
			// get the later of that day and the span's start.
			playerView.selectedDate.add(Calendar.DAY_OF_YEAR, -1)
			val date = max(playerView.selectedDate.timeInMillis, lower)
			playerView.updateDateLabel(date)
			playerView.updateNavigationButtons()
			playerView.timelineFragment?.setCurrentPositionFromPicker(date)
		}

		/**
		 * A fragment counts as usable only while it is added to an activity; any other component
		 * only has to be non-null.
		 */
		fun isComponentSafe(f: CameraViewComponent?): Boolean {
			val component = f
			return if (component is Fragment) {
				component.isAdded
			} else {
				component != null
			}
		}
	}

	/**
	 * The pattern is built once per view from the default locale, so a later locale change does
	 * not affect existing views.
	 */
	private val datePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEE dd MMM")
	private val dateFormat = SimpleDateFormat(datePattern, Locale.getDefault())
	var containerControls: View? = null
		private set
	private var toggleLibrary: View? = null
	internal var toolbar: View? = null
	private var datePickerText: TextView? = null
	internal var timeline: View? = null

	var videoFragment: AbstractVideoFragment? = null
		private set

	internal var timelineFragment: TimelineFragment? = null

	private var toolbarFragment: ToolbarFragment? = null

	private var previousDayButton: ImageButton? = null
	private var nextDayButton: ImageButton? = null

	/**
	 * Whether this player is in 'live preview' mode only. See [R.styleable.CameraPlayerView_galtalor_live_preview_only].
	 * This value is read from the view attributes at inflation.
	 */
	var livePreviewMode: Boolean = false
		private set

	/**
	 * This Calendar is changed in place by day navigation, timeline and library callbacks, and
	 * playback position updates.
	 */
	var selectedDate: Calendar = Calendar.getInstance()

	constructor(context: Context) : super(context) {
		init(context, null, 0)
	}

	constructor(context: Context, livePreviewOnly: Boolean) : super(context) {
		init(context, null, 0, livePreviewOnly)
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		init(context, attrs, 0)
	}

	constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
		init(context, attrs, defStyle)
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	constructor(context: Context, attrs: AttributeSet, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {
		init(context, attrs, defStyle)
	}

	private fun init(context: Context, attrs: AttributeSet?, defStyle: Int, livePreviewOnly: Boolean = false) {
		val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CameraPlayerView, defStyle, 0)
		// The XML attribute wins; the livePreviewOnly argument is used only when the attribute is
		// absent.
		livePreviewMode = typedArray.getBoolean(R.styleable.CameraPlayerView_galtalor_live_preview_only, livePreviewOnly)
		typedArray.recycle()

		val view = inflate(context, R.layout.galtalor_sdk_view_player, this)

		containerControls = view.findViewById(R.id.camera_container_controls)

		toggleLibrary = view.findViewById(R.id.toggle_library)

		timeline = view.findViewById(R.id.camera_timeline)

		toolbar = view.findViewById(R.id.camera_toolbar)
		toggleLibrary?.setOnClickListener(CameraPlayerClickListener(this, 0))

		datePickerText = view.findViewById(R.id.date_picker_text)
		datePickerText?.setOnClickListener(CameraPlayerClickListener(this, 2))

		// The label starts on today, matching selectedDate, which is created at the current time.
		updateDateLabel(System.currentTimeMillis())

		previousDayButton = view.findViewById(R.id.previous_day_button)
		previousDayButton?.setOnClickListener(CameraPlayerClickListener(this, 1))

		nextDayButton = view.findViewById(R.id.next_day_button)
		nextDayButton?.setOnClickListener(CameraPlayerClickListener(this, 3))
		// The buttons are left untouched in live preview, where the controls container is hidden
		// anyway.
		if (!livePreviewMode) {
			updateNavigationButtons()
		}

		containerControls?.let { controls ->
			if (livePreviewMode) {
				controls.visibility = View.GONE
			}
		}

		// The current orientation is applied once here; onConfigurationChanged applies later
		// changes.
		setLayoutConfiguration(resources.configuration.orientation)

	}

	/**
	 * Both lookups cast the context directly, so a wrapped context gives null.
	 */
	private val activity: Activity? get() = context as? Activity

	private val cameraHost: LorvivikProtectCameraPlayerHost? get() = context as? LorvivikProtectCameraPlayerHost

	internal val configuration: CameraPlayerConfiguration? get() = getManager()?.playerConfiguration

	internal fun getManager(): CameraManagerFragment? = cameraHost?.getManager()

	private fun setFullscreenMode(decorView: View) {
		// These flags hide the status and navigation bars in immersive mode, while the layout
		// still extends under them.
		val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE

		decorView.systemUiVisibility = uiOptions
	}

	private fun setLayoutConfiguration(orientation: Int) {
		// Without an Activity context, no layout rule changes.
		val activity = this.activity ?: return
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			toggleLibrary?.visibility = View.GONE
			(containerControls?.layoutParams as RelativeLayout.LayoutParams).apply {
				addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
				addRule(RelativeLayout.BELOW, 0)
			}

			(toolbar?.layoutParams as RelativeLayout.LayoutParams).apply {
				addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
				addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
			}
			(timeline?.layoutParams as RelativeLayout.LayoutParams).apply {
				addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
				addRule(RelativeLayout.ABOVE, 0)
				addRule(RelativeLayout.BELOW, 0)
			}

			// The timeline gets half the content height only after the next layout pass, when
			// heights are known.
			setTimelineFixedHeight(activity)

			setFullscreenMode(activity.window.decorView)

			// This event also fires for the orientation applied during init, not only on rotation.
			AnalyticsProvider.analyticsInstance?.event(R.string.Event_CameraPlayer_Landscape)
		} else {
			toggleLibrary?.visibility = View.VISIBLE
			(containerControls?.layoutParams as RelativeLayout.LayoutParams).apply { addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
				addRule(RelativeLayout.BELOW, R.id.camera_video)
			}
			(toolbar?.layoutParams as RelativeLayout.LayoutParams).apply { addRule(RelativeLayout.ALIGN_PARENT_TOP)
				addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
			}
			(timeline?.layoutParams as RelativeLayout.LayoutParams).apply {
				addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
				addRule(RelativeLayout.BELOW, R.id.date_picker_container)
				addRule(RelativeLayout.ABOVE, R.id.toggle_library)
				// WRAP_CONTENT undoes the fixed half-screen height set in landscape.
				height = ViewGroup.LayoutParams.WRAP_CONTENT
			}
			// Setting only LAYOUT_STABLE clears the immersive flags set in landscape.
			activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
			AnalyticsProvider.analyticsInstance?.event(R.string.Event_CameraPlayer_Portrait)
		}
	}

	private fun setTimelineFixedHeight(activity: Activity) {
		viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				// The listener removes itself, so the height is set once per switch to landscape.
				viewTreeObserver.removeOnGlobalLayoutListener(this)
				(this@CameraPlayerView.timeline?.layoutParams as RelativeLayout.LayoutParams).let {
					val contentView = activity.findViewById<View>(android.R.id.content)
					it.height = contentView.height / 2
				}
			}
		})
	}

	/**
	 * Attaches the player fragments to their corresponding views (video, toolbar, timeline).
	 * @param fm The [FragmentManager] used to manage player fragments.
	 * @param backend The backend used in [AbstractVideoFragment]'s concrete implementation.
	 */
	fun attachFragments(fm: FragmentManager, backend: String) {
		// Any backend other than "webrtc" gets VideoFragment.
		videoFragment = if (backend == "webrtc") WebRtcVideoFragment() else VideoFragment()
		toolbarFragment = ToolbarFragment()
		timelineFragment = TimelineFragment()
		timelineFragment?.dateChangeListener = this
		// replace swaps out any fragments from an earlier call. commit is asynchronous, so
		// isComponentSafe stays false until the transaction runs.
		fm.beginTransaction().apply {
			videoFragment?.let { replace(R.id.camera_video, it) }
			toolbarFragment?.let { replace(R.id.camera_toolbar, it) }
			timelineFragment?.let { replace(R.id.camera_timeline, it) }
		}.commit()
	}

	/**
	 * The camera parameter is shadowed; the fragments receive the configuration's camera device
	 * instead.
	 */
	override fun invalidate(state: CameraPlayerState, camera: LorvivikProtectDeviceVideo) {
		val cameraConfiguration = this.configuration ?: return
		val camera = cameraConfiguration.cameraDevice ?: return

		// If any one fragment is not added, none is updated, so the three never get different
		// states.
		if (!isComponentSafe(videoFragment) || !isComponentSafe(toolbarFragment) || !isComponentSafe(timelineFragment)) {
			return
		}

		videoFragment?.invalidate(state, camera)
		toolbarFragment?.invalidate(state, camera)
		timelineFragment?.invalidate(state, camera)
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		setLayoutConfiguration(newConfig.orientation)
	}

	override fun onDateChanged(time: Long) {
		selectedDate.timeInMillis = time
		updateDateLabel(selectedDate.timeInMillis)
		updateNavigationButtons()
	}

	/**
	 * In live preview every touch is intercepted, so the child controls and the video never
	 * receive one.
	 */
	override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = livePreviewMode

	override fun onLibraryDismiss(time: Long) {
		getManager()?.let { manager ->
			if (!manager.isLiveOrEventMode()) {
				val selected = Calendar.getInstance().also { it.timeInMillis = time }
				// Only year, month and day are copied, so the time of day stays: 14:30 on the 5th
				// with library day the 2nd gives 14:30 on the 2nd.
				selectedDate[selected[Calendar.YEAR], selected[Calendar.MONTH]] = selected[Calendar.DAY_OF_MONTH]
				timelineFragment?.setCurrentPositionFromPicker(selectedDate.timeInMillis)
			}
		}
		updateDateLabel(selectedDate.timeInMillis)
	}

	/**
	 * Taps toggle the overlay only in landscape and only while the controls are visible.
	 */
	fun onVideoSurfaceSingleTap() {
		if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
			return
		}
		val containerControls = containerControls ?: return
		if (containerControls.visibility != View.VISIBLE) {
			return
		}

		if (!isComponentSafe(toolbarFragment) || !isComponentSafe(timelineFragment)) {
			return
		}
		if (toolbarFragment?.isVisible == false && timelineFragment?.isVisible == false) {
			toolbarFragment?.show()
			return
		}

		// Taps cycle from nothing to toolbar to timeline to nothing. A visible timeline, or an
		// animating or hidden toolbar, gets the timeline hidden; otherwise the toolbar hides and
		// passes showTimeline as its callback.
		if (toolbarFragment?.isVisible != true || toolbarFragment?.isAnimating != false || timelineFragment?.isVisible != false) {
			timelineFragment?.hideTimeline()
			return
		}
		toolbarFragment?.hide(Runnable {
			timelineFragment?.showTimeline()
		})
	}

	fun updatePlayerPositionComponents(t: Long) {
		if (isComponentSafe(videoFragment) && isComponentSafe(timelineFragment)) {
			videoFragment?.onPlayerPositionUpdate(t)
			timelineFragment?.onPlayerPositionUpdate(t)
		}
		// selectedDate follows the playback position even when the fragments are not ready.
		selectedDate.timeInMillis = t
	}

	/**
	 * Update the date text view in the player UI
	 * @param time Time displayed by the player
	 */
	fun updateDateLabel(time: Long) {
		// isToday compares against the device's current day in its default time zone.
		if (DateUtils.isToday(time)) {
			// Today
			datePickerText?.text = resources.getText(R.string.BV_001_txt_today)
		} else {
			datePickerText?.text = dateFormat.format(time)
		}
	}

	/**
	 * Shows or hides the previous/next day buttons depending on current selected day
	 */
	fun updateNavigationButtons() {
		// The button is visible only while the day before the selected one is later than midnight
		// at the span's start. With span 7 on the 10th, the minimum is midnight on the 3rd.
		// Selected 09:00 on the 4th gives 09:00 on the 3rd, so the button is visible. Selected on
		// the 3rd clamps to the minimum, so it is invisible.
		previousDayButton?.let {
			val cvrTimelineSpan = configuration?.cameraDevice?.cvrTimelineSpan ?: 7
			val calendar = Calendar.getInstance()
			calendar.add(Calendar.DAY_OF_YEAR, -cvrTimelineSpan)
			calendar[Calendar.HOUR_OF_DAY] = 0
			calendar[Calendar.MINUTE] = 0
			calendar[Calendar.SECOND] = 0
			calendar[Calendar.MILLISECOND] = 0
			val minTimeOfDay: Long = calendar.timeInMillis
			val lowerCalendar = Calendar.getInstance()
			lowerCalendar.timeInMillis = selectedDate.timeInMillis
			lowerCalendar.add(Calendar.DAY_OF_YEAR, -1)
			val lowerDate: Long = max(lowerCalendar.timeInMillis, minTimeOfDay)
			it.visibility = if (minTimeOfDay < lowerDate) View.VISIBLE else View.INVISIBLE

		}
		nextDayButton?.let {
			// The next button is hidden while the selected day is today.
			it.visibility = if (!DateUtils.isToday(selectedDate.timeInMillis)) View.VISIBLE else View.INVISIBLE
		}
	}
}
