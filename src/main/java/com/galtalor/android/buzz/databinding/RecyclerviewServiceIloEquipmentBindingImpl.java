/*
 * Binds an equipment block row to a ServiceDetailIloEquipmentBlockModel. The model's
 * DescriptionCellViewModel goes to the DescriptionCell, and its ObservableBoolean isMarginVisible
 * sets a Space to VISIBLE or GONE. A new model or a full invalidation updates both, while a change
 * to the boolean alone updates only the space. executeBindings takes and clears mDirtyFlags under
 * the lock and registers the boolean as local field 0 on every pass that reaches it.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailIloEquipmentBlockModel;
import com.lorvivik.protect.components.cell.description.DescriptionCell;
import com.lorvivik.protect.components.cell.description.DescriptionCellViewModel;

public class RecyclerviewServiceIloEquipmentBindingImpl extends RecyclerviewServiceIloEquipmentBinding {

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final Space marginSpace;

    public RecyclerviewServiceIloEquipmentBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the container, 1 the description cell and 2 the
        // margin space.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private RecyclerviewServiceIloEquipmentBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (DescriptionCell) bindings[1]
                );
        this.container.setTag(null);
        this.descriptionCell.setTag(null);
        // The space is not part of the abstract binding, so this class keeps its own field for it.
        marginSpace = (Space) bindings[2];
        this.marginSpace.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, the isMarginVisible boolean, so the cast
                // holds.
                return onChangeViewModelIsMarginVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMarginVisible(ObservableBoolean ViewModelIsMarginVisible, int fieldId) {
        // fieldId 0 marks a change of the boolean's value; returning true tells the base class to
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means the margin flag changed, 0x2 a new model was set, 0x4 rebind
                // everything; the description cell reacts to 0x6, the margin to 0x7.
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
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((ServiceDetailIloEquipmentBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServiceDetailIloEquipmentBlockModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int marginVisibility = 0;
        ObservableBoolean viewModelIsMarginVisible = null;
        DescriptionCellViewModel viewModelDescriptionCellViewModel = null;
        ServiceDetailIloEquipmentBlockModel viewModel = mViewModel;
        boolean marginVisible = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: the boolean flips to false, so the flags are 0x1 and 0x1 & 0x6 is 0;
                // the cell keeps its view model while the margin is read again.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.descriptionCellViewModel
                        viewModelDescriptionCellViewModel = viewModel.getDescriptionCellViewModel();
                    }
                }

                if (viewModel != null) {
                    // read viewModel.isMarginVisible
                    viewModelIsMarginVisible = viewModel.isMarginVisible();
                }
                // Registering null for a missing model or boolean removes the listener left from
                // an earlier model.
                updateRegistration(0, viewModelIsMarginVisible);


                if (viewModelIsMarginVisible != null) {
                    // read viewModel.isMarginVisible.get()
                    marginVisible = viewModelIsMarginVisible.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(marginVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.isMarginVisible.get() ? View.VISIBLE : View.GONE
                marginVisibility = ((marginVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model the cell is handed null.
            this.descriptionCell.setViewModel(viewModelDescriptionCellViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.marginSpace.setVisibility(marginVisibility);
        }
    }
}
