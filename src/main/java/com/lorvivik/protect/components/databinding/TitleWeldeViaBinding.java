/*
 * Declares the four view fields of the title_switch_cell layout, which are two text views, a
 * QuietSwitchCompat and a barrier, together with the static inflate and bind entry points that
 * return this type. Overloads without a component argument use DataBindingUtil's default
 * component. They then delegate to the deprecated overloads, which call ViewDataBinding with
 * R.layout.title_switch_cell. A subclass passes the mapped views to the constructor once, and the
 * fields stay fixed after that.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;
import com.lorvivik.protect.components.common.QuietSwitchCompat;

public abstract class TitleWeldeViaBinding extends ViewDataBinding {
    /**
     * Positioning helper for the constraint layout; it draws nothing itself.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView tscSubtitle;

    @NonNull
    public final QuietSwitchCompat tscSwitchRight;

    @NonNull
    public final TextView tscTitle;

    /**
     * Subclasses must pass the views in this parameter order; _localFieldCount counts the
     * observable fields they track.
     */
    public TitleWeldeViaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, TextView tscSubtitle, QuietSwitchCompat tscSwitchRight, TextView tscTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.tscSubtitle = tscSubtitle;
        this.tscSwitchRight = tscSwitchRight;
        this.tscTitle = tscTitle;
    }

    @NonNull
    public static TitleWeldeViaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleWeldeViaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here with the title_switch_cell layout id.
        return ViewDataBinding.<TitleWeldeViaBinding>inflateInternal(inflater, R.layout.title_switch_cell, root, attachToRoot, component);
    }

    @NonNull
    public static TitleWeldeViaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout parameters are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleWeldeViaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<TitleWeldeViaBinding>inflateInternal(inflater, R.layout.title_switch_cell, null, false, component);
    }

    public static TitleWeldeViaBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleWeldeViaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view came from title_switch_cell.
        return (TitleWeldeViaBinding)bind(component, view, R.layout.title_switch_cell);
    }
}
