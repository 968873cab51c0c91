/*
 * Screen that lets the user browse the offers available for the current site in a pager and act on
 * the offer shown. The pager has up to five page-control tabs. onGaltalorCreate registers the
 * activity as an API data listener, and for non-HKP sites it also requests the site's available
 * services. Each onDataUpdate with complete site data rebuilds the pager, labels the tabs and
 * picks the starting page. Page changes restyle the tabs and swap the action button. Pressing the
 * button runs configureOffer, which may ask for confirmation first; handleOfferAction then cancels
 * an unsubscribe, opens the CVR screen, checks out or opens a URL. currentPage is shared by tab
 * clicks, page selection and data updates, so a later update keeps the page the user chose.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.valvidor.sparklemotion.SparkleViewPagerLayout;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.mss.sdk.ApiCallback;
import com.galtalor.android.mss.sdk.ApiDataListener;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.GaltalorData;
import com.galtalor.android.mss.sdk.model.ApiParamCheckout;
import com.galtalor.android.mss.sdk.model.GaltalorAvailableService;
import com.galtalor.android.mss.sdk.model.GaltalorCurrentService;
import com.galtalor.android.mss.sdk.model.GaltalorItems;
import com.galtalor.android.mss.sdk.model.GaltalorServicePrice;
import com.galtalor.android.mss.sdk.model.GaltalorSite;

import java.util.List;

public class SelectOfferActivity extends GaltalorActivity implements ApiDataListener {

    /**
     * Intent extra key naming the offer code to preselect. onGaltalorCreate reads it, and
     * onDataUpdate matches it against the offer codes.
     */
    public static final String DEFAULT_OFFER          = "OFFER_DEFAULT";
    public static final String SILVER_SMS_HKP_OFFER = "silver-sms-hkp";
    public static final String GOLD_HKP_OFFER       = "gold-hkp";
    public static final String BASIC_HKP_OFFER      = "basic-hkp";
    public static final String PLATINUM_HKP_OFFER   = "platinum-hkp";
    public static final String SILVER_CVR_HKP_OFFER   = "silver-cvr-hkp";
    public static final       String         GOLD_OFFER = "gold";
    /**
     * Five tab containers, with matching names and icons at indexes 0 to 4, mirror the first five
     * pager pages.
     */
    @BindView(R.id.page_control_0_container)
    LinearLayout mOffer0;
    @BindView(R.id.page_control_1_container)
    LinearLayout mOffer1;
    @BindView(R.id.page_control_2_container)
    LinearLayout mOffer2;
    @BindView(R.id.page_control_3_container)
    LinearLayout mOffer3;
    @BindView(R.id.page_control_4_container)
    LinearLayout mOffer4;
    @BindView(R.id.view_pager_layout)
    SparkleViewPagerLayout mPagerLayout;
    @BindView(R.id.container_bottom)
    LinearLayout          mPageControl;
    @BindView(R.id.page_control_0_name)
    TextView              mOfferName0;
    @BindView(R.id.page_control_1_name)
    TextView              mOfferName1;
    @BindView(R.id.page_control_2_name)
    TextView              mOfferName2;
    @BindView(R.id.page_control_3_name)
    TextView              mOfferName3;
    @BindView(R.id.page_control_4_name)
    TextView              mOfferName4;
    @BindView(R.id.txt_btn_offer)
    TextView              mOfferTxt;
    @BindView(R.id.page_control_0_icon)
    ImageView mOfferIcon0;
    @BindView(R.id.page_control_1_icon)
    ImageView mOfferIcon1;
    @BindView(R.id.page_control_2_icon)
    ImageView mOfferIcon2;
    @BindView(R.id.page_control_3_icon)
    ImageView mOfferIcon3;
    @BindView(R.id.page_control_4_icon)
    ImageView mOfferIcon4;
    /**
     * CheckoutCallback and ServiceCancelCallback toggle this progress bar while their requests
     * load. It is bound from the SDK's resource package rather than the app's.
     */
    @BindView(com.galtalor.android.mss.R.id.progress)
    ProgressBar progress;
    /**
     * Offer code from the DEFAULT_OFFER extra, or null when the extra is absent. When it is set
     * and no page has been chosen yet, onDataUpdate opens this offer instead of the current one.
     */
    @Nullable
    private String defaultOffer = null;
    /**
     * mOfferButton serves the paying button types and mOfferButtonFree the select type.
     * updateOfferButtons decides which of them, or the text label, is visible.
     */
    @BindView(R.id.btn_validate_offer)
    Button mOfferButton;
    @BindView(R.id.btn_validate_offer_free)
    Button mOfferButtonFree;
    /**
     * Index of the last page chosen by a tab click or page selection, or -1 before any. A later
     * data update restores this page instead of recomputing the default.
     */
    private int currentPage = -1;

    /**
     * Both buttons run the same flow. Free and paying offers differ only in which button
     * updateOfferButtons makes visible.
     */
    @OnClick(R.id.btn_validate_offer_free)
    public void configureFreeOffer() {
        configureOffer();
    }

    @OnClick(R.id.btn_validate_offer)
    public void configurePayingOffer() {
        configureOffer();
    }

    /**
     * Acts on the offer under the pager, not on currentPage, and returns silently while the site
     * data is incomplete. If the offer has a popup with a non-empty message, the action runs only
     * after the positive button is pressed.
     */
    public void configureOffer() {
        GaltalorSite          site    = Galtalor.getCurrentSite();
        GaltalorCurrentService current = (site != null) ? site.getCurrentService() : null;
        final List<GaltalorAvailableService> availableServices = (site != null) ? site.getAvailableServices() : null;
        if (availableServices == null || current == null) {
            return;
        }
        // The pager item index maps straight into this list because onDataUpdate builds the
        // adapter from the site's available services.
        final GaltalorAvailableService selected = availableServices.get(mPagerLayout.getViewPager().getCurrentItem());
        if (selected.getPopup() != null && selected.getPopup().getMessage() != null && selected.getPopup()
                .getMessage()
                .length() > 0) {
            // The dialog's button texts come from the popup. The negative button has no listener,
            // so cancelling only dismisses the dialog.
            new AlertDialog.Builder(this, R.style.Theme_AppCompat_Dialog_display_custom).setMessage(selected.getPopup()
                    .getMessage())
                    .setPositiveButton(selected.getPopup()
                            .getBtnOk(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handleOfferAction(selected);
                        }
                    })
                    .setNegativeButton(selected.getPopup()
                            .getBtnCancel(), null)
                    .show();
        } else {
            handleOfferAction(selected);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onGaltalorCreate. It then stops requests carrying this
        // screen's tag, the same tag the callbacks return from getTag.
        Galtalor.getApi()
                .unregisterApiDataListener(this);
        Galtalor.getApi()
                .stopRequests("Buzz/SelectOffer");
    }

    @Override
    protected void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
        // Binding must happen before any use of the annotated views below.
        ButterKnife.bind(this);

        if (getIntent().hasExtra(DEFAULT_OFFER)) {
            defaultOffer = getIntent().getStringExtra(DEFAULT_OFFER);
        }
        // Reset so a re-created activity starts with no chosen page, letting onDataUpdate pick the
        // default or current offer.
        currentPage = -1;

        // Builds the toolbar from a title component and a close component, then hands
        // mToolbarViews to ToolbarHelper.inject for the close handler.
        ToolbarHelper.startNewToolbar(this);
        ToolbarHelper.addComponent(this, com.galtalor.android.buzz.R.layout.toolbar_simple_title);
        ToolbarHelper.addComponent(this, R.layout.toolbar_close);
        ToolbarHelper.setToolbarTitle(this, getString(R.string.subscription_offer_screen_title));
        ToolbarHelper.endNewToolbar(this);
        ToolbarHelper.inject(mToolbarViews, this);

        // The pager and page control stay hidden until onDataUpdate has complete site data to fill
        // them.
        mPagerLayout.setVisibility(View.INVISIBLE);
        mPageControl.setVisibility(View.INVISIBLE);

        // Each tab jumps to its page with animation and records the index in currentPage directly.
        // onPageSelected also sets currentPage when the page actually changes.
        mOffer0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPagerLayout.getViewPager()
                        .setCurrentItem(0, true);
                currentPage = 0;
            }
        });

        mOffer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPagerLayout.getViewPager()
                        .setCurrentItem(1, true);
                currentPage = 1;
            }
        });

        mOffer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPagerLayout.getViewPager()
                        .setCurrentItem(2, true);
                currentPage = 2;
            }
        });

        mOffer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPagerLayout.getViewPager()
                        .setCurrentItem(3, true);
                currentPage = 3;
            }
        });

        mOffer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPagerLayout.getViewPager()
                        .setCurrentItem(4, true);
                currentPage = 4;
            }
        });

        // Data updates from here on reach onDataUpdate, and onDestroy undoes this registration.
        Galtalor.getApi()
                .registerApiDataListener(this);
        final GaltalorSite site = Galtalor.getCurrentSite();
        if (site != null) {
            // HKP sites hide all tab names and show the fifth tab only while the current service's
            // emergency status is displayed. No available-services request is made for HKP sites
            // here.
            if (site.isHkp()) {
                mOfferName0.setVisibility(View.GONE);
                mOfferName1.setVisibility(View.GONE);
                mOfferName2.setVisibility(View.GONE);
                mOfferName3.setVisibility(View.GONE);
                mOfferName4.setVisibility(View.GONE);
                GaltalorCurrentService current = site.getCurrentService();
                // A null emergency status counts as not displayed.
                boolean emergencyDisplayed = current.getEmergencyStatus() != null && current.getEmergencyStatus()
                        .isDisplayed();
                mOffer4.setVisibility(emergencyDisplayed ? View.VISIBLE : View.GONE);
            } else {
                // The callback overrides only getTag, so nothing here uses the result directly.
                // The screen fills from onDataUpdate instead.
                Galtalor.getApi()
                        .service
                        .siteAvailableService(site.getSiteId())
                        .subscribe(new ApiCallback<GaltalorItems<GaltalorAvailableService>>() {
                            @Override
                            @NonNull
                            public String getTag() {
                                return "Buzz/SelectOffer";
                            }
                        });
            }
        }
    }

    /**
     * Ignores updates until the site, its current service and its available services are all
     * present. Each qualifying call then installs a fresh adapter, adds one more page listener,
     * labels the tabs according to the list size and selects a starting page.
     */
    @Override
    public void onDataUpdate(GaltalorData data, boolean finalUpdate) {

        final GaltalorSite                    site    = Galtalor.getCurrentSite();
        final GaltalorCurrentService          current = (site != null) ? site.getCurrentService() : null;
        final List<GaltalorAvailableService> availableServices = (site != null) ? site.getAvailableServices() : null;
        if (site != null && current != null && availableServices != null) {

            // Undoes the INVISIBLE state set in onGaltalorCreate.
            mPagerLayout.setVisibility(View.VISIBLE);
            mPageControl.setVisibility(View.VISIBLE);
            mPagerLayout.getViewPager()
                    .setAdapter(new SelectOfferPagerAdapter(availableServices));
            mPagerLayout.getViewPager()
                    .addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            updateOfferButtons(availableServices, position);

                            // Chooses between the selected and selected_current icons. For
                            // example, with the current offer at index 2, selecting page 2 shows
                            // selected_current and selecting page 0 shows selected.
                            int currentCurrentOfferIndex = findCurrentOfferIndex(current, availableServices);

                            // resetOfferIcons first greys every tab and marks the current offer,
                            // then the selected tab gets its highlight and primary-coloured name.
                            // Positions above 4 leave the tabs unchanged, but the button was
                            // already updated above.
                            switch (position) {
                                case 0:
                                    resetOfferIcons(current, availableServices);
                                    mOfferIcon0.setImageDrawable(getResources().getDrawable(currentCurrentOfferIndex != 0 ? R.drawable.selected : R.drawable.selected_current));
                                    mOfferName0.setTextColor(getResources().getColor(R.color.primary));
                                    currentPage = position;
                                    break;
                                case 1:
                                    resetOfferIcons(current, availableServices);
                                    mOfferIcon1.setImageDrawable(getResources().getDrawable(currentCurrentOfferIndex != 1 ? R.drawable.selected : R.drawable.selected_current));
                                    mOfferName1.setTextColor(getResources().getColor(R.color.primary));
                                    currentPage = position;
                                    break;
                                case 2:
                                    resetOfferIcons(current, availableServices);
                                    mOfferIcon2.setImageDrawable(getResources().getDrawable(currentCurrentOfferIndex != 2 ? R.drawable.selected : R.drawable.selected_current));
                                    mOfferName2.setTextColor(getResources().getColor(R.color.primary));
                                    currentPage = position;
                                    break;
                                case 3:
                                    resetOfferIcons(current, availableServices);
                                    mOfferIcon3.setImageDrawable(getResources().getDrawable(currentCurrentOfferIndex != 3 ? R.drawable.selected : R.drawable.selected_current));
                                    mOfferName3.setTextColor(getResources().getColor(R.color.primary));
                                    currentPage = position;
                                    break;
                                case 4:
                                    resetOfferIcons(current, availableServices);
                                    mOfferIcon4.setImageDrawable(getResources().getDrawable(currentCurrentOfferIndex != 4 ? R.drawable.selected : R.drawable.selected_current));
                                    mOfferName4.setTextColor(getResources().getColor(R.color.primary));
                                    currentPage = position;
                                    break;
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
            // Labels each tab with its offer's subname, or with the name when the subname is
            // empty, and gives the tab of the current offer the selected_current icon. Tabs 1 to 3
            // are hidden when fewer offers exist. Tab 4's visibility is only set for HKP sites in
            // onGaltalorCreate.
            String currentCode = current.getCode();
            switch (availableServices.size()) {
                case 1:
                    mOffer1.setVisibility(View.GONE);
                    mOffer2.setVisibility(View.GONE);
                    mOffer3.setVisibility(View.GONE);
                    // With one offer, tab 0 is the only one of tabs 0 to 3 left visible.
                    GaltalorAvailableService availableService = availableServices.get(0);
                    if (availableService.getCode()
                            .equals(currentCode)) {
                        mOfferIcon0.setImageDrawable(ContextCompat.getDrawable(SelectOfferActivity.this, R.drawable.selected_current));

                    }
                    mOfferName0.setText(TextUtils.isEmpty(availableService.getSubname()) ? availableService.getName() : availableService.getSubname());
                    break;
                case 2:
                    mOffer2.setVisibility(View.GONE);
                    mOffer3.setVisibility(View.GONE);
                    availableService = availableServices.get(1);
                    if (availableService.getCode()
                            .equals(currentCode)) {
                        mOfferIcon1.setImageDrawable(ContextCompat.getDrawable(SelectOfferActivity.this, R.drawable.selected_current));

                    }
                    mOfferName1.setText(TextUtils.isEmpty(availableService.getSubname()) ? availableService.getName() : availableService.getSubname());
                    availableService = availableServices.get(0);
                    if (availableService.getCode()
                            .equals(currentCode)) {
                        mOfferIcon0.setImageDrawable(ContextCompat.getDrawable(SelectOfferActivity.this, R.drawable.selected_current));

                    }
                    mOfferName0.setText(TextUtils.isEmpty(availableService.getSubname()) ? availableService.getName() : availableService.getSubname());
                    break;
                case 3:
                    mOffer3.setVisibility(View.GONE);
                    availableService = availableServices.get(2);
                    if (availableService.getCode()
                            .equals(currentCode)) {
                        mOfferIcon2.setImageDrawable(ContextCompat.getDrawable(SelectOfferActivity.this, R.drawable.selected_current));

                    }
                    mOfferName2.setText(TextUtils.isEmpty(availableService.getSubname()) ? availableService.getName() : availableService.getSubname());
                    availableService = availableServices.get(1);
                    if (availableService.getCode()
                            .equals(currentCode)) {
                        mOfferIcon1.setImageDrawable(ContextCompat.getDrawable(SelectOfferActivity.this, R.drawable.selected_current));

                    }
                    mOfferName1.setText(TextUtils.isEmpty(availableService.getSubname()) ? availableService.getName() : availableService.getSubname());
                    availableService = availableServices.get(0);
                    if (availableService.getCode()
                            .equals(currentCode)) {
                        mOfferIcon0.setImageDrawable(ContextCompat.getDrawable(SelectOfferActivity.this, R.drawable.selected_current));

                    }
                    mOfferName0.setText(TextUtils.isEmpty(availableService.getSubname()) ? availableService.getName() : availableService.getSubname());
                    break;
                case 4:
                    availableService = availableServices.get(3);
                    if (availableService.getCode()
                            .equals(currentCode)) {
                        mOfferIcon3.setImageDrawable(ContextCompat.getDrawable(SelectOfferActivity.this, R.drawable.selected_current));

                    }
                    mOfferName3.setText(TextUtils.isEmpty(availableService.getSubname()) ? availableService.getName() : availableService.getSubname());
                    availableService = availableServices.get(2);
                    if (availableService.getCode()
                            .equals(currentCode)) {
                        mOfferIcon2.setImageDrawable(ContextCompat.getDrawable(SelectOfferActivity.this, R.drawable.selected_current));

                    }
                    mOfferName2.setText(TextUtils.isEmpty(availableService.getSubname()) ? availableService.getName() : availableService.getSubname());
                    availableService = availableServices.get(1);
                    if (availableService.getCode()
                            .equals(currentCode)) {
                        mOfferIcon1.setImageDrawable(ContextCompat.getDrawable(SelectOfferActivity.this, R.drawable.selected_current));

                    }
                    mOfferName1.setText(TextUtils.isEmpty(availableService.getSubname()) ? availableService.getName() : availableService.getSubname());
                    availableService = availableServices.get(0);
                    if (availableService.getCode()
                            .equals(currentCode)) {
                        mOfferIcon0.setImageDrawable(ContextCompat.getDrawable(SelectOfferActivity.this, R.drawable.selected_current));

                    }
                    mOfferName0.setText(TextUtils.isEmpty(availableService.getSubname()) ? availableService.getName() : availableService.getSubname());
                    break;
                case 5:
                    availableService = availableServices.get(4);
                    if (availableService.getCode()
                            .equals(currentCode)) {
                        mOfferIcon4.setImageDrawable(ContextCompat.getDrawable(SelectOfferActivity.this, R.drawable.selected_current));

                    }
                    mOfferName3.setText(TextUtils.isEmpty(availableService.getSubname()) ? availableService.getName() : availableService.getSubname());
                    availableService = availableServices.get(2);
                    if (availableService.getCode()
                            .equals(currentCode)) {
                        mOfferIcon2.setImageDrawable(ContextCompat.getDrawable(SelectOfferActivity.this, R.drawable.selected_current));

                    }
                    mOfferName2.setText(TextUtils.isEmpty(availableService.getSubname()) ? availableService.getName() : availableService.getSubname());
                    availableService = availableServices.get(1);
                    if (availableService.getCode()
                            .equals(currentCode)) {
                        mOfferIcon1.setImageDrawable(ContextCompat.getDrawable(SelectOfferActivity.this, R.drawable.selected_current));

                    }
                    mOfferName1.setText(TextUtils.isEmpty(availableService.getSubname()) ? availableService.getName() : availableService.getSubname());
                    availableService = availableServices.get(0);
                    if (availableService.getCode()
                            .equals(currentCode)) {
                        mOfferIcon0.setImageDrawable(ContextCompat.getDrawable(SelectOfferActivity.this, R.drawable.selected_current));

                    }
                    mOfferName0.setText(TextUtils.isEmpty(availableService.getSubname()) ? availableService.getName() : availableService.getSubname());
                    break;
                // An empty offer list closes the screen. Returning skips the page selection below,
                // which would otherwise index into the empty list.
                case 0:
                    finish();
                    return;
            }

            // Picks the start page. A page already chosen by the user comes first, then the
            // DEFAULT_OFFER code if one was given, then the offer matching the current service.
            if (defaultOffer != null) {
                if (currentPage != -1) {
                    // setCurrentItem may not fire onPageSelected when that page is already shown,
                    // so the buttons are updated explicitly.
                    mPagerLayout.getViewPager()
                            .setCurrentItem(currentPage, true);
                    updateOfferButtons(availableServices, currentPage);
                } else {
                    // Falls back to the first offer when the default one is not available
                    int index = 0;
                    // Example: with offer codes a, b and c and defaultOffer b, the loop stops with
                    // defaultIndex 1.
                    int defaultIndex = 0;
                    for (GaltalorAvailableService offer : availableServices) {
                        if (offer.getCode()
                                .equals(defaultOffer)) {
                            defaultIndex = index;
                            break;
                        }
                        index++;
                    }
                    mPagerLayout.getViewPager()
                            .setCurrentItem(defaultIndex, true);
                    updateOfferButtons(availableServices, defaultIndex);
                }
            } else {
                if (currentPage != -1) {
                    mPagerLayout.getViewPager()
                            .setCurrentItem(currentPage, true);
                    updateOfferButtons(availableServices, currentPage);
                } else {
                    // When no offer code matches, findCurrentOfferIndex reports 0, so the first
                    // page is used.
                    int currentIndex = findCurrentOfferIndex(current, availableServices);
                    mPagerLayout.getViewPager()
                            .setCurrentItem(currentIndex, true);
                    updateOfferButtons(availableServices, currentIndex);
                }
            }
        }
    }

    // Clears the page control and marks the icon of the current offer
    private void resetOfferIcons(@NonNull GaltalorCurrentService current, @NonNull List<GaltalorAvailableService> availableServices) {
        mOfferIcon0.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.empty));
        mOfferName0.setTextColor(getResources().getColor(R.color.slate_grey));
        mOfferIcon1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.empty));
        mOfferName1.setTextColor(getResources().getColor(R.color.slate_grey));
        mOfferIcon2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.empty));
        mOfferName2.setTextColor(getResources().getColor(R.color.slate_grey));
        mOfferIcon3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.empty));
        mOfferName3.setTextColor(getResources().getColor(R.color.slate_grey));
        mOfferIcon4.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.empty));
        mOfferName4.setTextColor(getResources().getColor(R.color.slate_grey));

        // Marks the current offer with the plain current icon. The caller then overwrites the
        // selected tab's icon, using selected_current when the selected tab is also the current
        // one. Because findCurrentOfferIndex falls back to 0, tab 0 gets this icon when no offer
        // matches.
        switch (findCurrentOfferIndex(current, availableServices)) {
            case 0:
                mOfferIcon0.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.current));
                break;
            case 1:
                mOfferIcon1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.current));
                break;
            case 2:
                mOfferIcon2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.current));
                break;
            case 3:
                mOfferIcon3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.current));
                break;
            case 4:
                mOfferIcon4.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.current));
                break;
        }
    }

    /**
     * Linear search by code for the offer the site currently has. It returns that offer's index,
     * or 0 when none matches, which is the same value as a match at the first position. Example:
     * current code gold with offer codes basic, gold returns 1.
     */
    private int findCurrentOfferIndex(@NonNull GaltalorCurrentService current, @NonNull List<GaltalorAvailableService> availableServices) {
        String  currentCode = current.getCode();
        int     index       = 0;
        for (GaltalorAvailableService offer : availableServices) {
            // equals is called on the offer's code, so every offer code must be non-null.
            if (offer.getCode()
                    .equals(currentCode)) {
                return index;
            }
            index++;
        }
        return 0;
    }

    /**
     * Maps the offer's button type to a label, and unknown types give an empty label. For
     * subscribe, the label is the monthly price formatted in the offer's currency through the
     * price_per_month string. Without a non-zero month price, the subscribe label stays empty.
     */
    private String getButtonLabel(@NonNull List<GaltalorAvailableService> services, int position) {
        final GaltalorAvailableService service = services.get(position);
        String label = "";
        double  price   = 0;
        // Switching on a String throws NullPointerException when the button type is null. The same
        // holds in updateOfferButtons.
        switch (service.getButtonType()) {
            case "current":
                label = getString(R.string.subscription_offer_bt_current);
                break;
            case "cancelling":
                label = getString(R.string.subscription_offer_bt_cancelling);
                break;
            case "subscribe":
                List<GaltalorServicePrice> prices = service.getPrices();
                if (prices != null && prices.size() > 0) {
                    // If several month entries exist, the last one wins because the loop does not
                    // stop on a match.
                    for (GaltalorServicePrice servicePrice : prices) {
                        if (servicePrice.getPeriod()
                                .equals("month")) {
                            price = servicePrice.getPrice();
                        }
                    }
                }
                if (price != 0) {
                    // The price is narrowed to float for the formatter.
                    label = getString(R.string.price_per_month, Utils.getFormattedPrice((float) price, service.getCurrency()));
                }
                break;
            case "abort_cancelling":
                label = getString(R.string.subscription_offer_bt_abort_cancelling);
                break;
            case "select":
                label = getString(R.string.subscription_offer_bt_select);
                break;
            case "shop":
                label = getString(R.string.subscription_offer_bt_shop);
                break;
        }
        return label;
    }


    /**
     * For current and cancelling it shows a plain text, for subscribe, abort_cancelling and shop
     * the paying button, and for select the free button. The shown widget carries getButtonLabel's
     * text. Any other type leaves all three widgets as they were.
     */
    private void updateOfferButtons(@NonNull List<GaltalorAvailableService> services, int position) {

        final GaltalorAvailableService service = services.get(position);

        switch (service.getButtonType()) {
            case "current":
            case "cancelling":
                // INVISIBLE keeps the paying button's space reserved in the layout, unlike the
                // GONE used for the other widgets.
                mOfferButton.setVisibility(View.INVISIBLE);
                mOfferButtonFree.setVisibility(View.GONE);
                mOfferTxt.setVisibility(View.VISIBLE);
                mOfferTxt.setText(getButtonLabel(services, position));
                break;
            case "subscribe":
            case "abort_cancelling":
            case "shop":
                mOfferButton.setVisibility(View.VISIBLE);
                mOfferButtonFree.setVisibility(View.GONE);
                mOfferTxt.setVisibility(View.GONE);
                mOfferButton.setText(getButtonLabel(services, position));
                break;
            case "select":
                mOfferButton.setVisibility(View.GONE);
                mOfferButtonFree.setVisibility(View.VISIBLE);
                mOfferTxt.setVisibility(View.GONE);
                mOfferButtonFree.setText(getButtonLabel(services, position));
                break;
        }
    }

    /**
     * A current site with an empty button URL sends abort_cancelling offers to cancelUnsubscribe,
     * offers needing the CVR screen to that screen, and all other offers to checkout. Any other
     * case opens the button URL with ACTION_VIEW. The request paths report back through callbacks
     * that finish the activity.
     */
    private void handleOfferAction(@NonNull GaltalorAvailableService service) {
        GaltalorSite site = Galtalor.getCurrentSite();
        if (site != null && TextUtils.isEmpty(service.getButtonUrl())) {
            if ("abort_cancelling".equals(service.getButtonType())) {
                Galtalor.getApi().service.cancelUnsubscribe(site.getSiteId())
                        .subscribe(new ServiceCancelCallback(this));
            } else if ((!site.isHkp() && (service.isDisplayCvr() || service.isDisplayEmergencyNetwork()))||(site.isHkp() && service.isDisplayCvr() && site.hasVideoDevices())) {
                startActivity(ServicesActivity.getCVRIntent(this, service.getCode()));
                // Finishing here means the CVR screen replaces this one instead of stacking on top
                // of it.
                finish();
            } else {
                Galtalor.getApi().service.checkout(site.getSiteId(), new ApiParamCheckout(service.getCode()))
                        .subscribe(new CheckoutCallback(this));
            }
        } else {
            // This path starts no request and leaves the activity open.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(service.getButtonUrl())));
        }
    }

    @Override
    protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.activity_select_offer;
    }

    /**
     * Separate target for the toolbar close click, because the close view is added to the toolbar
     * at runtime and has its own view binding class.
     */
    protected ToolbarViews mToolbarViews = new ToolbarViews();

    protected class ToolbarViews {
        @Optional
        @OnClick(R.id.toolbar_close)
        public void close() {
            onBackPressedSafe();
        }
    }

}
