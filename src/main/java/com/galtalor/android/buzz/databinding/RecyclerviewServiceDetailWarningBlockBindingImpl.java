/*
 * Binds a warning row to a ServiceDetailWarningBlockModel whose message is an ObservableField of
 * FormatStringFormats. A new model, a change to that field or invalidateAll each set a bit in
 * mDirtyFlags and lead to executeBindings. That pass reads the field, registers a listener on it
 * as local field 0 and passes its value to a shared adapter that sets the text view. Because the
 * listener follows the field object, replacing the model also moves the listener to the new
 * model's field.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailWarningBlockModel;
import com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters;
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats;

public class RecyclerviewServiceDetailWarningBlockBindingImpl extends RecyclerviewServiceDetailWarningBlockBinding {

    /**
     * Begins fully set so the binding counts as pending; the constructor's invalidateAll then
     * resets it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public RecyclerviewServiceDetailWarningBlockBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds two bound views: index 0 is the container and index 1 the message
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private RecyclerviewServiceDetailWarningBlockBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the message ObservableField.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
                );
        this.container.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot ever registered, so the cast to the message field's type
                // holds.
                return onChangeViewModelMessage((ObservableField<FormatStringFormats>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField<FormatStringFormats> ViewModelMessage, int fieldId) {
        // Only fieldId 0, a change to the field's whole value, marks the binding dirty; returning
        // true lets the base class request a rebind.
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
                // Bit map: 0x1 means the message field changed, 0x2 a new model was set, 0x4
                // rebind everything; executeBindings uses the mask 0x7 to cover all three.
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
            setViewModel((ServiceDetailWarningBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServiceDetailWarningBlockModel ViewModel) {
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
        ObservableField<FormatStringFormats> viewModelMessageGet = null;
        FormatStringFormats viewModelMessageStringFormats = null;
        ServiceDetailWarningBlockModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessageGet = viewModel.getMessage();
                }
                // Registering null when the model or its field is null drops the listener from an
                // earlier model, so that model's later changes no longer reach this row.
                updateRegistration(0, viewModelMessageGet);


                if (viewModelMessageGet != null) {
                    // read viewModel.message.get()
                    viewModelMessageStringFormats = viewModelMessageGet.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: the field changes on a model already set, onChangeViewModelMessage ORs in
            // 0x1, 0x1 & 0x7 is nonzero, and the new value is read and shown; a null model hands
            // the adapter null.
            LorvivikProtectComponentsDataBindingAdapters.setTextInTextView(this.message, viewModelMessageStringFormats);
        }
    }
}
