/*
 * Shows one time range of camera timeline events as a grid, with the range passed as "start" and
 * "stop" long arguments. onCreateView builds a view model scoped to this fragment, subscribes
 * consumer objects to its open-app, storage-resource, has-storage and event streams, and asks it
 * to refresh events for the range. The inner adapter renders the events held in its public list,
 * choosing either a provider layout or an event layout with a time, a type icon and a sprite
 * thumbnail. Camera settings come from the host activity through its manager's player
 * configuration, and steps that need them are skipped while any link is missing.
 */
package com.lorvivik.protect.sdk;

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
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lorvivik.protect.components.helper.imagehelper.GlideUrlNoToken;
import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent;
import com.lorvivik.protect.sdk.model.GaltalorTimelineGenericEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import app.dialog.listeners.ViewConsumer;

import app.library.LibraryClickHandler;
import app.library.LibraryResultConsumer;

import app.analytics.IndexedClickListener;

import ui.listeners.DispatchingClickListener;

public class LibraryDailyFragment extends Fragment {

    /**
     * The framework recycles views per view type, so getViewTypeCount of 2 with types 0 and 1
     * ensures convertView already has the layout its branch expects.
     */
    public class EventGridAdapter extends BaseAdapter {

        /** Used for provider event */
        public final static int PROVIDER_VIEW_TYPE = 0;

        public List<GaltalorTimelineEvent> events = new ArrayList<>();

        /** The fragment that shows this grid. */
        public final LibraryDailyFragment fragment = LibraryDailyFragment.this;

        @Override
        public int getCount() {
            return events.size();
        }

        @Override
        public Object getItem(int position) {
            return events.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Item ids are the hash of the event id, so two events with equal ids share an item
            // id.
            return events.get(position).getId().hashCode();
        }

        @Override
        public int getItemViewType(int position) {
            // other events use view type 1
            return events.get(position).isProviderEvent() ? PROVIDER_VIEW_TYPE : 1;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GaltalorTimelineEvent event = events.get(position);

            LayoutInflater mInflater = LayoutInflater.from(getContext());

            if (getItemViewType(position) == PROVIDER_VIEW_TYPE) {
                // Provider event
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.galtalor_sdk_provider_event, parent, false);
                }
                // The provider image takes the storage-resource stream's current value and is left
                // unchanged while that value is null.
                if (convertView.findViewById(R.id.image_view) != null && viewModel.getStorageRessource().getValue() != null) {
                    ((ImageView) convertView.findViewById(R.id.image_view)).setImageResource(viewModel.getStorageRessource().getValue());
                }

                if (event.isProviderEvent())
                    convertView.setOnClickListener(new DispatchingClickListener(this));
            } else {
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.galtalor_sdk_library_event, parent, false);
                }
                // The listener is replaced on every bind, because a recycled view would otherwise
                // report the position it was first bound to.
                convertView.setOnClickListener(new IndexedClickListener(this, position));

                TextView eventTime = convertView.findViewById(R.id.event_time);
                if (eventTime != null) eventTime.setText(getEventTime(event.getStartTime()));
                int pictoId;
                // Smoke, tag, human and water events get their own icon, and every other type
                // falls back to the motion icon.
                switch (event.getType()) {
                    case GaltalorTimelineGenericEvent.EVENT_TYPE_SMOKE:
                        pictoId = R.drawable.ic_event_smoke_layer;
                        break;
                    case GaltalorTimelineGenericEvent.EVENT_TYPE_TAG:
                        pictoId = R.drawable.ic_event_tag_layer;
                        break;
                    case GaltalorTimelineGenericEvent.EVENT_TYPE_HUMAN:
                        pictoId = R.drawable.ic_event_human_layer;
                        break;
                    case GaltalorTimelineGenericEvent.EVENT_TYPE_WATER:
                        pictoId = R.drawable.ic_event_water_layer;
                        break;
                    default:
                        pictoId = R.drawable.ic_event_motion_layer;
                        break;
                }
                ImageView pictoView = convertView.findViewById(R.id.pic_type_event);
                if (getContext() != null && pictoView != null) {
                    pictoView.setImageDrawable(ContextCompat.getDrawable(getContext(),
                                                                         pictoId));
                }
                // Without a player configuration there is no camera device to build the media URL
                // from, so the thumbnail stays as inflated or recycled.
                if (getConfiguration() != null) {
                    SpriteCircleImageView eventPic = convertView.findViewById(R.id.event_pic);
                    if (eventPic != null) {
                        String mediaUrl =
                            BaseData.getMediaUrl(event, getConfiguration().getCameraDevice(), "sprite");
                        GlideUrlNoToken galtalorGlideUrl = new GlideUrlNoToken(mediaUrl);

                        // The progress drawable shows until the bitmap arrives. DATA keeps the
                        // downloaded source bytes on disk, so rebinding the same event avoids a
                        // second download.
                        RequestOptions options =
                            new RequestOptions()
                            .placeholder(R.drawable.ic_progress)
                            .diskCacheStrategy(DiskCacheStrategy.DATA);
                        Glide.with(getContext())
                        .asBitmap()
                        .apply(options)
                        .load(galtalorGlideUrl)
                        .into(new SpriteCircleImageView.SpriteViewTarget(eventPic));
                    }
                }
            }


            return convertView;
        }
    }

    public final static int NO_FLAGS = 0;

    public ProgressBar progressSpinner;
    public GridView eventsGrid;
    public EventGridAdapter adapter;
    public LinearLayout noEventsView;
    public LibraryDailyFragmentViewModel viewModel;

    /**
     * timeFormat and calendar are created on first use by getEventTime with the configuration's
     * locale and camera time zone, then reused for every later row.
     */
    @Nullable
    public SimpleDateFormat timeFormat;

    @Nullable
    public Calendar calendar;

    /**
     * Null when detached. The host activity must implement LorvivikProtectCameraPlayerHost, or the
     * cast throws ClassCastException.
     */
    @Nullable
    public final LorvivikProtectCameraPlayerHost getCameraPlayerHost() {
        return (LorvivikProtectCameraPlayerHost) getActivity();
    }

    @Nullable
    public final CameraManagerFragment getManager() {
        // Each link in the host, manager and configuration chain returns null when the one before
        // it is missing, so callers check only the final result.
        return getCameraPlayerHost() != null ? getCameraPlayerHost().getManager() : null;
    }

    @Nullable
    public final CameraPlayerConfiguration getConfiguration() {
        return getManager() != null ? getManager().getPlayerConfiguration() : null;
    }

    /**
     * Holds every stream subscription made in onCreateView so they can be cleared together.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ViewModelProvider scoped to this fragment returns the same view model across view
        // recreation and configuration changes.
        viewModel = new ViewModelProvider(this).get(LibraryDailyFragmentViewModel.class);


        View rootView = inflater.inflate(R.layout.galtalor_sdk_fragment_library_day, container, false);
        // The view model is initialised only when both the configuration and the arguments exist.
        // getLong yields 0 for a missing key.
        if (getConfiguration() != null && getArguments() != null)
            viewModel.init(LorvivikProtect.getApi().storage, getConfiguration().getCameraDevice().getSite(),
                           getConfiguration(), getArguments().getLong("start"), getArguments().getLong("stop"));

        // The provider image and the upsell button share LibraryClickHandler and are told apart by
        // index 0 and 1.
        rootView.findViewById(R.id.imageView_provider).setOnClickListener(new LibraryClickHandler(this, 0));
        // Each stream is subscribed on a new thread and delivered on the main thread, because its
        // consumer touches views. All of them are cleared in onDestroyView.
        disposables.add(viewModel.getOpenApp().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                            new LibraryResultConsumer(this, 0)));
        // The storage-resource and has-storage streams update rootView directly through
        // ViewConsumer, with indices 1 and 2 telling them apart.
        disposables.add(viewModel.getStorageRessource().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ViewConsumer(rootView, 1)));
        disposables.add(viewModel.getHasStorage().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ViewConsumer(rootView, 2)));
        // events
        disposables.add(viewModel.getEvents().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LibraryResultConsumer(this, 1)));

        // observeOn(mainThread) delivers results by posting to the main thread, so the views and
        // adapter assigned below are set before any consumer can run.
        noEventsView = (LinearLayout) rootView.findViewById(R.id.events_none);
        noEventsView.setVisibility(View.GONE);
        eventsGrid = rootView.findViewById(R.id.events_gridview);

        Button upsell = rootView.findViewById(R.id.btn_upsell);

        // Create a new Adapter
        adapter = new EventGridAdapter();

        // Assign adapter to GridView
        eventsGrid.setAdapter(adapter);

        progressSpinner = (ProgressBar) rootView.findViewById(R.id.progress_spinner);
        progressSpinner.setVisibility(View.VISIBLE);

        // isBrandToon counts as false when no host is attached, which leaves the upsell eligible.
        boolean isBrandToon = getCameraPlayerHost() != null && getCameraPlayerHost().isBrandToon();

        if (getArguments() != null) {
            long start = getArguments().getLong("start");
            long stop = getArguments().getLong("stop");
            viewModel.refreshEvents(start, stop);
            // Example: "upsell" set to true on a host whose isBrandToon is false shows the button
            // and hides the empty-state view. A missing flag or a brand-toon host hides the
            // button.
            boolean displayUpsell = getArguments().getBoolean("upsell", false) && !isBrandToon;
            if (displayUpsell) {
                upsell.setVisibility(View.VISIBLE);
                noEventsView.setVisibility(View.GONE);
                upsell.setOnClickListener(new LibraryClickHandler(this, 1));
            } else upsell.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes the current subscriptions but keeps the container usable, so a view
        // recreated from the back stack can add new ones.
        if (disposables != null) disposables.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) viewModel.onDestroy();
        // dispose() makes the container dispose anything added later, so it is called only here,
        // when the fragment itself ends.
        if (disposables != null) disposables.dispose();
    }

    private String getEventTime(long timestamp) {
        // Returns an empty string when no configuration is reachable, which leaves the row's time
        // blank.
        if (getConfiguration() != null) {
            if (timeFormat == null) {
                timeFormat = new SimpleDateFormat("HH:mm", getConfiguration().getLocale());
                timeFormat.setTimeZone(getConfiguration().getCameraDevice().getTimezone());
            }
            if (calendar == null) {
                if (getConfiguration() != null)
                    calendar = new GregorianCalendar(getConfiguration().getCameraDevice().getTimezone());
                else
                    calendar = new GregorianCalendar(TimeZone.getDefault());
            }

            // Timestamps arrive in seconds. Example: 3600 becomes 3,600,000 ms and formats as
            // "01:00" when the camera time zone is UTC.
            calendar.setTimeInMillis(timestamp * 1000);
            return timeFormat.format(calendar.getTime());
        } else
            return "";
    }
}
