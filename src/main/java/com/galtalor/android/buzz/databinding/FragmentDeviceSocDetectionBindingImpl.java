/*
 * Binds a DeviceSettingsSocDetectionFragmentViewModel to a detection settings screen. Seven
 * observables, six booleans and one int, drive the visibility of the button, text, progress and
 * sections, the detection text and the motion switch state. A plain getter supplies the
 * TitleWeldeVia child's own view model. A click and a checked change are sent back to the view
 * model. Each observable has its own bit in mDirtyFlags (0x1 to 0x40), with 0x80 for a new view
 * model and 0x100 for full invalidation. The setters and field-change handlers only set bits and
 * request a rebind; executeBindings clears the bits under the lock and touches only views whose
 * masks match.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentDeviceSocDetectionBindingImpl extends FragmentDeviceSocDetectionBinding implements com.galtalor.android.buzz.generated.callback.OnCheckedChangeListener.Listener, com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Slots 8 and 9 receive the zones widget and the sensibility container, found by id alone. The
     * constructor passes them to the superclass, but nothing in executeBindings writes to them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detection_zones_container, 8);
        sViewsWithIds.put(R.id.container_sensibility, 9);
    }
    /**
     * Every bit is set at construction, but the constructor's invalidateAll replaces this with
     * 0x100.
     */
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    /**
     * Same pattern with source id 2; a full pass sets it as btnOk's click listener.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public FragmentDeviceSocDetectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and nine views, seven marked by tags and two found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentDeviceSocDetectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable registrations, local field ids 0 to 6, each one dispatched
        // in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.galtalor.android.buzz.common.widget.CameraDetectionRegionsWidget) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia) bindings[5]
            , (com.lorvivik.protect.components.common.QuietSwitchCompat) bindings[4]
            );
        // Each tagged view's tag is cleared once mapBindings has located it. The two views found
        // by id are left as they are.
        this.btnOk.setTag(null);
        this.detectionText.setTag(null);
        this.learnMore.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.motionOptionalSettings.setTag(null);
        this.progress.setTag(null);
        this.switchHumanDetectBeta.setTag(null);
        this.switchMotion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.galtalor.android.buzz.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback3 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies in every value mask, and it is also the only bit the listener check
                // at the end accepts. So a full pass recomputes every value and attaches the two
                // listeners again.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the one from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false with no effect, and a value of another type fails
        // the cast.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocDetectionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocDetectionFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 sits in every value mask but not in the listener check. So swapping view models
            // re-reads all seven observables and the TitleWeldeVia view model without attaching
            // the listeners again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow the updateRegistration indexes in executeBindings: 0 switch checked, 1
        // OK button, 2 progress, 3 learn more, 4 optional settings, 5 detection text, 6
        // human-detect feature. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSwitchMotionChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelButtonOkVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLearnMoreVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMotionOptionalSettingsVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelDetectionTxt((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelHasFeatureHumanDetect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelSwitchMotionChecked(androidx.databinding.ObservableBoolean ViewModelSwitchMotionChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonOkVisibility(androidx.databinding.ObservableBoolean ViewModelButtonOkVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLearnMoreVisibility(androidx.databinding.ObservableBoolean ViewModelLearnMoreVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMotionOptionalSettingsVisibility(androidx.databinding.ObservableBoolean ViewModelMotionOptionalSettingsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetectionTxt(androidx.databinding.ObservableInt ViewModelDetectionTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFeatureHumanDetect(androidx.databinding.ObservableBoolean ViewModelHasFeatureHumanDetect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps the bits set by changes during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null. False maps the OK
        // button, learn-more text, optional settings and beta switch to GONE, leaves the progress
        // bar INVISIBLE and unchecks the motion switch. The text resource id stays 0, and the
        // TitleWeldeVia gets a null view model.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelButtonOkVisibilityGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelButtonOkVisibilityGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelSwitchMotionChecked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasFeatureHumanDetectGet = false;
        int viewModelHasFeatureHumanDetectGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet = false;
        androidx.databinding.ObservableInt viewModelDetectionTxt = null;
        androidx.databinding.ObservableBoolean viewModelLearnMoreVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLearnMoreVisibilityGet = false;
        int viewModelLearnMoreVisibilityGetViewGONEViewVISIBLE = 0;
        com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocDetectionFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelButtonOkVisibility = null;
        int viewModelProgressBarVisibilityGetViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchMotionCheckedGet = false;
        com.lorvivik.protect.components.cell.titleswitch.TitleWeldeViaViewModel viewModelSwitchHumanDetectBeta = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMotionOptionalSettingsVisibilityGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMotionOptionalSettingsVisibilityGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelHasFeatureHumanDetect = null;
        androidx.databinding.ObservableBoolean viewModelMotionOptionalSettingsVisibility = null;
        int viewModelDetectionTxtGet = 0;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // switchHumanDetectBeta is read through a plain getter and never registered. It is
            // refreshed only when the view model is replaced or everything is invalidated, not
            // when its contents change.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchHumanDetectBeta
                        viewModelSwitchHumanDetectBeta = viewModel.getSwitchHumanDetectBeta();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchMotionChecked
                        viewModelSwitchMotionChecked = viewModel.getSwitchMotionChecked();
                    }
                    // Index 0 ties this observable to onChangeViewModelSwitchMotionChecked, so
                    // later checked-state changes set bit 0x1.
                    updateRegistration(0, viewModelSwitchMotionChecked);


                    if (viewModelSwitchMotionChecked != null) {
                        // read viewModel.switchMotionChecked.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchMotionCheckedGet = viewModelSwitchMotionChecked.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonOkVisibility
                        viewModelButtonOkVisibility = viewModel.getButtonOkVisibility();
                    }
                    updateRegistration(1, viewModelButtonOkVisibility);


                    if (viewModelButtonOkVisibility != null) {
                        // read viewModel.buttonOkVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelButtonOkVisibilityGet = viewModelButtonOkVisibility.get();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelButtonOkVisibilityGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.buttonOkVisibility.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelButtonOkVisibilityGetViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelButtonOkVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // For example, progressBarVisibility turning false sets only 0x4. Then only this block
            // and the progress write at the end match 0x184, which gives INVISIBLE while every
            // other view keeps its state.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    updateRegistration(2, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.progressBarVisibility.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelProgressBarVisibilityGetViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.learnMoreVisibility
                        viewModelLearnMoreVisibility = viewModel.getLearnMoreVisibility();
                    }
                    updateRegistration(3, viewModelLearnMoreVisibility);


                    if (viewModelLearnMoreVisibility != null) {
                        // read viewModel.learnMoreVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLearnMoreVisibilityGet = viewModelLearnMoreVisibility.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLearnMoreVisibilityGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.learnMoreVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelLearnMoreVisibilityGetViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLearnMoreVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motionOptionalSettingsVisibility
                        viewModelMotionOptionalSettingsVisibility = viewModel.getMotionOptionalSettingsVisibility();
                    }
                    updateRegistration(4, viewModelMotionOptionalSettingsVisibility);


                    if (viewModelMotionOptionalSettingsVisibility != null) {
                        // read viewModel.motionOptionalSettingsVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMotionOptionalSettingsVisibilityGet = viewModelMotionOptionalSettingsVisibility.get();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMotionOptionalSettingsVisibilityGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.motionOptionalSettingsVisibility.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMotionOptionalSettingsVisibilityGetViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMotionOptionalSettingsVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // detectionTxt holds an int that is later passed to TextView.setText(int), which
            // treats it as a string resource id.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detectionTxt
                        viewModelDetectionTxt = viewModel.getDetectionTxt();
                    }
                    updateRegistration(5, viewModelDetectionTxt);


                    if (viewModelDetectionTxt != null) {
                        // read viewModel.detectionTxt.get()
                        viewModelDetectionTxtGet = viewModelDetectionTxt.get();
                    }
            }
            // hasFeatureHumanDetect decides the visibility of switchHumanDetectBeta, which falls
            // back to GONE when the feature flag is false or null.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasFeatureHumanDetect
                        viewModelHasFeatureHumanDetect = viewModel.getHasFeatureHumanDetect();
                    }
                    updateRegistration(6, viewModelHasFeatureHumanDetect);


                    if (viewModelHasFeatureHumanDetect != null) {
                        // read viewModel.hasFeatureHumanDetect.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHasFeatureHumanDetectGet = viewModelHasFeatureHumanDetect.get();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasFeatureHumanDetectGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.hasFeatureHumanDetect.get() ? View.VISIBLE : View.GONE
                    viewModelHasFeatureHumanDetectGetViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasFeatureHumanDetectGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only a full invalidation attaches the click and checked-change listeners. With a null
        // InverseBindingListener there is no two-way binding, so the switch state reaches the view
        // model only through mCallback2.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnOk.setOnClickListener(mCallback3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchMotion, mCallback2, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.btnOk.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelButtonOkVisibilityGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.detectionText.setText(viewModelDetectionTxtGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.learnMore.setVisibility(viewModelLearnMoreVisibilityGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.motionOptionalSettings.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMotionOptionalSettingsVisibilityGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.progress.setVisibility(viewModelProgressBarVisibilityGetViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.switchHumanDetectBeta.setVisibility(viewModelHasFeatureHumanDetectGetViewGONEViewVISIBLE);
        }
        // The TitleWeldeVia receives the view model object itself, after its visibility has been
        // set above.
        if ((dirtyFlags & 0x180L) != 0) {

            this.switchHumanDetectBeta.setViewModel(viewModelSwitchHumanDetectBeta);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The checked state goes through DataBindingAdapters.setQuietlyChecked rather than
            // setChecked. In a full pass this runs after the checked-change listener has been
            // attached.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setQuietlyChecked(this.switchMotion, androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchMotionCheckedGet);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Reads mViewModel when the event fires, so a switch change made while no view model is
        // set is dropped. Only the new checked state is forwarded; sourceId and the button are
        // ignored.
        com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocDetectionFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSwitchMotionCheckedChange(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Same guard as the checked handler: a click with no view model set does nothing;
        // otherwise it calls onButtonOkClick.
        com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocDetectionFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onButtonOkClick();
        }
    }
}
