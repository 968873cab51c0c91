/*
 * Gives typed access to the seven named views of the recyclerview_human_detect_snapshot_item
 * layout. These are a question text, a date text, the snapshot image, three answer images and the
 * ConstraintLayout that holds them. Inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding. The class declares no variables, so nothing here sets the content
 * of these views.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RecyclerviewHumanDetectSnapshotItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public static RecyclerviewHumanDetectSnapshotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerviewHumanDetectSnapshotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.recyclerview_human_detect_snapshot_item, root, attachToRoot, component);
    }
    @NonNull
    public static RecyclerviewHumanDetectSnapshotItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerviewHumanDetectSnapshotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the inflated root is not attached to any container, and the caller
        // must add it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.recyclerview_human_detect_snapshot_item, null, false, component);
    }
    public static RecyclerviewHumanDetectSnapshotItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerviewHumanDetectSnapshotItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind uses the layout id to build the binding for a view inflated from
        // this layout.
        return (RecyclerviewHumanDetectSnapshotItemBinding)bind(component, view, com.galtalor.android.buzz.R.layout.recyclerview_human_detect_snapshot_item);
    }

    /**
     * The subclass passes the views in this parameter order, which differs from the slot order it
     * finds them in, so each argument must line up with its field.
     */
    public RecyclerviewHumanDetectSnapshotItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView humanDetectQuestion, androidx.constraintlayout.widget.ConstraintLayout layout, android.widget.TextView snapshotDate, android.widget.ImageView snapshotImage,
            android.widget.ImageView snapshotMaybe, android.widget.ImageView snapshotNo, android.widget.ImageView snapshotYes) {
        // The field count comes from the subclass, which watches no observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.humanDetectQuestion = humanDetectQuestion;
        this.layout = layout;
        this.snapshotDate = snapshotDate;
        this.snapshotImage = snapshotImage;
        this.snapshotMaybe = snapshotMaybe;
        this.snapshotNo = snapshotNo;
        this.snapshotYes = snapshotYes;
    }
    @NonNull
    public final android.widget.TextView humanDetectQuestion;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    @NonNull
    public final android.widget.TextView snapshotDate;
    @NonNull
    public final android.widget.ImageView snapshotImage;
    @NonNull
    public final android.widget.ImageView snapshotMaybe;
    @NonNull
    public final android.widget.ImageView snapshotNo;
    @NonNull
    public final android.widget.ImageView snapshotYes;
}
