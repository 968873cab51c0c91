/*
 * Binds the camera list view and the progress wheel of the camera-list page into its fields and
 * clears both on unbind. The list is looked up as the app's own CameraRecyclerView type, so the
 * view at that id must be of that class.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.activity.installation.camera.CameraRecyclerView;
import com.galtalor.android.mss.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class Page026_CameraList_ViewBinding implements Unbinder {
  private Page026_CameraList target;

  @UiThread
  public Page026_CameraList_ViewBinding(Page026_CameraList target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is absent or has another type, and names the field
    // in its error.
    target.cameraList = Utils.findRequiredViewAsType(source, R.id.list_camera, "field 'cameraList'", CameraRecyclerView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressWheel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Page026_CameraList target = this.target;
    // Target is nulled before the fields are cleared, so a repeated unbind throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraList = null;
    target.mProgress = null;
  }
}
