/*
 * Binds the no-email add-user confirmation layout to an AddUserStep3NoEmailFragmentViewModel. The
 * model's txtName string is the only value shown, in the txtName TextView; the other four views
 * are only located and passed to the superclass. Three dirty bits drive the work: 0x1 when the
 * observed txtName field changes, 0x2 when a model is set, and 0x4 for a full invalidation.
 * setViewModel and onFieldChange set bits and request a rebind, and executeBindings later takes
 * and clears them, moves the listener to the current model's field and sets the text.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

/**
 * What the data binding compiler generates for fragment_adduser_step3_no_email. The root carries the tag
 * "layout/fragment_adduser_step3_no_email_0"; the other views are found by id, included layouts by their root tag.
 */
public class FragmentAdduserStep3NoEmailBindingImpl extends FragmentAdduserStep3NoEmailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 of the array that mapBindings fills is the root, so these five ids take slots 1
        // to 5 and the array size passed below is 6.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.txt_confirm_user_added, 3);
        sViewsWithIds.put(R.id.txt_congrats, 4);
        sViewsWithIds.put(R.id.txt_name, 5);
    }

    public FragmentAdduserStep3NoEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAdduserStep3NoEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, matching the single slot 0 used for txtName.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        setRootTag(root);
        // Runs after the mDirtyFlags initializer has set every bit and narrows the flags to 0x4,
        // so the first pass reads txtName even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.viewModel returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep3NoEmailFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep3NoEmailFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTxtName(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtName, int fieldId) {
        // Only fieldId 0, a change of the held value, marks txtName dirty; the caller requests a
        // rebind only when this returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the same lock the setters use, so a change
            // that arrives during this pass leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep3NoEmailFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelTxtNameGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.txtName
                    androidx.databinding.ObservableField<java.lang.String> viewModelTxtName = null;
                    if (viewModel != null) {
                        viewModelTxtName = viewModel.getTxtName();
                    }
                    // Example: setViewModel sets 0x2, and 0x2 & 0x7 is nonzero, so slot 0 now
                    // watches the new model's field. With a null model, null is registered, the
                    // old listener is dropped and the text is set to null.
                    updateRegistration(0, viewModelTxtName);

                    if (viewModelTxtName != null) {
                        // read viewModel.txtName.get()
                        viewModelTxtNameGet = viewModelTxtName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, viewModelTxtNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.txtName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
