/*
 * Base binding for the service detail layout. It exposes eight views as final fields: a
 * ConstraintLayout, a LinearLayout, two AppCompatButtons, a FrameLayout, two ProgressBars and a
 * RecyclerView. The inflate overloads pass R.layout.service_detail to inflateInternal and use the
 * default binding component when none is given. bind wraps a view already inflated from that
 * layout.
 */
package com.lorvivik.protect.templates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivik.protect.templates.R;

public abstract class ServiceDetailBinding extends ViewDataBinding {
    /**
     * This field is separate from getRoot(), and the inflate overloads use the name root for the
     * parent ViewGroup, not for this field.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final LinearLayout serviceDetailButtons;
    @NonNull
    public final AppCompatButton serviceDetailPrimaryBtn;
    @NonNull
    public final FrameLayout serviceDetailPrimaryBtnContainer;
    @NonNull
    public final ProgressBar serviceDetailPrimaryBtnLoader;
    @NonNull
    public final ProgressBar serviceDetailProgress;
    @NonNull
    public final RecyclerView serviceDetailRecyclerView;
    @NonNull
    public final AppCompatButton serviceDetailSecondaryBtn;

    /**
     * The view parameters arrive in field-declaration order, and each is stored once in its final
     * field.
     */
    public ServiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root,
        LinearLayout serviceDetailButtons,
        AppCompatButton serviceDetailPrimaryBtn,
        FrameLayout serviceDetailPrimaryBtnContainer,
        ProgressBar serviceDetailPrimaryBtnLoader,
        ProgressBar serviceDetailProgress,
        RecyclerView serviceDetailRecyclerView,
        AppCompatButton serviceDetailSecondaryBtn) {
        // _localFieldCount is handed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.serviceDetailButtons = serviceDetailButtons;
        this.serviceDetailPrimaryBtn = serviceDetailPrimaryBtn;
        this.serviceDetailPrimaryBtnContainer = serviceDetailPrimaryBtnContainer;
        this.serviceDetailPrimaryBtnLoader = serviceDetailPrimaryBtnLoader;
        this.serviceDetailProgress = serviceDetailProgress;
        this.serviceDetailRecyclerView = serviceDetailRecyclerView;
        this.serviceDetailSecondaryBtn = serviceDetailSecondaryBtn;
    }

    /**
     * Uses the component set on DataBindingUtil, which is null unless one was configured.
     */
    @NonNull
    public static ServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the tree comes back detached and without layout params from a
     * parent.
     */
    @NonNull
    public static ServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ServiceDetailBinding>inflateInternal(inflater, R.layout.service_detail, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree is added to the parent ViewGroup root; the binding is
        // returned either way.
        return ViewDataBinding.<ServiceDetailBinding>inflateInternal(inflater, R.layout.service_detail, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from service_detail, using the default component.
     */
    public static ServiceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ServiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding found for the service_detail layout id is cast to ServiceDetailBinding.
        return (ServiceDetailBinding)bind(component, view, R.layout.service_detail);
    }
}
