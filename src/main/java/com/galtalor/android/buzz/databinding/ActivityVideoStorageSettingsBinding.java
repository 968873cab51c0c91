/*
 * Declares the abstract binding for activity_video_storage_settings. It holds the view-model
 * reference and five views supplied by a subclass constructor. Its static inflate and bind helpers
 * create instances through ViewDataBinding with that layout id.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.videostorage.VideoStorageSettingsActivityViewModel;
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell;

public abstract class ActivityVideoStorageSettingsBinding extends ViewDataBinding {

    /**
     * Returned by getViewModel. This class never assigns it, and setViewModel is left abstract for
     * a subclass.
     */
    @Bindable
    public VideoStorageSettingsActivityViewModel mViewModel;


    /**
     * The subclass passes views it has already located in the layout. _localFieldCount is the
     * number of observable slots that subclass will register.
     */
    public ActivityVideoStorageSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout, IconTitleCell dropboxCell, IconTitleCell googleDriveCell, IconTitleCell oneDriveCell, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.dropboxCell = dropboxCell;
        this.googleDriveCell = googleDriveCell;
        this.oneDriveCell = oneDriveCell;
        this.progress = progress;
    }



    public abstract void setViewModel(@Nullable VideoStorageSettingsActivityViewModel viewModel);


    @Nullable
    public VideoStorageSettingsActivityViewModel getViewModel() {
        return mViewModel;
    }



    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final IconTitleCell dropboxCell;

    @NonNull
    public final IconTitleCell googleDriveCell;

    @NonNull
    public final IconTitleCell oneDriveCell;

    @NonNull
    public final ProgressBar progress;




    @NonNull
    public static ActivityVideoStorageSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil.getDefaultComponent() and delegate
        // to the versions that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoStorageSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_video_storage_settings and returns its
        // binding; the cast assumes that binding is of this type.
        return (ActivityVideoStorageSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_storage_settings,
                root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoStorageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoStorageSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching to one.
        return (ActivityVideoStorageSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_storage_settings,
                null, false, component);
    }

    public static ActivityVideoStorageSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoStorageSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated; the cast relies on the view coming from
        // activity_video_storage_settings.
        return (ActivityVideoStorageSettingsBinding) ViewDataBinding.bind(component, view, R.layout.activity_video_storage_settings);
    }
}
