/*
 * Binds the info block's message text to an observable StringReplaceFormatter inside the
 * ServiceDetailInfoBlockModel. setViewModel, invalidateAll and a change in the message observable
 * each set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits,
 * re-reads viewModel.getMessage(), moves its listener on local slot 0 to that observable and
 * passes the current formatter to DataBindingAdapters.setText for the message view. The lock
 * around mDirtyFlags lets observable callbacks and setters interleave with a binding pass without
 * losing bits.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RecyclerviewServiceDetailInfoBlockBindingImpl extends RecyclerviewServiceDetailInfoBlockBinding {

    /**
     * Bit 0x1 means the message observable changed, 0x2 the view model was replaced and 0x4
     * invalidateAll; -1 makes the first pass bind everything.
     */
    public long mDirtyFlags = -1L;

    public RecyclerviewServiceDetailInfoBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the delegated constructor and finds two views: the root
        // container at index 0 and the message text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    // The bound views have to be looked up before they can be handed to the super constructor
    private RecyclerviewServiceDetailInfoBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot holds the message observable registration.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.container.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Other ids return false so the caller can try elsewhere; a value of the wrong type throws
        // ClassCastException at the cast.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailInfoBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailInfoBlockModel ViewModel) {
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
                // The unchecked cast relies on slot 0 being registered only with the message
                // observable in executeBindings.
                return onChangeViewModelMessage((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter> ViewModelMessage, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false and triggers no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter> viewModelMessage = null;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailInfoBlockModel viewModel = mViewModel;
        com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter viewModelMessageGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                // Passing null, when the view model or its message is null, unregisters slot 0 so
                // a discarded observable no longer triggers rebinds.
                updateRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a null view model leaves viewModelMessageGet null, and setText receives
            // null for the message view.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.message, viewModelMessageGet);
        }
    }
}
