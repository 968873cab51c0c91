/*
 * Looks up the toolbar_validate view in the source and casts it to ImageView, which throws if that
 * id belongs to a view of another type, then checks that target is non-null. unbind holds no state
 * and throws IllegalStateException on every call.
 */
package com.galtalor.android.buzz.activity.phone;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

import java.util.Objects;

public class EmergencyChangePhoneFragment$ToolbarViews_ViewBinding implements Unbinder {

    @UiThread
    public EmergencyChangePhoneFragment$ToolbarViews_ViewBinding(EmergencyChangePhoneFragment.ToolbarViews target, View source) {
        ImageView buttonValidate = Utils.castView(source.findViewById(R.id.toolbar_validate), R.id.toolbar_validate, "field 'buttonValidate'", ImageView.class);
        Objects.requireNonNull(target);
        // ToolbarViews has no field to receive the view, so binding always fails here
        throw new NullPointerException();
    }

    @Override
    @CallSuper
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
