/*
 * Holds the five views of the site-name layout (a button, a name field, the root scroll view, and
 * header and title texts) and offers static bind and inflate factories for
 * fragment_create_site_name. The short overloads fill in DataBindingUtil.getDefaultComponent() and
 * pass to the deprecated ones, which call ViewDataBinding and cast the result to this type.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentCreateSiteNameBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnNext;

    @NonNull
    public final EditText editName;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView txtHeader;

    @NonNull
    public final TextView txtTitle;

    /**
     * The base class records the root and the field count, and each view is stored as given; the
     * subclass decides which mapped slot feeds each.
     */
    public FragmentCreateSiteNameBinding(Object _bindingComponent, View _root,
            int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnNext,
            EditText editName, ScrollView scrollView, TextView txtHeader, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.editName = editName;
        this.scrollView = scrollView;
        this.txtHeader = txtHeader;
        this.txtTitle = txtTitle;
    }

    public static FragmentCreateSiteNameBinding bind(@NonNull View view) {
        // Binds to a view already inflated from fragment_create_site_name, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreateSiteNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout params unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateSiteNameBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id passed here ties the returned binding to fragment_create_site_name before
        // the cast.
        return (FragmentCreateSiteNameBinding)bind(component, view, R.layout.fragment_create_site_name);
    }

    @NonNull
    @Deprecated
    public static FragmentCreateSiteNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; the cast requires that
        // binding to be this class.
        return (FragmentCreateSiteNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_site_name, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreateSiteNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreateSiteNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the root scroll view stays detached.
        return (FragmentCreateSiteNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_site_name, null, false, component);
    }
}
