/*
 * Binds the service-upsell screen: it finds the continue button, progress bar, list and two
 * included toolbar bindings in the inflated view tree, and routes the button's click to the view
 * model. The constructor maps the views, then invalidateAll marks the binding dirty and schedules
 * a pass. executeBindings later consumes the dirty bits, attaches the click listener and runs the
 * included bindings. mDirtyFlags is shared under the object's lock by the setters, invalidateAll,
 * hasPendingBindings and executeBindings. The click path reads mViewModel only when the tap
 * happens, so a view model set after the button is wired is still the one called.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class ActivityServiceUpsellBindingImpl extends ActivityServiceUpsellBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in the mapped bindings array; the two includes sit inside the view at index 0
        // and fill slots 2 and 3, which the constructor casts to the included toolbar bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"widget_alarm_toolbars", "toolbar"},
            new int[] {2, 3},
            new int[] {R.layout.widget_alarm_toolbars, R.layout.toolbar});
        // These views are found by id rather than by tag: progress lands in slot 4 and
        // recycler_view in slot 5, matching the casts passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @Nullable
    public final com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding includedAlarmToolbars;
    @Nullable
    public final com.galtalor.android.buzz.databinding.ToolbarBinding includedToolbar;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener continueClickListener;

    public ActivityServiceUpsellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the six-slot array that the private constructor
        // unpacks; slot 1 is the continue button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityServiceUpsellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the tag the layout used to mark this view for mapping; from here on the view is
        // reached through the field.
        this.btnContinue.setTag(null);
        this.includedAlarmToolbars = (com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding) bindings[2];
        setContainedBinding(this.includedAlarmToolbars);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.includedToolbar = (com.galtalor.android.buzz.databinding.ToolbarBinding) bindings[3];
        setContainedBinding(this.includedToolbar);
        // Stores this binding on the root view so later lookups for the same view can find it.
        setRootTag(root);
        // listeners
        continueClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Must come after the includes are assigned, because invalidateAll calls into
        // includedAlarmToolbars and includedToolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the listener-wiring bit; plain assignment replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        includedAlarmToolbars.invalidateAll();
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedAlarmToolbars.hasPendingBindings()) {
            return true;
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell.ServiceUpsellActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell.ServiceUpsellActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 0, but executeBindings tests only bit 1, so a new view model schedules a
            // pass that changes no view; the click handler still picks up the new model because it
            // reads mViewModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedAlarmToolbars.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever needs a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change made during the pass sets fresh bits
            // and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Only true after invalidateAll, so the listener is attached on the first pass rather than
        // on every view model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnContinue.setOnClickListener(continueClickListener);
        }
        executeBindingsOn(includedAlarmToolbars);
        executeBindingsOn(includedToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell.ServiceUpsellActivityViewModel viewModel = mViewModel;



        // With a null view model the click is dropped without any effect.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onContinueBtnClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
