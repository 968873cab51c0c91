/*
 * Keeps six observables of Page_NameViewModel under watch, each with its own dirty bit: 0x1
 * roomName, 0x2 drawable, 0x4 deviceName, 0x8 isRoom, 0x10 roomManagementDescription, 0x20
 * Description. Two more bits are used: 0x40 marks a new model and 0x80 marks invalidateAll.
 * onFieldChange sets the bit of the observable that fired. executeBindings takes the flags under
 * the lock and, for every group whose mask meets them, reads the observable, re-registers it with
 * updateRegistration, and then writes the matching view. Typed names flow back through
 * editNameTextChanged, and room-row clicks reach _internalCallbackOnClick through an
 * OnClickListener with source id 1.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

/**
 * What the data binding compiler generates for fragment_install_sd_step_name: Page_NameViewModel
 * fills the detector's image, its description, the name field (edits flow back into deviceName)
 * and the room row, whose click opens the room selection.
 */
public class FragmentInstallSdStepNameBindingImpl extends FragmentInstallSdStepNameBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Views that have ids but no bindings, btnNext and btn_next_loader, are found by id through
     * this map and placed in slots 8 and 9 of the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnNext, 8);
        sViewsWithIds.put(R.id.btn_next_loader, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView roomImage;
    @NonNull
    public final android.widget.LinearLayout roomButton;
    @NonNull
    public final android.widget.TextView roomLocationTitle;
    @NonNull
    public final android.widget.TextView roomNameText;
    @NonNull
    public final android.widget.TextView roomDescriptionText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener roomClickListener;
    // Writes the text typed into editName back to viewModel.deviceName
    public androidx.databinding.InverseBindingListener editNameTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceName.get()
            //         is viewModel.deviceName.set((java.lang.String) newName)
            java.lang.String newName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            // viewModel
            com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deviceName
            androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;



            // When the model or its deviceName is null, the typed text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDeviceName = viewModel.getDeviceName();

                if (viewModelDeviceName != null) {
                    viewModelDeviceName.set(newName);
                }
            }
        }
    };

    /**
     * All bits start set; the constructor's invalidateAll then replaces them with just 0x80.
     */
    public long mDirtyFlags = -1L;
    public FragmentInstallSdStepNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: indexes 0 to 7 hold the tagged bound views, and 8 and 9 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentInstallSdStepNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable slots, matching localFieldId 0 to 5 in onFieldChange and the first
        // argument of each updateRegistration call.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[9]
            , (android.widget.EditText) bindings[3]
            );
        this.editName.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.roomImage = (android.widget.ImageView) bindings[1];
        this.roomImage.setTag(null);
        this.roomButton = (android.widget.LinearLayout) bindings[4];
        this.roomButton.setTag(null);
        this.roomLocationTitle = (android.widget.TextView) bindings[5];
        this.roomLocationTitle.setTag(null);
        this.roomNameText = (android.widget.TextView) bindings[6];
        this.roomNameText.setTag(null);
        this.roomDescriptionText = (android.widget.TextView) bindings[7];
        this.roomDescriptionText.setTag(null);
        setRootTag(root);
        // listeners
        roomClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every group mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so
                // this refreshes all views and also installs the text watcher and click listener.
                mDirtyFlags = 0x80L;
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
            setViewModel((com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every group mask, so a new model re-reads all six observables; the
            // listeners are not reinstalled, because that needs 0x80.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot 0 is roomName and slot 5
        // is Description; unknown ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelDrawable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRoom((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelRoomManagementDescription((androidx.databinding.ObservableField<java.util.List<java.lang.Object>>) object, fieldId);
            case 5 :
                return onChangeViewModelDescription((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for a change of the whole observable
    private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<java.lang.Object> ViewModelRoomName, int fieldId) {
        // Returning true tells the base class to request a rebind; notifications for any other
        // fieldId are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrawable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRoom(androidx.databinding.ObservableBoolean ViewModelIsRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomManagementDescription(androidx.databinding.ObservableField<java.util.List<java.lang.Object>> ViewModelRoomManagementDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableInt ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelRoomNameGet = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelRoomName = null;
        com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel viewModel = mViewModel;
        int viewModelDrawableGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDrawable = null;
        int viewModelDescriptionGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsRoom = null;
        java.lang.String viewModelDeviceNameGet = null;
        java.util.List<java.lang.Object> viewModelRoomManagementDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        boolean viewModelIsRoomGet = false;
        androidx.databinding.ObservableInt viewModelDescription = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.Object>> viewModelRoomManagementDescription = null;
        java.lang.String viewModelRoomLocationTitle = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Example: when only roomName fires, dirtyFlags is 0x1, and 0x1 & 0xc1 is nonzero
            // while 0x1 & 0xc2 is zero, so only roomName is read and only roomNameText is written.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomName
                        viewModelRoomName = viewModel.getRoomName();
                    }
                    // Registering again on every pass moves the listener to the observable of the
                    // current model, which matters after setViewModel swaps models.
                    updateRegistration(0, viewModelRoomName);


                    if (viewModelRoomName != null) {
                        // read viewModel.roomName.get()
                        viewModelRoomNameGet = viewModelRoomName.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drawable
                        viewModelDrawable = viewModel.getDrawable();
                    }
                    updateRegistration(1, viewModelDrawable);


                    if (viewModelDrawable != null) {
                        // read viewModel.drawable.get()
                        viewModelDrawableGet = safeUnbox(viewModelDrawable.get());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                    }
                    updateRegistration(2, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRoom
                        viewModelIsRoom = viewModel.isRoom();
                    }
                    updateRegistration(3, viewModelIsRoom);


                    if (viewModelIsRoom != null) {
                        // read viewModel.isRoom.get()
                        viewModelIsRoomGet = viewModelIsRoom.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelIsRoomGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.isRoom.get() ? @string/room_location_title_indoor : @string/room_location_title_outdoor
                viewModelRoomLocationTitle = ((viewModelIsRoomGet) ? (this.roomLocationTitle.getResources().getString(R.string.room_location_title_indoor)) : (this.roomLocationTitle.getResources().getString(R.string.room_location_title_outdoor)));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomManagementDescription
                        viewModelRoomManagementDescription = viewModel.getRoomManagementDescription();
                    }
                    updateRegistration(4, viewModelRoomManagementDescription);


                    if (viewModelRoomManagementDescription != null) {
                        // read viewModel.roomManagementDescription.get()
                        viewModelRoomManagementDescriptionGet = viewModelRoomManagementDescription.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Description
                        viewModelDescription = viewModel.getDescription();
                    }
                    // Slot 5 holds an ObservableInt, so the value passed to the view below is a
                    // plain int.
                    updateRegistration(5, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.Description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so writing
            // deviceName back here does not reset the field while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, viewModelDeviceNameGet);
        }
        // Only an invalidateAll pass installs the watcher and the click listener; a plain model
        // change leaves the existing ones in place.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the after-change callback editNameTextChanged is given; the three nulls mean no
            // before, during or after hooks are added.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameTextChanged);
            this.roomButton.setOnClickListener(roomClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.roomImage, viewModelDrawableGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomLocationTitle, viewModelRoomLocationTitle);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.roomNameText, viewModelRoomNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setTextArray(this.roomDescriptionText, viewModelRoomManagementDescriptionGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // TextView.setText(int) takes the value as a string resource id, not as text to
            // display.
            this.mboundView2.setText(viewModelDescriptionGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no model bound does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickRoom();
        }
    }
}
