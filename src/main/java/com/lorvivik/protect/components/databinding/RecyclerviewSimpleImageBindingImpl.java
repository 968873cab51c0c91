/*
 * Binds a SimpleImageViewModel to one image view, reading two observable members of the model: an
 * ObservableInt icon and an ObservableField holding a LorvivikViewTestIdentifier. Four dirty bits
 * track the icon (0x1), the test identifier (0x2), the model reference (0x4) and full invalidation
 * (0x8); setViewModel, invalidateAll and the field-change callbacks set them, and executeBindings
 * consumes them. Each pass sends the icon to setImageDrawable and the identifier to both the
 * content description and the tag through the helper adapters. updateRegistration keeps listeners
 * attached to whichever field objects the current model holds.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.lorvivik.protect.components.BR;

public class RecyclerviewSimpleImageBindingImpl extends RecyclerviewSimpleImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RecyclerviewSimpleImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerviewSimpleImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 is the icon and slot 1 the test identifier, matching the
        // indices given to updateRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[0]
            );
        this.simpleImage.setTag(null);
        setRootTag(root);
        // Guarantees a first pass that sets the image and identifier, using defaults when no model
        // is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both the 0xd and 0xe masks, so a full invalidation rebinds the
                // icon and the identifier.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvivik.protect.components.cell.recyclerviewadapter.SimpleImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvivik.protect.components.cell.recyclerviewadapter.SimpleImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside both masks as well, so replacing the model re-reads both fields and
            // moves both registrations to the new model's objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTestIdentifier((androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableInt ViewModelIcon, int fieldId) {
        // Only a BR._all notification sets the icon bit and reports a change; any other property
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTestIdentifier(androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> ViewModelTestIdentifier, int fieldId) {
        // Same rule as the icon, but sets the identifier bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or a field is null: icon 0 and identifier null, and these
        // are what the adapters receive.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIcon = 0;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> viewModelTestIdentifier = null;
        com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier androidxDatabindingViewDataBindingSafeUnboxViewModelTestIdentifierGet = null;
        androidx.databinding.ObservableInt viewModelIcon = null;
        com.lorvivik.protect.components.cell.recyclerviewadapter.SimpleImageViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: icon changed, model replaced or full invalidation. A change
            // to the identifier alone gives 0x2 & 0xd = 0, so the icon is left as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
                    // Runs even when viewModelIcon is null, so slot 0 always follows the current
                    // model's field, or none when there is no model.
                    updateRegistration(0, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIcon = viewModelIcon.get();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8, so an icon-only change (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.testIdentifier
                        viewModelTestIdentifier = viewModel.getTestIdentifier();
                    }
                    updateRegistration(1, viewModelTestIdentifier);


                    if (viewModelTestIdentifier != null) {
                        // read viewModel.testIdentifier.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTestIdentifierGet = viewModelTestIdentifier.get();
                    }
            }
        }
        // Uses the same mask as the read above, so the image is set exactly when the icon value
        // was recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setImageDrawable(this.simpleImage, androidxDatabindingViewDataBindingSafeUnboxViewModelIcon);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // One identifier value feeds both the content description and the tag, null when the
            // model or field is absent.
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setContentDescription(this.simpleImage, androidxDatabindingViewDataBindingSafeUnboxViewModelTestIdentifierGet);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setTag(this.simpleImage, androidxDatabindingViewDataBindingSafeUnboxViewModelTestIdentifierGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.icon
        flag 1 (0x2L): viewModel.testIdentifier
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
