/*
 * Declares typed fields for the views of the watch-activation motion button layout and the static
 * entry points that create them. Each inflate or bind overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that names
 * R.layout.fragment_dashboard_mha_watch_activation_video_only. The deprecated overloads then use
 * ViewDataBinding.inflateInternal or bind, and the generated subclass supplies the view instances
 * to the constructor.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.MotionBackgroundView;
import com.galtalor.android.buzz.common.widget.MotionHaloView;

public abstract class FragmentDashboardMhaWatchActivationVideoOnlyBinding extends ViewDataBinding {
    @NonNull
    public final Button btnMotion;

    @NonNull
    public final MotionBackgroundView btnMotionBackground;

    /**
     * One of three MotionHaloView fields; each halo gets its own field so it can be reached
     * without a lookup by id.
     */
    @NonNull
    public final MotionHaloView btnMotionHalo1;

    @NonNull
    public final MotionHaloView btnMotionHalo2;

    @NonNull
    public final MotionHaloView btnMotionHalo3;

    @NonNull
    public final ImageView btnMotionImage;

    @NonNull
    public final FrameLayout btnMotionLayout;

    @NonNull
    public final ConstraintLayout watchActivationConstraintLayout;

    @NonNull
    public final RelativeLayout watchActivationRelativeLayout;

    /**
     * Stores every view reference exactly as given, so a subclass must pass each argument in
     * declared order; two views of the same type in swapped positions would still compile.
     */
    public FragmentDashboardMhaWatchActivationVideoOnlyBinding(Object _bindingComponent,
            View _root, int _localFieldCount, Button btnMotion,
            MotionBackgroundView btnMotionBackground, MotionHaloView btnMotionHalo1,
            MotionHaloView btnMotionHalo2, MotionHaloView btnMotionHalo3, ImageView btnMotionImage,
            FrameLayout btnMotionLayout, ConstraintLayout watchActivationConstraintLayout,
            RelativeLayout watchActivationRelativeLayout) {
        // The local field count goes to the base class first, which sizes its observer table
        // before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMotion = btnMotion;
        this.btnMotionBackground = btnMotionBackground;
        this.btnMotionHalo1 = btnMotionHalo1;
        this.btnMotionHalo2 = btnMotionHalo2;
        this.btnMotionHalo3 = btnMotionHalo3;
        this.btnMotionImage = btnMotionImage;
        this.btnMotionLayout = btnMotionLayout;
        this.watchActivationConstraintLayout = watchActivationConstraintLayout;
        this.watchActivationRelativeLayout = watchActivationRelativeLayout;
    }

    @NonNull
    public static FragmentDashboardMhaWatchActivationVideoOnlyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so that callers who do not use a
        // DataBindingComponent need only these arguments.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDashboardMhaWatchActivationVideoOnlyBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent the layout is inflated with a null root and attachToRoot false, so the
        // caller must attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDashboardMhaWatchActivationVideoOnlyBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; the view must come from this layout resource for
        // the cast in the overload below to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull()
    public static FragmentDashboardMhaWatchActivationVideoOnlyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passes this class's layout id so that inflateInternal builds the matching binding
        // subclass for it.
        return ViewDataBinding.<FragmentDashboardMhaWatchActivationVideoOnlyBinding>inflateInternal(inflater, R.layout.fragment_dashboard_mha_watch_activation_video_only, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull()
    public static FragmentDashboardMhaWatchActivationVideoOnlyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses the same path as the overload above with no parent and no attachment.
        return ViewDataBinding.<FragmentDashboardMhaWatchActivationVideoOnlyBinding>inflateInternal(inflater, R.layout.fragment_dashboard_mha_watch_activation_video_only, null, false, component);
    }

    @Deprecated
    public static FragmentDashboardMhaWatchActivationVideoOnlyBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the layout id maps to this binding type; a view from another layout
        // would not produce this class.
        return (FragmentDashboardMhaWatchActivationVideoOnlyBinding)bind(component, view, R.layout.fragment_dashboard_mha_watch_activation_video_only);
    }
}
