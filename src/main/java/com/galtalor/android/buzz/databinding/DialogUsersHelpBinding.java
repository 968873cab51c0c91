/*
 * Abstract binding for the dialog_users_help layout that exposes two LinearLayout containers and a
 * TextView as final fields. The static inflate and bind overloads add DataBindingUtil's default
 * component where none is given and pass the layout id on to ViewDataBinding; the resulting
 * concrete subclass locates the three views and passes them to the constructor, which stores them
 * once. Callers read the fields; nothing here sets data on them.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class DialogUsersHelpBinding extends ViewDataBinding {
    @NonNull
    public static DialogUsersHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot controls whether the inflated view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogUsersHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogUsersHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogUsersHelpBinding>inflateInternal(inflater, R.layout.dialog_users_help, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogUsersHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached: no parent, not attached.
        return ViewDataBinding.<DialogUsersHelpBinding>inflateInternal(inflater, R.layout.dialog_users_help, null, false, component);
    }
    public static DialogUsersHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogUsersHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view.
        return (DialogUsersHelpBinding)bind(component, view, R.layout.dialog_users_help);
    }
    @NonNull
    public final LinearLayout guestContainer;
    @NonNull
    public final LinearLayout kidContainer;
    @NonNull
    public final TextView ownerExplain;
    /**
     * Argument order matters: the subclass passes slots 3, 2 and 1 in that order to match
     * guestContainer, kidContainer and ownerExplain.
     */
    public DialogUsersHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout guestContainer, LinearLayout kidContainer, TextView ownerExplain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guestContainer = guestContainer;
        this.kidContainer = kidContainer;
        this.ownerExplain = ownerExplain;
    }
}
