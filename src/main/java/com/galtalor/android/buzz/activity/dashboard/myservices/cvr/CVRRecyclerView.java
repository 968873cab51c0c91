/*
 * Builds the list for picking a CVR history span and the cameras it covers, with an optional
 * backup-network row. CVROptionsAdapter.refresh turns the site and service models into a flat Item
 * array, tagging each row with one of the five CVR_VIEW_* types. getItemViewType hands that tag to
 * onCreateViewHolder, which picks a layout, and to onBindViewHolder, which fills the holder fields
 * that type uses. Every inflated row uses the adapter as its click handler, and onClick passes
 * only option, camera and backup-network rows on to the OnClickListener. The rows change only
 * through refresh, which replaces the whole array and redraws it.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cvr;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.mss.sdk.model.GaltalorAvailableService;
import com.galtalor.android.mss.sdk.model.GaltalorCurrentService;
import com.galtalor.android.mss.sdk.model.GaltalorCurrentServiceCameraStatus;
import com.galtalor.android.mss.sdk.model.GaltalorServiceCvrOption;
import com.galtalor.android.mss.sdk.model.GaltalorServiceCvrPrice;
import com.galtalor.android.mss.sdk.model.GaltalorSite;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CVRRecyclerView {
    /**
     * Each constant is both an Item.type_view value and the RecyclerView view type.
     * onCreateViewHolder also uses the section layout for any value it does not recognise.
     */
    public static final int CVR_VIEW_SECTION = 1;
    public static final int CVR_VIEW_CURRENT_OFFER = 2;
    public static final int CVR_VIEW_CVR_OPTION = 3;
    public static final int CVR_VIEW_CAMERA = 4;
    public static final int CVR_VIEW_BACKUP_NETWORK = 5;

    /**
     * Receives the Item behind a tapped row. The adapter calls it only for CVR option, camera and
     * backup-network rows.
     */
    protected interface OnClickListener {
        public void onClick(Item item);
    }

    /**
     * Every field is nullable because each row layout holds a different subset of these ids.
     * onBindViewHolder reads only the fields it uses for a given view type, so that type's layout
     * must contain those ids or binding throws a NullPointerException.
     */
    protected static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cvr_title)
        @Nullable
        TextView title;
        @BindView(R.id.cvr_message)
        @Nullable
        TextView message;
        @BindView(R.id.cvr_comment)
        @Nullable
        TextView comment;
        @BindView(R.id.cvr_selected)
        @Nullable
        ImageView tick;
        @BindView(R.id.cvr_icon)
        @Nullable
        ImageView icon;
        @BindView(R.id.cvr_separator)
        @Nullable
        View separator;
        @BindView(R.id.cvr_progress)
        @Nullable
        View progress;

        @SuppressWarnings("WeakerAccess") public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A single row model shared by all view types. Fields a type does not use keep their defaults:
     * empty strings, 0, false and a null camera.
     */
    protected static class Item {
        public int type_view;

        public String title = "";
        public String message = "";
        public String comment = "";
        /**
         * A drawable resource id. For backup-network rows it holds the coverage status icon.
         */
        public int iconId;
        public GaltalorCurrentServiceCameraStatus camera;
        public boolean selected;
        public boolean separator;
        /**
         * For option rows this is the history length in days (1 or 7). For camera rows it is the
         * camera's index in the list.
         */
        public int span;
        public boolean isLoading;

        public Item() {}

        public static Item Section(String title) {
            Item res = new Item();
            res.type_view = CVR_VIEW_SECTION;
            res.title = title;
            return res;
        }

        public static Item Current(String title, String subtitle, int iconId) {
            Item res = new Item();
            res.type_view = CVR_VIEW_CURRENT_OFFER;
            res.title = title;
            res.message = subtitle;
            res.iconId = iconId;
            return res;
        }

        /**
         * The progressId argument is stored as iconId and shown as the row's icon. isLoading later
         * swaps that icon for the progress view.
         */
        public static Item BackupNetwork(String title, String subtitle, @DrawableRes int progressId, boolean isLoading) {
            Item res = new Item();
            res.type_view = CVR_VIEW_BACKUP_NETWORK;
            res.iconId = progressId;
            res.title = title;
            res.message = subtitle;
            res.isLoading = isLoading;
            return res;
        }

        public static Item CVROption(String title, String message1, String message2, int iconId, boolean selected,
                int span, boolean separator) {
            Item res = new Item();
            res.type_view = CVR_VIEW_CVR_OPTION;
            res.title = title;
            res.message = message1;
            res.comment = message2;
            res.iconId = iconId;
            res.selected = selected;
            res.separator = separator;
            res.span = span;
            return res;
        }

        /**
         * camera must be non-null, because the title is read from getCameraName.
         */
        public static Item Camera(GaltalorCurrentServiceCameraStatus camera, String subtitle, boolean selected, int span, boolean separator) {
            Item res = new Item();
            res.type_view = CVR_VIEW_CAMERA;
            res.title = camera.getCameraName();
            res.camera = camera;
            res.message = subtitle;
            res.selected = selected;
            res.separator = separator;
            res.span = span;
            return res;
        }
    }

    protected static class CVROptionsAdapter
            extends RecyclerView.Adapter<ItemViewHolder>
            implements View.OnClickListener {

        private OnClickListener listener;
        private RecyclerView recyclerView;
        /**
         * Starts empty, so the list has zero rows until the first refresh.
         */
        private Item[] items = new Item[0];

        public CVROptionsAdapter(RecyclerView recyclerView, OnClickListener listener) {
            this.recyclerView = recyclerView;
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return items.length;
        }

        @Override
        public int getItemViewType(int position) {
            return items[position].type_view;
        }

        @Override
        public void onClick(View view) {
            // A view that no longer sits at a valid adapter position (for example -1) fails the
            // bounds check and gets viewType -1. In that case nothing is forwarded.
            final int position = recyclerView.getChildPosition(view);
            int viewType = ((position < items.length) && (position >= 0)) ? getItemViewType(position) : -1;
            // Section and current-offer rows are not clickable choices and are ignored here.
            if ((viewType >= 0) && (viewType == CVR_VIEW_CVR_OPTION || (viewType == CVR_VIEW_CAMERA) || (viewType == CVR_VIEW_BACKUP_NETWORK))) {
                listener.onClick(items[position]);
            }
        }

        /**
         * Rebuilds the rows in this order: CVR section, 1-day option, 7-day option, camera
         * section, one row per camera, then the backup-network section and row.
         * lorawanCoverageType is only dereferenced after isDisplayEmergencyNetwork returns true.
         */
        public void refresh(@NonNull GaltalorSite site, @NonNull GaltalorAvailableService availableService, @NonNull GaltalorCurrentService currentService,
                @NonNull GaltalorServiceCvrOption currentCvrOption, @NonNull Set<String> selectedCameras,
                CVRConfigFragment.LorawanCoverage lorawanCoverageType) {
            List<Item> items = new ArrayList<>();
            Context context = recyclerView.getContext();

            GaltalorServiceCvrOption oneDayCvrOption = null;
            GaltalorServiceCvrOption sevenDaysCvrOption = null;

            //find all cvr options
            for (GaltalorServiceCvrOption option : availableService.getCvrOptions()) {
                if (option.getCvrSpan() == 1) {
                    oneDayCvrOption = option;
                }
                if (option.getCvrSpan() == 7) {
                    sevenDaysCvrOption = option;
                }
            }

            //add section title if at least one option is available
            if (oneDayCvrOption != null || sevenDaysCvrOption != null) {
                items.add(Item.Section(context.getString(R.string.subscription_config_cvr_screen_title)));
            }

            //add one day history cvr option
            if (oneDayCvrOption != null) {
                boolean selected = currentCvrOption.getCvrSpan() == 1;
                // Each option's price lists are expected to contain a "month" entry, because
                // getText is called directly on the result of findMonthPrice.
                GaltalorServiceCvrPrice priceFirst = findMonthPrice(oneDayCvrOption.getFirstCameraPrices());
                GaltalorServiceCvrPrice priceOther = findMonthPrice(oneDayCvrOption.getOtherCameraPrices());
                // The message holds the first-camera price text and the comment holds the
                // other-camera price text. Only the 7-day row shows its separator.
                items.add(Item.CVROption(context.getString(R.string.services_cvr_span_1),
                        priceFirst.getText(), priceOther.getText(), R.drawable.ic_srv_cvr1, selected, 1, false));
            }
            //add seven days history cvr option
            if (sevenDaysCvrOption != null) {
                boolean selected = currentCvrOption.getCvrSpan() == 7;
                GaltalorServiceCvrPrice priceFirst = findMonthPrice(sevenDaysCvrOption.getFirstCameraPrices());
                GaltalorServiceCvrPrice priceOther = findMonthPrice(sevenDaysCvrOption.getOtherCameraPrices());
                items.add(Item.CVROption(context.getString(R.string.services_cvr_span_7),
                        priceFirst.getText(), priceOther.getText(), R.drawable.ic_srv_cvr7, selected, 7, true));
            }

            if (currentService.getCvrStatus().getCameras().size() > 0) {
                items.add(Item.Section(context.getString(R.string.subscription_config_cvr_section_cameras)));
            }

            int camera_idx = 0;
            boolean first = true;

            // Worked example with a 7-day span and three cameras where the second and third are
            // selected. Camera 0 gets "7 <days> - <live>", camera 1 gets "7 <days> - <first-camera
            // monthly price>", and camera 2 gets "7 <days> - <other-camera monthly price>". With
            // any span other than 1 or 7, the prefix stays empty and the subtitle starts with " -
            // ".
            for (GaltalorCurrentServiceCameraStatus status : currentService.getCvrStatus().getCameras()) {
                String message = "";
                //create subtitle for every camera
                switch (currentCvrOption.getCvrSpan()) {
                    case 1:
                        message = new StringBuilder(message).append("1 ")
                                .append(context.getString(R.string.subscription_config_cvr_subtitle_day))
                                .toString();
                        break;
                    case 7:
                        message = new StringBuilder(message).append("7 ")
                                .append(context.getString(R.string.subscription_config_cvr_subtitle_days))
                                .toString();
                        break;
                    default:
                }

                //check if camera is selected. If yes, price must be shown
                boolean selected = selectedCameras.contains(status.getDeviceId());

                if (selected) {
                    //the first selected camera gets the first-camera price, the others the other-camera price
                    if (first) {
                        // With a 1-day span, the first selected camera shows the included text
                        // instead of a price. Every other span goes to the first-camera monthly
                        // price.
                        if (currentCvrOption.getCvrSpan() == 1) {
                            message = new StringBuilder(message).append(" - ").append(context.getString(R.string.subscription_cvr_includes)).toString();
                        } else {
                            GaltalorServiceCvrPrice priceFirst = findMonthPrice(currentCvrOption.getFirstCameraPrices());
                            message = new StringBuilder(message).append(" - ").append(formatPricePerMonth(priceFirst, availableService, context)).toString();
                        }
                        first = false;
                    } else {
                        GaltalorServiceCvrPrice priceOther = findMonthPrice(currentCvrOption.getOtherCameraPrices());
                        message = new StringBuilder(message).append(" - ").append(formatPricePerMonth(priceOther, availableService, context)).toString();
                    }
                } else {
                    message = new StringBuilder(message).append(" - ").append(context.getString(R.string.subscription_config_cvr_subtitle_camera_live)).toString();
                }

                // The index counts every camera, selected or not. As a result only the first
                // camera row hides its separator.
                items.add(Item.Camera(status, message, selected, camera_idx, (camera_idx != 0)));
                camera_idx++;
            }

            // The backup-network rows are added only when all five conditions hold. The null check
            // on the master device comes before getLorvivikOneType is called on it.
            if (
                    (availableService.isDisplayEmergencyNetwork())
                            && ( !lorawanCoverageType.equals(CVRConfigFragment.LorawanCoverage.NOT_AVAILABLE))
                            && site.getMasterDevice() != null
                            && !TextUtils.equals(site.getMasterDevice().getLorvivikOneType(), "lorvivik_one")
                            && !site.isHkp()
            ) {
                items.add(
                        Item.Section(context.getString(R.string.service_lora_label))
                );
                String message1 = context.getString(R.string.service_lora_changeadress);
                // Only LOADING sets isLoading, which makes onBindViewHolder show the progress view
                // in place of the icon.
                boolean isLoading = (lorawanCoverageType == CVRConfigFragment.LorawanCoverage.LOADING);
                int icon = R.drawable.ic_mfa_ok;
                String message2;
                // WRONG_ADDRESS and COVERAGE_NOK switch to the warning icon. COVERAGE_OK keeps
                // ic_mfa_ok, and LOADING gets empty status text.
                switch (lorawanCoverageType) {
                    case WRONG_ADDRESS:
                        message2 = context.getString(R.string.service_lora_unknonwadress);
                        icon = R.drawable.warning;
                        break;
                    case COVERAGE_OK:
                        message2 = context.getString(R.string.service_lora_available);
                        break;
                    case COVERAGE_NOK:
                    case NOT_AVAILABLE:
                        message2 = context.getString(R.string.service_lora_unavailable);
                        icon = R.drawable.warning;
                        break;
                    case LOADING:
                    default:
                        message2 = "";
                }
                // The coverage status text (message2) becomes the row title and the change-address
                // text becomes the subtitle.
                items.add(Item.BackupNetwork(message2, message1, icon, isLoading));
            }
            // The array is swapped wholesale and every row is redrawn, with no per-item change
            // tracking.
            this.items = items.toArray(new Item[items.size()]);
            this.notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            Item item = items[position];
            int type_view = getItemViewType(position);

            switch (type_view) {
                case CVR_VIEW_SECTION:
                    holder.title.setText(item.title);
                    break;
                case CVR_VIEW_CURRENT_OFFER:
                    holder.title.setText(item.title);
                    holder.message.setText(item.message);
                    holder.icon.setImageDrawable(recyclerView.getResources().getDrawable(item.iconId));
                    break;
                case CVR_VIEW_CVR_OPTION:
                    holder.title.setText(item.title);
                    holder.message.setText(item.message);
                    holder.comment.setText(item.comment);
                    holder.icon.setImageDrawable(recyclerView.getResources().getDrawable(item.iconId));
                    holder.tick.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
                    holder.separator.setVisibility(item.separator ? View.VISIBLE : View.INVISIBLE);
                    break;
                case CVR_VIEW_CAMERA:
                    holder.title.setText(item.title);
                    holder.message.setText(item.message);
                    // Camera rows use the tick view as a checkbox image, switching between checked
                    // and unchecked drawables. Option rows instead show or hide the tick.
                    holder.tick.setImageDrawable(recyclerView.getResources().getDrawable(item.selected ? R.drawable.checked_mark : R.drawable.unchecked_mark));
                    holder.separator.setVisibility(item.separator ? View.VISIBLE : View.INVISIBLE);
                    break;
                case CVR_VIEW_BACKUP_NETWORK:
                    holder.title.setText(item.title);
                    holder.message.setText(item.message);
                    holder.icon.setImageResource(item.iconId);
                    // The progress view and the icon always have opposite visibility. INVISIBLE
                    // keeps the space of whichever view is hidden, so the row layout does not
                    // shift.
                    holder.progress.setVisibility(item.isLoading ? View.VISIBLE : View.INVISIBLE);
                    holder.icon.setVisibility(item.isLoading ? View.INVISIBLE : View.VISIBLE);
                    break;
            }
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The default branch covers CVR_VIEW_SECTION as well as any unknown type.
            int layout;
            switch (viewType) {
                case CVR_VIEW_CURRENT_OFFER:
                    layout = R.layout.recyclerview_offer_cvr_current;
                    break;
                case CVR_VIEW_CVR_OPTION:
                    layout = R.layout.recyclerview_offer_cvr_type;
                    break;
                case CVR_VIEW_CAMERA:
                    layout = R.layout.recyclerview_offer_cvr_camera;
                    break;
                case CVR_VIEW_BACKUP_NETWORK:
                    layout = R.layout.recyclerview_offer_backup_network;
                    break;
                default:
                    layout = R.layout.recyclerview_offer_cvr_section;
            }

            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(layout, parent, false);


            // Every row, sections included, gets the adapter as its click listener. Filtering by
            // view type happens in onClick.
            view.setOnClickListener(this);

            return new ItemViewHolder(view);
        }

        /**
         * Returns the first price whose period equals "month", or null if there is none or the
         * list is empty. Each price's period must be non-null, because equals is called on it.
         */
        private GaltalorServiceCvrPrice findMonthPrice(List<GaltalorServiceCvrPrice> priceList) {
            for (GaltalorServiceCvrPrice price : priceList) {
                if (price.getPeriod().equals("month")) {
                    return price;
                }
            }
            return null;
        }

        /**
         * The price is cast to float, formatted with the service's currency by
         * Utils.getFormattedPrice, and placed into the price_per_month string. price must be
         * non-null.
         */
        private String formatPricePerMonth(GaltalorServiceCvrPrice price, GaltalorAvailableService availableService, Context context) {
            return context.getString(R.string.price_per_month,
                    Utils.getFormattedPrice((float) price.getPrice(),
                            availableService.getCurrency()));
        }
    }
}
