package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myaccount.MyAccountFragmentViewModel;
import com.lorvivik.protect.components.cell.title.TitleCell;

/**
 * Binding for the account editing fragment layout.
 */
public abstract class FragmentAccountEditingBinding extends ViewDataBinding {
    @NonNull
    public final EditText accEditFirstName;
    @NonNull
    public final EditText accEditLastName;
    @NonNull
    public final TitleCell accEditPasscode;
    @NonNull
    public final TextView accEditPhone;
    @NonNull
    public final TitleCell accEditPwd;
    @NonNull
    public final TextView accEmail;
    @NonNull
    public final TitleCell accountProperties;
    @NonNull
    public final LinearLayout containerEmail;
    @NonNull
    public final LinearLayout editPhone;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TitleCell rgpdLegalDocs;
    @NonNull
    public final LinearLayout sectionGDPR;
    @NonNull
    public final LinearLayout sectionInformation;
    @NonNull
    public final TextView userChangePhoto;
    @NonNull
    public final ImageView userPhoto;
    /**
     * Read by the binding on every pass. Assign it through setViewModel, because setting the field
     * directly marks nothing dirty and schedules no rebind.
     */
    @Bindable
    public MyAccountFragmentViewModel mViewModel;

    /**
     * The views arrive in this fixed order and are kept as final fields. _localFieldCount is the
     * number of observable slots the implementing class registers: nine for this layout, slots 0
     * to 8.
     */
    public FragmentAccountEditingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            EditText accEditFirstName,
                                            EditText accEditLastName,
                                            TitleCell accEditPasscode,
                                            TextView accEditPhone,
                                            TitleCell accEditPwd,
                                            TextView accEmail,
                                            TitleCell accountProperties,
                                            LinearLayout containerEmail,
                                            LinearLayout editPhone,
                                            ProgressBar progress,
                                            TitleCell rgpdLegalDocs,
                                            LinearLayout sectionGDPR,
                                            LinearLayout sectionInformation,
                                            TextView userChangePhoto,
                                            ImageView userPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accEditFirstName = accEditFirstName;
        this.accEditLastName = accEditLastName;
        this.accEditPasscode = accEditPasscode;
        this.accEditPhone = accEditPhone;
        this.accEditPwd = accEditPwd;
        this.accEmail = accEmail;
        this.accountProperties = accountProperties;
        this.containerEmail = containerEmail;
        this.editPhone = editPhone;
        this.progress = progress;
        this.rgpdLegalDocs = rgpdLegalDocs;
        this.sectionGDPR = sectionGDPR;
        this.sectionInformation = sectionInformation;
        this.userChangePhoto = userChangePhoto;
        this.userPhoto = userPhoto;
    }

    /**
     * Same as the four-argument overload, using the default binding component.
     */
    @NonNull
    public static FragmentAccountEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountEditingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of fragment_account_editing. The cast in the two-argument overload
     * assumes the binding found for that layout is this class.
     */
    public static FragmentAccountEditingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MyAccountFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind, so every view is
     * re-read from the new model. Null is accepted; observed values then fall back to null text
     * and visibility 0.
     */
    public abstract void setViewModel(@Nullable MyAccountFragmentViewModel viewModel);

    /**
     * Binds the given view, where the layout is displayed, to this binding class.
     *
     * @param view               The view where the layout is displayed.
     * @param bindingComponent   The binding component implementation.
     *                           Use {@link DataBindingUtil#getDefaultComponent()} instead.
     * @return                   The binding for the layout.
     */
    @Deprecated
    public static FragmentAccountEditingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding is built. Passing a view from another layout makes
        // this cast fail.
        return (FragmentAccountEditingBinding)bind(bindingComponent, view, R.layout.fragment_account_editing);
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater           The LayoutInflater used to inflate the View.
     * @param root               The parent for the inflated View layout or null.
     * @param attachToRoot       True if the View hierarchy should be attached to the parent,
     *                           false otherwise.
     * @param bindingComponent   The binding component implementation.
     *                           Use {@link DataBindingUtil#getDefaultComponent()} instead.
     * @return                   The inflated binding.
     */
    @NonNull
    @Deprecated
    public static FragmentAccountEditingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (FragmentAccountEditingBinding)inflateInternal(inflater, R.layout.fragment_account_editing, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout without a parent, with the given binding component.
     *
     * @param inflater           The LayoutInflater used to inflate the View.
     * @param bindingComponent   The binding component implementation.
     *                           Use {@link DataBindingUtil#getDefaultComponent()} instead.
     * @return                   The newly created binding.
     */
    @NonNull
    @Deprecated
    public static FragmentAccountEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent, so the root's layout parameters from XML are not applied
        // until it is added to one.
        return (FragmentAccountEditingBinding)inflateInternal(inflater, R.layout.fragment_account_editing, null, false, bindingComponent);
    }
}
