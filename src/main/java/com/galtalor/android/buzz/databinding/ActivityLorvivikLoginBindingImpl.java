/*
 * Keeps the login screen's content frame alpha in step with an observable on the view model and
 * drives an included toolbar binding. The constructor maps the five tagged views into an array,
 * wires the fields, registers the toolbar as a contained binding and marks everything dirty.
 * setViewModel and field-change callbacks set bits in mDirtyFlags under the object lock and ask
 * for a rebind. executeBindings later takes and clears those bits, re-reads the alpha, updates the
 * frame and then runs the toolbar's own bindings.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public class ActivityLorvivikLoginBindingImpl extends ActivityLorvivikLoginBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 root motion layout, 1 content frame, 2 included toolbar, 3 and 4 the two
    // logos; only slot 0 holds an include, and it lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_transparent"},
        new int[] {2},
        new int[] {R.layout.toolbar_transparent});
    // Views that carry ids but no expressions are found by id and stored at these indices.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logo_bg, 3);
    sViewsWithIds.put(R.id.small_logo, 4);
  }
  // included toolbar_transparent layout
  @Nullable
  public final com.galtalor.android.buzz.databinding.ToolbarTransparentBinding mboundView2;

  public ActivityLorvivikLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a five-slot array using both static tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityLorvivikLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observed field, slot 0, which tracks the contentFrameAlpha observable.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        );
    // Clears the tags used to locate bound views so they do not linger once the fields are set.
    this.contentFrame.setTag(null); 
    this.motionLayout.setTag(null); 
    this.mboundView2 = (com.galtalor.android.buzz.databinding.ToolbarTransparentBinding) bindings[2];
    // Makes the toolbar a child of this binding, so it is tracked with it.
    setContainedBinding(this.mboundView2);
    setRootTag(root);
    // Marks the binding dirty so the first pass applies the alpha even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags; 0x4 alone is enough because executeBindings tests
        // the whole 0x7 mask.
        mDirtyFlags = 0x4L;
    }
    // The included toolbar is invalidated too, so the whole tree rebinds.
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work if the toolbar still has some, even when this binding's own flags are
    // clear.
    if (mboundView2.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.viewModel is the only variable this layout accepts; any other id returns false so the
    // caller knows the value was not taken.
    if (com.galtalor.android.buzz.BR.viewModel == variableId) {
      setViewModel((com.galtalor.android.buzz.startup.LoginActivityImplViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.galtalor.android.buzz.startup.LoginActivityImplViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 marks the view model itself as replaced.
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding's viewModel property; requestRebind then schedules
    // executeBindings instead of running it now.
    notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar's lifecycle-aware expressions observe with the same owner.
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // viewModel.contentFrameAlpha changed as a whole
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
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
      // Snapshot and reset happen under the lock, so a change arriving during the pass sets fresh
      // bits and triggers another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    float viewModelContentFrameAlphaGet = 0.0f;
    androidx.databinding.ObservableField<java.lang.Float> viewModelContentFrameAlpha = null;
    com.galtalor.android.buzz.startup.LoginActivityImplViewModel viewModel = mViewModel;
    java.lang.Float viewModelContentFrameAlphaGetGet = null;

    // Any of the three bits means the alpha must be recomputed, since all three feed the same
    // chain.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                  // read viewModel.contentFrameAlpha
                  viewModelContentFrameAlpha = viewModel.getContentFrameAlpha();
                }
        // Moves the slot 0 listener to the current observable; if the view model or its field is
        // null, the old listener is dropped.
        updateRegistration(0, viewModelContentFrameAlpha);


                if (viewModelContentFrameAlpha != null) {
                  // read viewModel.contentFrameAlpha.get()
                  viewModelContentFrameAlphaGetGet = viewModelContentFrameAlpha.get();
                }


                // read safeUnbox(viewModel.contentFrameAlpha.get())
                viewModelContentFrameAlphaGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentFrameAlphaGetGet);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // View.setAlpha exists from API 11, hence the version guard.
      if (getBuildSdkInt() >= 11) {
        this.contentFrame.setAlpha(viewModelContentFrameAlphaGet);
      }
    }
    // Runs the included toolbar's pending bindings after this layout's own.
    executeBindingsOn(mboundView2);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.contentFrameAlpha
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
