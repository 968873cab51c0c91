/*
 * Supplies the ten pages of a tutorial pager by inflating one layout per position. Only the last
 * page wires its buttons back to the activity, to close the tutorial or to launch the video
 * tutorial. Pages are produced through the ViewPagerAdapter parent's getView hook, and positions
 * outside 0-9 get an empty View instead of null.
 */
package com.galtalor.android.buzz.activity.tutorials;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtalor.android.buzz.R;

public class TutorialMHAPagerAdapter extends ViewPagerAdapter {

    /**
     * Receives the last page's button clicks and stays referenced for as long as the adapter
     * lives.
     */
    TutorialMHAActivity activity;

    public TutorialMHAPagerAdapter(TutorialMHAActivity tutoMHAActivity) {
        activity = tutoMHAActivity;
    }

    @Override
    public int getCount() {
        // Must match the cases in getView; any higher count would show blank pages from the
        // fallback.
        return 10;
    }

    @Override
    protected View getView(int position, ViewGroup container) {
        View view = null;
        switch (position) {
            case 0:
                // Passing false leaves the page unattached to container; container only supplies
                // the layout params.
                view = LayoutInflater.from(container.getContext()).inflate(R.layout.tutorial_page_0, container, false);
                break;
            case 1:
                view = LayoutInflater.from(container.getContext()).inflate(R.layout.tutorial_page_1, container, false);
                break;
            case 2:
                view = LayoutInflater.from(container.getContext()).inflate(R.layout.tutorial_page_2, container, false);
                break;
            case 3:
                view = LayoutInflater.from(container.getContext()).inflate(R.layout.tutorial_page_3, container, false);
                break;
            case 4:
                view = LayoutInflater.from(container.getContext()).inflate(R.layout.tutorial_page_4, container, false);
                break;
            case 5:
                view = LayoutInflater.from(container.getContext()).inflate(R.layout.tutorial_page_5, container, false);
                break;
            case 6:
                view = LayoutInflater.from(container.getContext()).inflate(R.layout.tutorial_page_6, container, false);
                break;
            case 7:
                view = LayoutInflater.from(container.getContext()).inflate(R.layout.tutorial_page_7, container, false);
                break;
            case 8:
                view = LayoutInflater.from(container.getContext()).inflate(R.layout.tutorial_page_8, container, false);
                break;
            case 9:
                view = LayoutInflater.from(container.getContext()).inflate(R.layout.tutorial_page_9, container, false);
                // Both ids must exist in tutorial_page_9, or findViewById returns null and setting
                // the listener throws.
                view.findViewById(R.id.btn_tuto).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activity.close(view);
                    }
                });
                view.findViewById(R.id.btn_video_player).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activity.launchVideoPlayerTutorial(view);
                    }
                });
                break;
            default:
                break;
        }
        // Fallback for positions outside 0-9, so getView never returns null.
        if (view == null) {
            view = new View(container.getContext());
        }
        return view;
    }
}
