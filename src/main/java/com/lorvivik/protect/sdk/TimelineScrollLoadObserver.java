/*
 * Receives the result of a timeline load started by TimelineFragment.onNewUserPosition and mirrors
 * it onto that fragment. Subscribing sets loading and shows the spinner, and success or error
 * clears both. On success it clears firstLoad, redraws, extends the live event, notifies the
 * manager and restarts playback at the fragment's current position. On error it logs and passes
 * that position to ApiRequestsVideoHelper.removeLoadedDays.
 */
package com.lorvivik.protect.sdk;

import android.view.View;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public class TimelineScrollLoadObserver implements SingleObserver<Object> {
  public final TimelineFragment fragment;

  public TimelineScrollLoadObserver(TimelineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(@NonNull Object o) {
    fragment.firstLoad = false;
    fragment.timelineView.invalidate();
    TimelineFragment.extendLiveEvent(fragment);
    if (fragment.getManager() != null) {
      fragment.getManager().onTimelineUpdated();
      // The camera comes from getCurrentCamera and can be null if the player configuration has
      // none.
      fragment.getManager().startPlayback(fragment.getCurrentCamera(), fragment.currentPosition);
    }
    fragment.loading = false;
    fragment.progressSpinner.setVisibility(View.GONE);
  }

  @Override
  public void onSubscribe(@NonNull Disposable d) {
    fragment.loading = true;
    fragment.progressSpinner.setVisibility(View.VISIBLE);
  }

  @Override
  public void onError(@NonNull Throwable e) {
    GaltalorLog.logErrorWithException("TimelineFragment", "Timeline collect onError", e);
    ApiRequestsVideoHelper.INSTANCE.removeLoadedDays(fragment.currentPosition);
    fragment.loading = false;
    fragment.progressSpinner.setVisibility(View.GONE);
  }
}
