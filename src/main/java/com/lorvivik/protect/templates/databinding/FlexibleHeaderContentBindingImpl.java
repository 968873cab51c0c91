/*
 * Builds the flexible_header_content binding by locating its views once in the constructor. The
 * root LinearLayout fills slot 0 and also becomes flexibleHeaderScrollContent, so that field is
 * the binding's root view. There are no variables to bind, so the dirty flags only track whether a
 * scheduled rebind has run.
 */
package com.lorvivik.protect.templates.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivik.protect.components.cell.titlecontent.TitleContentCell;
import com.lorvivik.protect.templates.R;

public class FlexibleHeaderContentBindingImpl extends FlexibleHeaderContentBinding {

  /**
   * Only two ids are listed because the root takes slot 0; with three slots, titleContent is
   * bindings[1] and the recycler view is bindings[2].
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleContent, 1);
    sViewsWithIds.put(R.id.flexibleHeaderRecyclerView, 2);
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x1.
   */
  public long mDirtyFlags = -1L;

  public FlexibleHeaderContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private FlexibleHeaderContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (LinearLayout) bindings[0]
        , (TitleContentCell) bindings[1]
        );
    // Clears the tag mapBindings relied on before setRootTag reuses the root's tag for this
    // binding.
    this.flexibleHeaderScrollContent.setTag(null);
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
      // Accepts any id and ignores the value.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flags, since no expressions exist to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
