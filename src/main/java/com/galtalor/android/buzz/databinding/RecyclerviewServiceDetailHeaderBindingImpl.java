/*
 * Binds a header row made of a LinearLayout root and one ImageView, whose image resource follows
 * the view model's observable img value. Setting the view model, a change in that observable, or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock, re-reads viewModel.getImg(), moves its listener onto
 * that observable and pushes the int into the ImageView through
 * DataBindingAdapters.setImageResource.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerviewServiceDetailHeaderBindingImpl extends RecyclerviewServiceDetailHeaderBinding {

    /**
     * Bit 0x1 marks a change in the img observable, 0x2 a new view model and 0x4 a full
     * invalidation; starting at -1 sets every bit, so the first pass always binds.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ImageView mboundView1;

    public RecyclerviewServiceDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves local field slot 0, which executeBindings fills with the img observable
        // through updateRegistration.
        super(bindingComponent, root, 1);
        // Two tagged views are expected: index 0 is the root LinearLayout and index 1 is the
        // ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so earlier bits are replaced; 4 alone still passes the
            // 0x7 test in executeBindings.
            mDirtyFlags = 4L;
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
        // Only the viewModel id is accepted; any other id returns false, and a value of the wrong
        // type fails the cast with ClassCastException.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailHeaderBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailHeaderBlockModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImg((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImg(androidx.databinding.ObservableInt ViewModelImg, int fieldId) {
        // Only field id 0 marks the image dirty; any other id returns false and leaves the flags
        // unchanged, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives while views are
            // updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelImg = null;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailHeaderBlockModel viewModel = mViewModel;
        int viewModelImgGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.img
                    viewModelImg = viewModel.getImg();
                }
                // Moves the listener from the previously watched observable to the current one, so
                // after a view model swap the old img no longer triggers rebinds.
                updateRegistration(0, viewModelImg);


                if (viewModelImg != null) {
                    // read viewModel.img.get()
                    viewModelImgGet = viewModelImg.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model or a null img the value stays 0, and 0 is passed as the
            // resource.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.mboundView1, viewModelImgGet);
        }
    }
}
