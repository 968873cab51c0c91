/*
 * Gives typed access to a service row made of a container LinearLayout, a simple text title and an
 * icon-title cell. It creates that binding either by inflating the service row layout or by
 * attaching to a view already inflated from it. All inflate overloads funnel into the
 * four-argument one, which calls ViewDataBinding.inflateInternal, and overloads without a
 * component supply DataBindingUtil's default.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class RecyclerviewServiceRowBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.lorvivik.protect.components.cell.icontitle.IconTitleCell cell;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.lorvivik.protect.components.cell.simpletext.SimpleTextCell title;
    /**
     * Only assigns the three views it receives; the subclass constructor chooses them from the
     * bindings array. _localFieldCount is the observable slot count passed on to ViewDataBinding.
     */
    public RecyclerviewServiceRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorvivik.protect.components.cell.icontitle.IconTitleCell cell
        , android.widget.LinearLayout container
        , com.lorvivik.protect.components.cell.simpletext.SimpleTextCell title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cell = cell;
        this.container = container;
        this.title = title;
    }
    @NonNull
    public static RecyclerviewServiceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerviewServiceRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerviewServiceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static RecyclerviewServiceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot follows LayoutInflater: when it is true, the row is added to root right
        // away.
        return ViewDataBinding.<RecyclerviewServiceRowBinding>inflateInternal(inflater, R.layout.recyclerview_service_row, root, attachToRoot, bindingComponent);
    }
    public static RecyclerviewServiceRowBinding bind(@NonNull View view) {
        // Use this for a view already inflated from the service row layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerviewServiceRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding created for this layout being of this type.
        return (RecyclerviewServiceRowBinding)bind(bindingComponent, view, R.layout.recyclerview_service_row);
    }
}
