/*
 * Turns a named slide or fade style into an Android view Animation, for either entry or exit.
 * Slides move relative to the parent view along one axis. Fades use the platform's standard fade
 * resources. Any unknown or null style gets a fade-in with zero duration, so callers always
 * receive an Animation.
 */
package com.dorbevex.android.internal.object.campaigns.option;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

class AnimationMatcher {

    /**
     * Style names match without regard to case, and any mode other than "entry", including null,
     * is treated as exit. For example, ("FromRight", ctx, "entry") gives a horizontal move from
     * 100 to 0, so the view slides in from the right.
     */
    public static Animation createAnimation(String animationType, Context context, String mode) {
        Animation animation = null;

        if ("fromright".equalsIgnoreCase(animationType)) {
            if ("entry".equalsIgnoreCase(mode)) {
                // Slide from Right to Left
                animation = createHorizontalTranslate(100, 0);
            } else {
                animation = createHorizontalTranslate(0, 100);
            }
        } else if ("fromleft".equalsIgnoreCase(animationType)) {
            if ("entry".equalsIgnoreCase(mode)) {
                // Slide from Left to Right
                animation = createHorizontalTranslate(-100, 0);
            } else {
                animation = createHorizontalTranslate(0, -100);
            }
        } else if ("frombottom".equalsIgnoreCase(animationType)) {
            if ("entry".equalsIgnoreCase(mode)) {
                // Slide from Bottom to Up
                animation = createVerticalTranslate(100, 0);
            } else {
                animation = createVerticalTranslate(0, -100);
            }
        } else if ("fromtop".equalsIgnoreCase(animationType)) {
            if ("entry".equalsIgnoreCase(mode)) {
                // Slide from Top to Down
                animation = createVerticalTranslate(-100, 0);
            } else {
                animation = createVerticalTranslate(0, -100);
            }
        }

        // A slide was matched, so the fade checks below are skipped.
        if (animation != null) {
            return animation;
        }

        // "fadein" and "fadeout" behave the same: fade in on entry and fade out otherwise.
        if ("fadein".toLowerCase().equalsIgnoreCase(animationType)) {
            if ("entry".equalsIgnoreCase(mode)) {
                // FadeIn
                return AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
            } else {
                // FadeOut
                return AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
            }
        }

        if ("fadeout".toLowerCase().equalsIgnoreCase(animationType)) {
            if ("entry".equalsIgnoreCase(mode)) {
                // FadeIn
                return AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
            } else {
                // FadeOut
                return AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
            }
        }

        // No animation: an instant fade
        Animation noAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        // A zero duration makes the view appear at once while still returning a real Animation
        // object.
        noAnimation.setDuration(0);
        return noAnimation;
    }

    private static Animation createVerticalTranslate(float fromY, float toY) {
        return createTranslate(0, 0, fromY, toY);
    }

    /**
     * All four values use RELATIVE_TO_PARENT, so the distances scale with the parent's size, not
     * with fixed pixels.
     */
    private static Animation createTranslate(float fromX, float toX, float fromY, float toY) {
        return new TranslateAnimation(Animation.RELATIVE_TO_PARENT, fromX, Animation.RELATIVE_TO_PARENT, toX,
                Animation.RELATIVE_TO_PARENT, fromY, Animation.RELATIVE_TO_PARENT, toY);
    }

    private static Animation createHorizontalTranslate(float fromX, float toX) {
        return createTranslate(fromX, toX, 0, 0);
    }
}
