/*
 * Models one device row in the global testing list and binds it into a shared row layout. Each
 * item keeps the device, the section it belongs to and a DiagnosisDisplay, and takes its label
 * from the device at construction. getWeight places the row after its section by a fixed offset
 * per device type. hashCode keys the item on the device id. onBindViewHolder puts every view of a
 * recycled holder back to a neutral state, so subclasses such as ItemDeviceOffline can call it
 * first and then apply their own look. Clicks do nothing.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import app.files.BuilderStart;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.MyInstallationRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.lorvivik.protect.sdk.model.LorvivikKeypad;
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne;
import com.lorvivik.protect.sdk.model.LorvivikProtectCamera;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectExtender;
import com.lorvivik.protect.sdk.model.LorvivikProtectFob;
import com.lorvivik.protect.sdk.model.LorvivikProtectLink;
import com.lorvivik.protect.sdk.model.LorvivikProtectPir;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiren;
import com.lorvivik.protect.sdk.model.LorvivikProtectSirenOutdoor;
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetector;
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc;
import com.lorvivik.protect.sdk.model.LorvivikProtectTag;

public abstract class ItemDevice extends Item {
    public LorvivikProtectDevice device;
    public ItemSection section;
    public DiagnosisDisplay display;

    public ItemDevice(LorvivikProtectDevice device, ItemSection section, DiagnosisDisplay display) {
        // device must be non-null, since its label is read before any field is set.
        super(device.getLabel());
        this.device = device;
        this.section = section;
        this.display = display;
    }

    public ItemSection getSection() {
        return section;
    }

    @Override
    public int getWeight() {
        // Weight is the section's weight plus a per-type offset from 1 to 14. The first matching
        // instanceof wins, so branch order decides the offset for a device that matches several
        // types. Example: in section 2 (weight 2000), a camera gives 2004, a master all-in-one
        // gives 2001, a non-master one gives 2003, and an unlisted type gives 2014.
        int weight = section.getWeight();
        if (device instanceof LorvivikProtectLink)
            weight += 2;
        else if (device instanceof LorvivikProtectAllInOne)
            weight += device.isMaster() ? 1 : 3;
        else if (device instanceof LorvivikProtectCamera)
            weight += 4;
        else if (device instanceof LorvivikProtectSoc)
            weight += 5;
        else if (device instanceof LorvivikProtectSirenOutdoor)
            weight += 6;
        else if (device instanceof LorvivikProtectSiren)
            weight += 7;
        else if (device instanceof LorvivikProtectFob)
            weight += 8;
        else if (device instanceof LorvivikKeypad)
            weight += 9;
        else if (device instanceof LorvivikProtectTag)
            weight += 10;
        else if (device instanceof LorvivikProtectPir)
            weight += 11;
        else if (device instanceof LorvivikProtectSmokeDetector)
            weight += 12;
        else if (device instanceof LorvivikProtectExtender)
            weight += 13;
        else
            weight += 14;

        return weight;
    }

    @Override
    public int hashCode() {
        // Only the device id feeds the hash, so items of different subclasses for the same device
        // hash alike. The DEVICE prefix makes the hashed string differ from the strings
        // ItemSection builds.
        return BuilderStart.newBuilderWith("DEVICE").append(device.getDeviceId()).toString().hashCode();
    }

    @Override
    public int getLayout() {
        return R.layout.recyclerview_globaltesting_device;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder) {
        // The holder must be this class's ViewHolder, or the cast throws ClassCastException.
        ViewHolder h = (ViewHolder) holder;
        h.label.setText(label);
        MyInstallationRecyclerView.INSTANCE.setDevicePicture(device, h.pic);
        // The row is not clickable, which matches the empty onClick.
        h.itemView.setClickable(false);
        h.itemView.setBackgroundResource(R.drawable.color_background_cell_pressed_beige_dark);

        // Each view that subclasses change is reset here because RecyclerView reuses holders.
        // Without this, an offline row's overlay or a status icon would carry over to the next
        // item bound to the same holder.
        h.grey_overlay.setVisibility(View.GONE);
        h.container_status.setVisibility(View.VISIBLE);
        h.progress.setVisibility(View.GONE);
        h.pic_status.setVisibility(View.GONE);
        // Clears any tint that an earlier binding set on the status icon.
        h.pic_status.setColorFilter(null);
        // INVISIBLE rather than GONE keeps the chevron's space, so the row layout does not shift.
        h.pic_chevron.setVisibility(View.INVISIBLE);

        //on ne peut clearAnimation que si ce n'est pas un device en attente!!!
        if (!(this instanceof ItemDeviceWaiting)) {
            // For ItemDeviceWaiting items, the red indicator keeps whatever animation and
            // visibility it already has.
            h.pic_red_indicator.clearAnimation();
            h.pic_red_indicator.setVisibility(View.GONE);
        }

        // An empty status text and black color are the neutral state; subclasses set their own
        // status afterwards.
        h.text_status.setText("");
        h.text_status.setTextColor(h.color_text_black);
    }

    @Override
    public void onClick(View v) {
        //disable
    }

    /**
     * Holds the views and colors of one device row. The annotated fields are filled when
     * ButterKnife.bind runs in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic)
        public ImageView pic;
        @BindView(R.id.text)
        public TextView label;
        @BindView(R.id.progress)
        public ProgressWheel progress;
        @BindView(R.id.pic_status)
        public ImageView pic_status;
        @BindView(R.id.pic_chevron)
        public ImageView pic_chevron;
        @BindView(R.id.container_status)
        public ViewGroup container_status;
        @BindView(R.id.pic_red_indicator)
        public ImageView pic_red_indicator;
        @BindView(R.id.text_status)
        public TextView text_status;
        @BindView(R.id.grey_overlay)
        public View grey_overlay;

        @BindColor(R.color.red)
        public int color_red;
        @BindColor(R.color.text_black)
        public int color_text_black;
        @BindColor(R.color.white_background_app)
        public int color_white;
        @BindColor(R.color.beige_dark)
        public int color_beige;
        @BindColor(R.color.text_secondary)
        public int color_secondary;
        @BindColor(R.color.primary)
        public int color_primary;

        /**
         * Loaded once per holder from the pulse animation resource. No code in this class starts
         * it.
         */
        public Animation pulseAnimation;

        public ViewHolder(View view) {
            super(view);
            // bind must run before any field is read, since it fills the views and colors through
            // ItemDevice$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
            pulseAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.alpha_pulse);
        }
    }
}
