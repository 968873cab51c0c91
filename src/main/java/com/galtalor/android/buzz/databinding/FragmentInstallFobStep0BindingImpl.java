/*
 * Binds the first fob-install screen to a Page001_SetupViewModel. The next button calls the view
 * model's next(), and fobInstallTxt2 shows the view model's instruction value. Changes are
 * recorded as bits in mDirtyFlags: 0x1 means the instruction changed, 0x2 means the view model was
 * replaced, and 0x4 means a full refresh. executeBindings applies all recorded bits together on a
 * later rebind. The instruction ObservableInt is watched through local slot 0, so its change
 * notices arrive at onFieldChange and set bit 0x1.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.fob.pages.Page001_SetupViewModel;
import com.galtalor.android.buzz.generated.callback.OnClickListener;

public class FragmentInstallFobStep0BindingImpl extends FragmentInstallFobStep0Binding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 are found by view id through this table. Slots 0 to 2 are the root
        // ScrollView, fobInstallTxt2 and btnNext, the views the bindings write to. Only those
        // three get setTag(null) in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fob_install_title, 3);
        sViewsWithIds.put(R.id.img_install_fob, 4);
        sViewsWithIds.put(R.id.fob_install_txt, 5);
    }
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public FragmentInstallFobStep0BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentInstallFobStep0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot for the instruction. The index into bindings decides
        // each field: bindings[2] becomes btnNext and bindings[1] becomes fobInstallTxt2.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            );
        this.btnNext.setTag(null);
        this.fobInstallTxt2.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but executeBindings tests the 0x7 mask before reading the
                // instruction. For example, 0x4 & 0x7 = 0x4, which is non-zero, so a full refresh
                // still reads the text and also attaches the click listener. Assigning here
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id changes nothing and returns false.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page001_SetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page001_SetupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x2, so the next pass re-reads the instruction and text but does not
            // re-attach the click listener. The listener reads mViewModel on each click, so it
            // stays current anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInstruction((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInstruction(ObservableInt ViewModelInstruction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change signalled during this pass sets
        // its bits again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelInstruction = null;
        int viewModelInstructionGet = 0;
        Page001_SetupViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, viewModelInstruction stays null, slot 0 is pointed at null,
                // and the text gets the starting 0.
                if (viewModel != null) {
                    // read viewModel.instruction
                    viewModelInstruction = viewModel.getInstruction();
                }
                updateRegistration(0, viewModelInstruction);


                if (viewModelInstruction != null) {
                    // read viewModel.instruction.get()
                    viewModelInstructionGet = viewModelInstruction.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnNext.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int goes to TextView.setText(int), which reads it as a string resource id, not
            // as a number to display.
            this.fobInstallTxt2.setText(viewModelInstructionGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked because mCallback1 is the only callback. mViewModel is read once
        // into a local, so a click while no view model is set does nothing.
        Page001_SetupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.next();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.instruction
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
