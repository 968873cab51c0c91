/*
 * Declares typed fields for the owner dashboard views: a privacy StatusButton, the ProgressWheel
 * next to it, the camera list, the protect containers and the status texts, plus the binding of an
 * included attention layout. The static inflate and bind overloads fill in the default component
 * and forward to deprecated overloads that name R.layout.fragment_dashboard_msc_owner. Those
 * overloads create the generated subclass, which passes the views to the constructor in order.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.StatusButton;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentDashboardMscOwnerBinding extends ViewDataBinding {
    @NonNull
    public final StatusButton btnPrivacy;

    /**
     * Holds the include's own binding object rather than a view, so the include's inner views are
     * reached through this field.
     */
    @NonNull
    public final ViewGlobaltestingAttentionBinding includeContainerGlobaltestingAttention;

    @NonNull
    public final RecyclerView listCamera;

    @NonNull
    public final ProgressBar progress;

    /**
     * ProgressWheel comes from the materialish-progress library and is typed here so callers can
     * use its API directly.
     */
    @NonNull
    public final ProgressWheel progressPrivacy;

    @NonNull
    public final LinearLayout protectContainer;

    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    @NonNull
    public final LinearLayout switchProtectContainer;

    @NonNull
    public final TextView textProtect;

    @NonNull
    public final TextView textStatus;

    /**
     * Arguments are stored one-to-one; the two LinearLayout parameters, protectContainer and
     * switchProtectContainer, are next to each other, so their order must match the subclass's
     * call.
     */
    public FragmentDashboardMscOwnerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, StatusButton btnPrivacy,
            ViewGlobaltestingAttentionBinding includeContainerGlobaltestingAttention,
            RecyclerView listCamera, ProgressBar progress, ProgressWheel progressPrivacy,
            LinearLayout protectContainer, SwipeRefreshLayout swipeToRefresh,
            LinearLayout switchProtectContainer, TextView textProtect, TextView textStatus) {
        // The base class is set up first with the observer count, which must cover the included
        // binding if it is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrivacy = btnPrivacy;
        this.includeContainerGlobaltestingAttention = includeContainerGlobaltestingAttention;
        this.listCamera = listCamera;
        this.progress = progress;
        this.progressPrivacy = progressPrivacy;
        this.protectContainer = protectContainer;
        this.swipeToRefresh = swipeToRefresh;
        this.switchProtectContainer = switchProtectContainer;
        this.textProtect = textProtect;
        this.textStatus = textStatus;
    }

    @NonNull
    public static FragmentDashboardMscOwnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component for callers that do not use a custom
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDashboardMscOwnerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDashboardMscOwnerBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull()
    public static FragmentDashboardMscOwnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation with a parent goes through inflateInternal with this layout's id, which
        // picks the matching subclass.
        return ViewDataBinding.<FragmentDashboardMscOwnerBinding>inflateInternal(inflater, R.layout.fragment_dashboard_msc_owner, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull()
    public static FragmentDashboardMscOwnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same path as the overload above, with a null parent and no attachment.
        return ViewDataBinding.<FragmentDashboardMscOwnerBinding>inflateInternal(inflater, R.layout.fragment_dashboard_msc_owner, null, false, component);
    }

    @Deprecated
    public static FragmentDashboardMscOwnerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view came from the owner dashboard layout.
        return (FragmentDashboardMscOwnerBinding)bind(component, view, R.layout.fragment_dashboard_msc_owner);
    }
}
