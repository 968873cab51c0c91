/*
 * Keeps the privacy settings views in step with observable values on
 * PrivacySettingsFragmentViewModel. Each observable gets a local slot and a bit in mDirtyFlags:
 * onFieldChange sets that bit, setViewModel sets bit 8, invalidateAll sets bit 9, and each path
 * requests a rebind. executeBindings takes and clears the flags under the lock, re-reads and
 * re-registers only the observables whose masks match, then pushes visibility, text and the four
 * switch view models onto the views. The nested upsell binding is invalidated, checked and given
 * the lifecycle owner alongside this one, and its bindings run last.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsPrivacyBindingImpl extends FragmentSettingsPrivacyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 14 binding slots, 0 to 13; slot 11 is the LinearLayout that hosts the
        // included cell_presence_fob_upsell layout, whose binding lands in slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(11, 
            new String[] {"cell_presence_fob_upsell"},
            new int[] {12},
            new int[] {com.galtalor.android.buzz.R.layout.cell_presence_fob_upsell});
        sViewsWithIds = new android.util.SparseIntArray();
        // The explanation text view is located by its view id and stored in slot 13; no binding
        // expression targets it, so executeBindings never touches it.
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.geo_privacy_guest_explanation_text, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView11;

    public FragmentSettingsPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array with one entry per slot; the
        // private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching cases 0 to 7 of onFieldChange; each
        // bindings index below must match the slot mapBindings assigned to that view, or the cast
        // picks the wrong view.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (com.galtalor.android.buzz.databinding.CellPresenceFobUpsellBinding) bindings[12]
            , (android.widget.ProgressBar) bindings[1]
            , (com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia) bindings[3]
            , (com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia) bindings[5]
            , (com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia) bindings[7]
            , (com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared once the views sit in the bindings array; the root ScrollView in slot 0
        // is cleared too but kept in no field.
        this.containerPresence.setTag(null);
        this.containerPresenceGuest.setTag(null);
        this.containerShutter.setTag(null);
        this.containerShutterSoc.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // Slot 11 has no field in the base class; it is kept here because executeBindings sets its
        // visibility from containerPresenceUpsellVisibility.
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        // Marks the included upsell binding as contained in this one; executeBindings later runs
        // it through executeBindingsOn.
        setContainedBinding(this.presenceFobUpsell);
        this.progress.setTag(null);
        this.switchPresence.setTag(null);
        this.switchPresenceGuest.setTag(null);
        this.switchShutter.setTag(null);
        this.switchShutterSoc.setTag(null);
        this.txtShutter.setTag(null);
        // Associates this binding with root so it can be found from the view later.
        setRootTag(root);
        // Sets the invalidateAll bit so the first executeBindings reads every value from whatever
        // view model is set by then, or falls back to 0 and null if none is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting is enough: 0x200 intersects every mask tested in executeBindings, so
                // one bit forces a full read; only the 0x4 bit of the included binding is dropped,
                // and that binding is invalidated separately below.
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own flags apart from mDirtyFlags, so it must be
        // invalidated on its own.
        presenceFobUpsell.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (presenceFobUpsell.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable id is accepted; any other id returns false and leaves the
        // binding unchanged, while a non-null object of another type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.settings.PrivacySettingsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.settings.PrivacySettingsFragmentViewModel ViewModel) {
        // The field is written before bit 0x100 is set, so the rebind reads the new model; every
        // mask in executeBindings includes 0x100, so each observable is re-read and re-registered
        // from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners of this binding's viewModel property about the change before the rebind
        // is requested.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding so both bindings observe with the same
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        presenceFobUpsell.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; each case casts
        // the object to the type registered there and sets the matching bit. A true result means a
        // bit was set and a rebind is wanted; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtShutterText((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelContainerShutterVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePresenceFobUpsell((com.galtalor.android.buzz.databinding.CellPresenceFobUpsellBinding) object, fieldId);
            case 3 :
                return onChangeViewModelContainerPresenceUpsellVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelContainerShutterSocVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelContainerPresenceVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelContainerPresenceGuestVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the only change id handled; any other id returns false and sets no bit. The
     * same pattern holds for every handler below, each with its own bit.
     */
    private boolean onChangeViewModelContainerPresenceVisibility(androidx.databinding.ObservableInt ViewModelContainerPresenceVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtShutterText(androidx.databinding.ObservableInt ViewModelTxtShutterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies outside mask 0x3fb, so a change reported by the included binding skips all view
     * model reads and only reaches executeBindingsOn at the end.
     */
    private boolean onChangePresenceFobUpsell(com.galtalor.android.buzz.databinding.CellPresenceFobUpsellBinding PresenceFobUpsell, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContainerPresenceUpsellVisibility(androidx.databinding.ObservableInt ViewModelContainerPresenceUpsellVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContainerShutterSocVisibility(androidx.databinding.ObservableInt ViewModelContainerShutterSocVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContainerShutterVisibility(androidx.databinding.ObservableInt ViewModelContainerShutterVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContainerPresenceGuestVisibility(androidx.databinding.ObservableInt ViewModelContainerPresenceGuestVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a bit set while views are being
        // updated lands in the fresh mDirtyFlags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0 or null; a skipped read block leaves them there, but its view update
        // is skipped too, because each update below tests the same mask as the read that fills it.
        int viewModelContainerPresenceVisibilityGet = 0;
        com.lorvivik.protect.components.cell.titleswitch.TitleWeldeViaViewModel viewModelPresenceWeldeVia = null;
        com.lorvivik.protect.components.cell.titleswitch.TitleWeldeViaViewModel viewModelShutterSocWeldeVia = null;
        androidx.databinding.ObservableInt viewModelContainerPresenceVisibility = null;
        int viewModelTxtShutterTextGet = 0;
        com.lorvivik.protect.components.cell.titleswitch.TitleWeldeViaViewModel viewModelPresenceGuestWeldeVia = null;
        androidx.databinding.ObservableInt viewModelTxtShutterText = null;
        androidx.databinding.ObservableInt viewModelContainerPresenceUpsellVisibility = null;
        int viewModelContainerShutterSocVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelContainerShutterSocVisibility = null;
        int viewModelContainerPresenceUpsellVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelProgressVisibility = null;
        int viewModelProgressVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelContainerShutterVisibility = null;
        com.lorvivik.protect.components.cell.titleswitch.TitleWeldeViaViewModel viewModelShutterWeldeVia = null;
        com.galtalor.android.buzz.activity.dashboard.settings.PrivacySettingsFragmentViewModel viewModel = mViewModel;
        int viewModelContainerShutterVisibilityGet = 0;
        int viewModelContainerPresenceGuestVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelContainerPresenceGuestVisibility = null;

        // 0x3fb is every bit except 0x4, so a pass caused only by the included binding skips this
        // whole read phase.
        if ((dirtyFlags & 0x3fbL) != 0) {

            // Mask 0x340 joins this observable's bit 0x40 with the viewModel bit 0x100 and the
            // invalidateAll bit 0x200, the pattern every mask here follows. Example: with only
            // 0x40 set, just this block and the containerPresence update run.
            if ((dirtyFlags & 0x340L) != 0) {
                // read viewModel.containerPresenceVisibility
                viewModelContainerPresenceVisibility = ((viewModel) != (null)) ? (viewModel).getContainerPresenceVisibility() : null;
                // Re-registering slot 6 on each read keeps the listener on the observable the
                // current view model returns, so a replaced view model's observable is followed
                // from then on.
                updateRegistration(6, viewModelContainerPresenceVisibility);
                // read viewModel.containerPresenceVisibility.get()
                viewModelContainerPresenceVisibilityGet = ((viewModelContainerPresenceVisibility) != (null)) ? (viewModelContainerPresenceVisibility).get() : 0;
            }
            // A null view model or a null observable leaves the text value at 0.
            if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.txtShutterText
                viewModelTxtShutterText = ((viewModel) != (null)) ? (viewModel).getTxtShutterText() : null;
                updateRegistration(0, viewModelTxtShutterText);


                if (viewModelTxtShutterText != null) {
                    // read viewModel.txtShutterText.get()
                    viewModelTxtShutterTextGet = viewModelTxtShutterText.get();
                }
            }
            // The four switch view models come from plain getters, not observables, so they are
            // refreshed only when the view model is replaced or everything is invalidated; a
            // change inside one is not seen by this binding.
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    viewModelPresenceWeldeVia = viewModel.getPresenceWeldeVia();
                    viewModelShutterSocWeldeVia = viewModel.getShutterSocWeldeVia();
                    viewModelPresenceGuestWeldeVia = viewModel.getPresenceGuestWeldeVia();
                    viewModelShutterWeldeVia = viewModel.getShutterWeldeVia();
                }
            }
            // Drives mboundView11, the container around the included upsell layout, not the
            // included binding itself.
            if ((dirtyFlags & 0x308L) != 0) {
                // read viewModel.containerPresenceUpsellVisibility
                viewModelContainerPresenceUpsellVisibility = ((viewModel) != (null)) ? (viewModel).getContainerPresenceUpsellVisibility() : null;
                updateRegistration(3, viewModelContainerPresenceUpsellVisibility);
                // read viewModel.containerPresenceUpsellVisibility.get()
                viewModelContainerPresenceUpsellVisibilityGet = ((viewModelContainerPresenceUpsellVisibility) != (null)) ? (viewModelContainerPresenceUpsellVisibility).get() : 0;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                // read viewModel.containerShutterSocVisibility
                viewModelContainerShutterSocVisibility = ((viewModel) != (null)) ? (viewModel).getContainerShutterSocVisibility() : null;
                updateRegistration(4, viewModelContainerShutterSocVisibility);
                // read viewModel.containerShutterSocVisibility.get()
                viewModelContainerShutterSocVisibilityGet = ((viewModelContainerShutterSocVisibility) != (null)) ? (viewModelContainerShutterSocVisibility).get() : 0;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                // read viewModel.progressVisibility
                viewModelProgressVisibility = ((viewModel) != (null)) ? (viewModel).getProgressVisibility() : null;
                updateRegistration(5, viewModelProgressVisibility);
                // read viewModel.progressVisibility.get()
                viewModelProgressVisibilityGet = ((viewModelProgressVisibility) != (null)) ? (viewModelProgressVisibility).get() : 0;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.containerShutterVisibility
                viewModelContainerShutterVisibility = ((viewModel) != (null)) ? (viewModel).getContainerShutterVisibility() : null;
                updateRegistration(1, viewModelContainerShutterVisibility);
                // read viewModel.containerShutterVisibility.get()
                viewModelContainerShutterVisibilityGet = ((viewModelContainerShutterVisibility) != (null)) ? (viewModelContainerShutterVisibility).get() : 0;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                // read viewModel.containerPresenceGuestVisibility
                viewModelContainerPresenceGuestVisibility = ((viewModel) != (null)) ? (viewModel).getContainerPresenceGuestVisibility() : null;
                updateRegistration(7, viewModelContainerPresenceGuestVisibility);
                // read viewModel.containerPresenceGuestVisibility.get()
                viewModelContainerPresenceGuestVisibilityGet = ((viewModelContainerPresenceGuestVisibility) != (null)) ? (viewModelContainerPresenceGuestVisibility).get() : 0;
            }
        }

        // Visibility values go straight to setVisibility; when the view model or its observable is
        // null the value stays 0, which is View.VISIBLE, so the container shows.
        if ((dirtyFlags & 0x340L) != 0) {

            this.containerPresence.setVisibility(viewModelContainerPresenceVisibilityGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.containerPresenceGuest.setVisibility(viewModelContainerPresenceGuestVisibilityGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.containerShutter.setVisibility(viewModelContainerShutterVisibilityGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.containerShutterSoc.setVisibility(viewModelContainerShutterSocVisibilityGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView11.setVisibility(viewModelContainerPresenceUpsellVisibilityGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.progress.setVisibility(viewModelProgressVisibilityGet);
        }
        // With a null view model all four switches receive null.
        if ((dirtyFlags & 0x300L) != 0) {

            this.switchPresence.setViewModel(viewModelPresenceWeldeVia);
            this.switchPresenceGuest.setViewModel(viewModelPresenceGuestWeldeVia);
            this.switchShutter.setViewModel(viewModelShutterWeldeVia);
            this.switchShutterSoc.setViewModel(viewModelShutterSocWeldeVia);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // setText(int) treats the value as a string resource id, so txtShutterText has to hold
            // a resource id rather than a number to display.
            this.txtShutter.setText(viewModelTxtShutterTextGet);
        }
        // Runs on every pass, after this binding's own views are set, so the included binding can
        // apply its pending bindings.
        executeBindingsOn(presenceFobUpsell);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.txtShutterText
        flag 1 (0x2L): viewModel.containerShutterVisibility
        flag 2 (0x4L): presenceFobUpsell
        flag 3 (0x8L): viewModel.containerPresenceUpsellVisibility
        flag 4 (0x10L): viewModel.containerShutterSocVisibility
        flag 5 (0x20L): viewModel.progressVisibility
        flag 6 (0x40L): viewModel.containerPresenceVisibility
        flag 7 (0x80L): viewModel.containerPresenceGuestVisibility
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
