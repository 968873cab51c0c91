package com.galtalor.android.mss.sdk

import android.content.DialogInterface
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
import java.util.Calendar

/**
 * The camera's library: one page of recorded events per day, from today back through the camera's
 * timeline span. It covers the player above its controls; on dismiss the listener gets the day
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

    private var adapter: LibraryViewPagerAdapter? = null
    private var viewPager: ViewPager? = null
    private var dayText: TextView? = null

    /**
     * Days of the library, oldest first, so that the last page is today.
     */
    private fun buildDays(): MutableList<LibraryDailyData> {
        val span = (activity as? GaltalorCameraPlayerHost)?.configuration?.cameraDevice?.cvrTimelineSpan ?: 1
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
        pagerAdapter.daysData = buildDays()
        pager.adapter = pagerAdapter
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                dayText?.text = pagerAdapter.daysData[position].day
            }
        })
        // Opens on the day of the selected time, today when it is out of the library.
        val selected = arguments?.getLong(ARG_SELECTED_TIME) ?: System.currentTimeMillis()
        val page = pagerAdapter.daysData.indexOfFirst { selected in it.start..it.end }
            .takeIf { it >= 0 } ?: (pagerAdapter.count - 1)
        pager.currentItem = page
        dayText?.text = pagerAdapter.daysData.getOrNull(page)?.day
        adapter = pagerAdapter
        viewPager = pager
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

    /**
     * Reloads the events of the day shown.
     */
    fun refresh() {
        val pager = viewPager ?: return
        val pagerAdapter = adapter ?: return
        pagerAdapter.daysData.getOrNull(pager.currentItem)?.let { pagerAdapter.refreshItem(pager.currentItem, it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val day = viewPager?.let { adapter?.daysData?.getOrNull(it.currentItem) }
        listener?.onLibraryDismiss(day?.start ?: System.currentTimeMillis())
    }
}
