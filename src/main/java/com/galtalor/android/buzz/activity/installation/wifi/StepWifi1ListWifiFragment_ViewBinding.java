/*
 * Binds StepWifi1ListWifiFragment to its view in the constructor and undoes the binding in unbind.
 * The add button is looked up once and kept in viewButtonAdd so that its listener can be removed
 * later.
 */
package com.galtalor.android.buzz.activity.installation.wifi;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

/**
 * Binds the text, the network list and the add button of StepWifi1ListWifiFragment; the add
 * button's click goes to the fragment's add method.
 */
public class StepWifi1ListWifiFragment_ViewBinding<T extends StepWifi1ListWifiFragment> implements Unbinder {
  protected T target;

  private View viewButtonAdd;

  public StepWifi1ListWifiFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mText = finder.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.list_wifi, "field 'mRecyclerView'", RecyclerView.class);
    // One required lookup serves both the mBtnAdd field and the click handler; castView then
    // checks that the view is a Button.
    view = finder.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'add'");
    target.mBtnAdd = finder.castView(view, R.id.btn_add, "field 'mBtnAdd'", Button.class);
    viewButtonAdd = view;
    // Debounced, so a rapid second tap does not call add again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target is only nulled after all fields and the listener
    // have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mText = null;
    target.mRecyclerView = null;
    target.mBtnAdd = null;

    viewButtonAdd.setOnClickListener(null);
    viewButtonAdd = null;

    this.target = null;
  }
}
