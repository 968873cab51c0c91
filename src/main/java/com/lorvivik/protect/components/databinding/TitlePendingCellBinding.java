/*
 * Declares the view fields of the title_pending_cell layout and the static ways to get a binding
 * for it, either by inflating a new view tree or by binding to one already inflated. Each overload
 * without a component argument passes DataBindingUtil's default component to the deprecated
 * overload that takes one. That overload calls ViewDataBinding with R.layout.title_pending_cell,
 * so the library creates the matching subclass. The subclass supplies the views through the
 * constructor, which stores each in a final field that is set once.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;
import com.lorvivik.protect.components.common.TintableImageView;

public abstract class TitlePendingCellBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout helper that other views are positioned against; it draws nothing itself.
     */
    @NonNull
    public final Barrier tpcBarrier;

    @NonNull
    public final TintableImageView tpcChevron;

    @NonNull
    public final TintableImageView tpcIcon;

    @NonNull
    public final ProgressBar tpcProgress;

    @NonNull
    public final TextView tpcSubtitle;

    @NonNull
    public final TextView tpcTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive in
     * the order listed here, which subclasses must keep when they cast their slots.
     */
    public TitlePendingCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier tpcBarrier, TintableImageView tpcChevron, TintableImageView tpcIcon,
        ProgressBar tpcProgress, TextView tpcSubtitle, TextView tpcTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tpcBarrier = tpcBarrier;
        this.tpcChevron = tpcChevron;
        this.tpcIcon = tpcIcon;
        this.tpcProgress = tpcProgress;
        this.tpcSubtitle = tpcSubtitle;
        this.tpcTitle = tpcTitle;
    }

    @NonNull
    public static TitlePendingCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller adds
        // the returned view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitlePendingCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here; passing the layout id lets the library choose the
        // binding class for title_pending_cell.
        return ViewDataBinding.<TitlePendingCellBinding>inflateInternal(inflater, R.layout.title_pending_cell, root, attachToRoot, component);
    }

    @NonNull
    public static TitlePendingCellBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the new root view gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitlePendingCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, which matches inflating with no container.
        return ViewDataBinding.<TitlePendingCellBinding>inflateInternal(inflater, R.layout.title_pending_cell, null, false, component);
    }

    public static TitlePendingCellBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitlePendingCellBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from title_pending_cell, because the
        // library builds the binding for the layout id given.
        return (TitlePendingCellBinding)bind(component, view, R.layout.title_pending_cell);
    }
}
