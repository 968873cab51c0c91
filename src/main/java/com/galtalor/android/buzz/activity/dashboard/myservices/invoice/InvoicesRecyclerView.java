/*
 * Holds the invoice list's row model, view holder, adapter and click interface. The adapter
 * flattens per-site invoice results into an array of typed rows: a header for each site, followed
 * by a loading row, an empty row, or the site's invoices, capped with a "more" row when
 * unfiltered. It then picks each row's layout and text by type. Clicks on invoice and "more" rows
 * go to the listener given at construction.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.invoice;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.model.GaltalorInvoice;
import com.galtalor.android.mss.sdk.model.GaltalorItems;
import com.galtalor.android.mss.sdk.model.GaltalorSite;
import com.galtalor.android.mss.sdk.model.GaltalorSiteInvoices;
import com.galtalor.android.mss.sdk.model.GaltalorUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InvoicesRecyclerView {
    /**
     * One list row, whose type selects its layout and text. site holds the site label for header
     * and invoice rows but the site id for "more" rows, and the fragment uses that id as its
     * filter.
     */
    protected static class Item {
        public String site = "";
        // 1 section, 2 invoice, 3 more, 4 loading, 5 empty message
        int type = 0;
        /**
         * Set only for invoice rows; the binder reads it without a null check for type 2.
         */
        @Nullable
        public GaltalorInvoice invoice = null;

        public Item() {
        }

        public static Item Loading() {
            Item item = new Item();
            item.type = 4;
            return item;
        }

        public static Item More(String s) {
            Item item = new Item();
            item.site = s;
            item.type = 3;
            return item;
        }

        public static Item Section(String label) {
            Item item = new Item();
            item.type = 1;
            item.site = label;
            return item;
        }

    }

    /**
     * label exists in every row layout. chevron is bound optionally and is touched only for types
     * 3 to 5, which all use the "more" layout.
     */
    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(butterknife.R.id.text)
        TextView label;
        @Nullable @BindView(R.id.pic_chevron)
        ImageView chevron;

        public ItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Rows live in an array that each refresh replaces wholesale, followed by a full data-set
     * change notice. The adapter is every row view's click listener and maps a clicked view back
     * to its position through recyclerView.
     */
    protected static class InvoicesAdapter extends RecyclerView.Adapter<ItemViewHolder> implements View.OnClickListener {
        private Item[] items = new Item[0];
        private OnClickListener listener;
        private RecyclerView recyclerView;

        /* package */ InvoicesAdapter(RecyclerView recyclerView, OnClickListener listener) {
            super();
            this.recyclerView = recyclerView;
            this.listener = listener;
        }

        /**
         * With no signed-in user, this returns without touching the current rows. Each entry is
         * read as a pair of site id and item container; a site unknown to the user, or one that
         * differs from a non-empty filter, is skipped. Example: a site with six invoices gives a
         * header, four invoices and a "more" row when unfiltered, or a header and all six invoices
         * when filtered to that site.
         */
        public void refresh(@NonNull List<GaltalorSiteInvoices> invoicesList, @Nullable String siteFilter) {
            GaltalorUser user = Galtalor.getData().getUser();
            if (user == null) return;

            List<Item> innerItems = new ArrayList<>();
            for (Pair<String, GaltalorItems<GaltalorInvoice>> sitesInvoices : invoicesList) {
                GaltalorSite site = user.getSite(sitesInvoices.first);
                if (site == null || (!TextUtils.isEmpty(siteFilter) && !site.getSiteId().equals(siteFilter)))
                    continue;
                innerItems.add(Item.Section(site.getLabel()));
                // A null item list shows a loading row for the site; an empty list shows the
                // empty-message row.
                List<GaltalorInvoice> siteInvoices = Objects.requireNonNull(sitesInvoices.second).getItems();
                if (siteInvoices == null) {
                    innerItems.add(Item.Loading());
                    continue;
                }
                if (siteInvoices.size() == 0) {
                    Item item = new Item();
                    item.type = 5;
                    innerItems.add(item);
                    continue;
                }
                // Sorts the site's list in place, so the cached results passed in are reordered
                // too.
                Collections.sort(siteInvoices, GaltalorInvoice.ANTE_CHRONOLOGICAL_BY_SITE_COMPARATOR);
                if (!TextUtils.isEmpty(siteFilter)) {
                    for (GaltalorInvoice invoice : siteInvoices) {
                        Item item = new Item();
                        item.type = 2;
                        item.site = site.getLabel();
                        item.invoice = invoice;
                        innerItems.add(item);
                    }
                } else {
                    final int maxItemBeforeMore = 4;
                    for (int i = 0; i < maxItemBeforeMore && i < siteInvoices.size(); i++) {
                        Item item = new Item();
                        item.type = 2;
                        item.site = site.getLabel();
                        item.invoice = siteInvoices.get(i);
                        innerItems.add(item);
                    }
                    // The "more" row carries the site id rather than the label, so tapping it can
                    // set the filter.
                    if (siteInvoices.size() > maxItemBeforeMore)
                        innerItems.add(Item.More(site.getSiteId()));
                }
            }

            items = innerItems.toArray(new Item[0]);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            @LayoutRes int layout;
            // Types 4 and 5, and any unknown type, fall to the default branch and share the "more"
            // layout. Their rows therefore have the chevron that onBindViewHolder hides.
            switch (viewType) {
                case 1: {
                    layout = R.layout.recyclerview_invoices_section;
                }
                break;
                case 2: {
                    layout = R.layout.recyclerview_invoices_item_invoice;
                }
                break;
                default:
                case 3: {
                    layout = R.layout.recyclerview_invoices_item_more;
                }
            }
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View v = inflater.inflate(layout, parent, false);
            // Every row, headers included, gets the adapter as its click listener, and onClick
            // filters by type.
            v.setOnClickListener(this);
            return new ItemViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
            Item item = items[position];
            if(getItemViewType(position) == 1) {
                holder.label.setText(item.site);
            } else if(getItemViewType(position) == 2) {
                GaltalorInvoice invoice = item.invoice;
                // An invoice row reads as its paid date, a dash, and the amount formatted in the
                // invoice's currency.
                String s = Utils.servicesProcessDate(invoice.getPaidOn(), false)
                        + " - " + Utils.getFormattedPrice(invoice.getAmount(), invoice.getCurrency());
                holder.label.setText(s);
            } else if(getItemViewType(position) == 3) {
                holder.label.setText(R.string.bills_display_all);
                // requireNonNull fails at once if a row using the "more" layout has no chevron.
                Objects.requireNonNull(holder.chevron).setVisibility(View.VISIBLE);
            } else if(getItemViewType(position) == 4) {
                holder.label.setText(R.string.Loading);
                Objects.requireNonNull(holder.chevron).setVisibility(View.INVISIBLE);
            } else if(getItemViewType(position) == 5) {
                holder.label.setText(R.string.bills_empty_list);
                Objects.requireNonNull(holder.chevron).setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public int getItemViewType(int position) {
            return items[position].type;
        }

        @Override
        public int getItemCount() {
            return items.length;
        }

        @Override
        public void onClick(View v) {
            // getChildAdapterPosition returns a negative value for a view not tied to a position.
            // The bounds check rejects that, along with indexes past the end of the current rows.
            int itemPosition = recyclerView.getChildAdapterPosition(v);
            if (itemPosition >= 0 && itemPosition < items.length) {
                final int type = items[itemPosition].type;
                // only invoices and "more" rows are clickable
                if (type == 2 ||
                        type == 3)
                    listener.onClick(items[itemPosition]);
            }
        }
    }

    /**
     * Receives tapped invoice and "more" rows; the fragment passes its onItemClick.
     */
    protected interface OnClickListener {
        void onClick(Item item);
    }
}
