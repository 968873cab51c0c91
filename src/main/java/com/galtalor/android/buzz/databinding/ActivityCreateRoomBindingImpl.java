/*
 * Drives the create-room screen from a CreateRoomActivityViewModel. Three observables on the
 * model, isRoomDevice, roomName and isLoading, are watched through local slots 0 to 2, and each
 * change sets a dirty bit before a rebind is requested. executeBindings takes and clears the bits,
 * recomputes only the expressions whose bits are set, writes them to the views and then rebinds
 * both includes. Typing flows back into viewModel.roomName through an inverse listener, and the
 * add button calls onClickAdd. Bits: 0x1 isRoomDevice, 0x2 roomName, 0x4 isLoading, 0x8 viewModel,
 * 0x10 full invalidate.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

@SuppressWarnings("unchecked")
public class ActivityCreateRoomBindingImpl extends ActivityCreateRoomBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * There are nine slots: 0 is the root LinearLayout, 1 the progress bar, 2 and 3 text views, 4
     * the room-name field, 5 a text view, 6 the add button, and 7 and 8 the alarm-toolbars and
     * toolbar includes, both of which sit inside slot 0.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"widget_alarm_toolbars", "toolbar"},
            new int[] {7, 8},
            new int[] {com.galtalor.android.buzz.R.layout.widget_alarm_toolbars,
                com.galtalor.android.buzz.R.layout.toolbar});
    }
    // views
    @Nullable
    public final WidgetAlarmToolbarsBinding includedAlarmToolbars;
    @Nullable
    public final ToolbarBinding toolbar;
    /**
     * Attached to btnAdd on the first full bind. Its id 1 comes back as sourceId to
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener roomNameListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the room-name field's text changes and copies that text into
        // viewModel.roomName. That observable then reports back through onChangeViewModelRoomName,
        // which sets dirty bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.roomName.get()
            //         is viewModel.roomName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editRoomName);
            // viewModel.roomName != null
            boolean viewModelRoomNameJavaLangObjectNull = false;
            // viewModel.roomName
            androidx.databinding.ObservableField<java.lang.String> viewModelRoomName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galtalor.android.buzz.activity.room.CreateRoomActivityViewModel viewModel = mViewModel;



            // When there is no view model, or the model has no roomName field, the typed text is
            // dropped rather than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRoomName = viewModel.getRoomName();

                viewModelRoomNameJavaLangObjectNull = (viewModelRoomName) != (null);
                if (viewModelRoomNameJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding's
                    // registration in slot 1.
                    viewModelRoomName.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * No views are looked up by id here: sViewsWithIds is null because every bound view is found
     * through its binding tag.
     */
    public ActivityCreateRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, null));
    }
    private ActivityCreateRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the number of observable slots used by updateRegistration and
        // onFieldChange. The casts follow the slot layout described on sIncludes.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.btnAdd.setTag(null);
        this.editRoomName.setTag(null);
        this.includedAlarmToolbars = (WidgetAlarmToolbarsBinding) bindings[7];
        setContainedBinding(this.includedAlarmToolbars);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.toolbar = (ToolbarBinding) bindings[8];
        setContainedBinding(this.toolbar);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass sets the listeners, the texts and the progress
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own means a full invalidate. Every mask in executeBindings includes
                // it, so a full pass recomputes all expressions. Setting it here also replaces the
                // field's all-ones start value.
                mDirtyFlags = 0x10L;
        }
        // Each included binding keeps its own dirty state, so each one is invalidated separately.
        includedAlarmToolbars.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedAlarmToolbars.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.room.CreateRoomActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.room.CreateRoomActivityViewModel ViewModel) {
        // Storing a new model sets bit 0x8, which appears in all three masks (0x19, 0x1a, 0x1c).
        // The next pass therefore re-reads every observable from the new model and moves the
        // registrations over to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners on this binding's viewModel property hear about the swap before the rebind is
        // scheduled.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedAlarmToolbars.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is isRoomDevice, 1
        // is roomName and 2 is isLoading. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRoomDevice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRoomDevice(androidx.databinding.ObservableBoolean ViewModelIsRoomDevice, int fieldId) {
        // Field id 0 is the whole-value change an observable reports when it is set. Other
        // property ids return false, and a true result is what asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<java.lang.String> ViewModelRoomName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsRoomDevice = null;
        boolean viewModelIsRoomDeviceGet = false;
        com.galtalor.android.buzz.activity.room.CreateRoomActivityViewModel viewModel = mViewModel;
        java.lang.String androidStringRoomNamingEditTitleIndoorMboundView2AndroidStringRoomNamingEditTitleOutdoor = null;
        java.lang.String androidStringRoomAddingTextIndoorMboundView3AndroidStringRoomAddingTextOutdoor = null;
        java.lang.String androidStringRoomInformationEditTextIndoorMboundView5AndroidStringRoomInformationEditTextOutdoor = null;
        java.lang.String androidStringRoomAddNameIndoorEditRoomNameAndroidStringRoomAddNameOutdoor = null;
        java.lang.String viewModelRoomNameGet = null;
        int viewModelIsLoadingViewVISIBLEViewINVISIBLE = 0;
        // 0x1f covers every input bit. When none of them is set, only the included layouts are
        // rebound.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means isRoomDevice, viewModel or a full invalidate. For example, setViewModel
            // alone gives 0x8, and 0x8 & 0x19 = 0x8, so this branch runs.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.isRoomDevice
                    viewModelIsRoomDevice = null;
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelIsRoomDevice = viewModel.isRoomDevice();
                    }
                    // Registering a null observable drops the listener on whatever slot 0 held
                    // before, so a replaced model's flag no longer triggers rebinds.
                    updateRegistration(0, viewModelIsRoomDevice);


                    // A null model or a null observable leaves the flag false, which selects all
                    // four outdoor strings.
                    if (viewModelIsRoomDevice != null) {
                        // read viewModel.isRoomDevice.get()
                        viewModelIsRoomDeviceGet = viewModelIsRoomDevice.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsRoomDeviceGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModelIsRoomDeviceGet ? @string/room_naming_edit_title_indoor : @string/room_naming_edit_title_outdoor
                    androidStringRoomNamingEditTitleIndoorMboundView2AndroidStringRoomNamingEditTitleOutdoor = ((viewModelIsRoomDeviceGet) ? (mboundView2.getResources().getString(R.string.room_naming_edit_title_indoor)) : (mboundView2.getResources().getString(R.string.room_naming_edit_title_outdoor)));
                    // read viewModelIsRoomDeviceGet ? @string/room_adding_text_indoor : @string/room_adding_text_outdoor
                    androidStringRoomAddingTextIndoorMboundView3AndroidStringRoomAddingTextOutdoor = ((viewModelIsRoomDeviceGet) ? (mboundView3.getResources().getString(R.string.room_adding_text_indoor)) : (mboundView3.getResources().getString(R.string.room_adding_text_outdoor)));
                    // read viewModelIsRoomDeviceGet ? @string/room_information_edit_text_indoor : @string/room_information_edit_text_outdoor
                    androidStringRoomInformationEditTextIndoorMboundView5AndroidStringRoomInformationEditTextOutdoor = ((viewModelIsRoomDeviceGet) ? (mboundView5.getResources().getString(R.string.room_information_edit_text_indoor)) : (mboundView5.getResources().getString(R.string.room_information_edit_text_outdoor)));
                    // read viewModelIsRoomDeviceGet ? @string/room_add_name_indoor : @string/room_add_name_outdoor
                    androidStringRoomAddNameIndoorEditRoomNameAndroidStringRoomAddNameOutdoor = ((viewModelIsRoomDeviceGet) ? (editRoomName.getResources().getString(R.string.room_add_name_indoor)) : (editRoomName.getResources().getString(R.string.room_add_name_outdoor)));
            }
            // 0x1a means roomName, viewModel or a full invalidate. A missing model or field leaves
            // the text null.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.roomName
                    androidx.databinding.ObservableField<java.lang.String> viewModelRoomName = null;

                    if (viewModel != null) {
                        viewModelRoomName = viewModel.getRoomName();
                    }
                    updateRegistration(1, viewModelRoomName);

                    if (viewModelRoomName != null) {
                        // read viewModel.roomName.get()
                        viewModelRoomNameGet = viewModelRoomName.get();
                    }
            }
            // 0x1c means isLoading, viewModel or a full invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.isLoading
                    androidx.databinding.ObservableBoolean viewModelIsLoading = null;
                    boolean viewModelIsLoadingGet = false;

                    if (viewModel != null) {
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(2, viewModelIsLoading);

                    // A missing model or observable counts as not loading and gives
                    // View.INVISIBLE. INVISIBLE, unlike GONE, keeps the bar's space in the layout.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModelIsLoadingGet ? View.VISIBLE : View.INVISIBLE
                    viewModelIsLoadingViewVISIBLEViewINVISIBLE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // The click callback and the text watcher are attached only on a full invalidate (0x10),
        // because neither depends on the model. A later setViewModel leaves them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnAdd.setOnClickListener(mCallback1);
            // Only the final argument, roomNameListener, is set; it pushes edits into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editRoomName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, roomNameListener);
        }
        // The hint and the three texts are written together, and all of them are chosen by the
        // same isRoomDevice value.
        if ((dirtyFlags & 0x19L) != 0) {

            this.editRoomName.setHint(androidStringRoomAddNameIndoorEditRoomNameAndroidStringRoomAddNameOutdoor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidStringRoomNamingEditTitleIndoorMboundView2AndroidStringRoomNamingEditTitleOutdoor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidStringRoomAddingTextIndoorMboundView3AndroidStringRoomAddingTextOutdoor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidStringRoomInformationEditTextIndoorMboundView5AndroidStringRoomInformationEditTextOutdoor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editRoomName, viewModelRoomNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.progress.setVisibility(viewModelIsLoadingViewVISIBLEViewINVISIBLE);
        }
        // The includes rebind last, each according to its own dirty state.
        executeBindingsOn(includedAlarmToolbars);
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galtalor.android.buzz.activity.room.CreateRoomActivityViewModel viewModel = mViewModel;



        // sourceId is not checked because 1 is the only callback id. A click when there is no
        // model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickAdd();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
