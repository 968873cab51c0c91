/*
 * Abstract binding for the fab_add layout, whose only exposed view is the FloatingActionButton
 * fabAdd. Static inflate and bind overloads substitute DataBindingUtil's default component when
 * none is passed and send the layout id to ViewDataBinding, which builds the concrete subclass;
 * that subclass supplies the button to the constructor, which keeps it in a final field.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galtalor.android.buzz.R;

public abstract class FabAddBinding extends ViewDataBinding {
    @NonNull
    public static FabAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; attachToRoot picks whether root receives the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FabAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FabAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FabAddBinding>inflateInternal(inflater, R.layout.fab_add, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FabAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the view is returned detached.
        return ViewDataBinding.<FabAddBinding>inflateInternal(inflater, R.layout.fab_add, null, false, component);
    }
    public static FabAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FabAddBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from fab_add.
        return (FabAddBinding)bind(component, view, R.layout.fab_add);
    }
    /**
     * The button is the layout root itself, slot 0 in the subclass.
     */
    @NonNull
    public final FloatingActionButton fabAdd;
    public FabAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FloatingActionButton fabAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAdd = fabAdd;
    }
}
