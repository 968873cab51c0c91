/*
 * Keeps the page125 views in step with four observable fields of a Page125_LiveViewModel. Setting
 * the model or changing any watched field ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock, re-reads only the fields
 * whose mask matches, re-registers listeners on them and applies the results to the views. Bit
 * 0x20 from invalidateAll and 0x10 from setViewModel lie in every mask, so either one refreshes
 * everything.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.camera.pages.Page125_LiveViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.lorvivik.protect.sdk.CameraPlayerView;

public class FragmentInstallAioStep7Page125BindingImpl extends FragmentInstallAioStep7Page125Binding {

    /**
     * Only the two views without binding expressions are found by id; the root and the four bound
     * views are found by their layout tags in slots 0 to 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aio_install_congrats, 5);
        sViewsWithIds.put(R.id.camera_player_view, 6);
    }

    // 0x1-0x8: observable fields of the view model, 0x10: view model, 0x20: full rebind
    public long mDirtyFlags = -1L;

    /**
     * Seven slots: root at 0, bound views at 1 to 4, and id-only views at 5 and 6.
     */
    public FragmentInstallAioStep7Page125BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentInstallAioStep7Page125BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (AppCompatTextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (AppCompatButton) bindings[3]
            , (CameraPlayerView) bindings[6]
            , (ProgressWheel) bindings[4]
            );
        this.aioInstallCongratsTxt.setTag(null);
        this.aioInstallTxt.setTag(null);
        this.btnNext.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask in executeBindings, so the next pass re-reads all
                // four fields.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id; a value of the wrong type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page125_LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x10, which is in every mask, so the next pass re-reads all fields from the new
     * model and moves each listener registration to them.
     */
    @Override
    public void setViewModel(@Nullable Page125_LiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the viewModel property changed, before the rebind
        // is requested.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from observable slot n to the handler for that field; the slots match the
     * updateRegistration calls in executeBindings. Unknown slots return false, and no rebind
     * follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsUpdateAvailable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAioInstallTxt((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelAioInstallCongratsTxt((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Counts only fieldId 0, the whole-value change an observable reports on set; returning true
     * makes the base class request a rebind.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUpdateAvailable(ObservableBoolean ViewModelIsUpdateAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAioInstallTxt(ObservableInt ViewModelAioInstallTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAioInstallCongratsTxt(ObservableInt ViewModelAioInstallCongratsTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Works on a local copy, so changes arriving during the pass set fresh bits and trigger
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page125_LiveViewModel viewModel = mViewModel;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        int btnNextVisibility = 0;
        int progressVisibility = 0;
        ObservableBoolean viewModelIsUpdateAvailable = null;
        boolean viewModelIsUpdateAvailableGet = false;
        int aioInstallCongratsTxtVisibility = 0;
        String btnNextText = null;
        ObservableInt viewModelAioInstallTxt = null;
        int viewModelAioInstallTxtGet = 0;
        ObservableInt viewModelAioInstallCongratsTxt = null;
        int viewModelAioInstallCongratsTxtGet = 0;

        // 0x3f covers all six flag bits; if none is set, every view update below is skipped too.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the loading bit plus the model and full-rebind bits. For example, a loading
            // change sets 0x1, so only this block runs; with loading true, btnNext becomes
            // INVISIBLE while progress becomes VISIBLE.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-registers slot 0 on the current field so later changes reach
                    // onFieldChange; a null field, as with a null model, removes the listener.
                    updateRegistration(0, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read ViewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // INVISIBLE rather than GONE keeps the button's space, so the progress wheel
                    // takes its place without shifting the layout.
                    btnNextVisibility = ((viewModelLoadingGet) ? (View.INVISIBLE) : (View.VISIBLE));
                    progressVisibility = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }

            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isUpdateAvailable
                        viewModelIsUpdateAvailable = viewModel.isUpdateAvailable();
                    }
                    updateRegistration(1, viewModelIsUpdateAvailable);

                    if (viewModelIsUpdateAvailable != null) {
                        // read ViewModel.isUpdateAvailable.get()
                        viewModelIsUpdateAvailableGet = viewModelIsUpdateAvailable.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsUpdateAvailableGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // GONE drops the text from the layout entirely when no update is offered; a
                    // null model or field counts as false.
                    aioInstallCongratsTxtVisibility = ((viewModelIsUpdateAvailableGet) ? (View.VISIBLE) : (View.GONE));
                    // Resolves the button label from resources on every matching pass: the update
                    // label when an update is available, otherwise the plain next label.
                    btnNextText = ((viewModelIsUpdateAvailableGet) ? (btnNext.getResources().getString(R.string.aio_installation_update_button)) : (btnNext.getResources().getString(R.string.btn_next)));
            }

            // 0x34 re-reads the install text, a string resource id that stays 0 when the model or
            // field is null; 0x38 below does the same for slot 3.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.aioInstallTxt
                    viewModelAioInstallTxt = viewModel.getAioInstallTxt();
                }
                updateRegistration(2, viewModelAioInstallTxt);

                if (viewModelAioInstallTxt != null) {
                    // read ViewModel.aioInstallTxt.get()
                    viewModelAioInstallTxtGet = viewModelAioInstallTxt.get();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.aioInstallCongratsTxt
                    viewModelAioInstallCongratsTxt = viewModel.getAioInstallCongratsTxt();
                }
                updateRegistration(3, viewModelAioInstallCongratsTxt);

                if (viewModelAioInstallCongratsTxt != null) {
                    // read ViewModel.aioInstallCongratsTxt.get()
                    viewModelAioInstallCongratsTxtGet = viewModelAioInstallCongratsTxt.get();
                }
            }
        }
        // The view updates reuse the read masks, so a view is written only on passes that
        // recomputed its value.
        if ((dirtyFlags & 0x38L) != 0) {
            this.aioInstallCongratsTxt.setText(viewModelAioInstallCongratsTxtGet);
        }
        // Visibility and button text share the 0x32 mask because both come from isUpdateAvailable.
        if ((dirtyFlags & 0x32L) != 0) {
            this.aioInstallCongratsTxt.setVisibility(aioInstallCongratsTxtVisibility);
            TextViewBindingAdapter.setText(this.btnNext, btnNextText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.aioInstallTxt.setText(viewModelAioInstallTxtGet);
        }
        // Both visibilities come from one loading value, so one of the button and the wheel is
        // always shown and the other hidden.
        if ((dirtyFlags & 0x31L) != 0) {
            this.btnNext.setVisibility(btnNextVisibility);
            this.progress.setVisibility(progressVisibility);
        }
    }
}
