/*
 * Displays the site's video devices as a camera list. CameraAdapter holds the device list and
 * inflates one row per device. On each bind it resets every status view of the recycled
 * ItemViewHolder from the device's online, privacy, lighting and detection state and from the
 * current site's security level. Row taps are mapped back to a device by adapter position and
 * passed to the item click listener, while light toggle taps go to a ProtectClickListener built
 * for that row. setVideoDevices replaces the list and redraws all rows.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import app.callbacks.ProtectClickListener;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own; it only groups the listener types, the view holder and the adapter.
 */
public class CameraListRecyclerView {

    /**
     * Called from CameraAdapter.onClick with the device of the tapped row, after the position has
     * been range-checked.
     */
    public interface onItemClickListener {
        void onItemClick(LorvivikProtectDeviceVideo device);
    }

    /**
     * The adapter's callback: its light toggles are sent for the fragment it names.
     */
    public interface OnToggleLightListener {
    }

    /**
     * The fields are filled by ButterKnife when the holder is built, and onBindViewHolder sets
     * them again each time the row is reused for another device.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container_camera)
        ViewGroup container;

        @BindView(R.id.text_title)
        TextView title;

        @BindView(R.id.text_subtitle)
        TextView sub_title;

        @BindView(R.id.pic_camera)
        ImageView pic_camera;

        @BindView(R.id.progress)
        ProgressWheel progress;

        @BindView(R.id.pic_play)
        ImageView pic_play;

        @BindView(R.id.container_offline)
        ViewGroup container_offline;

        @BindView(R.id.motion_detection_indicator)
        ImageView motion_detection;

        @BindView(R.id.container_privacy)
        ViewGroup container_privacy;

        @BindView(R.id.container_toggle_light)
        public ViewGroup containerToggleLight;

        @BindView(R.id.progress_toggle_light)
        public ProgressWheel progressToggleLight;

        @BindView(R.id.toggle_light_on)
        ImageView toggleLightOn;

        @BindView(R.id.toggle_light_off)
        ImageView toggleLightOff;


        public ItemViewHolder(View itemView) {
            super(itemView);

            // The Unbinder returned here is not kept, so these fields stay bound for the life of
            // the holder.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * The adapter is its own click listener for whole rows, and it keeps the RecyclerView to map a
     * clicked view back to a position.
     */
    public static class CameraAdapter extends RecyclerView.Adapter implements View.OnClickListener {

        private Context context;
        private RecyclerView recyclerView;
        /**
         * Starts empty, so getItemCount returns zero until setVideoDevices is called.
         */
        private List<LorvivikProtectDeviceVideo> devices = new ArrayList<LorvivikProtectDeviceVideo>();
        private onItemClickListener listener;
        /**
         * The adapter never calls this itself; it only hands it out through getCallback.
         */
        private OnToggleLightListener callback;

        /**
         * Orange marks a privacy-enabled camera. Grey marks an offline camera, or an online one
         * until a snapshot is loaded.
         */
        private ColorDrawable orangeDrawable;
        private ColorDrawable greyDrawable;

        public CameraAdapter(RecyclerView recyclerView, onItemClickListener listener, OnToggleLightListener callback) {
            super();

            this.callback = callback;

            // The context comes from the RecyclerView, so the view must exist before the adapter
            // is built.
            this.context = recyclerView.getContext();
            this.recyclerView = recyclerView;
            this.listener = listener;

            // Colours are resolved once here, and every row that shows a placeholder shares these
            // same two drawable objects.
            orangeDrawable = new ColorDrawable(ContextCompat.getColor(context, R.color.orange));
            greyDrawable = new ColorDrawable(ContextCompat.getColor(context, R.color.grey));
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // attachToRoot is false because the RecyclerView attaches row views itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_camera_item, parent, false);

            // One listener serves all rows. The device is looked up at click time from the view's
            // current position, so a recycled row never reports the device it showed earlier.
            view.setOnClickListener(this);

            return new CameraListRecyclerView.ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            LorvivikProtectDeviceVideo device = getDevice(position);

            itemHolder.title.setText(device.getLabel());
            // The light toggle shows only for cameras with a wired light; it sends the opposite state.
            boolean hasLight = device.getStatus().isOnline() && device.getSettings().getGlobal().isLightingWired();
            // Every visibility is set on each bind, since the holder may still show the state of a
            // different device.
            itemHolder.containerToggleLight.setVisibility(hasLight ? View.VISIBLE : View.GONE);
            // Hides any spinner left on this recycled row from an earlier toggle.
            itemHolder.progressToggleLight.setVisibility(View.GONE);
            // Exactly one of the on and off icons is visible: a lighting state of true shows on,
            // and false shows off.
            itemHolder.toggleLightOn.setVisibility(device.getStatus().getLightingState() ? View.VISIBLE : View.GONE);
            itemHolder.toggleLightOff.setVisibility(device.getStatus().getLightingState() ? View.GONE : View.VISIBLE);
            // A new click listener per bind carries this adapter, the holder and the current
            // device, so a toggle acts on the device now shown.
            itemHolder.containerToggleLight.setOnClickListener(new ProtectClickListener(this, itemHolder, device));
            // Hidden by default; only the online, non-privacy branch below may show it again.
            itemHolder.motion_detection.setVisibility(View.GONE);

            // There are three display cases. An online camera without privacy shows the live row,
            // an online camera with privacy shows the privacy row, and a camera that is not online
            // shows the offline row. For example, isOnline true with isPrivacyEnabled true skips
            // this branch and takes the next one.
            if (device.getStatus().isOnline() && !device.getStatus().isPrivacyEnabled()) {

                    // The grey placeholder is set first and is replaced below only if a snapshot
                    // file exists.
                    itemHolder.pic_camera.setImageDrawable(greyDrawable);

                    // Hide offline container
                    itemHolder.container_offline.setVisibility(View.GONE);

                    // Hide privacy container
                    itemHolder.container_privacy.setVisibility(View.GONE);

                    // Hide progress, display play
                    itemHolder.progress.setVisibility(View.GONE);
                    itemHolder.pic_play.setVisibility(View.VISIBLE);

                    // Shown only when the site's security level is exactly "armed" and the camera
                    // has detection enabled. The null check keeps equals from being called on a
                    // missing level.
                    boolean displayMotionDetection = LorvivikProtect.getCurrentSite().getSecurityLevel() != null
                            && LorvivikProtect.getCurrentSite().getSecurityLevel().equals("armed")
                            && device.getSettings().getGlobal().isDetectionEnabled();
                    itemHolder.motion_detection.setVisibility(displayMotionDetection ? View.VISIBLE : View.GONE);

                    // Without a valid snapshot file the grey placeholder stays.
                    if (device.getValidSnapshotFile() != null) {
                        Drawable thumbnail = Drawable.createFromPath(device.getValidSnapshotFile().getAbsolutePath());
                        itemHolder.pic_camera.setImageDrawable(thumbnail);
                    }

            } else if (device.getStatus().isOnline()) {

                    // Display privacy image
                    itemHolder.pic_camera.setImageDrawable(orangeDrawable);

                    // Hide offline container
                    itemHolder.container_offline.setVisibility(View.GONE);

                    // Display privacy container
                    itemHolder.container_privacy.setVisibility(View.VISIBLE);

                    // Hide play and progress
                    itemHolder.pic_play.setVisibility(View.GONE);
                    itemHolder.progress.setVisibility(View.GONE);

            } else {
                // Any status other than online or privacy is shown as offline.

                    itemHolder.pic_camera.setImageDrawable(greyDrawable);

                    // Display offline container
                    itemHolder.container_offline.setVisibility(View.VISIBLE);

                    // Hide privacy container
                    itemHolder.container_privacy.setVisibility(View.GONE);

                    // Hide play and progress
                    itemHolder.pic_play.setVisibility(View.GONE);
                    itemHolder.progress.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {

            // getChildAdapterPosition gives RecyclerView.NO_POSITION, which is -1, for a view with
            // no current position, such as one being removed.
            int position = recyclerView.getChildAdapterPosition(v);

            // Also drops clicks whose position is past the end of the list, so getDevice is never
            // called out of range from here.
            if (position < 0 || position >= devices.size())
                return;

            LorvivikProtectDeviceVideo device = getDevice(position);

            listener.onItemClick(device);
        }

        /*
        ** Property
        */

        public final void setVideoDevices(List<LorvivikProtectDeviceVideo> devices) {
            // The caller's list is kept as is, not copied, and must not be null because
            // getItemCount calls size on it. notifyDataSetChanged then rebinds every visible row.
            this.devices = devices;
            this.notifyDataSetChanged();
        }

        public final List<LorvivikProtectDeviceVideo> getVideoDevices() {
            // Returns the same list object the adapter reads from, not a copy.
            return devices;
        }

        public final OnToggleLightListener getCallback() {
            // Returns the listener passed to the constructor.
            return callback;
        }

        /*
        ** Method
        */

        private LorvivikProtectDeviceVideo getDevice(int position) {
            // List.get throws IndexOutOfBoundsException for a position outside the list. Callers
            // pass either bind positions or positions already range-checked in onClick.
            return devices.get(position);
        }

    }

}
