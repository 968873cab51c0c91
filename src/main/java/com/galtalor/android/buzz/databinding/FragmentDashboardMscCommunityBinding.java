/*
 * Holds typed references to the community dashboard views: the camera list, the refresh wrapper,
 * the progress bar and the role and status texts. The static inflate and bind overloads fill in
 * the default component and forward to deprecated overloads that name
 * R.layout.fragment_dashboard_msc_community. Those overloads create the generated subclass, which
 * supplies the views to the constructor.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class FragmentDashboardMscCommunityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listCamera;

    @NonNull
    public final LinearLayout lytCommunity;

    @NonNull
    public final ImageView picOk;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    @NonNull
    public final TextView textAsA;

    @NonNull
    public final TextView textOk;

    @NonNull
    public final TextView textProtect;

    @NonNull
    public final TextView textRole1;

    @NonNull
    public final TextView textRole2;

    @NonNull
    public final TextView textStatus;

    /**
     * Takes views in a fixed order that the subclass must match; the four TextView parameters next
     * to each other could be swapped without any compile error.
     */
    public FragmentDashboardMscCommunityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView listCamera, LinearLayout lytCommunity,
            ImageView picOk, ProgressBar progress, SwipeRefreshLayout swipeToRefresh,
            TextView textAsA, TextView textOk, TextView textProtect, TextView textRole1,
            TextView textRole2, TextView textStatus) {
        // The base class is set up with its observer count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.listCamera = listCamera;
        this.lytCommunity = lytCommunity;
        this.picOk = picOk;
        this.progress = progress;
        this.swipeToRefresh = swipeToRefresh;
        this.textAsA = textAsA;
        this.textOk = textOk;
        this.textProtect = textProtect;
        this.textRole1 = textRole1;
        this.textRole2 = textRole2;
        this.textStatus = textStatus;
    }

    /**
     * Supplies the default component; with attachToRoot false, root only provides layout
     * parameters and the caller adds the view.
     */
    @NonNull
    public static FragmentDashboardMscCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is not attached to anything yet.
     */
    @NonNull
    public static FragmentDashboardMscCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view already inflated from this layout and returns a binding over it.
     */
    public static FragmentDashboardMscCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflation with a parent ends here, passing this layout's id to inflateInternal.
     */
    @Deprecated
    @NonNull()
    public static FragmentDashboardMscCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDashboardMscCommunityBinding>inflateInternal(inflater, R.layout.fragment_dashboard_msc_community, root, attachToRoot, component);
    }

    /**
     * Same as the overload above, with the parent fixed to null and attachment fixed to false.
     */
    @Deprecated
    @NonNull()
    public static FragmentDashboardMscCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentDashboardMscCommunityBinding>inflateInternal(inflater, R.layout.fragment_dashboard_msc_community, null, false, component);
    }

    /**
     * Casts the result of the base bind; this only works when the view's layout is the community
     * dashboard.
     */
    @Deprecated
    public static FragmentDashboardMscCommunityBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentDashboardMscCommunityBinding)bind(component, view, R.layout.fragment_dashboard_msc_community);
    }
}
