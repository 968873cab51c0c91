/*
 * Binds the room-edition screen to RoomEditionActivityViewModel in both directions. Four model
 * observables (description, isRoom, roomName and isLoading) drive a TextView, an indoor/outdoor
 * title, the name EditText and the spinner. Edits in the EditText flow back into roomName, and a
 * click on a fifth view calls onClickDelete. setViewModel, change callbacks and invalidateAll only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots those bits,
 * rewrites only the views whose inputs changed, and then runs the two included toolbar bindings.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

/**
 * Implementing the callback Listener lets one shared OnClickListener send clicks back into
 * _internalCallbackOnClick, tagged with a source id.
 */
public class ActivityRoomEditionBindingImpl extends ActivityRoomEditionBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Eight slots: mapBindings returns an Object[8] holding views at indices 0–5 and the two
        // included bindings at 6 and 7, which the constructor then casts by index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Both includes belong to the view at index 0, the root LinearLayout, with
        // widget_alarm_toolbars placed in slot 6 and toolbar in slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"widget_alarm_toolbars", "toolbar"},
            new int[] {6, 7},
            new int[] {R.layout.widget_alarm_toolbars,
                R.layout.toolbar});
    }
    // views
    @Nullable
    public final com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding alarmToolbars;
    @Nullable
    public final com.galtalor.android.buzz.databinding.ToolbarBinding toolbar;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // listeners
    public androidx.databinding.InverseBindingListener roomNameListener = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings each time the EditText text
        // changes. It copies the text into viewModel.roomName and drops the edit without error
        // when the model or its roomName field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.roomName.get()
            //         is viewModel.roomName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // viewModel.roomName
            androidx.databinding.ObservableField<java.lang.String> viewModelRoomName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galtalor.android.buzz.activity.room.RoomEditionActivityViewModel viewModel = mViewModel;
            // viewModel.roomName != null
            boolean viewModelRoomNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRoomName = viewModel.getRoomName();

                viewModelRoomNameJavaLangObjectNull = (viewModelRoomName) != (null);
                if (viewModelRoomNameJavaLangObjectNull) {




                    // Writing the field notifies observable slot 2, which marks 0x4 and schedules
                    // a rebind of the EditText with the same text.
                    viewModelRoomName.set(callbackArg_0);
                }
            }
        }
    };
    // Dirty flag
    public  long mDirtyFlags = -1L;

    public ActivityRoomEditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null because every view this binding needs is reached through binding
        // tags or includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }
    private ActivityRoomEditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 covers observable slots 0–3 registered in executeBindings. The EditText is
        // taken from slot 4 and the ProgressBar from slot 1 of the mapped array.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            );
        // Once a view is captured, its binding-tag marker is cleared, because mapBindings needed
        // it only to locate the view.
        this.editText.setTag(null);
        this.alarmToolbars = (com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding) bindings[6];
        // Makes this binding the container of the include, so the include is tied to this parent
        // binding.
        setContainedBinding(this.alarmToolbars);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.toolbar = (com.galtalor.android.buzz.databinding.ToolbarBinding) bindings[7];
        setContainedBinding(this.toolbar);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.progress.setTag(null);
        // Stores this binding on the root view so the static bind methods can find it again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Sets the 0x20 full-refresh bit, so the first executeBindings reads every model field and
        // installs the text watcher and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 alone already selects every block; each
                // mask in executeBindings (0x31, 0x32, 0x34, 0x38, 0x20) contains it.
                mDirtyFlags = 0x20L;
        }
        alarmToolbars.invalidateAll();
        toolbar.invalidateAll();
        // Schedules executeBindings instead of running it here, so several invalidations can be
        // handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit here, or pending work in an include, means the views still lag
            // behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (alarmToolbars.hasPendingBindings()) {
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
        // Only the viewModel variable is recognised; any other id returns false so the caller can
        // tell the value was not applied.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.room.RoomEditionActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.room.RoomEditionActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all four field masks, so a new model rereads and re-registers every
            // observable, while the 0x20-only watcher and click setup are not repeated.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes so that they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        alarmToolbars.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 description, 1 isRoom, 2
        // roomName, 3 isLoading), and each maps to bit 1<<id. Only field id 0, a change of the
        // whole observable, counts, and returning true tells the base class to rebind.
        switch (localFieldId) {
            case 0 :
                // viewModel.description
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // viewModel.isRoom
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                // viewModel.roomName
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                // viewModel.isLoading
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        // An unknown slot requests no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a change that arrives while views
            // are being written sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDescription = 0;
        java.lang.String viewModelIsRoomMBoundView3AndroidStringRoomLocationTitleIndoorMBoundView3AndroidStringRoomLocationTitleOutdoor = null;
        // viewModel.isRoom
        boolean viewModelIsRoom = false;
        // viewModel.roomName
        java.lang.String viewModelRoomName = null;
        // viewModel.isLoading
        boolean viewModelIsLoading = false;
        androidx.databinding.ObservableInt viewModelDescriptionViewModel = null;
        com.galtalor.android.buzz.activity.room.RoomEditionActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsRoomViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoomNameViewModel = null;
        androidx.databinding.ObservableBoolean viewModelIsLoadingViewModel = null;
        int viewModelIsLoadingViewModelViewVISIBLEViewModelViewINVISIBLE = 0;

        // 0x3f covers the six input bits; the decision bits ORed in further down only widen this
        // local copy.
        if ((dirtyFlags & 0x3fL) != 0) {


            // This block runs for a description change (0x1), a new model (0x10) or a full refresh
            // (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescriptionViewModel = viewModel.getDescription();
                    }
                    // Moves slot 0's listener to the current observable, or drops it when the
                    // model or field is null, so later changes reach onFieldChange case 0.
                    updateRegistration(0, viewModelDescriptionViewModel);


                    // Without a model or field, description stays 0.
                    if (viewModelDescriptionViewModel != null) {
                        // read viewModel.description.get()
                        viewModelDescription = viewModelDescriptionViewModel.get();
                    }
            }
            // Both titles are read from mboundView3's resources. A null model or isRoom field
            // leaves the flag false, which selects the outdoor title.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isRoom
                        viewModelIsRoomViewModel = viewModel.isRoom();
                    }
                    updateRegistration(1, viewModelIsRoomViewModel);


                    if (viewModelIsRoomViewModel != null) {
                        // read viewModel.isRoom.get()
                        viewModelIsRoom = viewModelIsRoomViewModel.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsRoom) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isRoom ? @string/room_location_title_indoor : @string/room_location_title_outdoor
                    viewModelIsRoomMBoundView3AndroidStringRoomLocationTitleIndoorMBoundView3AndroidStringRoomLocationTitleOutdoor = ((viewModelIsRoom) ? (mboundView3.getResources().getString(R.string.room_location_title_indoor)) : (mboundView3.getResources().getString(R.string.room_location_title_outdoor)));
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.roomName
                        viewModelRoomNameViewModel = viewModel.getRoomName();
                    }
                    updateRegistration(2, viewModelRoomNameViewModel);


                    // Without a model or field, the name stays null.
                    if (viewModelRoomNameViewModel != null) {
                        // read viewModel.roomName.get()
                        viewModelRoomName = viewModelRoomNameViewModel.get();
                    }
            }
            // Worked example: an isLoading change sets only 0x8, so the 0x31, 0x32 and 0x34 blocks
            // are skipped and only this block recomputes the spinner visibility.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoadingViewModel = viewModel.isLoading();
                    }
                    updateRegistration(3, viewModelIsLoadingViewModel);


                    if (viewModelIsLoadingViewModel != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoading = viewModelIsLoadingViewModel.get();
                    }
                // INVISIBLE, unlike GONE, keeps the spinner's space in the layout while nothing is
                // loading.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isLoading ? View.VISIBLE : View.INVISIBLE
                    viewModelIsLoadingViewModelViewVISIBLEViewModelViewINVISIBLE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // All view writes come after all reads, and each is guarded by the mask that
            // recomputed its value, so a view whose inputs did not change is left alone.
            this.progress.setVisibility(viewModelIsLoadingViewModelViewVISIBLEViewModelViewINVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelIsRoomMBoundView3AndroidStringRoomLocationTitleIndoorMBoundView3AndroidStringRoomLocationTitleOutdoor);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText skips unchanged contents, so the write-back from
            // roomNameListener does not reset the text or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelRoomName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // description is an int passed to TextView.setText(int), so the TextView treats it as
            // a string resource id, not as a number to display.
            this.mboundView2.setText(viewModelDescription);
        }
        // Only invalidateAll sets 0x20, so the watcher and click listener are installed on the
        // first pass and after a full invalidation, not on each model change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, roomNameListener);
            this.mboundView5.setOnClickListener(mCallback1);
        }
        // The included bindings run after this binding's own views.
        executeBindingsOn(alarmToolbars);
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.galtalor.android.buzz.activity.room.RoomEditionActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not consulted because only one click callback exists, and a click with no
        // model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickDelete();
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): viewModel.isRoom
        flag 2 (0x4L): viewModel.roomName
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLoading ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.isLoading ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): viewModel.isRoom ? @string/room_location_title_indoor : @string/room_location_title_outdoor
        flag 9 (0x200L): viewModel.isRoom ? @string/room_location_title_indoor : @string/room_location_title_outdoor
    flag mapping end*/
}
