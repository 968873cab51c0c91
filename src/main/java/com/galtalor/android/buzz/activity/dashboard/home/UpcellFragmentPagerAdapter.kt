/*
 * Creates the three upsell tab fragments on demand for a ViewPager2.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of [UpsellCameraFragment]'s pager: the three upsell tabs, in order.
 */
class UpcellFragmentPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 3

    /**
     * Every position above 1 falls to UpsellTab3, so the count of 3 shows each tab exactly once.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> UpsellTab1()
        1 -> UpsellTab2()
        else -> UpsellTab3()
    }
}
