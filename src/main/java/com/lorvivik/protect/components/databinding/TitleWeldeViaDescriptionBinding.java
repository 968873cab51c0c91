/*
 * Binds the two views of the title_switch_cell_description layout and provides the static inflate
 * and bind methods that return this type. The no-component overloads use DataBindingUtil's default
 * component and forward to deprecated overloads. Those overloads call ViewDataBinding with
 * R.layout.title_switch_cell_description, and the subclass fills the two final fields through the
 * constructor.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;
import com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia;

/**
 * Holds the views of title_switch_cell_description: a TitleWeldeVia and a description text.
 */
public abstract class TitleWeldeViaDescriptionBinding extends ViewDataBinding {
    /**
     * Holds the nested TitleWeldeVia view itself, not a binding of it.
     */
    @NonNull
    public final TitleWeldeVia tsc;

    @NonNull
    public final TextView tscdDescription;

    /**
     * The views must be passed in this order; _localFieldCount is the number of observable fields
     * the subclass tracks.
     */
    public TitleWeldeViaDescriptionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TitleWeldeVia tsc, TextView tscdDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tsc = tsc;
        this.tscdDescription = tscdDescription;
    }

    @NonNull
    public static TitleWeldeViaDescriptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is false, root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleWeldeViaDescriptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, naming the layout so the matching binding class is
        // built.
        return ViewDataBinding.<TitleWeldeViaDescriptionBinding>inflateInternal(inflater, R.layout.title_switch_cell_description, root, attachToRoot, component);
    }

    @NonNull
    public static TitleWeldeViaDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout parameters apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleWeldeViaDescriptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<TitleWeldeViaDescriptionBinding>inflateInternal(inflater, R.layout.title_switch_cell_description, null, false, component);
    }

    public static TitleWeldeViaDescriptionBinding bind(@NonNull View view) {
        // For a view that is already inflated; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleWeldeViaDescriptionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casting is valid only for views inflated from title_switch_cell_description.
        return (TitleWeldeViaDescriptionBinding)bind(component, view, R.layout.title_switch_cell_description);
    }
}
