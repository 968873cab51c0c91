/*
 * Exposes six views of recyclerview_service_detail_lora_block (container, icon, chevron, progress
 * wheel, subtitle and title) together with a ServiceDetailLoraBlockModel, and provides static
 * inflate and bind entry points for that layout. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which pass the layout
 * id to inflateInternal or bind and cast the result. A subclass supplies the views through the
 * constructor and implements setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailLoraBlockModel;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.lorvivik.protect.components.common.TintableImageView;

public abstract class RecyclerviewServiceDetailLoraBlockBinding extends ViewDataBinding {
    @NonNull
    public static RecyclerviewServiceDetailLoraBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ServiceDetailLoraBlockModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static RecyclerviewServiceDetailLoraBlockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the data binding library which binding class to build for the view.
        return (RecyclerviewServiceDetailLoraBlockBinding)bind(bindingComponent, view, R.layout.recyclerview_service_detail_lora_block);
    }

    @Deprecated
    @NonNull
    public static RecyclerviewServiceDetailLoraBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RecyclerviewServiceDetailLoraBlockBinding)inflateInternal(inflater, R.layout.recyclerview_service_detail_lora_block, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecyclerviewServiceDetailLoraBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable ServiceDetailLoraBlockModel viewModel);

    @Deprecated
    @NonNull
    public static RecyclerviewServiceDetailLoraBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false attach return a standalone root that the caller must place in a
        // hierarchy.
        return (RecyclerviewServiceDetailLoraBlockBinding)inflateInternal(inflater, R.layout.recyclerview_service_detail_lora_block, null, false, bindingComponent);
    }

    public static RecyclerviewServiceDetailLoraBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView icon;

    /**
     * Declared as TintableImageView rather than ImageView, so callers get that type's own methods
     * without a cast.
     */
    @NonNull
    public final TintableImageView iconChevron;

    /**
     * A ProgressWheel view from the layout; like the other fields it is final and never null once
     * constructed.
     */
    @NonNull
    public final ProgressWheel progressTest;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @Bindable
    public ServiceDetailLoraBlockModel mViewModel;

    /**
     * The subclass must pass the views in this exact order, since each argument is stored in the
     * matching final field below.
     */
    public RecyclerviewServiceDetailLoraBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, ImageView icon, TintableImageView iconChevron, ProgressWheel progressTest,
        TextView subtitle, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.iconChevron = iconChevron;
        this.progressTest = progressTest;
        this.subtitle = subtitle;
        this.title = title;
    }
}
