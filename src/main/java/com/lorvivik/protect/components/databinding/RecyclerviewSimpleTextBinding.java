/*
 * Base type for the binding of the recyclerview_simple_text layout: it holds the SimpleTextCell
 * and the bindable SimpleTextCellViewModel, with setViewModel left abstract. The static inflate
 * overloads create the view and its binding, and bind wraps an already inflated view. Short
 * overloads add DataBindingUtil's default component and call the deprecated versions that take
 * one, which do the work and cast the result to this type.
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
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel;

/**
 * This class holds all {@link View}s, {@link ViewDataBinding}s or their container.
 **/
@SuppressWarnings("unchecked")
public abstract class RecyclerviewSimpleTextBinding extends ViewDataBinding {
    /**
     * The layout's text cell, set once in the constructor.
     */
    @NonNull
    public final SimpleTextCell simpleTextCell;

    @Bindable
    public SimpleTextCellViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class, which reserves that many observable-field slots for
     * the subclass.
     */
    public RecyclerviewSimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleTextCell simpleTextCell) {
        super(_bindingComponent, _root, _localFieldCount);
        this.simpleTextCell = simpleTextCell;
    }
    /**
     * Implementations store the model, set a dirty bit and request a rebind; the cell is updated
     * later.
     */
    public abstract void setViewModel(@Nullable SimpleTextCellViewModel viewModel);

    @Nullable
    public SimpleTextCellViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RecyclerviewSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which then inflates without a parent and
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerviewSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false yields a detached view; the cast assumes this
        // layout id maps to this binding.
        return (RecyclerviewSimpleTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_simple_text, null, false, bindingComponent);
    }

    @NonNull
    public static RecyclerviewSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerviewSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true the inflated view is added to root.
        return (RecyclerviewSimpleTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_simple_text, root, attachToRoot, bindingComponent);
    }
    public static RecyclerviewSimpleTextBinding bind(@NonNull View rootView) {
        return bind(rootView, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerviewSimpleTextBinding bind(@NonNull View rootView,
                                                     @Nullable Object bindingComponent) {
        // The cast requires rootView to be the root of a recyclerview_simple_text layout.
        return (RecyclerviewSimpleTextBinding)bind(bindingComponent, rootView, R.layout.recyclerview_simple_text);
    }
}
