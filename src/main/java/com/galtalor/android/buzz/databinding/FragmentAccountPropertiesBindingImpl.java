/*
 * Connects the account-properties layout to an AccountPropertiesFragmentViewModel. setViewModel,
 * or setVariable with the viewModel id, stores the model and marks a dirty bit. requestRebind then
 * schedules executeBindings, which reads the two title-cell view models from the model and passes
 * each to the shared setItcViewModel adapter for its cell. mDirtyFlags is read and written only
 * under the instance lock. The constructor must map the views, set their tags and the root tag,
 * and only then invalidate, so that the first binding pass finds every view in place.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;

public class FragmentAccountPropertiesBindingImpl extends FragmentAccountPropertiesBinding  {

    /**
     * Maps the label's view id to slot 3 of the array that mapBindings fills. The root and the two
     * title cells are not listed here; they take slots 0, 1 and 2.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.labelDescriptionCellText, 3);
    }

    public FragmentAccountPropertiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: slot 0 is the root LinearLayout, slots 1 and 2 are the title
        // cells, and slot 3 is the label TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentAccountPropertiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.components.cell.title.TitleCell) bindings[2]
            , (com.lorvivik.protect.components.cell.title.TitleCell) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // These calls overwrite the tags the views carried after mapping. deleteAccount ends with
        // the delete_account_cell string as its tag, while deleteData and the root end with no
        // tag.
        this.deleteAccount.setTag(this.deleteAccount.getResources().getString(R.string.delete_account_cell));
        this.deleteData.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last so that every final field is assigned before a binding pass can read it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any pending 0x1 bit is dropped. Nothing is
                // lost, because 0x2 falls under the same 0x3 mask in executeBindings and forces
                // the same work.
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
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myaccount.AccountPropertiesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myaccount.AccountPropertiesFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so a model set right after construction leaves 0x3, and
            // both bits are cleared together in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so changes inside the view model do
        // not trigger a rebind; setViewModel must be called again to refresh the cells.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a mark made while this pass runs sets
            // a new bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.components.cell.title.TitleCellViewModel viewModelDeleteAccountViewModel = null;
        com.galtalor.android.buzz.activity.dashboard.myaccount.AccountPropertiesFragmentViewModel viewModel = mViewModel;
        com.lorvivik.protect.components.cell.title.TitleCellViewModel viewModelDeleteDataViewModel = null;

        // Either bit passes the 0x3 mask: 0x1 after setViewModel, 0x2 after invalidateAll, or 0x3
        // after both.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both locals stay null, and null is then passed to the adapter
                // for both cells.
                if (viewModel != null) {
                    // read viewModel.deleteAccountViewModel
                    viewModelDeleteAccountViewModel = viewModel.getDeleteAccountViewModel();
                    // read viewModel.deleteDataViewModel
                    viewModelDeleteDataViewModel = viewModel.getDeleteDataViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.deleteAccount, viewModelDeleteAccountViewModel);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.deleteData, viewModelDeleteDataViewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
