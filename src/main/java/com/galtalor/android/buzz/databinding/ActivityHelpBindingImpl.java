/*
 * Keeps the help screen's image in step with a HelpActivityViewModel and drives the two included
 * toolbar bindings. setViewModel and changes to the model's image observable set bits in
 * mDirtyFlags under this object's lock and request a rebind. executeBindings takes and clears
 * those bits, re-reads the image observable and re-subscribes to it in slot 0. It then passes the
 * value to DataBindingAdapters.setImageResource. Invalidation, pending checks, the lifecycle owner
 * and execution are forwarded to the included bindings.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galtalor.android.buzz.R;

public class ActivityHelpBindingImpl extends ActivityHelpBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root LinearLayout at 0 and the image at 1, the included toolbars at 2 and
        // 3, and the RecyclerView and version text, found by id, at 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"widget_alarm_toolbars", "toolbar"},
            new int[] {2, 3},
            new int[] {R.layout.widget_alarm_toolbars,
                R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.versionEditText, 5);
    }
    /**
     * Bits: 0x1 image observable changed, 0x2 view model replaced, 0x4 full invalidation. The
     * initial -1 makes the first pass do everything.
     */
    public long mDirtyFlags = -1L;
    // views
    @Nullable
    public final com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding mboundView01;
    @Nullable
    public final com.galtalor.android.buzz.databinding.ToolbarBinding mboundView1;

    public ActivityHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, the image, handled by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.image.setTag(null);
        this.mboundView01 = (com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (com.galtalor.android.buzz.databinding.ToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidation bit, which mask 0x7 in executeBindings includes, and
                // invalidates both toolbars.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is taken; other ids return false without side effects.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.help.HelpActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.help.HelpActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone is enough for executeBindings to fetch the new model's image
            // observable and re-register it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        mboundView01.setLifecycleOwner(owner);
        mboundView1.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.databinding.ObservableInt ViewModelImage, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes with a nonzero field id are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelImageGet = 0;
        androidx.databinding.ObservableInt viewModelImage = null;

        // Swapping the flags to zero under the lock lets a change during this pass schedule
        // another pass rather than vanish.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.help.HelpActivityViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
                // Moves observation slot 0 to the current model's observable, so later image
                // changes reach onChangeViewModelImage.
                updateRegistration(0, viewModelImage);


                if (viewModelImage != null) {
                    // read viewModel.image.get()
                    viewModelImageGet = viewModelImage.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a null model or observable leaves viewModelImageGet at 0, so
            // setImageResource receives 0. Otherwise it receives the int the observable holds.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.image, viewModelImageGet);
        }
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView1);
    }
}
