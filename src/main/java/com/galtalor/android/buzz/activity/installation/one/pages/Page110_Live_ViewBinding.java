/*
 * Binds Page110_Live's update text, next button and camera player view from the inflated layout.
 * Debounced clicks on the next button are routed to next(). The next button view is kept so unbind
 * can remove its listener. Unbind nulls the three page fields and may run only once.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.sdk.CameraPlayerView;

public class Page110_Live_ViewBinding implements Unbinder {
  public Page110_Live target;

  public View nextButtonView;

  @UiThread
  public Page110_Live_ViewBinding(final Page110_Live target, View source) {
    this.target = target;

    View view;
    target.updateText = Utils.findRequiredViewAsType(source, R.id.aio_install_congrats_txt, "field 'updateText'", TextView.class);
    // The next button is looked up once as a plain View and then cast for nextBtn, so one view
    // serves as both the field and the click source; the description names both uses so a
    // missing-id error mentions each.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'nextBtn' and method 'next'");
    target.nextBtn = Utils.castView(view, R.id.btn_next, "field 'nextBtn'", AppCompatButton.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // Throws while binding if the player view is absent or of another type.
    target.cameraPlayerView = Utils.findRequiredViewAsType(source, R.id.camera_player_view, "field 'cameraPlayerView'", CameraPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Page110_Live target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateText = null;
    target.nextBtn = null;
    target.cameraPlayerView = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
