/*
 * Binds the room-selection screen to RoomSelectionActivityViewModel through one observable,
 * isLoading, which switches the ProgressBar between VISIBLE and INVISIBLE. It also holds three
 * included bindings (fab_add, the alarm toolbars and the toolbar) and passes invalidation,
 * lifecycle and execution on to each of them. setViewModel and change callbacks only set bits in
 * mDirtyFlags; executeBindings snapshots those bits and applies the visibility.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class ActivityRoomSelectionBindingImpl extends ActivityRoomSelectionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 inner LinearLayout, 2 progress, 3 and 4 toolbar includes, 5 fab
        // include, 6 RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // fab_add is included directly under the root at index 0, while the two toolbars sit
        // inside the LinearLayout at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"fab_add"},
            new int[] {5},
            new int[] {R.layout.fab_add});
        sIncludes.setIncludes(1, 
            new String[] {"widget_alarm_toolbars", "toolbar"},
            new int[] {3, 4},
            new int[] {R.layout.widget_alarm_toolbars,
                R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding tag, so it is found by its view id and placed in slot 6.
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // Dirty flag
    public  long mDirtyFlags = -1L;
    // views
    @Nullable
    public final com.galtalor.android.buzz.databinding.FabAddBinding mContainedBinding1;
    @Nullable
    public final com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding mboundView3;
    @Nullable
    public final com.galtalor.android.buzz.databinding.ToolbarBinding mboundView4;

    public ActivityRoomSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRoomSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for isLoading. The root, progress and RecyclerView come from slots
        // 0, 2 and 6.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.coordinatorLayout.setTag(null);
        this.mContainedBinding1 = (com.galtalor.android.buzz.databinding.FabAddBinding) bindings[5];
        setContainedBinding(this.mContainedBinding1);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.mboundView3 = (com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.galtalor.android.buzz.databinding.ToolbarBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.progress.setTag(null);
        setRootTag(root);
        // Sets the 0x4 full-refresh bit, so the first pass reads isLoading and registers its
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone falls inside the 0x7 mask, so it selects the whole update.
                mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mContainedBinding1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own bit, or pending work in any of the three includes, means the views are out
            // of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mContainedBinding1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.room.RoomSelectionActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.room.RoomSelectionActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside the 0x7 mask, so a new model rereads and re-registers isLoading.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to all three includes so they follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mContainedBinding1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isLoading and maps to bit 0x1. Any other slot or field id requests no rebind.
        switch (localFieldId) {
            case 0 :
                // viewModel.isLoading
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the bits under the lock, so changes made during this pass
            // trigger a later one.
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingViewModelViewVISIBLEViewModelViewINVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        // viewModel.isLoading
        boolean viewModelIsLoadingViewModelGet = false;
        com.galtalor.android.buzz.activity.room.RoomSelectionActivityViewModel viewModel = mViewModel;

        // Worked example: setViewModel(null) gives 0x2, so the model read is skipped, slot 0's
        // registration is cleared and the flag stays false, which results in INVISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
            // Moves slot 0's listener to the current isLoading observable, or removes it when
            // there is none.
            updateRegistration(0, viewModelIsLoading);


            if (viewModelIsLoading != null) {
                // read viewModel.isLoading.get()
                viewModelIsLoadingViewModelGet = viewModelIsLoading.get();
            }
            // INVISIBLE, unlike GONE, keeps the spinner's space in the layout while nothing is
            // loading.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLoadingViewModelGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isLoading ? View.VISIBLE : View.INVISIBLE
                viewModelIsLoadingViewModelViewVISIBLEViewModelViewINVISIBLE = ((viewModelIsLoadingViewModelGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The same 0x7 mask guards both the computation and this write, so the value is never
            // stale when it is applied.
            this.progress.setVisibility(viewModelIsLoadingViewModelViewVISIBLEViewModelViewINVISIBLE);
        }
        // The includes run after this binding's own views, in the same order as in invalidateAll.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mContainedBinding1);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isLoading ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): viewModel.isLoading ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
