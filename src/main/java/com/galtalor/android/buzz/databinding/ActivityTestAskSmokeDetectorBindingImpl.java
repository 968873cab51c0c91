/*
 * Concrete binding for the test-mode ask screen. It maps a seven-slot view array, wires two
 * included layouts, and keeps the TextView in slot 1 showing the string resource id held in the
 * model's ObservableInt text. Three events set flags: setViewModel sets 0x2, changes to text
 * arriving through onFieldChange set 0x1, and invalidateAll sets 0x4. executeBindings snapshots
 * and clears the mask under the lock, rereads viewModel.text, registers it as local field 0 and
 * sets the text. It then runs the included layouts' bindings.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTestAskSmokeDetectorBindingImpl extends ActivityTestAskSmokeDetectorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root LinearLayout hosting includes 2 and 3, 1 is the bound TextView,
        // found by tag because sViewsWithIds does not list it, and 4 to 6 are the views that have
        // ids only.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"widget_alarm_toolbars", "toolbar"},
            new int[] {2, 3},
            new int[] {com.galtalor.android.buzz.R.layout.widget_alarm_toolbars,
                com.galtalor.android.buzz.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.warningScrollView, 4);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.btnYes, 5);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.btnNo, 6);
    }
    @NonNull
    public final android.widget.TextView mboundView1;
    @Nullable
    public final com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding mboundView2;
    @Nullable
    public final com.galtalor.android.buzz.databinding.ToolbarBinding toolbar;

    public ActivityTestAskSmokeDetectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTestAskSmokeDetectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, which holds
        // viewModel.text.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            );
        this.mboundView2 = (com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.toolbar = (com.galtalor.android.buzz.databinding.ToolbarBinding) bindings[3];
        setContainedBinding(this.toolbar);
        // The TextView is kept as a field because executeBindings writes to it. Its mapping tag is
        // cleared right after.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation flag. Any bit in 0x7 makes executeBindings reread
                // the model.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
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
        if (mboundView2.hasPendingBindings()) {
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
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.TestModeAskRingSmokeDetectorActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.TestModeAskRingSmokeDetectorActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 marks the model changed. notifyPropertyChanged(BR.viewModel) then tells property
            // listeners before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableInt that executeBindings registered with
                // updateRegistration(0, ...).
                return localFieldTextUpdate((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean localFieldTextUpdate(androidx.databinding.ObservableInt localFieldTextUpdate, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-value change an ObservableInt reports, sets flag 0x1.
            // Returning true lets the library request a rebind, while other ids return false and
            // change nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives while the views
        // update sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt textGet = null;
        int textGetGet = 0;
        com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.TestModeAskRingSmokeDetectorActivityViewModel viewModel = mViewModel;

        // 0x7 covers all three flags. For example, a text change alone leaves 0x1, and 0x1 & 0x7 =
        // 1, so the model is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    textGet = viewModel.getText();
                }
                // Registering even a null textGet releases any listener on the previous
                // ObservableInt, so the text of a replaced model no longer triggers rebinds.
                updateRegistration(0, textGet);


                if (textGet != null) {
                    // read viewModel.text.get()
                    textGetGet = textGet.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setText(int) treats textGetGet as a string resource id, not as a number to print.
            this.mboundView1.setText(textGetGet);
        }
        // The included layouts are bound after this binding's own TextView, in the same order used
        // by invalidateAll and hasPendingBindings.
        executeBindingsOn(mboundView2);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
