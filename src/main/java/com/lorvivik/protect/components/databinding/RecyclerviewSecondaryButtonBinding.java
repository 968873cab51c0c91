/*
 * Ties the recyclerview_secondary_button layout to a BeltaDorViewModel. The static inflate and
 * bind methods without a component take DataBindingUtil's default component. They forward to the
 * deprecated overloads, which pass the recyclerview_secondary_button layout id to ViewDataBinding.
 * The concrete subclass does the actual push from mViewModel into btnNext.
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
import com.lorvivik.protect.components.cell.beltador.BeltaDor;
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel;

/**
 * Binding for the recyclerview_secondary_button layout. It holds the one BeltaDor view
 * and the view model that is pushed into it.
 */
public abstract class RecyclerviewSecondaryButtonBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor from a view the caller has already found in the
     * layout.
     */
    @NonNull
    public final BeltaDor btnNext;
    /**
     * Written by the subclass's setViewModel. It stays null until then, and getViewModel returns
     * it as is.
     */
    @Bindable
    public BeltaDorViewModel mViewModel;

    public RecyclerviewSecondaryButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 BeltaDor btnNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
    }

    /**
     * Implementations must store the model and schedule the update. Here that means marking the
     * binding dirty and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable BeltaDorViewModel viewModel);

    @Nullable
    public BeltaDorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RecyclerviewSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerviewSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerviewSecondaryButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerviewSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true also adds the new view to root. With false, root only shapes the
        // layout params.
        return ViewDataBinding.<RecyclerviewSecondaryButtonBinding>inflateInternal(inflater, R.layout.recyclerview_secondary_button, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerviewSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller has to place getRoot() in a container.
        return ViewDataBinding.<RecyclerviewSecondaryButtonBinding>inflateInternal(inflater, R.layout.recyclerview_secondary_button, null, false, component);
    }

    @Deprecated
    public static RecyclerviewSecondaryButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so ViewDataBinding can work with a view from
        // recyclerview_secondary_button.
        return (RecyclerviewSecondaryButtonBinding)bind(component, view, R.layout.recyclerview_secondary_button);
    }
}
