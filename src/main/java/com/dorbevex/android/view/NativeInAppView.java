/*
 * Builds a native dialog for a classic campaign from the in_app_dialog layout: the campaign text,
 * a dismiss button that finishes the activity, and up to two action buttons taken in list order.
 * Each action button finishes the dialog activity and then runs its campaign action.
 */
package com.dorbevex.android.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbevex.android.R;
import com.dorbevex.android.internal.activities.DialogActivity;
import com.dorbevex.android.internal.object.campaigns.ClassicCampaign;
import com.dorbevex.android.internal.object.campaigns.content.CampaignButton;

import java.util.ArrayList;
import java.util.List;

public class NativeInAppView extends LinearLayout {

    public NativeInAppView(final DialogActivity activity, final ClassicCampaign campaign) {
        super(activity);
        LayoutInflater.from(activity).inflate(R.layout.in_app_dialog, this, true);
        final TextView textView = findViewById(R.id.content_view);
        final LinearLayout linearLayout = findViewById(R.id.layout_button_containter);

        textView.setText(campaign.getText());

        final List<CampaignButton> campaignButtonList = campaign.getCampaignButtons();
        final int n = campaignButtonList.size();

        // Two or more action buttons are stacked vertically; zero or one stay in a horizontal row.
        linearLayout.setOrientation(n > 1 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);

        final Button button1 = findViewById(R.id.button1);

        // The dismiss button is shown for every campaign, however many actions it has.
        button1.setVisibility(View.VISIBLE);
        button1.setText(campaign.getDismissButtonText());

        button1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        final List<Button> buttonList = new ArrayList<>();
        // Slots for action buttons in display order: entry i of the campaign list goes into slot
        // i.
        buttonList.add((Button) findViewById(R.id.button2));
        buttonList.add((Button) findViewById(R.id.button3));

        // At most two action buttons are shown
        for (int i = 0; i < Math.min(n, 2); i++) {
            // With three campaign buttons, n is 3 but the loop stops at 2, so the third is never
            // shown; with no buttons the loop does not run at all.
            final Button button = buttonList.get(i);

            button.setVisibility(View.VISIBLE);
            final CampaignButton campaignButton = campaignButtonList.get(i);
            button.setText(campaignButtonList.get(i).getText());

            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // finish only schedules the activity's end, so doAction still runs with the
                    // same activity as its context.
                    activity.finish();
                    campaignButton.doAction(activity);
                }
            });
        }
    }
}
