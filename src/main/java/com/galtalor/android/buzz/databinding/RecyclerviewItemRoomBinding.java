/*
 * Abstract binding for a room row layout, exposing an inner linear layout, a text view and a
 * margin view plus one bindable RoomRowModel. The subclass passes the mapped views to the
 * constructor and implements setViewModel, and getViewModel returns whatever was last stored in
 * mViewModel. Static inflate and bind methods name the room row layout and cast the library's
 * result to this type. The short overloads use the default component from DataBindingUtil, and the
 * deprecated ones take it explicitly.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerviewItemRoomBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout linearRoot;
    @NonNull
    public final TextView text;
    @NonNull
    public final View viewMargin;
    // variables
    @Bindable
    public com.galtalor.android.buzz.activity.room.RoomRowModel mViewModel;

    /**
     * Views are assigned by parameter position, so they must arrive as layout, text, then margin.
     */
    public RecyclerviewItemRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearRoot
        , TextView text
        , View viewMargin
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearRoot = linearRoot;
        this.text = text;
        this.viewMargin = viewMargin;
    }
    /**
     * Implementations store the model in mViewModel and are expected to trigger a rebind.
     */
    public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.room.RoomRowModel ViewModel);

    @Nullable
    public com.galtalor.android.buzz.activity.room.RoomRowModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RecyclerviewItemRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerviewItemRoomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerviewItemRoomBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerviewItemRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root. The cast holds only if
        // this layout maps to this binding class.
        return (RecyclerviewItemRoomBinding) ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.recyclerview_item_room, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RecyclerviewItemRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root.
        return (RecyclerviewItemRoomBinding) ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.recyclerview_item_room, null, false, component);
    }
    @Deprecated
    public static RecyclerviewItemRoomBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view of the room row layout rather than inflating one.
        return (RecyclerviewItemRoomBinding)bind(component, view, com.galtalor.android.buzz.R.layout.recyclerview_item_room);
    }
}
