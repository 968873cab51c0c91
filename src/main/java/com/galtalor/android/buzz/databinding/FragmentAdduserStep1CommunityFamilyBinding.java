/*
 * Declares the typed view holder for the fragment_adduser_step1_community_family layout, which has
 * one RelativeLayout container and its title text. Every inflate overload ends in inflateInternal
 * with that layout id, and bind attaches to an existing view of that layout. No variables are
 * declared, so the holder only exposes views.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * Both views are non-null finals assigned once at construction.
 */
public abstract class FragmentAdduserStep1CommunityFamilyBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout containerFamily;
    @NonNull
    public final AppCompatTextView titleFamily;

    /**
     * The container must be passed before the title, matching the field order.
     */
    public FragmentAdduserStep1CommunityFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout containerFamily, AppCompatTextView titleFamily) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerFamily = containerFamily;
        this.titleFamily = titleFamily;
    }

    @NonNull
    public static FragmentAdduserStep1CommunityFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // Supplies the default component to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAdduserStep1CommunityFamilyBinding inflate(@NonNull LayoutInflater inflater) {

        // Passes no parent and false, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAdduserStep1CommunityFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // This overload and the four-argument one share the same layout id.
        return ViewDataBinding.<FragmentAdduserStep1CommunityFamilyBinding>inflateInternal(inflater, R.layout.fragment_adduser_step1_community_family, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAdduserStep1CommunityFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        return ViewDataBinding.<FragmentAdduserStep1CommunityFamilyBinding>inflateInternal(inflater, R.layout.fragment_adduser_step1_community_family, root, attachToRoot, component);
    }

    public static FragmentAdduserStep1CommunityFamilyBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAdduserStep1CommunityFamilyBinding bind(@NonNull View view, @Nullable Object component) {

        // The cast fails if the view was inflated from a different layout.
        return (FragmentAdduserStep1CommunityFamilyBinding)bind(component, view, R.layout.fragment_adduser_step1_community_family);
    }
}
