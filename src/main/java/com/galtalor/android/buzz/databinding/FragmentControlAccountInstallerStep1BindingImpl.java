/*
 * Shows the view model's installer picture in an image view and refreshes it when either the model
 * or its observable picture field changes. Three dirty bits drive this. setViewModel raises 0x2, a
 * change notice on the picture field raises 0x1 through onFieldChange, and invalidateAll sets 0x4.
 * executeBindings takes the bits under the lock, reads the picture again, moves the listener in
 * slot 0 to the current field and hands the value to DataBindingAdapters.setImageResource.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentControlAccountInstallerStep1BindingImpl extends FragmentControlAccountInstallerStep1Binding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is left out of this table because the image view in that slot has a binding
        // expression and is found by its binding tag. That is why the id-mapped views start at
        // slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.controlAccountS1Top, 2);
        sViewsWithIds.put(R.id.controlAccountS1Description, 3);
        sViewsWithIds.put(R.id.controlAccountS1BtnValidate, 4);
    }
    @NonNull
    public final android.widget.ImageView mboundView1;

    public FragmentControlAccountInstallerStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the bound image view at 1, and the three id-mapped views at 2
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentControlAccountInstallerStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, which matches the single slot 0 that
        // updateRegistration uses for the picture field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Kept as its own field because executeBindings writes the picture into this view.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // The view is now held in a field, so its binding tag is cleared.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for a full refresh. Since executeBindings tests against 0x7, this bit
                // alone forces the picture to be read.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel id is recognized, and any other id returns false with no change. A
        // value of another type under this id fails the cast with ClassCastException.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountInstallerStep1FragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountInstallerStep1FragmentViewModel ViewModel) {
        // The field is written before the dirty bit, so the next pass reads the new model. A null
        // model is accepted and leads to a null picture.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's viewModel property first, then queues a rebind to
        // apply the new model.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, and it watches the installer picture field. Any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInstallerPicture((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInstallerPicture(androidx.databinding.ObservableField<java.lang.Object> ViewModelInstallerPicture, int fieldId) {
        // Only change id 0 marks the picture dirty and returns true, which lets the base class
        // schedule a rebind. Any other id is ignored.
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
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountInstallerStep1FragmentViewModel viewModel = mViewModel;
        java.lang.Object viewModelInstallerPictureGet = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelInstallerPicture = null;

        // Any of the three bits triggers the read. For example, after setViewModel the flags are
        // 0x2, and 0x2 & 0x7 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.installerPicture
                    viewModelInstallerPicture = viewModel.getInstallerPicture();
                }
                // Called even when the field is null, so a listener left on a previous model's
                // field is dropped and slot 0 always follows the current model.
                updateRegistration(0, viewModelInstallerPicture);


                // If the model or its field is null, the value stays null and the image adapter
                // receives null.
                if (viewModelInstallerPicture != null) {
                    // read viewModel.installerPicture.get()
                    viewModelInstallerPictureGet = viewModelInstallerPicture.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as the read, so the image is set on every pass that recomputed
            // the picture.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.mboundView1, viewModelInstallerPictureGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.installerPicture
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
