/*
 * Declares the typed handles for the services migration layout, namely the migrate button and the
 * list, plus the view-model slot and the static inflate and bind entry points that produce a
 * binding of this type. Every inflate path uses R.layout.activity_services_migration, and the
 * overloads without a component pass DataBindingUtil's default. Subclasses supply the views
 * through the constructor and implement setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.migration.MigrationActivityViewModel;

public abstract class ActivityServicesMigrationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnMigrate;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Returned by getViewModel; it is assigned by the subclass's setViewModel.
     */
    @Bindable
    public MigrationActivityViewModel mViewModel;
    public ActivityServicesMigrationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnMigrate, RecyclerView recyclerView) {
        // The migration implementation passes 0 local fields, because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMigrate = btnMigrate;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable MigrationActivityViewModel viewModel);
    @Nullable
    public MigrationActivityViewModel getViewModel() {
        return mViewModel;
    }    @NonNull
    public static ActivityServicesMigrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the deprecated overload below does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityServicesMigrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityServicesMigrationBinding>inflateInternal(inflater, R.layout.activity_services_migration, root, attachToRoot, component);
    }    @NonNull
    public static ActivityServicesMigrationBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component; the overload it calls uses no parent and
        // attachToRoot false, so the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityServicesMigrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityServicesMigrationBinding>inflateInternal(inflater, R.layout.activity_services_migration, null, false, component);
    }    public static ActivityServicesMigrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityServicesMigrationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from activity_services_migration, the
        // layout id passed here.
        return (ActivityServicesMigrationBinding) ViewDataBinding.bind(component, view, R.layout.activity_services_migration);
    }
}
