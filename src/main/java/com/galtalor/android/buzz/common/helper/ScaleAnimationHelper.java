/*
 * Builds a scale animation that grows or shrinks a view evenly on both axes around its center and
 * passes the framework's start and end callbacks on to a small listener interface. Callers start
 * the returned Animation themselves, and the listener may be null.
 */
package com.galtalor.android.buzz.common.helper;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/** Scale animations around the view's center, with a listener told of their start and end. */
public class ScaleAnimationHelper {

    public interface ScaleAnimationListerner {
        void onStart();

        void onEnd();
    }

    public static Animation createScaleAnimation(float from, float to, long duration, final ScaleAnimationListerner listener) {
        // Using the same from and to for x and y keeps the aspect ratio, and a pivot of 0.5 of the
        // view's own size is its center. For example, from 1 to 0.5 halves the view toward its
        // middle.
        ScaleAnimation animation = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        // Keeps the end scale once the animation finishes; without this the view would snap back
        // to its original size.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) {
                    listener.onEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animation;
    }
}
