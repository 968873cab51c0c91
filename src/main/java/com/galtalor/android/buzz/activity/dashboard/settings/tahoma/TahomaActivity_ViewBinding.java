/*
 * Connects TahomaActivity to its layout. It looks up the three clickable views and stores the
 * explain TextView into the activity. It attaches click listeners that forward to explain,
 * discover and launchApp. It then copies two string resources into the activity's URL fields.
 * unbind undoes only the view side by clearing the field and the listeners, and it throws if it is
 * called a second time.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.tahoma;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class TahomaActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  public TahomaActivity target;

  /**
   * Kept only so unbind can detach the listener from the same view.
   */
  public View viewTahomaExplain;

  public View viewDiscover;

  public View viewTahomaApp;

  @UiThread
  public TahomaActivity_ViewBinding(TahomaActivity target) {
    // The decor view is the root of the window, so every id in the activity layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TahomaActivity_ViewBinding(final TahomaActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the description string names the field and method so the error
    // message points at what needs the view.
    view = Utils.findRequiredView(source, R.id.tahoma_explain, "field 'mTahomaExplain' and method 'explain'");
    target.mTahomaExplain = Utils.castView(view, R.id.tahoma_explain, "field 'mTahomaExplain'", TextView.class);
    viewTahomaExplain = view;
    // DebouncingOnClickListener ignores a second click until it re-enables itself, so a double tap
    // does not fire explain twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.explain();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_discover, "method 'discover'");
    viewDiscover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discover();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tahoma_app, "method 'launchApp'");
    viewTahomaApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchApp();
      }
    });
    // The URL strings are resolved through the source view's context, and unbind leaves them set
    // on the activity.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.url = res.getString(R.string.smarthome_tahoma_discover_url);
    target.urlKnowMore = res.getString(R.string.smarthome_tahoma_knowmore_link);
  }

  @Override
  @CallSuper
  public void unbind() {
    TahomaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields so a later unbind hits the exception above.
    this.target = null;

    target.mTahomaExplain = null;

    viewTahomaExplain.setOnClickListener(null);
    viewTahomaExplain = null;
    viewDiscover.setOnClickListener(null);
    viewDiscover = null;
    viewTahomaApp.setOnClickListener(null);
    viewTahomaApp = null;
  }
}
