/*
 * Supplies the six tutorial pages to the pager of TutorialMSCActivity, inflating one layout per
 * position and wiring the last page's two buttons back to the activity.
 */
package com.galtalor.android.buzz.activity.tutorials;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtalor.android.buzz.R;

public class TutorialMSCPagerAdapter extends ViewPagerAdapter {

    /**
     * Kept so the page 5 buttons can call close and launchVideoPlayerTutorial.
     */
    TutorialMSCActivity activity;

    public TutorialMSCPagerAdapter(TutorialMSCActivity tutoMSCActivity) {
        super();
        activity=tutoMSCActivity;
    }

	@Override
	protected View getView(int position, ViewGroup parent) {
        View view;
		switch (position) {
			case 0:
                // With attachToRoot false, parent only supplies layout params; the page root is
                // returned unattached.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msc_tuto_page_0, parent, false);
				break;
			case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msc_tuto_page_1, parent, false);
				break;
			case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msc_tuto_page_2, parent, false);
				break;
			case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msc_tuto_page_3, parent, false);
				break;
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msc_tuto_page_4, parent, false);
                break;
            case 5:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msc_tuto_page_5, parent, false);

                // Both click handlers delegate to the activity, which finishes itself in either
                // case.
                view.findViewById(R.id.btn_tuto).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.close(v);
                    }
                });
                view.findViewById(R.id.btn_video_player).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.launchVideoPlayerTutorial(v);
                    }
                });
                break;

            // Reached only for a position outside 0 to 5; returns an empty page.
            default:
                view = new View(parent.getContext());
		}
		return view;
	}

	@Override
	public int getCount() {
        // Must stay in step with the cases 0 to 5 in getView and with the activity's offscreen
        // limit of 5.
        return 6;
	}

}
