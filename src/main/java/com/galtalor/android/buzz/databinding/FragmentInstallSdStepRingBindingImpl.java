/*
 * Connects the ring-question layout to a Page080_AskRingViewModel: the constructor maps four
 * views, creates the Yes and No click listeners and marks all state dirty, and executeBindings
 * later writes state into the views. setViewModel sets flag 0x2, a change in the ObservableInt
 * from viewModel.getText() sets 0x1 through onFieldChange, and invalidateAll sets 0x4; each
 * requests a rebind. Each pass swaps the flags out under the lock, re-registers the observable in
 * slot 0 and sets the text, attaching listeners only on 0x4, while clicks return through
 * _internalCallbackOnClick to the current model.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

public class FragmentInstallSdStepRingBindingImpl extends FragmentInstallSdStepRingBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @NonNull
    public final TextView warningText;
    @NonNull
    public final AppCompatButton btnYes;
    @NonNull
    public final AppCompatButton btnNo;
    @Nullable
    public final android.view.View.OnClickListener mCallback31;
    @Nullable
    public final android.view.View.OnClickListener mCallback32;

    public FragmentInstallSdStepRingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views from root: slot 0 is the ScrollView, 1 the text, 2 and 3
        // the Yes and No buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private FragmentInstallSdStepRingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, which holds the ObservableInt.
        super(bindingComponent, root, 1
            , (ScrollView) bindings[0]
            );
        this.warningText = (TextView) bindings[1];
        this.warningText.setTag(null);
        this.btnYes = (AppCompatButton) bindings[2];
        this.btnYes.setTag(null);
        this.btnNo = (AppCompatButton) bindings[3];
        this.btnNo.setTag(null);
        this.warningScrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        // Ids 1 here and 2 on the line above come back as sourceId in _internalCallbackOnClick,
        // selecting Yes and No respectively.
        mCallback31 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 suffices: it selects listener attachment and also lies inside mask
                // 0x7, so the text is refreshed too.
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
            setViewModel((com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page080_AskRingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page080_AskRingViewModel ViewModel) {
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
                return onChangeViewModelWarning((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x1 and returns true to ask for a rebind; any other id is ignored.
     */
    private boolean onChangeViewModelWarning(androidx.databinding.ObservableInt ViewModelWarning, int fieldId) {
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
        // Swapping under the lock keeps any flags raised during the rest of this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelWarning = null;
        int viewModelWarningGet = 0;
        com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page080_AskRingViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelWarning = viewModel.getText();
                }
                // Also runs with null, which drops the listener on a previously observed integer
                // when the model goes away.
                updateRegistration(0, viewModelWarning);


                if (viewModelWarning != null) {
                    // read viewModel.text.get()
                    viewModelWarningGet = viewModelWarning.get();
                }
        }
        // For example, dirty 0x2 from setViewModel gives 0x2 & 0x4 = 0, so the listeners stay as
        // they were.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnNo.setOnClickListener(mCallback32);
            this.btnYes.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or observable the value stays 0; it goes to setText(int), which takes
            // a string resource id.
            this.warningText.setText(viewModelWarningGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read once into a local so the null check and the call see the same object;
        // a click with no model does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page080_AskRingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBtnYesClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page080_AskRingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBtnNoClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
