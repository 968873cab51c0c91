/*
 * Fills and later clears the view fields of a camera list item holder. The constructor looks up
 * thirteen views by resource id in the source and assigns them to the holder. unbind nulls the
 * same thirteen fields and then drops the holder reference, so one binding can be unbound only
 * once.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class CameraListRecyclerView$ItemViewHolder_ViewBinding<T extends CameraListRecyclerView.ItemViewHolder> implements Unbinder {
  protected T target;

  public CameraListRecyclerView$ItemViewHolder_ViewBinding(T target, Finder finder, Object source) {
    // Stored first so that unbind can later reach the same holder.
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws when the id is absent from the source
    // or the view is not of the given class, and the quoted field name is what that error message
    // reports.
    target.container = finder.findRequiredViewAsType(source, R.id.container_camera, "field 'container'", ViewGroup.class);
    target.title = finder.findRequiredViewAsType(source, R.id.text_title, "field 'title'", TextView.class);
    target.sub_title = finder.findRequiredViewAsType(source, R.id.text_subtitle, "field 'sub_title'", TextView.class);
    target.pic_camera = finder.findRequiredViewAsType(source, R.id.pic_camera, "field 'pic_camera'", ImageView.class);
    target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressWheel.class);
    target.pic_play = finder.findRequiredViewAsType(source, R.id.pic_play, "field 'pic_play'", ImageView.class);
    target.container_offline = finder.findRequiredViewAsType(source, R.id.container_offline, "field 'container_offline'", ViewGroup.class);
    target.motion_detection = finder.findRequiredViewAsType(source, R.id.motion_detection_indicator, "field 'motion_detection'", ImageView.class);
    target.container_privacy = finder.findRequiredViewAsType(source, R.id.container_privacy, "field 'container_privacy'", ViewGroup.class);
    target.containerToggleLight = finder.findRequiredViewAsType(source, R.id.container_toggle_light, "field 'containerToggleLight'", ViewGroup.class);
    target.progressToggleLight = finder.findRequiredViewAsType(source, R.id.progress_toggle_light, "field 'progressToggleLight'", ProgressWheel.class);
    target.toggleLightOn = finder.findRequiredViewAsType(source, R.id.toggle_light_on, "field 'toggleLightOn'", ImageView.class);
    target.toggleLightOff = finder.findRequiredViewAsType(source, R.id.toggle_light_off, "field 'toggleLightOff'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null, because the last step below clears it, and fails
    // here instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.container = null;
    target.title = null;
    target.sub_title = null;
    target.pic_camera = null;
    target.progress = null;
    target.pic_play = null;
    target.container_offline = null;
    target.motion_detection = null;
    target.container_privacy = null;
    target.containerToggleLight = null;
    target.progressToggleLight = null;
    target.toggleLightOn = null;
    target.toggleLightOff = null;

    this.target = null;
  }
}
