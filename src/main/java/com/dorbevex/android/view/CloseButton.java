/*
 * Builds a close icon pinned to the top-right corner and adds it to a given container. The click
 * either calls an in-app layout's close callback or finishes a web view activity. Both public
 * entry points share addCloseButton and differ only in the click listener they pass.
 */
package com.dorbevex.android.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.dorbevex.android.R;
import com.dorbevex.android.internal.activities.FaWebViewActivity;

public class CloseButton {
    private CloseButton() {
    }

    static void attachCloseButton(@NonNull final InAppLayout inAppLayout, @NonNull final CardView cardView) {

        addCloseButton(cardView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close callback runs only when the layout sits in an Activity; in any other
                // context the tap does nothing.
                if (inAppLayout.getContext() instanceof Activity) {
                    inAppLayout.getEventListener().onClose();
                }
            }
        });
    }

    /**
     * Adds the icon over the activity's web view; a tap finishes the activity.
     */
    public static void createAndAddtoFaWebViewActivity(@NonNull final FaWebViewActivity activity) {
        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        };

        addCloseButton(activity.getWebView(), listener);
    }

    private static void addCloseButton(@NonNull ViewGroup viewGroup, @NonNull View.OnClickListener closeListener) {
        final Context context = viewGroup.getContext();
        final ImageView closeImageView = new ImageView(context);
        closeImageView.setImageResource(R.drawable.ic_menu_close_clear_cancel);
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Together these two rules pin the icon to the top-right corner of its wrapper.
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        closeImageView.setLayoutParams(params);
        closeImageView.setOnClickListener(closeListener);
        // The fixed id lets other code find the icon through R.id.button.
        closeImageView.setId(R.id.button);
        
        final RelativeLayout relativeLayout = new RelativeLayout(closeImageView.getContext());
        // The wrapper spans the container's full width but only the icon's height, so
        // ALIGN_PARENT_RIGHT reaches the container's right edge.
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        relativeLayout.addView(closeImageView);

        viewGroup.addView(relativeLayout, layoutParams);
    }

}
