/*
 * Abstract binding for the "no email" third step of adding a user. It holds the five views found
 * in that layout and the bound view model, which a generated subclass fills in through its own
 * setViewModel. Every static bind and inflate entry point ends in the library's bind or
 * inflateInternal with the fragment_adduser_step3_no_email layout and returns the result cast to
 * this type. The overloads without a component use DataBindingUtil's default component.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep3NoEmailFragmentViewModel;

public abstract class FragmentAdduserStep3NoEmailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnBack;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView txtConfirmUserAdded;
    @NonNull
    public final TextView txtCongrats;
    @NonNull
    public final TextView txtName;
    /**
     * Written by the subclass's setViewModel and read back through getViewModel; it stays null
     * until a view model is set.
     */
    @Bindable
    public AddUserStep3NoEmailFragmentViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass will register; the
     * views come from the subclass after it maps the layout.
     */
    public FragmentAdduserStep3NoEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 AppCompatButton btnBack, ProgressBar progress, TextView txtConfirmUserAdded, TextView txtCongrats, TextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.progress = progress;
        this.txtConfirmUserAdded = txtConfirmUserAdded;
        this.txtCongrats = txtCongrats;
        this.txtName = txtName;
    }

    /**
     * The view must be the root of an inflated instance of this layout, or the library cannot find
     * the matching binding.
     */
    public static FragmentAdduserStep3NoEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAdduserStep3NoEmailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAdduserStep3NoEmailBinding) bind(component, view, R.layout.fragment_adduser_step3_no_email);
    }

    @NonNull
    public static FragmentAdduserStep3NoEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAdduserStep3NoEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAdduserStep3NoEmailBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return (FragmentAdduserStep3NoEmailBinding) inflateInternal(inflater, R.layout.fragment_adduser_step3_no_email, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAdduserStep3NoEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot, @Nullable Object component) {
        return (FragmentAdduserStep3NoEmailBinding) inflateInternal(inflater, R.layout.fragment_adduser_step3_no_email, root, attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable AddUserStep3NoEmailFragmentViewModel viewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    @Nullable
    public AddUserStep3NoEmailFragmentViewModel getViewModel() {
        return mViewModel;
    }
}
