/*
 * Declares the typed view holder for the galtalor_sdk_fragment_video layout. It exposes one public
 * final field per view that has an id, plus static inflate and bind entry points. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's resource id, and both bind
 * overloads end in ViewDataBinding.bind, so callers get the subclass that matches that layout. The
 * constructor fills the fields once and nothing reassigns them, so a caller may keep references to
 * them for as long as it holds the binding.
 */
package com.lorvivik.protect.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.common.TintableImageView;
import com.lorvivik.protect.sdk.AspectRatioFrameLayout;
import com.lorvivik.protect.sdk.R;
import com.lorvivik.protect.sdk.SingleTapFrameLayout;
import com.lorvivik.protect.sdk.ZoomLayout;
import com.lorvivik.protect.sdk.ZoomableTextureView;

import org.webrtc.SurfaceViewRenderer;

/**
 * Binding for the galtalor_sdk_fragment_video layout. Each final field is a view from that layout
 * that has an id, and the concrete behaviour lives in GaltalorSdkFragmentVideoBindingImpl.
 */
public abstract class GaltalorSdkFragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNeedMore;

  @NonNull
  public final RelativeLayout containerControls;

  @NonNull
  public final TintableImageView controlDownload;

  @NonNull
  public final TintableImageView controlNext;

  @NonNull
  public final TintableImageView controlPrev;

  @NonNull
  public final TintableImageView controlReplay;

  @NonNull
  public final CardView controlsCard;

  @NonNull
  public final FrameLayout controlsContainer;

  @NonNull
  public final ImageView controlsView;

  @NonNull
  public final LinearLayout errorVideo;

  @NonNull
  public final CardView kickCard;

  @NonNull
  public final FrameLayout kickContainer;

  @NonNull
  public final ImageView kickPlayLive;

  @NonNull
  public final TextView kickTitle;

  @NonNull
  public final ImageView kickView;

  @NonNull
  public final LinearLayout noEvent;

  @NonNull
  public final RelativeLayout offline;

  @NonNull
  public final TextView offlineFaq;

  @NonNull
  public final TextView offlineTitle;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout recInProgress;

  /**
   * Typed as SingleTapFrameLayout because the subclass fills it from slot 0 of its binding array,
   * which holds the layout's root view.
   */
  @NonNull
  public final SingleTapFrameLayout root;

  /**
   * Declared as a plain View, so a view of any type with the shutter id fits here.
   */
  @NonNull
  public final View shutter;

  @NonNull
  public final TextView textBuffering;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final AspectRatioFrameLayout videoContainer;

  /**
   * This is one of two video surfaces the binding holds, next to videoViewWebrtc, and the binding
   * itself chooses neither.
   */
  @NonNull
  public final ZoomableTextureView videoViewExoplayer;

  @NonNull
  public final SurfaceViewRenderer videoViewWebrtc;

  @NonNull
  public final ZoomLayout zoomLayoutWebrtc;

  /**
   * The view parameters follow the field names in alphabetical order after the three base-class
   * arguments. The subclass passes its casts in exactly this order, so adding or moving a view
   * means changing both lists together, or views land in the wrong fields.
   */
  public GaltalorSdkFragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNeedMore, RelativeLayout containerControls,
      TintableImageView controlDownload, TintableImageView controlNext,
      TintableImageView controlPrev, TintableImageView controlReplay, CardView controlsCard,
      FrameLayout controlsContainer, ImageView controlsView, LinearLayout errorVideo,
      CardView kickCard, FrameLayout kickContainer, ImageView kickPlayLive, TextView kickTitle,
      ImageView kickView, LinearLayout noEvent, RelativeLayout offline, TextView offlineFaq,
      TextView offlineTitle, LinearLayout privacy, ProgressBar progress, LinearLayout recInProgress,
      SingleTapFrameLayout root, View shutter, TextView textBuffering, TextView textStatus,
      AspectRatioFrameLayout videoContainer, ZoomableTextureView videoViewExoplayer,
      SurfaceViewRenderer videoViewWebrtc, ZoomLayout zoomLayoutWebrtc) {
    // The base class receives the root view and the count of observed local fields before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNeedMore = btnNeedMore;
    this.containerControls = containerControls;
    this.controlDownload = controlDownload;
    this.controlNext = controlNext;
    this.controlPrev = controlPrev;
    this.controlReplay = controlReplay;
    this.controlsCard = controlsCard;
    this.controlsContainer = controlsContainer;
    this.controlsView = controlsView;
    this.errorVideo = errorVideo;
    this.kickCard = kickCard;
    this.kickContainer = kickContainer;
    this.kickPlayLive = kickPlayLive;
    this.kickTitle = kickTitle;
    this.kickView = kickView;
    this.noEvent = noEvent;
    this.offline = offline;
    this.offlineFaq = offlineFaq;
    this.offlineTitle = offlineTitle;
    this.privacy = privacy;
    this.progress = progress;
    this.recInProgress = recInProgress;
    this.root = root;
    this.shutter = shutter;
    this.textBuffering = textBuffering;
    this.textStatus = textStatus;
    this.videoContainer = videoContainer;
    this.videoViewExoplayer = videoViewExoplayer;
    this.videoViewWebrtc = videoViewWebrtc;
    this.zoomLayoutWebrtc = zoomLayoutWebrtc;
  }

  @NonNull
  public static GaltalorSdkFragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set app-wide. No
    // parent is passed, so the root is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GaltalorSdkFragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GaltalorSdkFragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<GaltalorSdkFragmentVideoBinding>inflateInternal(inflater, R.layout.galtalor_sdk_fragment_video, null, false, component);
  }

  @NonNull
  @Deprecated
  public static GaltalorSdkFragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, but the returned binding still
    // refers to the layout's own views, not to root.
    return ViewDataBinding.<GaltalorSdkFragmentVideoBinding>inflateInternal(inflater, R.layout.galtalor_sdk_fragment_video, root, attachToRoot, component);
  }

  public static GaltalorSdkFragmentVideoBinding bind(@NonNull View view) {
    // Finds or creates the binding for a view that is already inflated, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GaltalorSdkFragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from galtalor_sdk_fragment_video. The layout id is passed so the
    // matching binding class is chosen.
    return (GaltalorSdkFragmentVideoBinding)bind(component, view, R.layout.galtalor_sdk_fragment_video);
  }
}
