/*
 * Finds the choice activity's views in the given source and assigns them to its fields. Clicks on
 * the done and store buttons, and on an optional toolbar close button, are routed to the
 * activity's done, store and close methods through debouncing listeners. The list, swipe refresh,
 * install groups and both buttons are required, so a layout lacking any of them fails during
 * binding; only close may be absent. The button views are kept so unbind can detach each listener,
 * and a second unbind throws.
 */
package com.galtalor.android.buzz.activity.installation;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class ProductInstallationChoiceActivity_ViewBinding<T extends ProductInstallationChoiceActivity> implements Unbinder {
  protected T target;

  private View doneView;

  private View storeView;

  private View closeView;

  public ProductInstallationChoiceActivity_ViewBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    View view;
    // Required lookup: Finder throws when the id is missing or the view is not of the requested
    // type.
    target.mChoiceList = finder.findRequiredViewAsType(source, R.id.installation_choice, "field 'mChoiceList'", ViewGroup.class);
    target.mSwipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mListDevice = finder.findRequiredViewAsType(source, R.id.list_device, "field 'mListDevice'", RecyclerView.class);
    target.mInstallMha = finder.findRequiredViewAsType(source, R.id.btn_install_home_alarm, "field 'mInstallMha'", ViewGroup.class);
    target.mInstallMsc = finder.findRequiredViewAsType(source, R.id.btn_install_security_camera, "field 'mInstallMsc'", ViewGroup.class);
    target.mInstallAio = finder.findRequiredViewAsType(source, R.id.btn_install_aio, "field 'mInstallAio'", ViewGroup.class);
    // The view is fetched once so the same instance is cast into the field and kept in doneView
    // for unbinding.
    view = finder.findRequiredView(source, R.id.btn_done, "field 'mButtonDone'");
    target.mButtonDone = finder.castView(view, R.id.btn_done, "field 'mButtonDone'", AppCompatButton.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_store, "field 'mButtonStore'");
    target.mButtonStore = finder.castView(view, R.id.btn_store, "field 'mButtonStore'", AppCompatButton.class);
    storeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store();
      }
    });
    // Close sits in the toolbar and may not be present, so its lookup is optional.
    view = finder.findOptionalView(source, R.id.toolbar_close);
    if (view != null) {
      closeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.close();
        }
      });
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mChoiceList = null;
    target.mSwipeRefresh = null;
    target.mListDevice = null;
    target.mInstallMha = null;
    target.mInstallMsc = null;
    target.mInstallAio = null;
    target.mButtonDone = null;
    target.mButtonStore = null;

    // No null checks for done and store, since binding required both views.
    doneView.setOnClickListener(null);
    doneView = null;
    storeView.setOnClickListener(null);
    storeView = null;
    // Cleared only if it was found at bind time.
    if (closeView != null) {
      closeView.setOnClickListener(null);
      closeView = null;
    }

    this.target = null;
  }
}
