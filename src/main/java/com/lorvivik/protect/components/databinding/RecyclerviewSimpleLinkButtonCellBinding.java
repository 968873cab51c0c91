/*
 * Base type for the binding of the recyclerview_simple_link_button_cell layout: it keeps the
 * layout's SimpleLinkButtonCell in the field simpleTextCell and the bindable
 * SimpleLinkButtonCellViewModel, and leaves setViewModel to a subclass. Static inflate overloads
 * create the layout and the binding in one step, and bind wraps a view that is already inflated.
 * The short overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * variants that accept a component, which do the work and cast the result to this type.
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
import com.lorvivik.protect.components.cell.simplelinkbuttoncell.SimpleLinkButtonCell;
import com.lorvivik.protect.components.cell.simplelinkbuttoncell.SimpleLinkButtonCellViewModel;

/**
 * This class holds all {@link View}s, {@link ViewDataBinding}s or their container.
 **/
@SuppressWarnings("unchecked")
public abstract class RecyclerviewSimpleLinkButtonCellBinding extends ViewDataBinding {
    /**
     * The layout's cell view, fixed at construction and typed SimpleLinkButtonCell despite its
     * field name.
     */
    @NonNull
    public final SimpleLinkButtonCell simpleTextCell;

    /**
     * Model last set through setViewModel; null until then, and exposed as the bindable viewModel
     * property.
     */
    @Bindable
    public SimpleLinkButtonCellViewModel mViewModel;

    /**
     * _localFieldCount reaches the base class so it can size the slots for observable fields a
     * subclass tracks.
     */
    public RecyclerviewSimpleLinkButtonCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleLinkButtonCell simpleTextCell) {
        super(_bindingComponent, _root, _localFieldCount);
        this.simpleTextCell = simpleTextCell;
    }
    /**
     * Subclasses record the model, flag it dirty and schedule a rebind instead of touching the
     * cell directly.
     */
    public abstract void setViewModel(@Nullable SimpleLinkButtonCellViewModel viewModel);

    @Nullable
    public SimpleLinkButtonCellViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RecyclerviewSimpleLinkButtonCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, then inflates with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerviewSimpleLinkButtonCellBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object bindingComponent) {
        // Inflates detached from any parent; the cast expects this layout id to map to this
        // binding class.
        return (RecyclerviewSimpleLinkButtonCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_simple_link_button_cell, null, false, bindingComponent);
    }

    @NonNull
    public static RecyclerviewSimpleLinkButtonCellBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerviewSimpleLinkButtonCellBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the new view to root; false only uses root, if given, for the
        // inflation.
        return (RecyclerviewSimpleLinkButtonCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_simple_link_button_cell, root, attachToRoot, bindingComponent);
    }
    public static RecyclerviewSimpleLinkButtonCellBinding bind(@NonNull View rootView) {
        return bind(rootView, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerviewSimpleLinkButtonCellBinding bind(@NonNull View rootView,
                                                               @Nullable Object bindingComponent) {
        // The result is cast, so rootView must be the root of
        // recyclerview_simple_link_button_cell.
        return (RecyclerviewSimpleLinkButtonCellBinding)bind(bindingComponent, rootView, R.layout.recyclerview_simple_link_button_cell);
    }
}
