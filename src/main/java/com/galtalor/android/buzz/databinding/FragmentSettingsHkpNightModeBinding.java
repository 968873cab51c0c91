/*
 * Exposes the three views of the night-mode settings layout, a SimpleTextCell, a RecyclerView of
 * devices and a SwipeRefreshLayout, with no bound model variable. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_settings_hkp_night_mode, and each bind
 * overload ends in ViewDataBinding.bind with that id. Overloads without a component argument use
 * DataBindingUtil's default component. A subclass supplies the views to the constructor, which
 * stores them in final fields.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public abstract class FragmentSettingsHkpNightModeBinding extends ViewDataBinding {
    @NonNull
    public final SimpleTextCell detectorsListSection;
    @NonNull
    public final RecyclerView listDevices;
    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    /**
     * The subclass decides which mapped view fills each parameter; nothing here checks the order.
     */
    public FragmentSettingsHkpNightModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               SimpleTextCell detectorsListSection,
                                               RecyclerView listDevices,
                                               SwipeRefreshLayout swipeToRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detectorsListSection = detectorsListSection;
        this.listDevices = listDevices;
        this.swipeToRefresh = swipeToRefresh;
    }

    /**
     * attachToRoot true adds the tree to root; false uses root only to build layout parameters.
     */
    @NonNull
    public static FragmentSettingsHkpNightModeBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsHkpNightModeBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsHkpNightModeBinding>inflateInternal(inflater, R.layout.fragment_settings_hkp_night_mode, root, attachToRoot, component);
    }

    /**
     * With no parent, the root view gets no container layout parameters until it is added
     * somewhere.
     */
    @NonNull
    public static FragmentSettingsHkpNightModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsHkpNightModeBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsHkpNightModeBinding>inflateInternal(inflater, R.layout.fragment_settings_hkp_night_mode, null, false, component);
    }

    /**
     * Uses the default component set on DataBindingUtil.
     */
    public static FragmentSettingsHkpNightModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from fragment_settings_hkp_night_mode; the component
     * is passed through as given.
     */
    @Deprecated
    public static FragmentSettingsHkpNightModeBinding bind(@NonNull View view,
                                                           @Nullable Object component) {
        return (FragmentSettingsHkpNightModeBinding) bind(component, view, R.layout.fragment_settings_hkp_night_mode);
    }

}
