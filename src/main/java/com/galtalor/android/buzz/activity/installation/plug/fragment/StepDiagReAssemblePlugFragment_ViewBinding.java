/*
 * Wires StepDiagReAssemblePlugFragment to its view. It fills mSocketImg, then attaches debouncing
 * click listeners that call button_retry and button_quit, keeping both buttons for unbind. unbind
 * nulls the image field, removes both listeners and clears the target, so a second call throws
 * IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class StepDiagReAssemblePlugFragment_ViewBinding<T extends StepDiagReAssemblePlugFragment> implements Unbinder {
  protected T target;

  private View retryButton;

  private View quitButton;

  public StepDiagReAssemblePlugFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // mSocketImg has to be set here, because onCreateView sets its drawable right after
    // ButterKnife.bind returns; the lookup throws if the view is absent or not an ImageView.
    target.mSocketImg = finder.findRequiredViewAsType(source, R.id.socket_type, "field 'mSocketImg'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_retry, "method 'button_retry'");
    retryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_retry();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_quit, "method 'button_quit'");
    quitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_quit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the field means the fragment no longer references the old ImageView once its view
    // is gone.
    target.mSocketImg = null;

    retryButton.setOnClickListener(null);
    retryButton = null;
    quitButton.setOnClickListener(null);
    quitButton = null;

    this.target = null;
  }
}
