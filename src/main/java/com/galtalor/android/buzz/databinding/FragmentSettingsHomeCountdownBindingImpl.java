/*
 * Keeps the countdown settings layout in step with its view model. Three observables drive a
 * custom tag on the list, the progress bar's visibility, and a checked or unchecked mark on each
 * of six countdown choices. Clicks on the six choice containers are routed back to the view model.
 * setViewModel and observable changes set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and redoes only the parts the
 * bits select. Bit 0x8 (new model) reloads all three observables, and bit 0x10, set by
 * invalidateAll, does the same and also installs the click listeners.
 */
package com.galtalor.android.buzz.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.settings.countdown.CountdownSettingsHomeFragmentViewModel;
import com.galtalor.android.buzz.generated.callback.OnClickListener;
import com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters;
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier;

public class FragmentSettingsHomeCountdownBindingImpl extends FragmentSettingsHomeCountdownBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only countdownText is located by ID, into the last slot (15). The other slots are filled
        // by mapBindings from the layout itself.
        sViewsWithIds.put(R.id.countdownText, 15);
    }
    /**
     * Each listener carries a source id that _internalCallbackOnClick receives. The field number
     * is the id plus two, so mCallback3 has id 1 and is installed on immediateContainer.
     */
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;

    public FragmentSettingsHomeCountdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the ConstraintLayout root in slot 0, the bound views in slots 1 to 14, and
        // countdownText in slot 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsHomeCountdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are tagChoiceSelected, progressBarVisibility and countdownState. They
        // match the updateRegistration slots 0 to 2 and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[2]
            , (TextView) bindings[15]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (ProgressBar) bindings[1]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[9]
            );
        this.countdownList.setTag(null);
        this.fourMinCheck.setTag(null);
        // Each container gets a fixed string resource as its tag instead of null, so that
        // container can be told apart by its tag. This happens once here and no later pass changes
        // it.
        this.fourMinContainer.setTag(fourMinContainer.getResources().getString(R.string.countdown_fourminutes_container));
        this.immediateCheck.setTag(null);
        this.immediateContainer.setTag(immediateContainer.getResources().getString(R.string.countdown_immediate_container));
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.oneMinCheck.setTag(null);
        this.oneMinContainer.setTag(oneMinContainer.getResources().getString(R.string.countdown_oneminute_container));
        this.progress.setTag(null);
        this.thirtySecCheck.setTag(null);
        this.thirtySecContainer.setTag(thirtySecContainer.getResources().getString(R.string.countdown_thirtyseconds_container));
        this.threeMinCheck.setTag(null);
        this.threeMinContainer.setTag(threeMinContainer.getResources().getString(R.string.countdown_threeminutes_container));
        this.twoMinCheck.setTag(null);
        this.twoMinContainer.setTag(twoMinContainer.getResources().getString(R.string.countdown_twominutes_container));
        // Records this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 3);
        // Replaces the all-ones initial value of mDirtyFlags with just 0x10. The field initializer
        // runs before this constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask executeBindings tests (0x1f, 0x19, 0x1a, 0x1c and
                // 0x10), so the next pass rebinds everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flag-setting call until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and changes nothing.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((CountdownSettingsHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CountdownSettingsHomeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside 0x19, 0x1a and 0x1c, so a new model re-reads all three observables.
            // It is not inside 0x10, so the click listeners are not reinstalled; they read
            // mViewModel at click time anyway.
            mDirtyFlags |= 0x8L;
        }
        // Tells callbacks registered on this binding that its viewModel property changed.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. fieldId 0 is the whole-value
        // change that ObservableField and ObservableBoolean report when set. Returning true makes
        // the base class request a rebind; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                // viewModel.tagChoiceSelected
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // viewModel.progressBarVisibility
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                // viewModel.countdownState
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
        // The flags are copied and cleared together under the lock. A change that arrives during
        // this pass then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable countdownStateViewModelImmediateStringImmediateCheckAndroidDrawableCheckedMarkCountdownStateViewModelImmediateStringImmediateCheckAndroidDrawableUncheckMarkDrawableCheckedMarkBooleanTrueDrawableUncheckMarkBooleanFalse = null;
        Drawable countdownStateViewModelOneMinStringOneMinCheckAndroidDrawableCheckedMarkCountdownStateViewModelOneMinStringOneMinCheckAndroidDrawableUncheckMarkDrawableCheckedMarkBooleanTrueDrawableUncheckMarkBooleanFalse = null;
        Drawable countdownStateViewModelFourMinStringFourMinCheckAndroidDrawableCheckedMarkCountdownStateViewModelFourMinStringFourMinCheckAndroidDrawableUncheckMarkDrawableCheckedMarkBooleanTrueDrawableUncheckMarkBooleanFalse = null;
        Drawable countdownStateViewModelThirtySecStringThirtySecCheckAndroidDrawableCheckedMarkCountdownStateViewModelThirtySecStringThirtySecCheckAndroidDrawableUncheckMarkDrawableCheckedMarkBooleanTrueDrawableUncheckMarkBooleanFalse = null;
        Drawable countdownStateViewModelThreeMinStringThreeMinCheckAndroidDrawableCheckedMarkCountdownStateViewModelThreeMinStringThreeMinCheckAndroidDrawableUncheckMarkDrawableCheckedMarkBooleanTrueDrawableUncheckMarkBooleanFalse = null;
        Drawable countdownStateViewModelTwoMinStringTwoMinCheckAndroidDrawableCheckedMarkCountdownStateViewModelTwoMinStringTwoMinCheckAndroidDrawableUncheckMarkDrawableCheckedMarkBooleanTrueDrawableUncheckMarkBooleanFalse = null;
        LorvivikViewTestIdentifier viewModelTagChoiceSelectedJavaLangObjectNullViewModelTagChoiceSelectedGet = null;
        boolean viewModelProgressBarVisibilityGet = false;
        int viewModelProgressBarVisibilityGetViewVISIBLEViewINVISIBLE = 0;
        // A local copy keeps one model for the whole pass even if setViewModel runs on another
        // thread meanwhile.
        CountdownSettingsHomeFragmentViewModel viewModel = mViewModel;
        ObservableField<LorvivikViewTestIdentifier> viewModelTagChoiceSelected = null;
        ObservableField<CountdownSettingsHomeFragmentViewModel.CountdownState> viewModelCountdownState = null;
        CountdownSettingsHomeFragmentViewModel.CountdownState viewModelCountdownStateGet = null;
        ObservableBoolean viewModelProgressBarVisibility = null;

        // 0x1f is any of the five input bits; without one of them this block reads nothing.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is tagChoiceSelected (0x1), viewModel (0x8) or a full rebind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagChoiceSelected
                        viewModelTagChoiceSelected = viewModel.getTagChoiceSelected();
                    }
                    // Moves the listener for slot 0 to the current observable, dropping any
                    // earlier one. With no model it registers null, so nothing is observed in that
                    // slot.
                    updateRegistration(0, viewModelTagChoiceSelected);

                    // A missing model or field leaves the identifier null, and the list's tag is
                    // then set from null.
                    if (viewModelTagChoiceSelected != null) {
                        // read viewModel.tagChoiceSelected.get()
                        viewModelTagChoiceSelectedJavaLangObjectNullViewModelTagChoiceSelectedGet = viewModelTagChoiceSelected.get();
                    }
            }
            // 0x1a is progressBarVisibility (0x2), viewModel (0x8) or a full rebind (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    updateRegistration(1, viewModelProgressBarVisibility);

                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }
                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModelProgressBarVisibilityGet) {
                            dirtyFlags |= 0x10000L;
                        }
                        else {
                            dirtyFlags |= 0x8000L;
                        }
                    }

                    // read (viewModel.progressBarVisibility.get() ? View.VISIBLE : View.INVISIBLE)
                    viewModelProgressBarVisibilityGetViewVISIBLEViewINVISIBLE = ((viewModelProgressBarVisibilityGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // 0x1c is countdownState (0x4), viewModel (0x8) or a full rebind (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdownState
                        viewModelCountdownState = viewModel.getCountdownState();
                    }
                    updateRegistration(2, viewModelCountdownState);

                    if (viewModelCountdownState != null) {
                        // read viewModel.countdownState.get()
                        viewModelCountdownStateGet = viewModelCountdownState.get();
                    }

                    // Enum values are compared by identity. A state of TWO_MIN sets only
                    // countdownStateTwoMin. A null state, from no model or an empty field, makes
                    // all six false, so every mark shows unchecked.
                    boolean countdownStateImmediate = (viewModelCountdownStateGet) == (CountdownSettingsHomeFragmentViewModel.CountdownState.IMMEDIATE);
                    boolean countdownStateOneMin = (viewModelCountdownStateGet) == (CountdownSettingsHomeFragmentViewModel.CountdownState.ONE_MIN);
                    boolean countdownStateFourMin = (viewModelCountdownStateGet) == (CountdownSettingsHomeFragmentViewModel.CountdownState.FOUR_MIN);
                    boolean countdownStateThirtySec = (viewModelCountdownStateGet) == (CountdownSettingsHomeFragmentViewModel.CountdownState.THIRTY_SEC);
                    boolean countdownStateThreeMin = (viewModelCountdownStateGet) == (CountdownSettingsHomeFragmentViewModel.CountdownState.THREE_MIN);
                    boolean countdownStateTwoMin = (viewModelCountdownStateGet) == (CountdownSettingsHomeFragmentViewModel.CountdownState.TWO_MIN);
                    if ((dirtyFlags & 0x1cL) != 0) {
                        dirtyFlags |= countdownStateImmediate ? 0x400L : 0x200L;
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {
                        dirtyFlags |= countdownStateOneMin ? 0x1000L : 0x800L;
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {
                        dirtyFlags |= countdownStateFourMin ? 0x40L : 0x20L;
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {
                        dirtyFlags |= countdownStateThirtySec ? 0x40000L : 0x20000L;
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {
                        dirtyFlags |= countdownStateThreeMin ? 0x100L : 0x80L;
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {
                        dirtyFlags |= countdownStateTwoMin ? 0x4000L : 0x2000L;
                    }

                    // checked mark for the selected countdown, unchecked mark for the others
                    countdownStateViewModelImmediateStringImmediateCheckAndroidDrawableCheckedMarkCountdownStateViewModelImmediateStringImmediateCheckAndroidDrawableUncheckMarkDrawableCheckedMarkBooleanTrueDrawableUncheckMarkBooleanFalse = ((countdownStateImmediate) ? (AppCompatResources.getDrawable(immediateCheck.getContext(), R.drawable.checked_mark)) : (AppCompatResources.getDrawable(immediateCheck.getContext(), R.drawable.unchecked_mark)));
                    // AppCompatResources loads each drawable with its own image's context, which
                    // also handles vector drawables on older platform versions.
                    countdownStateViewModelOneMinStringOneMinCheckAndroidDrawableCheckedMarkCountdownStateViewModelOneMinStringOneMinCheckAndroidDrawableUncheckMarkDrawableCheckedMarkBooleanTrueDrawableUncheckMarkBooleanFalse = ((countdownStateOneMin) ? (AppCompatResources.getDrawable(oneMinCheck.getContext(), R.drawable.checked_mark)) : (AppCompatResources.getDrawable(oneMinCheck.getContext(), R.drawable.unchecked_mark)));
                    countdownStateViewModelFourMinStringFourMinCheckAndroidDrawableCheckedMarkCountdownStateViewModelFourMinStringFourMinCheckAndroidDrawableUncheckMarkDrawableCheckedMarkBooleanTrueDrawableUncheckMarkBooleanFalse = ((countdownStateFourMin) ? (AppCompatResources.getDrawable(fourMinCheck.getContext(), R.drawable.checked_mark)) : (AppCompatResources.getDrawable(fourMinCheck.getContext(), R.drawable.unchecked_mark)));
                    countdownStateViewModelThirtySecStringThirtySecCheckAndroidDrawableCheckedMarkCountdownStateViewModelThirtySecStringThirtySecCheckAndroidDrawableUncheckMarkDrawableCheckedMarkBooleanTrueDrawableUncheckMarkBooleanFalse = ((countdownStateThirtySec) ? (AppCompatResources.getDrawable(thirtySecCheck.getContext(), R.drawable.checked_mark)) : (AppCompatResources.getDrawable(thirtySecCheck.getContext(), R.drawable.unchecked_mark)));
                    countdownStateViewModelThreeMinStringThreeMinCheckAndroidDrawableCheckedMarkCountdownStateViewModelThreeMinStringThreeMinCheckAndroidDrawableUncheckMarkDrawableCheckedMarkBooleanTrueDrawableUncheckMarkBooleanFalse = ((countdownStateThreeMin) ? (AppCompatResources.getDrawable(threeMinCheck.getContext(), R.drawable.checked_mark)) : (AppCompatResources.getDrawable(threeMinCheck.getContext(), R.drawable.unchecked_mark)));
                    countdownStateViewModelTwoMinStringTwoMinCheckAndroidDrawableCheckedMarkCountdownStateViewModelTwoMinStringTwoMinCheckAndroidDrawableUncheckMarkDrawableCheckedMarkBooleanTrueDrawableUncheckMarkBooleanFalse = ((countdownStateTwoMin) ? (AppCompatResources.getDrawable(twoMinCheck.getContext(), R.drawable.checked_mark)) : (AppCompatResources.getDrawable(twoMinCheck.getContext(), R.drawable.unchecked_mark)));
            }
        }
        // The list's tag is updated through the custom setTag adapter whenever the identifier or
        // the model may have changed.
        if ((dirtyFlags & 0x19L) != 0) {
            LorvivikProtectComponentsDataBindingAdapters.setTag(this.countdownList, viewModelTagChoiceSelectedJavaLangObjectNullViewModelTagChoiceSelectedGet);
        }
        // All six images are reset together, because one state change can move the checked mark
        // from one choice to another.
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.fourMinCheck, countdownStateViewModelFourMinStringFourMinCheckAndroidDrawableCheckedMarkCountdownStateViewModelFourMinStringFourMinCheckAndroidDrawableUncheckMarkDrawableCheckedMarkBooleanTrueDrawableUncheckMarkBooleanFalse);
            ImageViewBindingAdapter.setImageDrawable(this.immediateCheck, countdownStateViewModelImmediateStringImmediateCheckAndroidDrawableCheckedMarkCountdownStateViewModelImmediateStringImmediateCheckAndroidDrawableUncheckMarkDrawableCheckedMarkBooleanTrueDrawableUncheckMarkBooleanFalse);
            ImageViewBindingAdapter.setImageDrawable(this.oneMinCheck, countdownStateViewModelOneMinStringOneMinCheckAndroidDrawableCheckedMarkCountdownStateViewModelOneMinStringOneMinCheckAndroidDrawableUncheckMarkDrawableCheckedMarkBooleanTrueDrawableUncheckMarkBooleanFalse);
            ImageViewBindingAdapter.setImageDrawable(this.thirtySecCheck, countdownStateViewModelThirtySecStringThirtySecCheckAndroidDrawableCheckedMarkCountdownStateViewModelThirtySecStringThirtySecCheckAndroidDrawableUncheckMarkDrawableCheckedMarkBooleanTrueDrawableUncheckMarkBooleanFalse);
            ImageViewBindingAdapter.setImageDrawable(this.threeMinCheck, countdownStateViewModelThreeMinStringThreeMinCheckAndroidDrawableCheckedMarkCountdownStateViewModelThreeMinStringThreeMinCheckAndroidDrawableUncheckMarkDrawableCheckedMarkBooleanTrueDrawableUncheckMarkBooleanFalse);
            ImageViewBindingAdapter.setImageDrawable(this.twoMinCheck, countdownStateViewModelTwoMinStringTwoMinCheckAndroidDrawableCheckedMarkCountdownStateViewModelTwoMinStringTwoMinCheckAndroidDrawableUncheckMarkDrawableCheckedMarkBooleanTrueDrawableUncheckMarkBooleanFalse);
        }
        // Runs only when bit 0x10 is set, that is after invalidateAll. A setViewModel call alone
        // leaves the installed listeners in place.
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener mapping by source id is fourMin 6, immediate 1, oneMin 3, thirtySec 2,
            // threeMin 5 and twoMin 4.
            this.fourMinContainer.setOnClickListener(mCallback8);
            this.immediateContainer.setOnClickListener(mCallback3);
            this.oneMinContainer.setOnClickListener(mCallback5);
            this.thirtySecContainer.setOnClickListener(mCallback4);
            this.threeMinContainer.setOnClickListener(mCallback7);
            this.twoMinContainer.setOnClickListener(mCallback6);
        }
        // Applies the visibility computed above; when this bit group is not dirty, the bar keeps
        // its previous visibility.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progress.setVisibility(viewModelProgressBarVisibilityGetViewVISIBLEViewINVISIBLE);
        }
    }

    /**
     * Every case from 1 to 6 does the same thing: it passes the clicked view's id to
     * onButtonClicked. The view model therefore tells choices apart by view id, not by source id.
     * A click is dropped if no model is set or the view is null, and an unknown source id does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CountdownSettingsHomeFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.onButtonClicked(callbackArg_0.getId());
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.onButtonClicked(callbackArg_0.getId());
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.onButtonClicked(callbackArg_0.getId());
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.onButtonClicked(callbackArg_0.getId());
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.onButtonClicked(callbackArg_0.getId());
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.onButtonClicked(callbackArg_0.getId());
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tagChoiceSelected
        flag 1 (0x2L): viewModel.progressBarVisibility
        flag 2 (0x4L): viewModel.countdownState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
