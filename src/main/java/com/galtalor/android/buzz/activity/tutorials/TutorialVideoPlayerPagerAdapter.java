/*
 * Supplies the eight pages of a tutorial pager. Positions 0 to 6 each inflate their own layout
 * into the container. The last position inflates a closing page whose button hands the click to
 * the owning activity's close method. The page count and the switch cases must stay in step, since
 * any position without a case gets a plain empty View.
 */
package com.galtalor.android.buzz.activity.tutorials;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtalor.android.buzz.R;

/**
 * ViewPagerAdapter permetant d'afficher les differentes informations relatives au tuto
 */
public class TutorialVideoPlayerPagerAdapter extends ViewPagerAdapter {
    /**
     * Set once by the constructor and used only so the final page's button can close the tutorial.
     */
    TutorialVideoPlayerActivity activity;

    /**
     * @param tutoVideo TutorialVideoPlayerActivity
     */
    public TutorialVideoPlayerPagerAdapter(TutorialVideoPlayerActivity tutoVideo) {
        this.activity = tutoVideo;
    }

    /**
     * @param position  int
     * @param container ViewGroup
     * @return View
     * Permet d'affecter une vue a une page en fonction de sa position.
     */
    @Override
    protected View getView(int position, final ViewGroup container) {
        // Every layout is inflated with attachToRoot false, so the view comes back unattached and
        // the caller adds it to the container.
        switch (position) {
            case 0:
                return LayoutInflater.from(container.getContext()).inflate(R.layout.tutorial_player_page_0, container, false);
            case 1:
                return LayoutInflater.from(container.getContext()).inflate(R.layout.tutorial_player_page_1, container, false);
            case 2:
                return LayoutInflater.from(container.getContext()).inflate(R.layout.tutorial_player_page_2, container, false);
            case 3:
                return LayoutInflater.from(container.getContext()).inflate(R.layout.tutorial_player_page_3, container, false);
            case 4:
                return LayoutInflater.from(container.getContext()).inflate(R.layout.tutorial_player_page_4, container, false);
            case 5:
                return LayoutInflater.from(container.getContext()).inflate(R.layout.tutorial_player_page_5, container, false);
            case 6:
                return LayoutInflater.from(container.getContext()).inflate(R.layout.tutorial_player_page_6, container, false);
            case 7:
                // Position 7 is the last page, since the count is 8. It is the only page here that
                // wires a click listener.
                View v = LayoutInflater.from(container.getContext()).inflate(R.layout.tutorial_player_page_11, container, false);
                View btn = v.findViewById(R.id.btn_tuto);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.close(v);
                    }
                });
                return v;
        }
        // Reached for any position outside 0 to 7, which gives a blank page instead of null.
        return new View(container.getContext());
    }

    /**
     * @return int
     * Permet d'obtenir le nombre total de page du tuto
     */
    @Override
    public int getCount() {
        // Must equal the highest switch case plus one: 8 pages are positions 0 to 7.
        return 8;
    }
}
