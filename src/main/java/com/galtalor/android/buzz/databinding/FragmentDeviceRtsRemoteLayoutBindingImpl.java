/*
 * Fills the RTS remote settings layout from its view model and sends clicks back to it: the room
 * row calls onClickRoom, and the trash view pushes true into the view model's delete-device
 * subject. Three observable fields are watched in registration slots 0 to 2 (progress visibility,
 * room name, edit name) and set bits 0x1, 0x2 and 0x4; a new view model sets 0x8 and invalidateAll
 * sets 0x10. executeBindings copies and clears these bits, re-reads only the affected members, and
 * writes them into the progress bar, the name field, the room text and the test cell.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;

public class FragmentDeviceRtsRemoteLayoutBindingImpl extends FragmentDeviceRtsRemoteLayoutBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

  /**
   * Only the version field is found by id, in slot 7; slots 0 to 6 are found through layout tags,
   * which is why the constructor clears their tags and not this one's.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.edit_version, 7);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView3;

  @NonNull
  public final android.widget.TextView mboundView4;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback32;

  @Nullable
  public final android.view.View.OnClickListener mCallback31;

  public FragmentDeviceRtsRemoteLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root scroll view at 0, then progress 1, name field 2, room row 3, room text
    // 4, test cell 5, trash view 6 and version field 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentDeviceRtsRemoteLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observable fields that can be registered, one per case in onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ProgressBar) bindings[1]
        , (com.lorvivik.protect.components.cell.title.TitleCell) bindings[5]
        );
    this.containerTrash.setTag(null);
    this.editName.setTag(null);
    ((android.widget.ScrollView) bindings[0]).setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.progress.setTag(null);
    this.rollingShutterTest.setTag(null);
    setRootTag(root);
    // listeners
    mCallback32 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
    // Source ids 1 and 2 choose the branch in _internalCallbackOnClick: 1 for the room row
    // (mCallback32) and 2 for the trash view (mCallback31).
    mCallback31 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every branch mask (0x19, 0x1a, 0x1c, 0x18 and 0x10) includes 0x10, so this single bit
        // makes the first pass complete.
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

  /**
   * Returns false for any id other than viewModel so the caller can tell the variable is not part
   * of this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.galtalor.android.buzz.BR.viewModel == variableId) {
      setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.DeviceSettingsRtsRemoteViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.DeviceSettingsRtsRemoteViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x8 is in all four member masks, so a new view model re-reads every member and registers
        // the three observables against the new instance.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
    super.requestRebind();
  }

  /**
   * localFieldId is the slot passed to updateRegistration; only fieldId 0 sets a bit, and any
   * other property id returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // viewModel.progressBarVisibility
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        // viewModel.roomName
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      case 2 :
        // viewModel.editName
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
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
    androidx.databinding.ObservableInt viewModelProgressBarVisibility = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet = 0;
    com.lorvivik.protect.components.cell.title.TitleCellViewModel viewModelTestCellViewModel = null;
    java.lang.Object viewModelRoomNameGet = null;
    java.lang.String viewModelEditNameGet = null;
    androidx.databinding.ObservableField<java.lang.Object> viewModelRoomName = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelEditName = null;
    com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.DeviceSettingsRtsRemoteViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x1fL) != 0) {


      // Mask 0x19 is progress visibility (0x1), view model (0x8) and first pass (0x10).
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.progressBarVisibility
          viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
        }
        updateRegistration(0, viewModelProgressBarVisibility);


        // The unboxed value stays 0 when the view model or field is null, and 0 equals
        // View.VISIBLE, so the progress bar is shown in that case.
        if (viewModelProgressBarVisibility != null) {
          // read viewModel.progressBarVisibility.get()
          androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
        }
      }
      // Mask 0x1a covers room name (0x2). For example, a room-name change sets only 0x2, so only
      // this branch and the room-text write run; the progress, name and test-cell branches are
      // skipped.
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
        updateRegistration(2, viewModelEditName);


        if (viewModelEditName != null) {
          // read viewModel.editName.get()
          viewModelEditNameGet = viewModelEditName.get();
        }
      }
      // The test cell's model comes from a plain getter, so it is refreshed only for a new view
      // model or on the first pass (mask 0x18).
      if ((dirtyFlags & 0x18L) != 0) {

        if (viewModel != null) {
          // read viewModel.testCellViewModel
          viewModelTestCellViewModel = viewModel.getTestCellViewModel();
        }
      }
    }
    // Both click listeners depend on nothing and are attached only on the invalidateAll pass.
    if ((dirtyFlags & 0x10L) != 0) {

      this.containerTrash.setOnClickListener(mCallback31);
      this.mboundView3.setOnClickListener(mCallback32);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // A missing view model or field sends a null string to the library text adapter.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, viewModelEditNameGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView4, viewModelRoomNameGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.progress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // The test cell gets its model through a static adapter, not a setter called here.
      com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.rollingShutterTest, viewModelTestCellViewModel);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

    // Each case reads mViewModel when the click happens and does nothing if it is null.
    switch(sourceId) {
      case 1: {
        // viewModel
        com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.DeviceSettingsRtsRemoteViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onClickRoom();
        }
        break;
      }
      case 2: {
        // viewModel.getDeleteDevice()
        io.reactivex.rxjava3.subjects.PublishSubject<java.lang.Object> viewModelGetDeleteDevice = null;
        // viewModel.getDeleteDevice() != null
        boolean viewModelGetDeleteDeviceJavaLangObjectN = false;
        // viewModel
        com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.DeviceSettingsRtsRemoteViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;



        viewModelJavaLangObjectNull_1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull_1) {


          viewModelGetDeleteDevice = viewModel.getDeleteDevice();

          viewModelGetDeleteDeviceJavaLangObjectN = (viewModelGetDeleteDevice) != (null);
          if (viewModelGetDeleteDeviceJavaLangObjectN) {



            // The binding only signals the click by emitting true; if the subject is null, the
            // click is dropped.
            viewModelGetDeleteDevice.onNext(true);
          }
        }
        break;
      }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.progressBarVisibility
      flag 1 (0x2L): viewModel.roomName
      flag 2 (0x4L): viewModel.editName
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
  flag mapping end*/
}
