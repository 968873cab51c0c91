/*
 * Butter Knife binding that finds the tabs, view pager and presentation layout in a page's root
 * view, assigns them to that page's fields, and nulls them again on unbind.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galtalor.android.buzz.R;

public class PagePir_Advices_ViewBinding implements Unbinder {

    public PagePir_Advices target;

    @UiThread
    public PagePir_Advices_ViewBinding(PagePir_Advices p, View view) {
        target = p;

        // findRequiredViewAsType fails when an id is missing or has the wrong type, so the layout
        // must contain all three views.
        target.mTabs = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'mTabs'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.presentationPirLayout = Utils.findRequiredViewAsType(view, R.id.presentation_pir, "field 'presentationPirLayout'", ViewGroup.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PagePir_Advices target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a later unbind fails instead of touching the
        // page again.
        this.target = null;

        target.mTabs = null;
        target.mViewPager = null;
        target.presentationPirLayout = null;
    }
}
