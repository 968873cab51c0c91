/*
 * Locates the six named views of illustration_content once, at construction, and passes them to
 * the abstract binding. The root ConstraintLayout in slot 0 is not exposed as a field. No
 * variables or observable fields exist, so the dirty flags only record whether a rebind is pending
 * between invalidateAll and executeBindings.
 */
package com.lorvivik.protect.templates.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell;
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell;
import com.lorvivik.protect.components.cell.beltador.BeltaDor;
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCell;
import com.lorvivik.protect.components.toolbar.Toolbar;
import com.lorvivik.protect.templates.R;

public class IllustrationContentBindingImpl extends IllustrationContentBinding {

  /**
   * Slot numbers for mapBindings; slot 0 is the root. For example, the toolbar is bindings[1] and
   * the primary button is bindings[6], the highest index.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.illustrationContentToolbar, 1);
    sViewsWithIds.put(R.id.illustration, 2);
    sViewsWithIds.put(R.id.titleContent, 3);
    sViewsWithIds.put(R.id.circularLoadingCell, 4);
    sViewsWithIds.put(R.id.illustrationContentSecondaryButton, 5);
    sViewsWithIds.put(R.id.illustrationContentPrimaryButton, 6);
  }

  /**
   * Every bit is set until the constructor's invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public IllustrationContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus indices 1 to 6 from sViewsWithIds. A smaller count would leave
    // bindings[6] out of range.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private IllustrationContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CircularLoadingCell) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (PrimaryButtonCell) bindings[6]
        , (BeltaDor) bindings[5]
        , (Toolbar) bindings[1]
        , (TitleContentCell) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Runs after the root ConstraintLayout's tag is cleared, so its tag then holds this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Only schedules the rebind; repeated calls before it runs lead to a single executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for every id and keeps nothing.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False for every field, so no change notification ever schedules a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the flags, so hasPendingBindings returns false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
