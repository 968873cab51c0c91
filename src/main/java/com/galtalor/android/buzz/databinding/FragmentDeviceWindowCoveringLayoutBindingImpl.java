/*
 * Concrete binding for the window-covering settings layout: it copies the view model's name, room
 * name, progress visibility and test cell model into their views, and turns two clicks into view
 * model actions. Each input owns one bit in mDirtyFlags; setViewModel, invalidateAll and the three
 * observable callbacks set bits, and executeBindings takes and clears them under the lock, then
 * refreshes only the views whose masks overlap. Each observable is re-subscribed through
 * updateRegistration whenever it is re-read, so onFieldChange keeps routing its changes to the
 * right bit. Clicks reach _internalCallbackOnClick by source id and read mViewModel at that
 * moment.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsDataModelViewModel;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.windowcovering.DeviceSettingsWindowCoveringViewModel;
import com.galtalor.android.buzz.common.helper.DataBindingAdapters;
import com.lorvivik.protect.components.cell.title.TitleCellViewModel;

import io.reactivex.rxjava3.subjects.PublishSubject;

public class FragmentDeviceWindowCoveringLayoutBindingImpl extends FragmentDeviceWindowCoveringLayoutBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Puts the version field's id at slot 7 so mapBindings collects it by id rather than by a
     * binding tag, which is why its tag is left untouched in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_version, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final TextView roomNameText;
    /**
     * Both listeners forward to _internalCallbackOnClick with source ids 1 and 2; they are created
     * once in the constructor and attached only on a full-refresh pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentDeviceWindowCoveringLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indexes 0 to 6 come from views tagged in the layout and index 7 from the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentDeviceWindowCoveringLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observables, matching ids 0, 1 and 2 in onFieldChange and
        // updateRegistration: progress visibility, room name and edit name.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (com.lorvivik.protect.components.cell.title.TitleCell) bindings[5]
            );
        // Clearing the binding tags once the views are captured leaves each of these views with a
        // null tag.
        this.containerTrash.setTag(null);
        this.editName.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.roomNameText = (TextView) bindings[4];
        this.roomNameText.setTag(null);
        this.progress.setTag(null);
        this.rollingShutterTest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x10, the full-refresh bit; 0x10 overlaps every
        // mask in executeBindings, so the first pass binds every view and attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setViewModel((DeviceSettingsWindowCoveringViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceSettingsWindowCoveringViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 overlaps masks 0x18, 0x19, 0x1a and 0x1c, so a new view model refreshes all
            // four bound views, but not the 0x10 check, so click listeners are not reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 progress visibility, 1 room
        // name, 2 edit name; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelRoomName((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelEditName((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableInt ViewModelProgressBarVisibility, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableInt and ObservableField report when
        // set, so only that marks bit 0x1; returning true tells the binding to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(ObservableField ViewModelRoomName, int fieldId) {
        // Same rule as the progress handler, marking bit 0x2 for the room name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditName(ObservableField ViewModelEditName, int fieldId) {
        // Same rule again, marking bit 0x4 for the edit name.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a change that arrives
            // mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelProgressBarVisibility = null;
        int viewModelProgressBarVisibilityGet = 0;
        ObservableField<Object> viewModelRoomName = null;
        Object viewModelRoomNameGet = null;
        String viewModelEditNameGet = null;
        DeviceSettingsWindowCoveringViewModel viewModel = mViewModel;
        ObservableField<String> viewModelEditName = null;
        TitleCellViewModel viewModelTestCellViewModel = null;

        // 0x1f is the union of all five bits; each inner mask pairs one observable's bit with the
        // view model bit 0x8 and the full-refresh bit 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.testCellViewModel
                        viewModelTestCellViewModel = viewModel.getTestCellViewModel();
                    }
            }
            // If only the progress observable fires, flags are 0x1: 0x1 & 0x19 is nonzero, so
            // visibility is re-read here, while 0x1 & 0x18, 0x1a and 0x1c are all zero, so the
            // other views are not touched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    // Re-registering after each read moves the listener from an old observable to
                    // the current one; with a null view model this passes null and drops the
                    // listener for slot 0.
                    updateRegistration(0, viewModelProgressBarVisibility);


                    // When the view model or the observable is null the value stays 0, which is
                    // View.VISIBLE, so the progress bar is shown.
                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }
            }
            // Room name is read as an Object and handed to DataBindingAdapters.setText as is; a
            // null view model or observable passes null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomName
                        viewModelRoomName = viewModel.getRoomName();
                    }
                    updateRegistration(1, viewModelRoomName);

                    if (viewModelRoomName != null) {
                        // read viewModel.roomName.get()
                        viewModelRoomNameGet = viewModelRoomName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editName
                        viewModelEditName = viewModel.getEditName();
                    }
                    // Slot 2 follows the same re-registration rule, so edits to a replaced view
                    // model's editName stop reaching this binding.
                    updateRegistration(2, viewModelEditName);

                    if (viewModelEditName != null) {
                        // read viewModel.editName.get()
                        viewModelEditNameGet = viewModelEditName.get();
                    }
            }
        }
        // Only the full-refresh bit attaches click listeners; later setViewModel calls leave them
        // in place because the callbacks read mViewModel when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.containerTrash.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.editName, viewModelEditNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                DataBindingAdapters.setText(this.roomNameText, viewModelRoomNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The int from the observable goes straight to setVisibility, so the view model has to
            // hold View visibility constants there.
            this.progress.setVisibility(viewModelProgressBarVisibilityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The TitleCell is refreshed only on a new view model or a full refresh; changes
            // inside the TitleCellViewModel are not observed by this binding.
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.rollingShutterTest, viewModelTestCellViewModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback1 on the room container and 2 from mCallback2 on the
        // trash label; a null mViewModel makes either click do nothing.
        switch(sourceId) {
            case 1: {
                AbstractDeviceSettingsDataModelViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.onClickRoom()
                    viewModel.onClickRoom();
                }
                break;
            }
            case 2: {
                AbstractDeviceSettingsDataModelViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.getDeleteDevice()
                    PublishSubject<Object> viewModelDeleteDevice = viewModel.getDeleteDevice();
                    // A null subject drops the click; otherwise Boolean.TRUE is emitted on the
                    // PublishSubject, so only observers subscribed at the time of the click
                    // receive it.
                    if (viewModelDeleteDevice != null) {
                        // viewModel.getDeleteDevice().onNext(true)
                        viewModelDeleteDevice.onNext(Boolean.TRUE);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressBarVisibility
        flag 1 (0x2L): viewModel.roomName
        flag 2 (0x4L): viewModel.editName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
