/*
 * Supplies a view pager with one LibraryDailyFragment per entry in daysData, passing each day's
 * start and end as fragment arguments. Fragments are remembered by position so that refreshItem
 * and setSpinnerVisible can reach a live page later. destroyItem forgets a position only when the
 * destroyed object is the one currently stored.
 */
package com.lorvivik.protect.sdk

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

internal class LibraryViewPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
    private val fragments = HashMap<Int, Fragment>()
    var daysData: List<LibraryDailyData> = ArrayList()
    /**
     * Example: with 5 days, 5 < 9, so page 0 shows the upsell; with 9 or more days, no page does.
     */
    private val upsellThreshold = 9

    override fun getCount(): Int = daysData.size

    override fun getItem(position: Int): Fragment {
        val start = daysData[position].start
        val end = daysData[position].end
        // Only the first page shows the upsell, and only while fewer days are available than the threshold
        val upsell = position == 0 && (count < upsellThreshold)
        val bundle = Bundle().apply {
            putLong("start", start)
            // The end time is stored under "stop", so anything reading these arguments must use
            // that key.
            putLong("stop", end)
            putBoolean("upsell", upsell)
        }
        val fragment = LibraryDailyFragment().apply { arguments = bundle }
        fragments[position] = fragment
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
        // The identity check keeps a newer fragment already stored for the same position from
        // being removed when an older instance is destroyed.
        if (fragments[position] === obj) fragments.remove(position)
    }

    fun refreshItem(position: Int, data: LibraryDailyData) {
        // Does nothing if the page was never created, has been destroyed, or is not attached.
        val fragment = fragments[position] as LibraryDailyFragment?
        if (fragment != null && fragment.isAdded) {
            val start = data.start
            val end = data.end
            fragment.viewModel.refreshEvents(start, end)
        }
    }

    fun setSpinnerVisible(position: Int, visible: Boolean) {
        val fragment = fragments[position] as LibraryDailyFragment?
        if (fragment != null && fragment.isAdded) {
            if (visible) {
                fragment.progressSpinner.visibility = View.VISIBLE
            } else {
                fragment.progressSpinner.visibility = View.GONE
                // Hiding the spinner with an empty list shows the empty-state view; this method
                // never hides that view again.
                if (fragment.adapter.events.size == 0) {
                    fragment.noEventsView.visibility = View.VISIBLE
                }
            }
        }
    }
}
