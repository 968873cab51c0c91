/*
 * Ties the recyclerview_keypad_button layout to a KeypadButtonViewModel. The static inflate and
 * bind overloads create or attach a binding for that layout, and the concrete subclass keeps
 * btnNext in step with mViewModel. The shorter overloads only add DataBindingUtil's default
 * component and hand everything on to the deprecated overloads. Only the deprecated overloads pass
 * the layout resource id to the ViewDataBinding helpers.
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
import com.lorvivik.protect.components.cell.keypadbutton.KeypadButton;
import com.lorvivik.protect.components.cell.keypadbutton.KeypadButtonViewModel;

/**
 * Holds the layout's single bound view. The view model is pushed into that view by the subclass's
 * setViewModel and executeBindings, not here.
 */
public abstract class RecyclerviewKeypadButtonBinding extends ViewDataBinding {
    @NonNull
    public final KeypadButton btnNext;
    /**
     * The subclass's setViewModel writes this field directly. getViewModel returns the last value
     * set, including null, even before any binding pass has run.
     */
    @Bindable
    public KeypadButtonViewModel mViewModel;

    /**
     * The view passed in becomes the final btnNext field, so the caller must supply the view
     * already found in the inflated layout.
     */
    public RecyclerviewKeypadButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              KeypadButton btnNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
    }

    public abstract void setViewModel(@Nullable KeypadButtonViewModel viewModel);

    @Nullable
    public KeypadButtonViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RecyclerviewKeypadButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerviewKeypadButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerviewKeypadButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerviewKeypadButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id links this class to its XML. With attachToRoot true, the inflated view is
        // also added to root.
        return ViewDataBinding.<RecyclerviewKeypadButtonBinding>inflateInternal(inflater, R.layout.recyclerview_keypad_button, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerviewKeypadButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated unattached and without parent
        // layout params. The caller must add getRoot() to a parent itself.
        return ViewDataBinding.<RecyclerviewKeypadButtonBinding>inflateInternal(inflater, R.layout.recyclerview_keypad_button, null, false, component);
    }

    @Deprecated
    public static RecyclerviewKeypadButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecyclerviewKeypadButtonBinding)bind(component, view, R.layout.recyclerview_keypad_button);
    }
}
