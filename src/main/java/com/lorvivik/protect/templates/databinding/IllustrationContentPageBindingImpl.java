/*
 * Locates the three named views of illustration_content_page once, in the constructor, and passes
 * them to the abstract binding. The root LinearLayout in slot 0 gets no field. With no variables
 * to bind, the dirty flags serve only to report whether the rebind scheduled by invalidateAll has
 * run.
 */
package com.lorvivik.protect.templates.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.cell.titlecontent.TitleContentCell;
import com.lorvivik.protect.templates.R;

public class IllustrationContentPageBindingImpl extends IllustrationContentPageBinding {

  /**
   * Ids take slots 1 to 3 because the root occupies slot 0.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.illustration, 1);
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.titleContent, 3);
  }

  /**
   * All bits set until the constructor's invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public IllustrationContentPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus the three mapped ids. The count must reach the highest index, here
    // 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private IllustrationContentPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ScrollView) bindings[2]
        , (TitleContentCell) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // The root LinearLayout's tag is cleared above; this stores the binding on the root instead.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
      // Reports success for any id without storing the value.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Resets the flags; there are no expressions to apply.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
