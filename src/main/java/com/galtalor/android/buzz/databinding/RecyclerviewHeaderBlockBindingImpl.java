/*
 * Renders a HeaderBlockModel into a title TextView and an icon ImageView, redrawing only the parts
 * whose inputs changed. Four dirty bits track the icon observable, the title observable, the model
 * itself and a full invalidation. setViewModel, the observable callbacks and invalidateAll set
 * bits and ask for a rebind, and executeBindings later reads and clears them. While binding, each
 * observable is registered under a local slot, 0 for icon and 1 for title, so its change notice
 * returns through onFieldChange with that slot number.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerviewHeaderBlockBindingImpl extends RecyclerviewHeaderBlockBinding  {

    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView iconImage;

    /**
     * mapBindings fills three slots with the layout's bound views: slot 0 is the root
     * LinearLayout, 1 the title and 2 the icon.
     */
    public RecyclerviewHeaderBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private RecyclerviewHeaderBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved, matching the icon and title registrations in
        // executeBindings.
        super(bindingComponent, root, 2
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        // setRootTag stores this binding on the root view so a later lookup of that view finds it;
        // invalidateAll then forces the first full binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x8 alone already matches both the icon mask
                // 0xd and the title mask 0xe.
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
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.HeaderBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.HeaderBlockModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so a new model re-reads and re-registers both
            // the icon and the title.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding that its bindable viewModel changed, before the rebind
        // is queued.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; the return value reports whether
        // the change dirtied anything.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableInt ViewModelIcon, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches only the icon mask 0xd, so an icon change leaves the title
                    // untouched on the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableInt ViewModelTitle, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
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
            // Reading and clearing the flags in one locked step means changes arriving during the
            // pass set fresh bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelIcon = null;
        com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.HeaderBlockModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelTitle = null;
        // These zeros stay in place when the model or its observable is null.
        int viewModelIconGet = 0;
        int viewModelTitleGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after an icon change only 0x1 is set; 0x1 & 0xd is nonzero while 0x1 & 0xe
            // is zero, so only this block and the icon update run.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
                    // Points slot 0's listener at whatever icon observable the current model
                    // supplies.
                    updateRegistration(0, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Points slot 1's listener at the current title observable, tying its changes
                    // to case 1 of onFieldChange.
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The title is an int, so TextView's resource-id overload of setText is used.
            this.titleText.setText(viewModelTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The icon int goes through the app's setImageResource binding adapter.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.iconImage, viewModelIconGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.icon
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
