/*
 * Concrete room-header binding that fills the explain TextView with one of two strings, depending
 * on the model's roomDevice flag. The dirty bits 0x1 (new model) and 0x2 (invalidateAll) are the
 * only ones that trigger work. executeBindings then re-reads isRoomDevice and sets the text.
 * roomDevice is read as a plain value with no observer, so a change to it shows only after
 * setViewModel or invalidateAll is called again.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class RecyclerviewRoomHeaderBindingImpl extends RecyclerviewRoomHeaderBinding  {

    public RecyclerviewRoomHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both the root and explain are found by binding tag, hence the null id map and a size of
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private RecyclerviewRoomHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, since roomDevice is read directly and not observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tag on explain now that it has been located.
        this.explain.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass so explain gets its text even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask, so this alone triggers a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled. Any other id returns false and changes nothing.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.room.RoomSelectionActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.room.RoomSelectionActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in so that a pending invalidateAll bit (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the flags and resets them in one locked step, so updates during the pass schedule
        // another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, so a null model yields the outdoor string.
        boolean viewModelRoomDevice = false;
        com.galtalor.android.buzz.activity.room.RoomSelectionActivityViewModel viewModel = mViewModel;
        java.lang.String explainAndroidStringRoomSelectionListTextIndoorExplainAndroidStringRoomSelectionListTextOutdoor = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips the read and leaves the outdoor branch selected.
                if (viewModel != null) {
                    // read viewModel.roomDevice
                    viewModelRoomDevice = viewModel.isRoomDevice();
                }
                // 0x8 and 0x4 record in the local copy which branch was taken. The later check
                // uses only 0x3, so these bits do not change what is written.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelRoomDevice) {
                            // Example: roomDevice true sets 0x8 and the text becomes
                            // room_selection_list_text_indoor.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            // Example: roomDevice false, or no model, sets 0x4 and the text
                            // becomes room_selection_list_text_outdoor.
                            dirtyFlags |= 0x4L;
                    }
                }
            // read viewModel.roomDevice ? @string/room_selection_list_text_indoor : @string/room_selection_list_text_outdoor
            explainAndroidStringRoomSelectionListTextIndoorExplainAndroidStringRoomSelectionListTextOutdoor = viewModelRoomDevice ? explain.getResources().getString(R.string.room_selection_list_text_indoor) : explain.getResources().getString(R.string.room_selection_list_text_outdoor);
        }
        // The same 0x3 test as above, so the computed string is written exactly when it was
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explain, explainAndroidStringRoomSelectionListTextIndoorExplainAndroidStringRoomSelectionListTextOutdoor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.roomDevice ? @string/room_selection_list_text_indoor : @string/room_selection_list_text_outdoor
        flag 3 (0x8L): viewModel.roomDevice ? @string/room_selection_list_text_indoor : @string/room_selection_list_text_outdoor
    flag mapping end*/
}
