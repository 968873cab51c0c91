/*
 * Gives typed access to the avatar_list_content layout. Three final fields hold its recycler list,
 * its scroll-content container and its title cell, and static factories inflate or bind that
 * layout and return this type. Every inflate overload ends in inflateInternal with
 * R.layout.avatar_list_content. The short forms supply DataBindingUtil's default component, and
 * the one-argument form also passes no parent and attachToRoot false.
 */
package com.lorvivik.protect.templates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivik.protect.components.cell.titlecontent.TitleContentCell;
import com.lorvivik.protect.templates.R;

public abstract class AvatarListContentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView flexibleHeaderRecyclerView;
    @NonNull
    public final LinearLayout flexibleHeaderScrollContent;
    @NonNull
    public final TitleContentCell titleContent;

    /**
     * Receives views the subclass has already found and cast, and stores them unchanged.
     * _localFieldCount is the number of observed fields and goes straight to ViewDataBinding.
     */
    public AvatarListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView flexibleHeaderRecyclerView, LinearLayout flexibleHeaderScrollContent,
        TitleContentCell titleContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexibleHeaderRecyclerView = flexibleHeaderRecyclerView;
        this.flexibleHeaderScrollContent = flexibleHeaderScrollContent;
        this.titleContent = titleContent;
    }

    @NonNull
    public static AvatarListContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the new root is not attached to anything and takes no layout params from
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AvatarListContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AvatarListContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The other overloads end here; this is the one call that names the layout resource.
        return ViewDataBinding.<AvatarListContentBinding>inflateInternal(inflater, R.layout.avatar_list_content, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AvatarListContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AvatarListContentBinding>inflateInternal(inflater, R.layout.avatar_list_content, null, false, component);
    }

    public static AvatarListContentBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AvatarListContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding ViewDataBinding.bind builds for this layout id.
        return (AvatarListContentBinding)bind(component, view, R.layout.avatar_list_content);
    }
}
