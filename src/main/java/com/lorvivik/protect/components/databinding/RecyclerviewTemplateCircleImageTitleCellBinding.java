/*
 * Base type for the binding of the recyclerview_template_circle_image_title_cell layout. Unlike
 * the other cell bindings it exposes no view fields, only the bindable
 * CircleImageTitleCellViewModel and an abstract setViewModel for a subclass to implement. Static
 * inflate overloads create the layout and the binding together, and bind attaches to an already
 * inflated view; the short overloads pass DataBindingUtil's default component to the deprecated
 * ones that accept it.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;
import com.lorvivik.protect.components.cell.circleimagetitlecell.CircleImageTitleCellViewModel;

/**
 * This class holds all {@link View}s, {@link ViewDataBinding}s or their container.
 **/
@SuppressWarnings("unchecked")
public abstract class RecyclerviewTemplateCircleImageTitleCellBinding extends ViewDataBinding {
    @Bindable
    public CircleImageTitleCellViewModel mViewModel;

    /**
     * Takes no view arguments because the class keeps no view references; _localFieldCount only
     * sizes the base class's observable-field slots.
     */
    public RecyclerviewTemplateCircleImageTitleCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations keep the model, mark it dirty and schedule a rebind rather than touching
     * views at once.
     */
    public abstract void setViewModel(@Nullable CircleImageTitleCellViewModel viewModel);

    @Nullable
    public CircleImageTitleCellViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RecyclerviewTemplateCircleImageTitleCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the overload that inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerviewTemplateCircleImageTitleCellBinding inflate(@NonNull LayoutInflater inflater,
                                                                          @Nullable Object bindingComponent) {
        // Inflates detached; the cast relies on this layout id resolving to this binding class.
        return (RecyclerviewTemplateCircleImageTitleCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_template_circle_image_title_cell, null, false, bindingComponent);
    }

    @NonNull
    public static RecyclerviewTemplateCircleImageTitleCellBinding inflate(@NonNull LayoutInflater inflater,
                                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerviewTemplateCircleImageTitleCellBinding inflate(@NonNull LayoutInflater inflater,
                                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root; with false it is returned
        // unattached.
        return (RecyclerviewTemplateCircleImageTitleCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_template_circle_image_title_cell, root, attachToRoot, bindingComponent);
    }
    public static RecyclerviewTemplateCircleImageTitleCellBinding bind(@NonNull View rootView) {
        return bind(rootView, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerviewTemplateCircleImageTitleCellBinding bind(@NonNull View rootView,
                                                                       @Nullable Object bindingComponent) {
        // The cast requires rootView to be the root of
        // recyclerview_template_circle_image_title_cell.
        return (RecyclerviewTemplateCircleImageTitleCellBinding)bind(bindingComponent, rootView, R.layout.recyclerview_template_circle_image_title_cell);
    }
}
