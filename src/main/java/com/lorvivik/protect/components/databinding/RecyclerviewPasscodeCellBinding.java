/*
 * Ties the recyclerview_passcode_cell layout to a PasscodeCellViewModel. It exposes the bound
 * PasscodeCell as simpleTextCell and keeps the model in mViewModel. The static inflate and bind
 * overloads without a component fill in DataBindingUtil's default one and delegate to the
 * deprecated overloads. Those deprecated overloads pass the recyclerview_passcode_cell layout id
 * to the ViewDataBinding helpers. The subclass pushes the model into the cell.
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
import com.lorvivik.protect.components.cell.passcodecell.PasscodeCell;
import com.lorvivik.protect.components.cell.passcodecell.PasscodeCellViewModel;

/**
 * Holds one bound view, declared as a PasscodeCell under the name simpleTextCell, plus the view
 * model to show in it.
 */
public abstract class RecyclerviewPasscodeCellBinding extends ViewDataBinding {
    @NonNull
    public final PasscodeCell simpleTextCell;
    /**
     * Assigned by the subclass's setViewModel. It stays null until a model is set, and
     * getViewModel returns it as is.
     */
    @Bindable
    public PasscodeCellViewModel mViewModel;

    /**
     * The caller supplies the already-located cell. It becomes final, so it cannot be swapped
     * after construction.
     */
    public RecyclerviewPasscodeCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              PasscodeCell simpleTextCell
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.simpleTextCell = simpleTextCell;
    }

    public abstract void setViewModel(@Nullable PasscodeCellViewModel viewModel);

    @Nullable
    public PasscodeCellViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RecyclerviewPasscodeCellBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerviewPasscodeCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerviewPasscodeCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerviewPasscodeCellBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true also adds the inflated view to root. With false, root only supplies
        // layout params.
        return ViewDataBinding.<RecyclerviewPasscodeCellBinding>inflateInternal(inflater, R.layout.recyclerview_passcode_cell, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerviewPasscodeCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the view detached. The caller must add getRoot() to a
        // container.
        return ViewDataBinding.<RecyclerviewPasscodeCellBinding>inflateInternal(inflater, R.layout.recyclerview_passcode_cell, null, false, component);
    }

    @Deprecated
    public static RecyclerviewPasscodeCellBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecyclerviewPasscodeCellBinding)bind(component, view, R.layout.recyclerview_passcode_cell);
    }
}
