/*
 * Declares the view fields of the two_buttons_row_cell layout, which are an AppCompatButton, a
 * Space and a PrimaryButtonCell, together with the static inflate and bind entry points for it.
 * Each overload without a component argument passes DataBindingUtil's default component to the
 * deprecated overload that takes one. That overload calls ViewDataBinding with
 * R.layout.two_buttons_row_cell. A subclass passes the views to the constructor once, and the
 * fields stay final.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell;

public abstract class TwoButtonsRowCellBinding extends ViewDataBinding {
    /**
     * A PrimaryButtonCell, so it has a different type from startButton.
     */
    @NonNull
    public final PrimaryButtonCell endButton;

    @NonNull
    public final Space spacer;

    @NonNull
    public final AppCompatButton startButton;

    /**
     * Subclasses pass the views in this order (end, spacer, start); _localFieldCount counts the
     * observable fields they track.
     */
    public TwoButtonsRowCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PrimaryButtonCell endButton, Space spacer, AppCompatButton startButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endButton = endButton;
        this.spacer = spacer;
        this.startButton = startButton;
    }

    @NonNull
    public static TwoButtonsRowCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TwoButtonsRowCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths reach this call with the two_buttons_row_cell layout id.
        return ViewDataBinding.<TwoButtonsRowCellBinding>inflateInternal(inflater, R.layout.two_buttons_row_cell, root, attachToRoot, component);
    }

    @NonNull
    public static TwoButtonsRowCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout parameters are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TwoButtonsRowCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<TwoButtonsRowCellBinding>inflateInternal(inflater, R.layout.two_buttons_row_cell, null, false, component);
    }

    public static TwoButtonsRowCellBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TwoButtonsRowCellBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view was inflated from two_buttons_row_cell.
        return (TwoButtonsRowCellBinding)bind(component, view, R.layout.two_buttons_row_cell);
    }
}
