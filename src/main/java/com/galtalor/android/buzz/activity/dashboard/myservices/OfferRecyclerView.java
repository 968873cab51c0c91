/*
 * Turns one available service into a flat, typed row list for a RecyclerView. refresh builds Item
 * values (description, feature rows grouped by feature group, separators and a comment), stores
 * them as an array and notifies the view. getItemViewType reads each Item's type code,
 * onCreateViewHolder maps that code to a layout, and onBindViewHolder fills the holder's single
 * text view. The VIEW_ constants are the shared codes that tie Items to layouts.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.mss.sdk.model.GaltalorAvailableService;
import com.galtalor.android.mss.sdk.model.GaltalorServiceFeature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class OfferRecyclerView {

    /**
     * Row type codes kept in Item.type_view and returned from getItemViewType; each one picks a
     * layout in onCreateViewHolder.
     */
    protected static final int VIEW_DESC = 1;
    protected static final int VIEW_FEATURE = 2;
    protected static final int VIEW_FEATURE_ACCENT = 3;
    protected static final int VIEW_COMMENT = 4;
    protected static final int VIEW_SEPARATOR = 5;
    protected static final int VIEW_FOOTER = 6;

    protected static class OffersAdapter extends RecyclerView.Adapter<OfferRecyclerView.ItemViewHolder> implements View.OnClickListener {
        @Override
        public void onClick(View v) {

        }

        /**
         * Replaces the whole row list. For a description, features in groups [2, 1, 1] and a
         * comment, the result is Desc, Separator, Feature(1), Feature(1), Separator, Feature(2),
         * Separator, Comment. An empty description or comment drops only that row, while the
         * separators before and after the features are always added, even with no features.
         */
        public void refresh(GaltalorAvailableService service) {

            // Construction de la liste à afficher
            ArrayList<Item> tableau = new ArrayList<>();

            // Description.
            if (!TextUtils.isEmpty(service.getDescription()))
                tableau.add(Item.Desc(service.getDescription()));

            // Sort
            Collections.sort(service.getFeatures(), new Comparator() {

                @Override
                public int compare(Object o1, Object o2) {
                    return ((GaltalorServiceFeature) o1).getGroup() - (((GaltalorServiceFeature) o2).getGroup());
                }
            });

            GaltalorServiceFeature last = null;
            tableau.add(Item.Separator(false));

            // Features
            for (GaltalorServiceFeature f : service.getFeatures()) {

                // A separator goes in only when the group differs from the previous feature's,
                // which relies on the sort above having made equal groups adjacent.
                if (last != null && last.getGroup() != f.getGroup()) {
                    tableau.add(Item.Separator(false));
                }

                // Only a style exactly equal to "highlight" gets the accent row; any other style
                // becomes a plain feature row.
                if (f.getStyle().equals("highlight")) {
                    tableau.add(Item.FeatureAccent(f.getText()));
                } else {
                    tableau.add(Item.Feature(f.getText()));
                }
                last = f;
            }

            // Separator
            tableau.add(Item.Separator(false));

            // Comment.
            if (service.getComment() != null && service.getComment().length() != 0) {
                tableau.add(Item.Comment(service.getComment()));
            }
            // The array is swapped in before notifyDataSetChanged, so the counts and types the
            // RecyclerView reads afterwards match the new list.
            items = (new Item[tableau.size()]);
            items = tableau.toArray(items);

            notifyDataSetChanged();
        }

        private Item[] items = new Item[0];

        public OffersAdapter(RecyclerView parent) {

        }

        @Override
        public OfferRecyclerView.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Unknown codes, as well as VIEW_SEPARATOR, fall through to the separator layout.
            int layout;
            if (viewType == VIEW_DESC) layout = R.layout.recyclerview_offer_desc;
            else if (viewType == VIEW_FEATURE) layout = R.layout.recyclerview_offer_feature;
            else if (viewType == VIEW_FEATURE_ACCENT)
                layout = R.layout.recyclerview_offer_feature_accent;
            else if (viewType == VIEW_COMMENT) layout = R.layout.recyclerview_offer_comment;
            else if (viewType == VIEW_FOOTER) layout = R.layout.recyclerview_offer_footer;
            else
                layout = R.layout.recyclerview_offer_separator;

            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            return new OfferRecyclerView.ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(OfferRecyclerView.ItemViewHolder holder, int position) {
            Item item = items[position];
            int viewType = getItemViewType(position);

            switch (viewType) {
                case VIEW_DESC:
                case VIEW_COMMENT:
                    holder.textView.setText(item.message);
                    break;

                case VIEW_FEATURE_ACCENT:
                case VIEW_FEATURE:
                    String htmlText = item.message;

                    // Only the first <b>…</b> pair gets bold. fromIndex is the first "<b>" in the
                    // raw text, then every "<b>" and "</b>" is stripped, and toIndex is the first
                    // "</b>" in the text with "<b>" already removed, so both indexes point into
                    // the final string. Example: "Up to <b>10 GB</b> data" gives fromIndex 6 and
                    // toIndex 11, producing "Up to 10 GB data" with "10 GB" bold.
                    if (htmlText.contains("<b>")) {
                        int fromIndex = htmlText.indexOf("<b>");
                        htmlText = htmlText.replace("<b>", "");
                        int toIndex = htmlText.indexOf("</b>");
                        htmlText = htmlText.replace("</b>", "");

                        final StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        Spannable sb = new SpannableString(htmlText);

                        // fromIndex and toIndex delimit the text between the removed <b> and </b> tags
                        sb.setSpan(boldSpan, fromIndex, toIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.textView.setText(sb);
                        break;
                    } else {
                        holder.textView.setText(item.message);
                        break;
                    }
                // Separator and footer rows carry no text, so holder.textView is left untouched
                // here.
                case VIEW_SEPARATOR:
                case VIEW_FOOTER:
                default:
                    break;
            }
        }

        @Override
        public int getItemViewType(int position) {
            return items[position].type_view;
        }

        @Override
        public int getItemCount() {
            return items.length;
        }

    }

    /**
     * textView is looked up by R.id.text and is null for any row layout without that id.
     */
    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.text);
        }


        private TextView textView;
    }

    /**
     * Plain value for one row, holding a type code and its text; the text stays "" for rows built
     * by Separator.
     */
    protected static class Item {

        public static Item Desc(String message) {
            Item r = new Item();
            r.type_view = VIEW_DESC;
            r.message = message;

            return r;
        }

        public static Item Feature(String message) {
            Item r = new Item();
            r.type_view = VIEW_FEATURE;
            r.message = message;

            return r;
        }

        public static Item FeatureAccent(String message) {
            Item r = new Item();
            r.type_view = VIEW_FEATURE_ACCENT;
            r.message = message;

            return r;
        }

        public static Item Comment(String fullcomment) {
            Item r = new Item();
            r.type_view = VIEW_COMMENT;
            r.message = fullcomment;

            return r;
        }

        /**
         * false gives a VIEW_SEPARATOR row and true a VIEW_FOOTER row; refresh only ever passes
         * false.
         */
        public static Item Separator(boolean footer) {
            Item r = new Item();

            if (footer) r.type_view = VIEW_FOOTER;
            else r.type_view = VIEW_SEPARATOR;

            return r;
        }

        public String message = "";
        public int type_view;
    }
}
