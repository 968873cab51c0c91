/*
 * Exposes the three views of the calendar settings layout as final fields: a RecyclerView of
 * entries, a SwipeRefreshLayout and a TextView, with no bound model variable. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_settings_calendar, and
 * both bind overloads end in ViewDataBinding.bind with the same id. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;

public abstract class FragmentSettingsCalendarBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listCalendarEntries;
    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;
    @NonNull
    public final TextView txtCalendar;

    /**
     * The subclass chooses which mapped view fills each of these parameters; the base only stores
     * them.
     */
    public FragmentSettingsCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           RecyclerView listCalendarEntries,
                                           SwipeRefreshLayout swipeToRefresh,
                                           TextView txtCalendar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listCalendarEntries = listCalendarEntries;
        this.swipeToRefresh = swipeToRefresh;
        this.txtCalendar = txtCalendar;
    }

    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static FragmentSettingsCalendarBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsCalendarBinding>inflateInternal(inflater, R.layout.fragment_settings_calendar, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root view is inflated without layout parameters from a container.
     */
    @NonNull
    public static FragmentSettingsCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsCalendarBinding>inflateInternal(inflater, R.layout.fragment_settings_calendar, null, false, component);
    }

    public static FragmentSettingsCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from fragment_settings_calendar; the component
     * argument is passed through unchanged.
     */
    @Deprecated
    public static FragmentSettingsCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingsCalendarBinding) bind(component, view, R.layout.fragment_settings_calendar);
    }

}
