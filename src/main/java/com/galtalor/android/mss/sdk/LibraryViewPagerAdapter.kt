/*
 * Shows library days as pages, building one fragment per entry of daysData from that entry's start
 * and end. A position-to-fragment map tracks live pages so that refreshItem and setSpinnerVisible
 * can reach them; entries are added when a page is built and removed when that same page is
 * destroyed.
 */
package com.galtalor.android.mss.sdk

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import android.view.ViewGroup

class LibraryViewPagerAdapter(fragmentManager: FragmentManager): FragmentStatePagerAdapter(fragmentManager) {
    var daysData = mutableListOf<LibraryDailyData>()

    private val fragments = HashMap<Int, LibraryDailyFragment>()
    private val preloadThreshold = 9

    override fun getItem(position: Int): Fragment {
        // Only position 0 is flagged, and only with fewer than 9 days: with 5 days page 0 gets
        // true, with 9 or more no page does.
        val isFirst = position == 0 && count < preloadThreshold
        return LibraryDailyFragment.newInstance(
            daysData[position].start,
            daysData[position].end,
            isFirst
        ).also {
            fragments[position] = it
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
        // The identity check keeps a newer fragment already stored for this position from being
        // removed.
        if (fragments[position] === obj) fragments.remove(position)
    }

    override fun getCount(): Int {
        return daysData.size
    }

    fun refreshItem(position: Int, data: LibraryDailyData) {
        // Fragments not yet attached are skipped, so the refresh is silently dropped for them.
        fragments[position]?.also { f ->
            if(f.isAdded){
                f.loadEvents(data.start, data.end)
            }
        }
    }

    fun setSpinnerVisible(position: Int, visible:Boolean){
        fragments[position]?.also { fragment ->
            if(fragment.isAdded){
                fragment.setLoading(visible)
            }
        }
    }
}
