/*
 * Holds typed references to the twelve views of the site-address layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * short overloads fill in DataBindingUtil.getDefaultComponent() and pass to the deprecated ones,
 * which go through ViewDataBinding and cast the result to this type. The constructor lets the base
 * class record the root and the local field count, then stores each view as given.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentCreateSiteAddressBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnNext;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final EditText editAddress;

    @NonNull
    public final EditText editAddressMore;

    @NonNull
    public final EditText editState;

    @NonNull
    public final EditText editTown;

    @NonNull
    public final EditText editZip;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final Spinner spinnerCountry;

    @NonNull
    public final Spinner spinnerState;

    @NonNull
    public final TextView txtHeader;

    @NonNull
    public final TextView txtTitle;

    /**
     * Views arrive in field order and are stored unchanged; the subclass chooses which mapped slot
     * feeds which parameter.
     */
    public FragmentCreateSiteAddressBinding(Object _bindingComponent, View _root,
            int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnNext,
            LinearLayout contentContainer, EditText editAddress, EditText editAddressMore,
            EditText editState, EditText editTown, EditText editZip, ProgressBar progress,
            Spinner spinnerCountry, Spinner spinnerState, TextView txtHeader, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.contentContainer = contentContainer;
        this.editAddress = editAddress;
        this.editAddressMore = editAddressMore;
        this.editState = editState;
        this.editTown = editTown;
        this.editZip = editZip;
        this.progress = progress;
        this.spinnerCountry = spinnerCountry;
        this.spinnerState = spinnerState;
        this.txtHeader = txtHeader;
        this.txtTitle = txtTitle;
    }

    public static FragmentCreateSiteAddressBinding bind(@NonNull View view) {
        // Binds to a view already inflated from fragment_create_site_address, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreateSiteAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateSiteAddressBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind takes the layout id, so the result matches
        // fragment_create_site_address; the cast requires that layout's binding to be this class.
        return (FragmentCreateSiteAddressBinding)bind(component, view, R.layout.fragment_create_site_address);
    }

    @NonNull
    @Deprecated
    public static FragmentCreateSiteAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, which is then cast to this
        // type.
        return (FragmentCreateSiteAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_site_address, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreateSiteAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreateSiteAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root view detached.
        return (FragmentCreateSiteAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_site_address, null, false, component);
    }
}
