/*
 * Shows installation advice as two swipeable pages under a two-tab strip, and finishes the host
 * activity with a close or back result when the toolbar buttons are used. onCreateView inflates
 * and binds the layout and sets up the toolbar from the host's back flag. It then gives the pager
 * an adapter that builds one advice page per position. Tab taps move the pager, and a page-change
 * listener moves the tab highlight back, so both stay on the same index.
 */
package com.galtalor.android.buzz.activity.installation.advice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;

public class InstallationAdviceFragmentTabs extends AbstractInstallationFragment {

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    @Override
    public boolean shouldPromptUserCancelOnBack() {
        return false;
    }

    @Override
    public boolean shouldFinishOnUserRequest() {
        return true;
    }

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindString(R.string.pir_advice_title_top)
    String mTitleString;
    private ViewPagerAdapterTest pagerAdapter;

    /**
     * setResult comes before finish so that RESULT_CLOSE is the result delivered when the activity
     * ends; button_back does the same with RESULT_BACK.
     */
    @Override
    protected void button_close() {
        getActivity().setResult(InstallationAdviceActivity.RESULT_CLOSE);
        getActivity().finish();
    }

    @Override
    protected void button_back() {
        getActivity().setResult(InstallationAdviceActivity.RESULT_BACK);
        getActivity().finish();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install_advice_tabs, container, false);
        ButterKnife.bind(this, view);
        // The cast requires the host to be an InstallationAdviceActivity. Its back flag picks
        // which of the two toolbar flag sets is used, both with the title from mTitleString.
        if (((InstallationAdviceActivity) getActivity()).getShowBackFlag()) {
            setUpToolbar(false, true, false, mTitleString);
        } else {
            setUpToolbar(false, false, true, mTitleString);
        }

        // Create an adapter that knows which fragment should be shown on each page
        pagerAdapter = new ViewPagerAdapterTest(getActivity().getSupportFragmentManager());
        // Set the adapter onto the view pager
        viewPager.setAdapter(pagerAdapter);

        final TabLayout.Tab wallTab = tabLayout.newTab();
        final TabLayout.Tab furnitureTab = tabLayout.newTab();
        wallTab.setText(R.string.pir_advices_tab_wall);
        furnitureTab.setText(R.string.pir_advices_tab_furniture);
        // Tab indexes match the adapter positions
        tabLayout.addTab(wallTab, 0);
        tabLayout.addTab(furnitureTab, 1);

        // Tab text takes its colors from the orange color state list, and the selected-tab
        // indicator uses the plain orange color.
        tabLayout.setTabTextColors(ContextCompat.getColorStateList(getActivity(), R.color.orange));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getActivity(), R.color.orange));

        // Inside the anonymous listener, this would mean the listener itself, so the fragment is
        // captured here to reach its pager.
        final InstallationAdviceFragmentTabs fragment = this;

        // Set on tab selected listener on tab layout
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any tab other than wallTab maps to page 1; with only the two tabs added above,
                // that tab is furnitureTab.
                fragment.viewPager.setCurrentItem(tab == wallTab ? 0 : 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Set page change listener to view pager
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        return view;
    }

    /**
     * FragmentStatePagerAdapter calls getItem whenever a page has to be created, so getInstance
     * runs each time a page is built.
     */
    public class ViewPagerAdapterTest extends FragmentStatePagerAdapter {

        public ViewPagerAdapterTest(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 1, the furniture tab, asks for getInstance(true); position 0 and any other
            // value fall through to getInstance(false), the wall page.
            switch (position) {
                case 1:
                    return InstallationAdviceFragmentTab.getInstance(true);
                default:
                    return InstallationAdviceFragmentTab.getInstance(false);
            }
        }

        @Override
        public int getCount() {
            // Fixed at two to match the wall and furniture tabs.
            return 2;
        }

    }
}
