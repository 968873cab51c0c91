/*
 * Declares the typed view holder for the fragment_adduser_step1_community layout: family and
 * neighbor RelativeLayout containers with their title texts, plus a plain View used as a family
 * separator. The inflate overloads end in inflateInternal with this layout id, and bind attaches
 * to an existing view. The fields are set once by the constructor, and no variables are bound.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentAdduserStep1CommunityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout containerFamily;
    @NonNull
    public final RelativeLayout containerNeighbor;
    /**
     * Typed as a plain View, so only the generic View methods are available on it without a cast.
     */
    @NonNull
    public final View separatorFamily;
    @NonNull
    public final AppCompatTextView titleFamily;
    @NonNull
    public final AppCompatTextView titleNeighbor;

    /**
     * The concrete subclass must pass the views in this order; passing them in layout order would
     * swap the containers and titles.
     */
    public FragmentAdduserStep1CommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout containerFamily, RelativeLayout containerNeighbor, View separatorFamily, AppCompatTextView titleFamily, AppCompatTextView titleNeighbor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerFamily = containerFamily;
        this.containerNeighbor = containerNeighbor;
        this.separatorFamily = separatorFamily;
        this.titleFamily = titleFamily;
        this.titleNeighbor = titleNeighbor;
    }

    @NonNull
    public static FragmentAdduserStep1CommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // Adds the default component and keeps the caller's parent and attachment choices.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAdduserStep1CommunityBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAdduserStep1CommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // Inflates with no parent, so the caller must attach the root itself.
        return ViewDataBinding.<FragmentAdduserStep1CommunityBinding>inflateInternal(inflater, R.layout.fragment_adduser_step1_community, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAdduserStep1CommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        return ViewDataBinding.<FragmentAdduserStep1CommunityBinding>inflateInternal(inflater, R.layout.fragment_adduser_step1_community, root, attachToRoot, component);
    }

    public static FragmentAdduserStep1CommunityBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAdduserStep1CommunityBinding bind(@NonNull View view, @Nullable Object component) {

        // The cast holds only for a view inflated from fragment_adduser_step1_community.
        return (FragmentAdduserStep1CommunityBinding)bind(component, view, R.layout.fragment_adduser_step1_community);
    }
}
