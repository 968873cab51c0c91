/*
 * Holds the typed ProgressWheel and TextView handles for the fragment_install_tag_step4 layout. It
 * also provides the factories that inflate or wrap that layout. Each inflate path ends in
 * inflateInternal with R.layout.fragment_install_tag_step4. Each bind path ends in the base bind
 * with that same layout id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentInstallTagStep4Binding extends ViewDataBinding {
    @NonNull
    public final ProgressWheel progressWheel;
    @NonNull
    public final TextView text;

    /**
     * Called only by a concrete subclass, which passes in the views it found. The fields never
     * change afterwards.
     */
    public FragmentInstallTagStep4Binding(Object _bindingComponent, View _root, int _localFieldCount, ProgressWheel progressWheel, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressWheel = progressWheel;
        this.text = text;
    }

    @NonNull
    public static FragmentInstallTagStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInstallTagStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view itself.
        return ViewDataBinding.<FragmentInstallTagStep4Binding>inflateInternal(inflater, R.layout.fragment_install_tag_step4, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInstallTagStep4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInstallTagStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is detached and has no parent-derived layout
        // params.
        return ViewDataBinding.<FragmentInstallTagStep4Binding>inflateInternal(inflater, R.layout.fragment_install_tag_step4, null, false, component);
    }

    public static FragmentInstallTagStep4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInstallTagStep4Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view from fragment_install_tag_step4; the cast depends on that layout
        // id.
        return (FragmentInstallTagStep4Binding)bind(component, view, R.layout.fragment_install_tag_step4);
    }
}
