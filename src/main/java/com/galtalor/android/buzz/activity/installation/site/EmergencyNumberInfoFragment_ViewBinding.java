/*
 * Connects the emergency number fragment to its layout. The constructor looks up the three view
 * fields by id and attaches debounced listeners that call onEdit and onDone. The edit and done
 * views are kept so that unbind can detach those listeners and null the fields. unbind works once;
 * a second call throws, because target is already null.
 */
package com.galtalor.android.buzz.activity.installation.site;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class EmergencyNumberInfoFragment_ViewBinding implements Unbinder {
  public EmergencyNumberInfoFragment target;

  public View editView;

  public View doneView;

  @UiThread
  public EmergencyNumberInfoFragment_ViewBinding(final EmergencyNumberInfoFragment target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the inflated layout, and uses the quoted
    // field name in the error message.
    target.emergencyNumber = Utils.findRequiredViewAsType(source, R.id.emergency_number, "field 'emergencyNumber'", TextView.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", ViewGroup.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    View view;
    view = Utils.findRequiredView(source, R.id.edit_emergency_number, "method 'onEdit'");
    editView = view;
    // DebouncingOnClickListener ignores a repeat tap that follows right after the first, so a
    // quick double tap does not run onEdit or onDone twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'onDone'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyNumberInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast. Removing the listeners stops
    // the views from holding references to the fragment.
    this.target = null;

    target.emergencyNumber = null;
    target.contentContainer = null;
    target.progress = null;

    editView.setOnClickListener(null);
    editView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
