/*
 * Exposes the ProgressWheel and TextView of the fragment_install_tag_step5 layout as final fields,
 * along with the ways to obtain them. The inflate overloads build a new tree from that layout
 * through inflateInternal. The bind overloads wrap a tree that already exists. The forms without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated forms, which do the
 * work.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentInstallTagStep5Binding extends ViewDataBinding {
    @NonNull
    public final ProgressWheel progressWheel;
    @NonNull
    public final TextView text;

    /**
     * The subclass supplies both views after scanning the tree, and the fields stay fixed from
     * then on.
     */
    public FragmentInstallTagStep5Binding(Object _bindingComponent, View _root, int _localFieldCount, ProgressWheel progressWheel, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressWheel = progressWheel;
        this.text = text;
    }

    @NonNull
    public static FragmentInstallTagStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInstallTagStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so every binding made here is for fragment_install_tag_step5.
        return ViewDataBinding.<FragmentInstallTagStep5Binding>inflateInternal(inflater, R.layout.fragment_install_tag_step5, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInstallTagStep5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInstallTagStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving placement to the caller.
        return ViewDataBinding.<FragmentInstallTagStep5Binding>inflateInternal(inflater, R.layout.fragment_install_tag_step5, null, false, component);
    }

    public static FragmentInstallTagStep5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInstallTagStep5Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from fragment_install_tag_step5.
        return (FragmentInstallTagStep5Binding)bind(component, view, R.layout.fragment_install_tag_step5);
    }
}
