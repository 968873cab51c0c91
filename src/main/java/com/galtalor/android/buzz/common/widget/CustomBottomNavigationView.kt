package com.galtalor.android.buzz.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Bottom navigation that also holds "fake" entries: item views shown outside the menu's own row, each
 * tied to a menu item. On a selection (app.dispatch.BoundCallback) only the entry of the selected menu
 * item stays checked.
 */
class CustomBottomNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BottomNavigationView(context, attrs) {

    class FakeNavItem(val menuItem: MenuItem, val itemView: BottomNavigationItemView)

    val fakeNavItems = ArrayList<FakeNavItem>()
}
