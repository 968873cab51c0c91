/*
 * Connects an activity's DrawerLayout to its toolbar through an ActionBarDrawerToggle and switches
 * the toolbar between the drawer indicator and a back arrow, based on the fragment back stack. The
 * constructor installs the toggle, a back-press handler for the toolbar navigation button and a
 * back stack listener. The activity must then forward onPostCreate, onConfigurationChanged and
 * onResume so the toggle stays in step with the layout.
 */
package com.galtalor.android.buzz.common.helper;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.common.widget.ThinDrawerArrowDrawable;

/**
 * Helper to generify the way the mDrawerToggle is used by an activity, using ActionBarDrawerToggle.
 */

public class DrawerHelper {

    private DrawerLayout drawerLayout;
    public ActionBarDrawerToggle mDrawerToggle;

    /**
     * The activity must already have a support action bar, since getSupportActionBar is
     * dereferenced without a null check.
     */
    public DrawerHelper(final AppCompatActivity activityContainer, DrawerLayout drawerLayout, Toolbar myToolbar) {
        this.drawerLayout = drawerLayout;
        activityContainer.getSupportActionBar().setHomeButtonEnabled(true);
        activityContainer.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mDrawerToggle = new ActionBarDrawerToggle(activityContainer, this.drawerLayout, myToolbar, 0, 0) {
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            // The soft keyboard is hidden before the drawer finishes opening.
            public void onDrawerOpened(View drawerView) {
                Utils.hideSoftKeyboard(activityContainer);
                super.onDrawerOpened(drawerView);
            }
        };
        mDrawerToggle.setDrawerIndicatorEnabled(true);

        mDrawerToggle.setDrawerArrowDrawable(new ThinDrawerArrowDrawable(ApplicationBuzz.getContext()));
        // ActionBarDrawerToggle uses this listener only while the drawer indicator is disabled, so
        // a tap on the back arrow shown over a non-empty back stack becomes a back press.
        mDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityContainer.onBackPressed();
            }
        });

        this.drawerLayout.addDrawerListener(mDrawerToggle);

        // Any entry on the back stack switches to the back arrow. For example, a count of 1 or 2
        // gives setActionBarDrawerIndicator(false), and popping back to 0 restores the drawer
        // indicator.
        activityContainer.getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            public void onBackStackChanged() {
                if (activityContainer.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    setActionBarDrawerIndicator(false);
                } else {
                    setActionBarDrawerIndicator(true);
                }
            }
        });
    }

    /**
     * Reapplies the back stack rule so the indicator matches the stack whenever the activity
     * resumes.
     */
    public void onResume(@NonNull AppCompatActivity activityContainer) {
        if (activityContainer.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            setActionBarDrawerIndicator(false);
        } else {
            setActionBarDrawerIndicator(true);
        }
    }

    public void setActionBarDrawerIndicator(boolean isIndicator) {
        if (!isIndicator) {
            // Remove the/any drawer toggle from the acivity
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            mDrawerToggle.onDrawerStateChanged(DrawerLayout.STATE_IDLE);
        } else {
            // Show the drawer toggle on the toolbar
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            mDrawerToggle.onDrawerStateChanged(DrawerLayout.STATE_IDLE);

        }

        mDrawerToggle.setDrawerIndicatorEnabled(isIndicator);
        // syncState redraws the indicator to match the new enabled flag and the drawer's open
        // state.
        mDrawerToggle.syncState();
    }

    public boolean isDrawerOpen() {
        return drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    public void onPostCreate(Bundle savedInstanceState) {
        mDrawerToggle.syncState();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    public void closeDrawers() {
        drawerLayout.closeDrawers();
    }
}
