/*
 * Base binding for the mounting advice layout, whose only exposed view is a RecyclerView. The
 * inflate overloads pass R.layout.mounting_advice to inflateInternal and default the component
 * from DataBindingUtil. bind wraps a view already inflated from that layout.
 */
package com.lorvivik.protect.templates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivik.protect.templates.R;

public abstract class MountingAdviceBinding extends ViewDataBinding {
    /**
     * The subclass takes this view from slot 0, so the RecyclerView is also the root of the
     * layout.
     */
    @NonNull
    public final RecyclerView maRecyclerView;

    public MountingAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView maRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maRecyclerView = maRecyclerView;
    }

    /**
     * Passes the default component, which is null unless one was set on DataBindingUtil.
     */
    @NonNull
    public static MountingAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the RecyclerView comes back detached and without layout params from a
     * parent.
     */
    @NonNull
    public static MountingAdviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MountingAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MountingAdviceBinding>inflateInternal(inflater, R.layout.mounting_advice, null, false, component);
    }
    @Deprecated
    @NonNull
    public static MountingAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MountingAdviceBinding>inflateInternal(inflater, R.layout.mounting_advice, root, attachToRoot, component);
    }
    /**
     * Expects view to be the root inflated from mounting_advice, and uses the default component.
     */
    public static MountingAdviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MountingAdviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the lookup by layout id is cast to MountingAdviceBinding.
        return (MountingAdviceBinding)bind(component, view, R.layout.mounting_advice);
    }
}
