/*
 * Connects CreateSiteNameFragment to its layout. The constructor assigns the title, header and
 * name field and routes next-button clicks to goNext through a debouncing listener. unbind nulls
 * those fields, detaches the click listener and refuses a second call.
 */
package com.galtalor.android.buzz.activity.installation.site;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class CreateSiteNameFragment_ViewBinding implements Unbinder {
  public CreateSiteNameFragment target;

  public View btnNextView;

  @UiThread
  public CreateSiteNameFragment_ViewBinding(final CreateSiteNameFragment target, View source) {
    this.target = target;

    View view;
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTxtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'mTxtHeader'", TextView.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    // The quoted method name appears in the error when btn_next is missing.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'goNext'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateSiteNameFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mTxtHeader = null;
    target.mEditName = null;

    // Detached so taps after unbind do not reach a fragment whose views are null.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
