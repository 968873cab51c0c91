package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myaccount.AccountPropertiesFragmentViewModel;
import com.lorvivik.protect.components.cell.title.TitleCell;

/**
 * Binding for the account properties fragment layout.
 */
public abstract class FragmentAccountPropertiesBinding extends ViewDataBinding {
    @NonNull
    public final TitleCell deleteAccount;
    @NonNull
    public final TitleCell deleteData;
    @NonNull
    public final TextView labelDescriptionCellText;
    /**
     * Assign through setViewModel; setting this field directly does not schedule a rebind.
     */
    @Bindable
    public AccountPropertiesFragmentViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the implementing class registers. The
     * three views are stored in this parameter order.
     */
    public FragmentAccountPropertiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               TitleCell deleteAccount,
                                               TitleCell deleteData,
                                               TextView labelDescriptionCellText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteAccount = deleteAccount;
        this.deleteData = deleteData;
        this.labelDescriptionCellText = labelDescriptionCellText;
    }

    /**
     * Same as the four-argument overload, using the default binding component.
     */
    @NonNull
    public static FragmentAccountPropertiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of fragment_account_properties. The cast in the two-argument
     * overload assumes the binding found for that layout is this class.
     */
    public static FragmentAccountPropertiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public AccountPropertiesFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementing class stores the model and requests a rebind. Null is accepted.
     */
    public abstract void setViewModel(@Nullable AccountPropertiesFragmentViewModel viewModel);

    /**
     * Binds the given view, where the layout is displayed, to this binding class.
     *
     * @param view               The view where the layout is displayed.
     * @param bindingComponent   The binding component implementation.
     *                           Use {@link DataBindingUtil#getDefaultComponent()} instead.
     * @return                   The binding for the layout.
     */
    @Deprecated
    public static FragmentAccountPropertiesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding is built. A view from another layout makes this cast
        // fail.
        return (FragmentAccountPropertiesBinding)bind(bindingComponent, view, R.layout.fragment_account_properties);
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
    public static FragmentAccountPropertiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (FragmentAccountPropertiesBinding)inflateInternal(inflater, R.layout.fragment_account_properties, root, attachToRoot, bindingComponent);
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
    public static FragmentAccountPropertiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent, so the root's layout parameters from XML are not applied
        // until it is added to one.
        return (FragmentAccountPropertiesBinding)inflateInternal(inflater, R.layout.fragment_account_properties, null, false, bindingComponent);
    }
}
