package com.lorvivik.protect.sdk

import android.os.Bundle
import android.text.format.DateUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import app.library.DayNavigationListener
import app.library.LibraryClickListener
import java.util.Calendar

/**
 * The camera's library: one page of recorded events per day, from today back through the camera's
 * timeline span. It covers the player above its controls; closing it tells the listener the day
 * that was shown.
 */
class LibraryFragment : DialogFragment() {

    /**
     * Told of the day (ms in that day) shown when the library closes.
     */
    interface LibraryListener {
        fun onLibraryDismiss(time: Long)
    }

    companion object {
        private const val ARG_CONTROLS_HEIGHT = "controlsHeight"
        private const val ARG_SELECTED_TIME = "selectedTime"

        fun newInstance(containerControlsHeight: Int, startSelectedTime: Long): LibraryFragment {
            return LibraryFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_CONTROLS_HEIGHT, containerControlsHeight)
                    putLong(ARG_SELECTED_TIME, startSelectedTime)
                }
            }
        }
    }

    var listener: LibraryListener? = null

    /** Days of the library, oldest first, so that the last page is today. */
    var dailyData: List<LibraryDailyData> = emptyList()
        private set

    /** A time within the day shown. */
    var currentDayMillis: Long = System.currentTimeMillis()

    /** The day picked in the date picker; refresh() moves there. 0 while none was picked. */
    var selectedDateMillis: Long = 0

    internal var adapter: LibraryViewPagerAdapter? = null
    private var viewPager: ViewPager? = null
    private var dayText: TextView? = null

    private fun buildDays(): List<LibraryDailyData> {
        val span = (activity as? LorvivikProtectCameraPlayerHost)?.configuration?.cameraDevice?.cvrTimelineSpan ?: 1
        val calendar = Calendar.getInstance()
        val days = mutableListOf<LibraryDailyData>()
        for (i in 0 until span) {
            val time = calendar.timeInMillis
            days.add(0, LibraryDailyData(DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_DATE), time))
            calendar.add(Calendar.DAY_OF_YEAR, -1)
        }
        return days
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.galtalor_sdk_fragment_library, container, false)
        dayText = root.findViewById(R.id.library_day)
        val pager: ViewPager = root.findViewById(R.id.library_pager)
        val pagerAdapter = LibraryViewPagerAdapter(childFragmentManager)
        dailyData = buildDays()
        pagerAdapter.daysData = dailyData
        pager.adapter = pagerAdapter
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentDayMillis = dailyData[position].start
                dayText?.text = dailyData[position].day
            }
        })
        adapter = pagerAdapter
        viewPager = pager
        val calendar = Calendar.getInstance()
        root.findViewById<View>(R.id.library_previous_day).setOnClickListener(DayNavigationListener(calendar, this, 0))
        root.findViewById<View>(R.id.library_next_day).setOnClickListener(DayNavigationListener(calendar, this, 1))
        root.findViewById<View>(R.id.library_close).setOnClickListener(LibraryClickListener(this, 0))
        dayText?.setOnClickListener(LibraryClickListener(this, 1))
        // Opens on the day of the selected time, today when it is out of the library.
        currentDayMillis = arguments?.getLong(ARG_SELECTED_TIME) ?: System.currentTimeMillis()
        showCurrentDay()
        return root
    }

    override fun onStart() {
        super.onStart()
        // The dialog leaves the player's controls visible below it.
        dialog?.window?.let { window ->
            val controlsHeight = arguments?.getInt(ARG_CONTROLS_HEIGHT) ?: 0
            val height = resources.displayMetrics.heightPixels - controlsHeight
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height)
            window.setGravity(Gravity.TOP)
        }
    }

    /** Pages to the day of currentDayMillis (today when out of the library); returns its page. */
    private fun showCurrentDay(): Int {
        val page = dailyData.indexOfFirst { currentDayMillis in it.start..it.end }
            .takeIf { it >= 0 } ?: (dailyData.size - 1)
        viewPager?.currentItem = page
        dayText?.text = dailyData.getOrNull(page)?.day
        return page
    }

    /**
     * Shows the day of currentDayMillis and reloads its events.
     */
    fun refreshCurrentDay() {
        val page = showCurrentDay()
        dailyData.getOrNull(page)?.let { adapter?.refreshItem(page, it) }
    }

    /**
     * Moves to the day picked in the date picker, if any, and reloads the events of the day shown.
     */
    fun refresh() {
        if (selectedDateMillis != 0L) {
            currentDayMillis = selectedDateMillis
            selectedDateMillis = 0
        }
        refreshCurrentDay()
    }
}
