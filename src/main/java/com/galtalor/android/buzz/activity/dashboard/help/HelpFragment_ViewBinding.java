/*
 * Wires a HelpFragment's views and click handlers when it is constructed, and undoes that wiring
 * in unbind. The constructor looks up each view by id in the source and stores four view fields on
 * the target. It attaches debounced click listeners that call the target's tutorial, logcat,
 * advices and help methods. Each clicked view is also kept in a private field so that unbind can
 * detach its listener. unbind works only once: it nulls target, and a second call throws.
 */
package com.galtalor.android.buzz.activity.dashboard.help;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class HelpFragment_ViewBinding<T extends HelpFragment> implements Unbinder {
  protected T target;

  private View tutorialButtonView;

  private View logcatButtonView;

  private View advicesButtonView;

  private View helpButtonView;

  public HelpFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTextVersion = finder.findRequiredViewAsType(source, R.id.txt_version, "field 'mTextVersion'", TextView.class);
    target.mIcon = finder.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_tuto, "field 'mTutorialButton' and method 'launchTutorials'");
    target.mTutorialButton = finder.castView(view, R.id.btn_tuto, "field 'mTutorialButton'", Button.class);
    tutorialButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchTutorials();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_logcat, "field 'mLogcat' and method 'logcat'");
    target.mLogcat = finder.castView(view, R.id.btn_logcat, "field 'mLogcat'", Button.class);
    logcatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logcat();
      }
    });
    // The advices and help buttons have no field on the target; only their click methods are
    // bound, so this class is the only holder of these two views.
    view = finder.findRequiredView(source, R.id.btn_advices, "method 'advices'");
    advicesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.advices();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_help, "method 'help'");
    helpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.help();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws here, before it can touch the view fields that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextVersion = null;
    target.mIcon = null;
    target.mTutorialButton = null;
    target.mLogcat = null;

    // Listeners are removed before the views are dropped, so the anonymous listeners, which hold
    // target, stay attached to no view.
    tutorialButtonView.setOnClickListener(null);
    tutorialButtonView = null;
    logcatButtonView.setOnClickListener(null);
    logcatButtonView = null;
    advicesButtonView.setOnClickListener(null);
    advicesButtonView = null;
    helpButtonView.setOnClickListener(null);
    helpButtonView = null;

    this.target = null;
  }
}
