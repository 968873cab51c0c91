/*
 * Gives typed access to the single description text view of the migration header layout and
 * provides the ways to create that binding. Every inflate overload ends in the four-argument one,
 * which inflates the layout through ViewDataBinding.inflateInternal; bind instead attaches to a
 * view that was already inflated from that layout.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class RecyclerviewServiceMigrationHeaderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView description;
    /**
     * Only stores the view it is handed; finding that view in the tree is the subclass
     * constructor's job. _localFieldCount is passed on to ViewDataBinding as the number of
     * observable slots.
     */
    public RecyclerviewServiceMigrationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
    }
    @NonNull
    public static RecyclerviewServiceMigrationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerviewServiceMigrationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerviewServiceMigrationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static RecyclerviewServiceMigrationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root
        // at once.
        return ViewDataBinding.<RecyclerviewServiceMigrationHeaderBinding>inflateInternal(inflater, R.layout.recyclerview_service_migration_header, root, attachToRoot, bindingComponent);
    }
    public static RecyclerviewServiceMigrationHeaderBinding bind(@NonNull View view) {
        // Use this for a view already inflated from this layout; it supplies the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerviewServiceMigrationHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding created for this layout being of this type.
        return (RecyclerviewServiceMigrationHeaderBinding)bind(bindingComponent, view, R.layout.recyclerview_service_migration_header);
    }
}
