/*
 * Base type for the binding of the recyclerview_simple_image layout: it holds the
 * AppCompatImageView and the bindable SimpleImageViewModel, and leaves setViewModel to a subclass.
 * The static inflate overloads build the layout and its binding together, while bind attaches to a
 * view that already exists. Each short overload supplies DataBindingUtil's default component and
 * forwards to the deprecated overload that takes a component explicitly.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;
import com.lorvivik.protect.components.cell.recyclerviewadapter.SimpleImageViewModel;

/**
 * This class holds all {@link View}s, {@link ViewDataBinding}s or their container.
 **/
@SuppressWarnings("unchecked")
public abstract class RecyclerviewSimpleImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView simpleImage;

    @Bindable
    public SimpleImageViewModel mViewModel;

    /**
     * _localFieldCount is passed on so the base class can reserve that many slots for observable
     * fields the subclass registers.
     */
    public RecyclerviewSimpleImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView simpleImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.simpleImage = simpleImage;
    }
    /**
     * Implementations store the model, mark it dirty and schedule a rebind rather than updating
     * the view at once.
     */
    public abstract void setViewModel(@Nullable SimpleImageViewModel viewModel);

    @Nullable
    public SimpleImageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RecyclerviewSimpleImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerviewSimpleImageBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the view comes back detached; the result is
        // cast, so the layout must map to this binding type.
        return (RecyclerviewSimpleImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_simple_image, null, false, bindingComponent);
    }

    @NonNull
    public static RecyclerviewSimpleImageBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerviewSimpleImageBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root.
        return (RecyclerviewSimpleImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_simple_image, root, attachToRoot, bindingComponent);
    }
    public static RecyclerviewSimpleImageBinding bind(@NonNull View rootView) {
        return bind(rootView, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerviewSimpleImageBinding bind(@NonNull View rootView,
                                                      @Nullable Object bindingComponent) {
        // The result is cast to this type, so rootView must be the root of a
        // recyclerview_simple_image layout.
        return (RecyclerviewSimpleImageBinding)bind(bindingComponent, rootView, R.layout.recyclerview_simple_image);
    }
}
