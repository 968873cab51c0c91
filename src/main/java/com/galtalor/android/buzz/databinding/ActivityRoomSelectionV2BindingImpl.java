/*
 * Keeps the JalsaDex template on the room selection screen in step with the view model's
 * observable smallHeaderViewModel field. Setters and field-change callbacks only OR bits into
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes the flags
 * and resets them to zero, re-reads the field, and moves the observer registration to whatever
 * field object the current view model returns. It then pushes the field's value through a binding
 * adapter. The constructor ends with invalidateAll, so the first pass runs the full path even
 * before any view model is set.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Binds the room selection screen's view model to its JalsaDex template. Dirty bits: 0x1
 * means the observed smallHeaderViewModel field changed, 0x2 means the view model was replaced,
 * and 0x4 means a full invalidation.
 */
public class ActivityRoomSelectionV2BindingImpl extends ActivityRoomSelectionV2Binding {

    /**
     * Starts with every bit set so a pass is pending from construction; the constructor's
     * invalidateAll then narrows it to 0x4, which still passes the 0x7 check in executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityRoomSelectionV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's two tagged views into an array, with index 0 the
        // coordinator root and index 1 the template; there are no included layouts and no untagged
        // views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ActivityRoomSelectionV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, smallHeaderViewModel, tracked as local
        // field id 0 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 1
                , (CoordinatorLayout) bindings[0]
                , (com.lorvivik.protect.templates.v2.jalsadex.JalsaDex) bindings[1]
        );
        // Clears the binding tags left on the views from inflation now that mapBindings has found
        // them.
        this.coordinatorLayout.setTag(null);
        this.jalsaDexTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since a full invalidation covers the finer bits; any bit
            // within 0x7 rebinds everything here.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false, and a
        // value of the wrong type fails the cast.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.room.RoomSelectionV2ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.room.RoomSelectionV2ViewModel ViewModel) {
        // The field is written before the dirty bit and the rebind request, so the scheduled pass
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the smallHeaderViewModel observable registered in
                // executeBindings; any other id returns false.
                return onChangeViewModelSmallHeaderViewModel((androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSmallHeaderViewModel(androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel> ViewModelSmallHeaderViewModel, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports; returning true
        // makes the runtime request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.room.RoomSelectionV2ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel> viewModelSmallHeaderViewModel = null;
        com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel viewModelSmallHeaderViewModelGet = null;

        // Every bit in 0x7 leads to the same work: a header change gives 0x1 & 0x7 = 1, a new view
        // model 0x2, a full invalidation 0x4, and each passes.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.smallHeaderViewModel
                viewModelSmallHeaderViewModel = viewModel.getSmallHeaderViewModel();
            }
            // Runs even when the field is null so the listener leaves any earlier observable; with
            // a non-null field, later set calls come back as local field 0.
            updateRegistration(0, viewModelSmallHeaderViewModel);


            if (viewModelSmallHeaderViewModel != null) {
                // read viewModel.smallHeaderViewModel.get()
                viewModelSmallHeaderViewModelGet = viewModelSmallHeaderViewModel.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or a null field value reaches the adapter as null.
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setJalsaDexViewModelList(this.jalsaDexTemplate, viewModelSmallHeaderViewModelGet);
        }
    }
}
