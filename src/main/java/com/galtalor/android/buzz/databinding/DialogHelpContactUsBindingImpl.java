/*
 * Binds a ContactUsDialogFragmentViewModel to the contact-us dialog and tracks pending work in the
 * mDirtyFlags bit mask. Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation.
 * setViewModel and invalidateAll set these bits and call requestRebind. executeBindings later
 * takes a snapshot of the mask and clears it under the lock, then passes the view model's two cell
 * models to callText and sendMail through setItcViewModel. Every access to the mask is
 * synchronized on the binding, so a flag raised while a pass is running stays set for the next
 * pass.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogHelpContactUsBindingImpl extends DialogHelpContactUsBinding {

    public DialogHelpContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots from the root: slot 0 is the root ConstraintLayout and
        // slots 1 and 2 are the two cells. The private constructor casts them back in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private DialogHelpContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[2]
            );
        // Clears the tags the views carried for lookup now that their references are held in
        // fields.
        this.callText.setTag(null);
        this.popup.setTag(null);
        this.sendMail.setTag(null);
        setRootTag(root);
        // The field initializer for mDirtyFlags runs before this body, so this call overwrites the
        // all-ones start value with 0x2, and the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. 0x2 alone is enough, because
                // executeBindings tests against the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so after invalidateAll or setViewModel this returns
            // true until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a
        // value of another type fails the cast with ClassCastException.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.help.ContactUsDialogFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.help.ContactUsDialogFragmentViewModel ViewModel) {
        // Stored before the flag is raised under the lock, so a pass that sees bit 0x1 also reads
        // this value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the bindable viewModel property are told first, then the rebind is
        // requested.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and nothing here
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so flags raised during
            // the pass are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.help.ContactUsDialogFragmentViewModel viewModel = mViewModel;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelCallTextViewModel = null;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelMailTxtViewModel = null;

        // For example, after setViewModel the mask is 0x1 and after invalidateAll it is 0x2.
        // Either value ANDed with 0x3 is nonzero, so both paths rebind.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both cell models stay null, and null is then passed to
                // each cell.
                if (viewModel != null) {
                    // read viewModel.callTextViewModel
                    viewModelCallTextViewModel = viewModel.getCallTextViewModel();
                    // read viewModel.mailTxtViewModel
                    viewModelMailTxtViewModel = viewModel.getMailTxtViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each cell receives its own model: callTextViewModel goes to callText and
            // mailTxtViewModel goes to sendMail.
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.callText, viewModelCallTextViewModel);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.sendMail, viewModelMailTxtViewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
