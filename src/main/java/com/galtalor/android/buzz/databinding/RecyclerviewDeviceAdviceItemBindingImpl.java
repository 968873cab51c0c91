/*
 * Binds a list row to a DeviceAdviceRowModel and feeds its IconTitleCell two values: a content
 * description from the observable containerTestId and the plain deviceViewModel value. mDirtyFlags
 * holds three bits: 0x1 for a containerTestId change, 0x2 set by setViewModel and 0x4 set by
 * invalidateAll. executeBindings takes and clears these bits under synchronized(this) and
 * refreshes only what they cover.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.activity.installation.advice.DeviceAdviceRowModel;
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell;
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier;

public class RecyclerviewDeviceAdviceItemBindingImpl extends RecyclerviewDeviceAdviceItemBinding {

  /**
   * The all-ones start value is replaced with 0x4 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  public final IconTitleCell iconTitleCell;

/**
 * Instantiates the mapBindings mapping all the views available in this layout file
 * @param bindingComponent : DataBindingComponent
 * @param root : View (root view)
 **/
  public RecyclerviewDeviceAdviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 maps bindings[0] to the root LinearLayout and bindings[1] to the cell.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private RecyclerviewDeviceAdviceItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, slot 0, is used for containerTestId.
    super(bindingComponent, root, 1);
    ((LinearLayout) bindings[0]).setTag(null);
    this.iconTitleCell = (IconTitleCell) bindings[1];
    this.iconTitleCell.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies in both masks, 0x7 and 0x6, so the next pass refreshes both values.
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
    // Any id other than viewModel returns false; a variable of the wrong type makes the cast throw
    // ClassCastException.
    if (com.galtalor.android.buzz.BR.viewModel == variableId) {
      setViewModel((com.galtalor.android.buzz.activity.installation.advice.DeviceAdviceRowModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DeviceAdviceRowModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 also lies in both masks, so a new model refreshes the test id and the cell's view
      // model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelContainerTestId((androidx.databinding.ObservableField<LorvivikViewTestIdentifier>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelContainerTestId(androidx.databinding.ObservableField<LorvivikViewTestIdentifier> ViewModelContainerTestId, int fieldId) {
    // Only fieldId 0, which the field reports when its value is set, marks bit 0x1 and returns
    // true to request a rebind.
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
    com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier viewModelContainerTestIdGet = null;
    androidx.databinding.ObservableField<LorvivikViewTestIdentifier> viewModelContainerTestId = null;
    DeviceAdviceRowModel viewModel = mViewModel;
    com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelDeviceViewModel = null;

    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.containerTestId
        viewModelContainerTestId = viewModel.getContainerTestId();
      }
      // Registration happens even when the field is null, which drops the listener on an earlier
      // model's field.
      updateRegistration(0, viewModelContainerTestId);


      if (viewModelContainerTestId != null) {
        // read viewModel.containerTestId.get()
        viewModelContainerTestIdGet = viewModelContainerTestId.get();
      }
      // deviceViewModel is not observable, so it is re-read only for the model bit or the
      // invalidate bit; flags of 0x1 alone give 0x1 & 0x6 = 0, and only the content description is
      // updated.
      if ((dirtyFlags & 0x6L) != 0) {



        if (viewModel != null) {
          // read viewModel.deviceViewModel
          viewModelDeviceViewModel = viewModel.getDeviceViewModel();
        }
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // A null model or field passes null as the content description.
      com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setContentDescription(this.iconTitleCell, viewModelContainerTestIdGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.iconTitleCell, viewModelDeviceViewModel);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.containerTestId
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
