/*
 * Base type for the community header row of recyclerview_community_header_item: holds the
 * ConfigCommunityHeaderItem it shows and offers static ways to inflate the layout or bind to an
 * existing view. A concrete subclass implements setViewModel to store the item and refresh the
 * views, and getViewModel returns what was stored, or null before any set.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommunityHeaderItem;

public abstract class RecyclerviewCommunityHeaderItemBinding extends ViewDataBinding {

    @Bindable
    public ConfigCommunityHeaderItem mViewModel;

    public RecyclerviewCommunityHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ConfigCommunityHeaderItem ViewModel);

    @Nullable
    public ConfigCommunityHeaderItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RecyclerviewCommunityHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; attachToRoot decides whether the
        // view is added to root or root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerviewCommunityHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RecyclerviewCommunityHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_community_header_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecyclerviewCommunityHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerviewCommunityHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RecyclerviewCommunityHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_community_header_item, null, false, bindingComponent);
    }
    public static RecyclerviewCommunityHeaderItemBinding bind(@NonNull View view) {
        // Wraps an existing view; the layout id lets the library check that the view came from
        // this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerviewCommunityHeaderItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RecyclerviewCommunityHeaderItemBinding)bind(bindingComponent, view, R.layout.recyclerview_community_header_item);
    }
}
