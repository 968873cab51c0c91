/*
 * Declares the views of the fragment_password_editing layout, namely three password EditTexts, a
 * validate button, a checkbox and a progress bar, together with a ChangePasswordFragmentViewModel
 * variable. A concrete subclass finds the views, passes them to the constructor and implements
 * setViewModel. Callers create an instance through the static inflate and bind methods, which
 * resolve R.layout.fragment_password_editing through ViewDataBinding and cast the result.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myaccount.ChangePasswordFragmentViewModel;

public abstract class FragmentPasswordEditingBinding extends ViewDataBinding {

    @NonNull
    public final EditText accEditPwdCurrent;

    @NonNull
    public final EditText accEditPwdNew1;

    @NonNull
    public final EditText accEditPwdNew2;

    @NonNull
    public final AppCompatButton btnValidate;

    @NonNull
    public final CheckBox editPasswordCheckbox;

    @NonNull
    public final ProgressBar progress;

    /**
     * Filled only by the subclass's setViewModel; it stays null until then, and getViewModel
     * returns it as is.
     */
    @Bindable
    public ChangePasswordFragmentViewModel mViewModel;

    /**
     * Three arguments share the EditText type, so passing accEditPwdNew1 and accEditPwdNew2 in
     * swapped order compiles but binds the fields to the wrong views.
     */
    public FragmentPasswordEditingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText accEditPwdCurrent, EditText accEditPwdNew1, EditText accEditPwdNew2
        , AppCompatButton btnValidate, CheckBox editPasswordCheckbox, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accEditPwdCurrent = accEditPwdCurrent;
        this.accEditPwdNew1 = accEditPwdNew1;
        this.accEditPwdNew2 = accEditPwdNew2;
        this.btnValidate = btnValidate;
        this.editPasswordCheckbox = editPasswordCheckbox;
        this.progress = progress;
    }

    /**
     * Each concrete binding decides what storing a view model triggers; this base only declares
     * the method.
     */
    public abstract void setViewModel(@Nullable ChangePasswordFragmentViewModel viewModel);

    @Nullable
    public ChangePasswordFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPasswordEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPasswordEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches the inflated view to root only when attachToRoot is true.
        return (FragmentPasswordEditingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_password_editing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPasswordEditingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPasswordEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, so the returned view has no parent.
        return (FragmentPasswordEditingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_password_editing, null, false, bindingComponent);
    }
    public static FragmentPasswordEditingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPasswordEditingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (FragmentPasswordEditingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_password_editing);
    }
}
