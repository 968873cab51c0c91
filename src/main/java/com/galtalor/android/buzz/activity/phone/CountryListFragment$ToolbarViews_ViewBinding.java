/*
 * Wires the country-list toolbar: it finds the clear button, the search field and the search icon
 * in the toolbar view and stores them on ToolbarViews. Clicks on the two icons are routed to the
 * clear and setFocusSearch methods. The views behind those two icons are also kept in fields so
 * that unbind can detach their listeners before dropping every reference, and unbind throws if
 * called a second time.
 */
package com.galtalor.android.buzz.activity.phone;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.TintableImageView;

public class CountryListFragment$ToolbarViews_ViewBinding implements Unbinder {
    public CountryListFragment.ToolbarViews target;

    /**
     * Same view as toolbar_clear, held only so that unbind can remove its click listener.
     */
    public View clearView;

    public View searchIconView;

    @UiThread
    public CountryListFragment$ToolbarViews_ViewBinding(final CountryListFragment.ToolbarViews target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_clear, "field 'toolbar_clear' and method 'clear'");
        target.toolbar_clear = Utils.castView(view, R.id.toolbar_clear, "field 'toolbar_clear'", TintableImageView.class);
        clearView = view;
        // Butter Knife's debouncing listener ignores further clicks until the main thread has run
        // the re-enable it posts after each accepted click, so a fast double tap calls clear only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clear();
            }
        });
        target.toolbar_search = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'toolbar_search'", EditText.class);
        view = Utils.findRequiredView(source, R.id.toolbar_search_icon, "field 'toolbar_search_icon' and method 'setFocusSearch'");
        target.toolbar_search_icon = Utils.castView(view, R.id.toolbar_search_icon, "field 'toolbar_search_icon'", TintableImageView.class);
        searchIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setFocusSearch();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CountryListFragment.ToolbarViews target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_clear = null;
        target.toolbar_search = null;
        target.toolbar_search_icon = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the released ToolbarViews.
        clearView.setOnClickListener(null);
        clearView = null;
        searchIconView.setOnClickListener(null);
        searchIconView = null;
    }
}
