/*
 * Binds the invoice row layout to an InvoiceItemRowModel. The model's text observable drives the
 * label, its chevron visibility observable drives the chevron image, and a click on the row calls
 * onInvoiceClicked on the model. State passes through mDirtyFlags: setViewModel and the two field
 * listeners set bits under the object's lock, and requestRebind schedules executeBindings.
 * executeBindings takes and clears the bits, re-reads only the affected model values and
 * re-registers listeners, then updates the views. The click listener calls back into
 * _internalCallbackOnClick.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerviewInvoicesItemV2BindingImpl extends RecyclerviewInvoicesItemV2Binding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final android.widget.LinearLayout rowLayout;
    @NonNull
    public final android.widget.TextView textLabel;
    @NonNull
    public final com.lorvivik.protect.components.common.TintableImageView imageChevron;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    public RecyclerviewInvoicesItemV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root frame, the row layout, the label and the chevron. With no id map,
        // views are found only by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private RecyclerviewInvoicesItemV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 for the text and slot 1 for the chevron
        // visibility.
        super(bindingComponent, root, 2
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.rowLayout = (android.widget.LinearLayout) bindings[1];
        // The tags that mapBindings used to find each view are cleared once the view is held in a
        // field.
        this.rowLayout.setTag(null);
        this.textLabel = (android.widget.TextView) bindings[2];
        this.textLabel.setTag(null);
        this.imageChevron = (com.lorvivik.protect.components.common.TintableImageView) bindings[3];
        this.imageChevron.setTag(null);
        setRootTag(root);
        // The second argument, 1, is the sourceId that _internalCallbackOnClick receives. The
        // listener is attached in executeBindings only when bit 0x8 is set.
        clickCallback = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still gives a full rebind, because the text mask 0xd, the
                // chevron mask 0xe and the listener check all include it.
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
        // Only the viewModel id is accepted; any other id leaves state untouched and returns
        // false.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.InvoiceItemRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.InvoiceItemRowModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model refreshes the label and the chevron
            // but does not reattach the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers match the updateRegistration calls in executeBindings.
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelChevronVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only a whole-field change (BR._all) marks the text dirty; any other property id reports
        // no change.
        if (fieldId != com.galtalor.android.buzz.BR._all) {
            return false;
        }
        synchronized(this) {
            // Returning true tells the library that a rebind is needed.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelChevronVisibility(androidx.databinding.ObservableInt ViewModelChevronVisibility, int fieldId) {
        if (fieldId != com.galtalor.android.buzz.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // the update sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelChevronVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableInt viewModelChevronVisibility = null;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.InvoiceItemRowModel viewModel = mViewModel;
        java.lang.String viewModelTextGet = null;

        // 0xf is the union of all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // Runs when the text changed (0x1), the model was replaced (0x4) or a full rebind is
            // due (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // Registers slot 0 on the current text observable. Passing null when the model
                    // is absent unregisters the previous one, so an old model's field stops
                    // triggering rebinds.
                    updateRegistration(0, viewModelText);


                    // With no model or no field, the label is set to null text.
                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            // Runs on 0x2, 0x4 or 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chevronVisibility
                        viewModelChevronVisibility = viewModel.getChevronVisibility();
                    }
                    updateRegistration(1, viewModelChevronVisibility);


                    // With no model or no field, visibility stays 0, which is View.VISIBLE.
                    if (viewModelChevronVisibility != null) {
                        // read viewModel.chevronVisibility.get()
                        viewModelChevronVisibilityGet = viewModelChevronVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so it is attached only on a full rebind.
            this.rowLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: after setViewModel alone the flags are 0x4. Both 0x4 & 0xd and 0x4 & 0xe
            // are nonzero, so the label and the chevron update while the click listener is left as
            // it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabel, viewModelTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.imageChevron.setVisibility(viewModelChevronVisibilityGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.InvoiceItemRowModel viewModel = mViewModel;



        // A click on a row with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onInvoiceClicked();
        }
    }
    /**
     * All bits are set at construction. The constructor's invalidateAll narrows them to 0x8, which
     * still runs every branch.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.chevronVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
