/*
 * Binds one room row to a RoomRowModel, so that the root layout's visibility, the tinted chevron
 * image's drawable and visibility, and the text view's content each follow an observable on the
 * model. Changes come in through setViewModel, or through onFieldChange when a registered
 * observable fires. Each of these sets a bit in mDirtyFlags under the object's lock and asks for a
 * rebind. executeBindings later takes the flags and clears them, then re-reads, re-registers and
 * writes only the values whose bit, the model bit 0x10 or the full-invalidate bit 0x20 is set.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class RecyclerviewItemRoomBindingImpl extends RecyclerviewItemRoomBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry no binding expression are found by layout id and go to slots 3 and 4 of
        // the bindings array. Slots 0 to 2 are filled by mapBindings from the views' tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_margin, 3);
        sViewsWithIds.put(R.id.linear_root, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.lorvivik.protect.components.common.TintableImageView mboundView2;

    public RecyclerviewItemRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 5-slot array indexed by slot
        // number, which the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RecyclerviewItemRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding can listen on, matching
        // updateRegistration ids 0 to 3 and the four cases in onFieldChange. Slots 4, 1 and 3
        // become the base class's linear_root, text and view_margin fields.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed so mapBindings could place this view, so it is cleared once the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.lorvivik.protect.components.common.TintableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.text.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it
        // instead of building a new one.
        setRootTag(root);
        // Runs last, after every view field is assigned, so that the first executeBindings pass
        // writes all four values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask in executeBindings (0x31, 0x32, 0x34, 0x38,
                // 0x3f), so every branch runs. Plain assignment drops any pending bits because
                // this bit already covers them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter or field change is still waiting for
            // executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false, telling the caller this
        // layout has no such variable.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            // A variable that is not a RoomRowModel throws ClassCastException here; null is
            // accepted and clears every bound value on the next pass.
            setViewModel((com.galtalor.android.buzz.activity.room.RoomRowModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.room.RoomRowModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in all four per-observable masks, so a new or null model makes every
            // observable be fetched again and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is viewVisibility, 1
        // chevronVisibility, 2 chevronDrawable, 3 name. An unknown slot returns false, meaning
        // nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelChevronVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelChevronDrawable((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelViewVisibility(androidx.databinding.ObservableInt ViewModelViewVisibility, int fieldId) {
        // Any other field id returns false without setting a bit, so no rebind is requested for
        // it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChevronVisibility(androidx.databinding.ObservableInt ViewModelChevronVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChevronDrawable(androidx.databinding.ObservableInt ViewModelChevronDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.Object> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change arriving while the views
        // are written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelName = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelName1 = null;
        java.lang.Object viewModelNameGet = null;
        int viewModelChevronDrawable = 0;
        int viewModelViewVisibility = 0;
        androidx.databinding.ObservableInt viewModelViewVisibility1 = null;
        androidx.databinding.ObservableInt viewModelChevronVisibility1 = null;
        com.galtalor.android.buzz.activity.room.RoomRowModel viewModel = mViewModel;
        int viewModelChevronVisibility = 0;
        androidx.databinding.ObservableInt viewModelChevronDrawable1 = null;

        // 0x3f covers all six flag bits, so the whole read section is skipped when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only the name changed, dirtyFlags is 0x8. Masks 0x31, 0x32 and 0x34 miss
            // and 0x38 hits, so only name is re-read and only the text view is written.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewVisibility
                        viewModelViewVisibility1 = viewModel.getViewVisibility();
                    }
                    // Passing null here, when the model or its getter gives null, drops the
                    // listener in slot 0. A different observable moves the listener over to it.
                    updateRegistration(0, viewModelViewVisibility1);


                    // With no observable, the visibility stays 0, which equals View.VISIBLE, so
                    // the row is shown.
                    if (viewModelViewVisibility1 != null) {
                        // read viewModel.viewVisibility.get()
                        viewModelViewVisibility = viewModelViewVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chevronVisibility
                        viewModelChevronVisibility1 = viewModel.getChevronVisibility();
                    }
                    updateRegistration(1, viewModelChevronVisibility1);


                    if (viewModelChevronVisibility1 != null) {
                        // read viewModel.chevronVisibility.get()
                        viewModelChevronVisibility = viewModelChevronVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chevronDrawable
                        viewModelChevronDrawable1 = viewModel.getChevronDrawable();
                    }
                    updateRegistration(2, viewModelChevronDrawable1);


                    // With no observable, 0 is what gets passed to the drawable adapter below.
                    if (viewModelChevronDrawable1 != null) {
                        // read viewModel.chevronDrawable.get()
                        viewModelChevronDrawable = viewModelChevronDrawable1.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName1 = viewModel.getName();
                    }
                    updateRegistration(3, viewModelName1);


                    if (viewModelName1 != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName1.get();
                    }
                    // A null model or null name field leaves viewModelName null, and null is what
                    // reaches the text adapter.
                    viewModelName = viewModelNameGet;
            }
        }
        // Each write mask equals its read mask above, so a view is written only when its value was
        // just recomputed.
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView0.setVisibility(viewModelViewVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setImageDrawable(this.mboundView2, viewModelChevronDrawable);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView2.setVisibility(viewModelChevronVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.text, viewModelName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewVisibility
        flag 1 (0x2L): viewModel.chevronVisibility
        flag 2 (0x4L): viewModel.chevronDrawable
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
