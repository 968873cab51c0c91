/*
 * Shows a searchable list of countries with their calling codes for the phone-change screens and
 * highlights the country passed in at creation. onCreateView builds the toolbar from clear,
 * search-icon and search components, creates a CountryAdapter from PhoneNumberUtil's supported
 * regions, and hooks the search field to the adapter's filter. Each text change toggles which
 * toolbar icon is visible and filters the full list by display name. The adapter shows the matches
 * when there are any, and otherwise a short list of common countries followed by the full list.
 * The host activity must be an AbstractChangePhoneActivity, because the layout and toolbar choices
 * come from it.
 */
package com.galtalor.android.buzz.activity.phone;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.files.BuilderStart;
import app.format.ItemComparator;
import app.installation.listeners2.DispatchingClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.Utils;
import com.lorvivik.protect.components.common.TintableImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class CountryListFragment extends GaltalorFragment {
    /**
     * Region codes whose countries also appear in the short list at the top of the unfiltered
     * list; a code missing from PhoneNumberUtil's supported regions simply never appears.
     */
    public static final String[] SHORT_LIST_COUNTRY = {"FR", "ES", "DE", "US", "GB", "IT", "CH"};

    /**
     * Linear scan that treats two nulls as equal and otherwise uses equals, so the match is
     * case-sensitive: contains(SHORT_LIST_COUNTRY, "DE") is true and contains(SHORT_LIST_COUNTRY,
     * "de") is false.
     */
    public static <T> boolean contains(T[] array, T value) {
        for (T el: array) {
            if (el == null) {
                if (value == null) {
                    return true;
                }
            } else if (el.equals(value)) {
                return true;
            }
        }
        return false;
    }

    public CountryAdapter countryAdapter;

    @BindView(R.id.list_countries)
    public RecyclerView mCountriesList;

    public ToolbarViews toolbarViews = new ToolbarViews();

    public CountryListFragment() { }

    /**
     * onCreateView reads the country back under the same "selcountry" key.
     */
    public static CountryListFragment getInstance(String country) {
        CountryListFragment fragment = new CountryListFragment();
        Bundle args = new Bundle();
        args.putString("selcountry", country);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Throws ClassCastException if the fragment is attached to any other activity type; both
     * getLayout and onCreateView depend on this cast.
     */
    public final AbstractChangePhoneActivity getChangePhoneActivity() {
        return (AbstractChangePhoneActivity) getActivity();
    }

    @Override
    public int getLayout() {
        return getChangePhoneActivity().getChangeCountryFragmentLayout();
    }

    @Override
    @NonNull
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        // When no arguments are set, the selected country falls back to an empty string.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String selectedCountry = args.getString("selcountry", "");

        // The toolbar is rebuilt between startNewToolbar and endNewToolbar, and toolbarViews is
        // injected only afterwards so that its fields point at the components just added.
        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_clear_right);
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_search_icon);
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_search);
        if (getChangePhoneActivity().useLorvivikToolbarBackground()) {
            ToolbarHelper.setToolbarBackground(getActivity(), android.R.color.white);
        }
        ToolbarHelper.endNewToolbar(getActivity());
        ToolbarHelper.inject(toolbarViews, getActivity());

        // A single click listener, created for this fragment, is shared by every row view the
        // adapter inflates.
        countryAdapter = new CountryAdapter(selectedCountry, new DispatchingClickListener(this));
        mCountriesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCountriesList.setHasFixedSize(true);
        mCountriesList.setAdapter(countryAdapter);
        // The watcher keeps exactly one of the two icons visible: the clear button while there is
        // text, and the search icon while the field is empty.
        toolbarViews.toolbar_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 0) {
                    toolbarViews.toolbar_clear.setVisibility(View.GONE);
                    toolbarViews.toolbar_search_icon.setVisibility(View.VISIBLE);
                } else {
                    toolbarViews.toolbar_clear.setVisibility(View.VISIBLE);
                    toolbarViews.toolbar_search_icon.setVisibility(View.GONE);
                }
                // Every edit reruns the filter, including clearing the field, and an empty query
                // makes the adapter drop its filtered list.
                countryAdapter.getFilter().filter(s);
            }
        });
        // Starts with an empty search and an explicit empty filter, so the adapter begins in its
        // unfiltered mode of short list plus full list.
        toolbarViews.toolbar_search.setText("");
        countryAdapter.getFilter().filter("");
        return view;
    }

    public static class CountryData {

        /**
         * Comparator the adapter uses to sort both the full list and the short list.
         */
        static public final Comparator SORT_ORDER = ItemComparator.countryDataComparator;

        public String displayName;
        /**
         * International calling code that PhoneNumberUtil reports for the region.
         */
        public int callingCode;
    }

    public static class CountryItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_coutry)
        public TextView name;
        @BindView(R.id.item_phone)
        public TextView phone;
        @BindView(R.id.container_country)
        public LinearLayout container;
        @BindView(R.id.spacer)
        public View spacer;

        public CountryItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds three lists: every supported country, the short-list subset, and the current search
     * matches. In unfiltered mode the rows are the short list followed by the full list, so
     * short-list countries appear twice.
     */
    public static class CountryAdapter extends RecyclerView.Adapter implements Filterable {

        public View.OnClickListener itemClickListener;
        public List allCountries;
        public List shortListCountries;
        public List filteredCountries;
        public String selectedCountry;
        private final CountryFilter countryFilter = new CountryFilter();

        /**
         * Builds the lists once. Each supported region except IO becomes a CountryData holding its
         * display name in the default display locale and its calling code. Regions listed in
         * SHORT_LIST_COUNTRY are also added to the short list, which shares the same CountryData
         * objects.
         */
        public CountryAdapter(String selectedCountry, View.OnClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
            this.selectedCountry = selectedCountry;
            allCountries = new ArrayList();
            shortListCountries = new ArrayList();
            filteredCountries = new ArrayList();
            PhoneNumberUtil util = PhoneNumberUtil.getInstance();
            for (String region : util.getSupportedRegions()) {
                if (region.equals("IO")) {
                    continue;
                }
                CountryData countryData = new CountryData();
                countryData.displayName = new Locale("",region).getDisplayCountry();
                countryData.callingCode = util.getCountryCodeForRegion(region);
                allCountries.add(countryData);
                if (contains(SHORT_LIST_COUNTRY, region)) {
                    shortListCountries.add(countryData);
                }
            }
            // The lists are sorted after the loop because the regions arrive from a Set with no
            // display order.
            Collections.sort(allCountries, CountryData.SORT_ORDER);
            Collections.sort(shortListCountries, CountryData.SORT_ORDER);
        }

        /**
         * Maps a row position onto the list in use. When there are matches, it indexes
         * filteredCountries directly. Otherwise positions below the short-list size come from the
         * short list and later positions are shifted into allCountries, so with seven short-list
         * entries position 7 returns allCountries.get(0).
         */
        public CountryData getItem(int position) {
            if (filteredCountries.size() > 0) {
                return (CountryData) filteredCountries.get(position);
            }
            if (position >= shortListCountries.size()) {
                return (CountryData) allCountries.get(position - shortListCountries.size());
            }
            return (CountryData) shortListCountries.get(position);
        }

        @Override
        public int getItemViewType(int position) {
            // We have a single kind of Cells in our countries list, so the view type is 0
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated without being attached to the parent, because RecyclerView adds
            // them itself; the shared click listener is set on the whole row.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_country_phone_item, parent, false);
            view.setOnClickListener(itemClickListener);
            return new CountryItemViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CountryItemViewHolder itemHolder = (CountryItemViewHolder) holder;
            CountryData countryData = getItem(position);
            // The phone text is built from "+" followed by the calling code.
            itemHolder.phone.setText(BuilderStart.newBuilderWith("+").append(countryData.callingCode).toString());
            itemHolder.name.setText(countryData.displayName);
            // The selection is compared with display names, so only a row whose localized name
            // equals it gets the plain beige_dark color; every other row gets the pressed-state
            // drawable.
            if (selectedCountry.equals(countryData.displayName)) {
                itemHolder.container.setBackgroundResource(R.color.beige_dark);
            } else {
                itemHolder.container.setBackgroundResource(R.drawable.color_background_cell_pressed_beige_dark);
            }
            // The spacer shows only in unfiltered mode, under the last short-list row, for example
            // at position 6 when the short list has seven entries, and separates that row from the
            // full list.
            if (filteredCountries.size() == 0 && position == shortListCountries.size() - 1) {
                itemHolder.spacer.setVisibility(View.VISIBLE);
            } else {
                itemHolder.spacer.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            // A search with no matches leaves filteredCountries empty, so the count falls back to
            // the short list plus the full list.
            if (filteredCountries.size() > 0) {
                return filteredCountries.size();
            } else {
                return shortListCountries.size() + allCountries.size();
            }
        }

        @Override
        public Filter getFilter() {
            // One Filter is shared, so queries run one after another and publish in order. Each
            // run builds its own matchedCountries list.
            return countryFilter;
        }

        public class CountryFilter extends Filter {

            /**
             * Replaced at the start of each run because the list published by the previous run may
             * now be the adapter's filteredCountries, and filling that same list on the worker
             * thread would change the data on screen.
             */
            public List matchedCountries = new LinkedList();

            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                matchedCountries = new LinkedList();
                FilterResults results = new FilterResults();
                // The query is lower-cased with the default locale, then trimmed, and matched as a
                // substring of each lower-cased display name. A whitespace-only query becomes
                // empty after trimming and so matches every country.
                if (constraint.length() > 0) {
                    constraint = constraint.toString().toLowerCase(Locale.getDefault()).trim();
                    for (Object allCountry : allCountries) {
                        CountryData countryData = (CountryData) allCountry;
                        if (countryData.displayName.toLowerCase(Locale.getDefault()).contains(constraint)) {
                            if (!matchedCountries.contains(countryData)) {
                                matchedCountries.add(countryData);
                            }
                        }
                    }
                }
                results.values = matchedCountries;
                results.count = matchedCountries.size();
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // An empty query clears the held list. In both cases notifyDataSetChanged redraws
                // all rows, since no per-item changes are computed.
                if (constraint.length() > 0) {
                    filteredCountries = (List) results.values;
                } else {
                    filteredCountries.clear();
                }
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Not static, so its click handlers can reach the fragment's activity for keyboard handling;
     * ToolbarHelper.inject fills its fields in onCreateView.
     */
    public class ToolbarViews {
        @BindView(R.id.toolbar_search)
        public EditText toolbar_search;
        @BindView(R.id.toolbar_clear)
        public TintableImageView toolbar_clear;
        @BindView(R.id.toolbar_search_icon)
        public TintableImageView toolbar_search_icon;

        @OnClick(R.id.toolbar_clear)
        public void clear() {
            // Clearing the text fires the search watcher, which switches back to the search icon
            // and resets the filter.
            toolbar_search.setText("");
            Utils.hideSoftKeyboard(getActivity());
        }

        @OnClick(R.id.toolbar_search_icon)
        public void setFocusSearch() {
            // Focus is requested before the keyboard is shown so that the keyboard goes to the
            // search field.
            toolbar_search.requestFocus();
            Utils.showSoftKeyboard(toolbar_search);
        }
    }
}
