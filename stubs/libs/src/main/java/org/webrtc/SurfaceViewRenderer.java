// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves. Plain stand-in: there is no native
// media engine here, so no media or ICE candidates ever flow; it keeps the called API and its bookkeeping so that the
// player code runs.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.List;

/**
 * The view that shows the remote video. It keeps its settings and frame listeners; as no frames are decoded here,
 * listeners are never called.
 */
public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
  private final List<EglRenderer.FrameListener> frameListeners = new ArrayList<>();
  private EglBase.Context sharedContext;
  private RendererCommon.RendererEvents rendererEvents;
  private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
  private boolean hardwareScaler;

  public SurfaceViewRenderer(Context context) {
    super(context);
  }

  public SurfaceViewRenderer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
    if (this.sharedContext != null) {
      throw new IllegalStateException("Already initialized");
    }
    this.sharedContext = sharedContext;
    this.rendererEvents = rendererEvents;
  }

  /** Releases the renderer; it can be initialized again afterwards. */
  public void release() {
    sharedContext = null;
    rendererEvents = null;
    synchronized (frameListeners) {
      frameListeners.clear();
    }
  }

  public void setEnableHardwareScaler(boolean enabled) {
    hardwareScaler = enabled;
  }

  public void setScalingType(RendererCommon.ScalingType scalingType) {
    this.scalingType = scalingType;
    requestLayout();
  }

  public void addFrameListener(EglRenderer.FrameListener listener, float scale) {
    synchronized (frameListeners) {
      frameListeners.add(listener);
    }
  }

  public void removeFrameListener(EglRenderer.FrameListener listener) {
    synchronized (frameListeners) {
      frameListeners.remove(listener);
    }
  }

  @Override
  public void onFrame(VideoFrame frame) {
    // Nothing to draw without a GL renderer.
  }
}
