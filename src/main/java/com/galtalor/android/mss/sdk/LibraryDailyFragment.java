/*
 * Fragment that shows the camera timeline events for the window given by its start and stop
 * arguments, in a grid with two view types, plus a storage provider icon and an optional upsell
 * button. The view model feeds it Rx streams, each subscribed on a new thread and observed on the
 * main thread. The subscriptions live in disposables, which is cleared with the view and disposed
 * with the fragment. The camera configuration is reached through the host activity and its
 * manager, and may be null at any step. The events stream and setLoading together decide whether
 * the spinner, the grid or the empty view shows.
 */
package com.galtalor.android.mss.sdk;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galtalor.android.mss.sdk.analytics.AnalyticsInterface;
import com.galtalor.android.mss.sdk.analytics.AnalyticsProvider;
import com.galtalor.android.mss.sdk.model.GaltalorTimelineEvent;
import com.galtalor.android.mss.sdk.model.GaltalorTimelineGenericEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public class LibraryDailyFragment extends Fragment {

  /**
   * Cleared in onDestroyView so it can take new subscriptions when the view is recreated, and
   * disposed for good in onDestroy.
   */
  private CompositeDisposable disposables = new CompositeDisposable();
  private LibraryDailyFragmentViewModel viewModel;

  private LinearLayout emptyView;
  private GridView gridView;
  private EventGridAdapter adapter;
  private ProgressBar progressBar;

  /**
   * Both are built lazily on the first event tile and then reused. Their time zone is fixed when
   * they are created, so a later change of camera time zone does not reach them.
   */
  @Nullable private Calendar mCalendar;
  @Nullable private SimpleDateFormat mDateFormat;

  @Nullable
  private CameraPlayerConfiguration getConfiguration() {
    // Null if the host, the manager or the configuration is missing.
    return getManager() != null ? getManager().getPlayerConfiguration() : null;
  }

  @Nullable private CameraManagerFragment getManager() {
    return getPlayerHost() != null ? getPlayerHost().getManager() : null;
  }

  /**
   * The host activity must implement GaltalorCameraPlayerHost, or this cast throws. It returns null
   * when detached.
   */
  @Nullable private GaltalorCameraPlayerHost getPlayerHost() {
    return (GaltalorCameraPlayerHost) getActivity();
  }

  @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The view model is scoped to the fragment and outlives the view, so init runs again each time
    // the view is recreated.
    viewModel = ViewModelProviders.of(this).get(LibraryDailyFragmentViewModel.class);
    View root = inflater.inflate(R.layout.galtalor_sdk_fragment_library_day, container, false);
    // Without a configuration, init is skipped, yet the subscriptions below still run, and so does
    // loadEvents when arguments exist.
    if (getConfiguration() != null && getArguments() != null) {
      viewModel.init(Galtalor.getApi().storage, getConfiguration().getCameraDevice().getSite(),
          getConfiguration(), getArguments().getLong("start"), getArguments().getLong("stop"));
    }

    root.findViewById(R.id.imageView_provider).setOnClickListener(v -> viewModel.onClickStorage());

    disposables.add(viewModel.getOpenApp().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(packageName -> {
      if (getActivity() != null) {
        Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
          startActivity(launchIntent);
        } else {
          try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
          }  catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
          }
        }
      }
    }));
    disposables.add(viewModel.getStorageRessource().subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(res -> ((ImageView) root.findViewById(R.id.imageView_provider)).setImageResource(res)));

    disposables.add(viewModel.getHasStorage().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(hasStorage -> {
      root.findViewById(R.id.imageView_provider).setVisibility(hasStorage ? View.VISIBLE : View.GONE);
      root.findViewById(R.id.textView_storage).setVisibility(hasStorage ? View.VISIBLE : View.GONE);
    }));

    // gridView, progressBar, emptyView and adapter are assigned further down. This works because
    // observeOn(mainThread) delivers through the main thread's message queue, after this method
    // has returned. An empty list only hides the grid, and setLoading(false) then decides whether
    // the empty view shows.
    disposables.add(viewModel.getEvents().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(events -> {
      if (events.size() == 0) {
        gridView.setVisibility(View.GONE);
      } else {
        progressBar.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);
        adapter.setEvents(events);
      }
    }));

    // The empty view starts hidden; only setLoading(false) with no events shows it.
    emptyView = (LinearLayout) root.findViewById(R.id.events_none);
    emptyView.setVisibility(View.GONE);
    gridView = (GridView) root.findViewById(R.id.events_gridview);

    Button upsell = (Button) root.findViewById(R.id.btn_upsell);

    adapter = new EventGridAdapter();
    gridView.setAdapter(adapter);

    progressBar = (ProgressBar) root.findViewById(R.id.progress_spinner);
    progressBar.setVisibility(View.VISIBLE);

    if (getArguments() != null) {
      // Uses the same start and stop that were passed to init above.
      loadEvents(getArguments().getLong("start"), getArguments().getLong("stop"));

      if (getArguments().getBoolean("upsell", false)) {
        upsell.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        // The click logs the upsell event when analytics is available, then asks the host, if
        // still attached, to present the upsell.
        upsell.setOnClickListener(clic -> {
          AnalyticsInterface analytics = AnalyticsProvider.Companion.getAnalyticsInstance();
          if (analytics != null) {
            analytics.event(R.string.Btn_CameraPlayer_Library_UpsellServices);
          }

          if (getPlayerHost() != null) getPlayerHost().presentUpsell();
        });
      } else {
        upsell.setVisibility(View.GONE);
      }
    }
    return root;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    disposables.clear();
  }

  @Override public void onDestroy() {
    super.onDestroy();

    if (viewModel != null) {
      viewModel.onDestroy();
    }

    if (disposables != null) {
      disposables.dispose();
    }
  }

  /**
   * The argument keys written here are the ones onCreateView reads; a missing "upsell" defaults to
   * false there.
   */
  static LibraryDailyFragment newInstance(long start, long stop, boolean upsell) {
    Bundle args = new Bundle();
    args.putLong("start", start);
    args.putLong("stop", stop);
    args.putBoolean("upsell", upsell);

    LibraryDailyFragment fragment = new LibraryDailyFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Callable only after onCreateView has set viewModel.
   */
  void loadEvents(long start, long stop) {
    viewModel.refreshEvents(start, stop);
  }

  /**
   * Needs the view to exist, since progressBar and adapter are set in onCreateView.
   */
  void setLoading(boolean loading) {
    if (loading) {
      progressBar.setVisibility(View.VISIBLE);
    } else {
      progressBar.setVisibility(View.GONE);
      if (adapter.events.size() == 0) {
        emptyView.setVisibility(View.VISIBLE);
      }
    }
  }

  private class EventGridAdapter extends BaseAdapter {

    private List<GaltalorTimelineEvent> events = new ArrayList<>();
    /**
     * Provider tiles use type 0 and all others use 1; getViewTypeCount must return 2 so that a
     * recycled convertView always comes from the same type.
     */
    private int providerViewType = 0;

    @Override public int getViewTypeCount() {
      return 2;
    }

    @Override public int getCount() {
      return events.size();
    }

    @Override public Object getItem(int position) {
      return events.get(position);
    }

    @Override public long getItemId(int position) {
      // The id is only a hint: two event ids with the same hash give the same value, and
      // hasStableIds keeps BaseAdapter's default of false.
      return events.get(position).getId().hashCode();
    }

    @Override public int getItemViewType(int position) {
      boolean isProvider = events.get(position).isProviderEvent();
      return isProvider ? providerViewType : 1;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
      GaltalorTimelineEvent event = events.get(position);
      LayoutInflater inflater = LayoutInflater.from(getContext());

      if (getItemViewType(position) == providerViewType) {
        if (convertView == null) {
          convertView = inflater.inflate(R.layout.galtalor_sdk_provider_event, parent, false);
        }

        if (convertView.findViewById(R.id.image_view) != null) {
          ((ImageView) convertView.findViewById(R.id.image_view)).setImageResource(viewModel.getStorageRessource().getValue());
        }

        if (event.isProviderEvent()) {
          convertView.setOnClickListener(view -> viewModel.onClickStorage());
        }
      } else {
        if (convertView == null) {
          convertView = inflater.inflate(R.layout.galtalor_sdk_library_event, parent, false);
        }

        // The listener is set again on every bind, and it reads events at click time, so a
        // recycled view plays whatever event is now at its position.
        convertView.setOnClickListener(view -> {
          AnalyticsProvider.event(R.string.Btn_CameraPlayer_Library_PlayEvent);
          if (getManager() != null) {
            getManager().requestEvent2(events.get(position));
          }
        });

        TextView eventTime = (TextView) convertView.findViewById(R.id.event_time);

        if (eventTime != null) {
          String time = "";

          if (getConfiguration() != null) {
            if (mDateFormat == null) {
              // A 24-hour pattern in the configured locale and the camera's time zone.
              mDateFormat = new SimpleDateFormat("HH:mm", getConfiguration().getLocale());
              mDateFormat.setTimeZone(getConfiguration().getCameraDevice().getTimezone());
            }

            if (mCalendar == null) {
              if (getConfiguration() != null) {
                mCalendar = new GregorianCalendar(getConfiguration().getCameraDevice().getTimezone());
              } else {
                mCalendar = new GregorianCalendar(TimeZone.getDefault());
              }
            }

            // startTime is in seconds. Example: 3600 becomes 3600000 ms, which shows as "01:00"
            // for a camera in UTC.
            mCalendar.setTimeInMillis(event.getStartTime() * 1000L);

            time = mDateFormat.format(mCalendar.getTime());
          }
          // Without a configuration the text is set to "", so a recycled view does not keep the
          // previous time.
          eventTime.setText(time);
        }

        // Event type 3 is smoke, 4 is tag, anything else is shown as motion
        int resId;
        switch (event.getType()) {
          case GaltalorTimelineGenericEvent.EVENT_TYPE_SMOKE:
            resId = R.drawable.ic_event_smoke_layer;
            break;
          case GaltalorTimelineGenericEvent.EVENT_TYPE_TAG:
            resId = R.drawable.ic_event_tag_layer;
            break;
          default:
            resId = R.drawable.ic_event_motion_layer;
        }

        ImageView eventType = (ImageView) convertView.findViewById(R.id.pic_type_event);
        // getContext() is null once the fragment is detached, and then the type icon is left
        // unchanged.
        if (getContext() != null && eventType != null) {
          eventType.setImageDrawable(ContextCompat.getDrawable(getContext(), resId));
        }

        if (getConfiguration() != null) {
          SpriteCircleImageView icon = (SpriteCircleImageView) convertView.findViewById(R.id.event_pic);

          if (icon != null) {
            String sprite = BaseData.getMediaUrl(event, getConfiguration().getCameraDevice(), "sprite");
            GaltalorGlideUrlNoToken galtalorGlideUrlNoToken = new GaltalorGlideUrlNoToken(sprite);

            // A placeholder shows while loading, and DiskCacheStrategy.DATA keeps the fetched
            // source data on disk for reuse.
            RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_progress)
                .diskCacheStrategy(DiskCacheStrategy.DATA);

            Glide.with(LibraryDailyFragment.this.getContext())
                .asBitmap()
                .apply(options)
                .load(galtalorGlideUrlNoToken)
                .into(new SpriteCircleImageView.SpriteViewTarget(icon));
          }
        }
      }

      return convertView;
    }

    void setEvents(List<GaltalorTimelineEvent> events) {
      // List equals compares the lists element by element, so a list with the same contents causes
      // no redraw; a new list is kept by reference, not copied.
      if (!this.events.equals(events)) {
        this.events = events;
        notifyDataSetChanged();
      }
    }
  }
}
