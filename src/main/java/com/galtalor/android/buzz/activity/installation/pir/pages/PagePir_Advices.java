/*
 * Shows PIR placement advice as two swipeable pages, wall and furniture, under a TabLayout, with a
 * presentation view shown until the user first touches a tab. onCreateView gives the pager an
 * adapter whose TabArguments take displayNextButton from isInstall(). It adds the two tabs and
 * links tabs and pager both ways: a tab selection moves the pager, and a swipe moves the tab
 * through pageChangeListener. The first select or reselect calls applyTabStyle. onDestroyView
 * removes both listeners.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ajalt.autobundle.AutoBundle;
import com.github.ajalt.autobundle.BundleArguments;
import com.google.android.material.tabs.TabLayout;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment;
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class PagePir_Advices extends AdviceFragment implements TabLayout.OnTabSelectedListener {

    /**
     * Cleared only by applyTabStyle, so the styling and the swap from presentation to pager happen
     * at most once per fragment instance.
     */
    public boolean tabStylePending = true;
    @BindView(R.id.tabs)
    public TabLayout mTabs;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.presentation_pir)
    public ViewGroup presentationPirLayout;
    @Nullable
    public TabLayout.TabLayoutOnPageChangeListener pageChangeListener;

    @Override
    @NonNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        TabArguments tabArguments = new TabArguments();
        tabArguments.displayNextButton = shouldTabsDisplayNextButton();
        // Without an activity, no adapter, tabs or listeners are set up and the views stay as
        // inflated.
        if (getActivity() != null) {
            ViewPagerAdapter adapter = new ViewPagerAdapter(getActivity().getSupportFragmentManager(), tabArguments);
            mViewPager.setAdapter(adapter);

            TabLayout.Tab tab1 = mTabs.newTab().setText(R.string.pir_advices_tab_wall);
            LorvivikViewTestIdentifier tab1_identifier = new LorvivikViewTestIdentifier(R.string.advice_tab_1);
            // The description is set only when the identifier resolves to a non-null string;
            // otherwise the tab keeps its default.
            if (tab1_identifier.getIdString(getActivity()) != null)
                tab1.setContentDescription(tab1_identifier.getIdString(getActivity()));

            TabLayout.Tab tab2 = mTabs.newTab().setText(R.string.pir_advices_tab_furniture);
            LorvivikViewTestIdentifier tab2_identifier = new LorvivikViewTestIdentifier(R.string.advice_tab_2);
            if (tab2_identifier.getIdString(getActivity()) != null)
                tab2.setContentDescription(tab2_identifier.getIdString(getActivity()));

            // Adding tab1 to the empty TabLayout also selects it. The listener is registered only
            // afterwards, so that selection never reaches onTabSelected, and a first tap on tab1
            // arrives as a reselect.
            mTabs.addTab(tab1, 0);
            mTabs.addTab(tab2, 1);

            mTabs.addOnTabSelectedListener(this);

            pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(mTabs);

            mViewPager.addOnPageChangeListener(pageChangeListener);
        }
        return v;
    }

    // On the first tab interaction, hides the presentation and shows the tab pages
    public final void applyTabStyle() {
        mTabs.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.primary));
        mTabs.setTabTextColors(ContextCompat.getColor(requireContext(), R.color.text_black), ContextCompat.getColor(requireContext(), R.color.primary));
        presentationPirLayout.setVisibility(View.GONE);
        mViewPager.setVisibility(View.VISIBLE);
        tabStylePending = false;
    }

    public boolean shouldTabsDisplayNextButton() {
        return isInstall();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the TabLayout and ViewPager from calling back into this fragment once its view is
        // gone.
        mTabs.removeOnTabSelectedListener(this);
        mViewPager.removeOnPageChangeListener(Objects.requireNonNull(pageChangeListener));
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_install_advice_tabs;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mViewPager.setCurrentItem(tab.getPosition());
        if (tabStylePending) applyTabStyle();
    }


    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}

    /**
     * Handles the first tap on the tab that was preselected before the listener existed.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        if (tabStylePending) applyTabStyle();
    }


    /**
     * Builds each page on demand. Pages may be destroyed and rebuilt as the user swipes, and every
     * build receives the same argumentsBundle instance.
     */
    public static class ViewPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        @NonNull
        public final Bundle argumentsBundle = new Bundle();

        public ViewPagerAdapter(androidx.fragment.app.FragmentManager fm, @NonNull TabArguments tabArguments) {
            super(fm);
            // The arguments are packed once. For example, displayNextButton true during
            // installation reaches both pages through this one Bundle.
            AutoBundle.packBundle(tabArguments, argumentsBundle);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        @NotNull
        public androidx.fragment.app.Fragment getItem(int pos) {

            androidx.fragment.app.Fragment fragment;

            // Position 0 gives the wall page and 1 the furniture page. getCount is 2, so the pager
            // never reaches the default branch.
            switch (pos) {
                case 0:
                    fragment = new PagePir_AdvicesTabWall();
                    break;
                case 1:
                    fragment = new PagePir_AdvicesTabFurnitures();
                    break;
                default:
                    fragment = new PagePir_AdvicesTabFurnitures();
            }

            fragment.setArguments(argumentsBundle);

            return fragment;
        }
    }

    /**
     * Packed and unpacked by AutoBundle. displayNextButton decides whether each page shows its
     * next button.
     */
    @BundleArguments
    public static class TabArguments {
        public boolean displayNextButton;
    }
}
