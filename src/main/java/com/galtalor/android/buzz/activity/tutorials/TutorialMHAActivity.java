/*
 * Runs a swipeable, multi-page tutorial: a logo intro plays first, then the pager fades in and a
 * set of overlay images and texts move, scale and fade in step with the pager's scroll position.
 * onPrepareView builds every overlay view, loads bitmaps only to read their pixel sizes, installs
 * the pager adapter and registers a one-shot global layout listener. That listener measures the
 * laid-out pager, derives a shared scale factor and margins from the bitmap sizes, then registers
 * each overlay as a Decor bound to a page range with page-driven animations. The activity also
 * subscribes to several websocket events and copies each one into a static field on an
 * installation or update fragment class.
 */
package com.galtalor.android.buzz.activity.tutorials;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvidor.sparklemotion.Decor;
import com.valvidor.sparklemotion.Page;
import com.valvidor.sparklemotion.SparkleMotion;
import com.valvidor.sparklemotion.SparkleViewPagerLayout;
import com.valvidor.sparklemotion.animations.TranslationAnimation;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.activity.installation.allinone.fragment.Update0DownloadingUpdateFragment;
import com.galtalor.android.buzz.activity.installation.camera.fragment.Step4ConnectingFragment;
import com.galtalor.android.buzz.activity.installation.plug.fragment.Step7InstallPlugFragment;
import com.galtalor.android.buzz.core.websocket.WsEvent;
import com.viewpagerindicator.UnderlinePageIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every overlay ImageView and TextView below is created in code rather than inflated, and only
 * gets its size and position once the layout listener has run after the first layout pass.
 */
public class TutorialMHAActivity extends GaltalorActivity {

    /**
     * Bound by ButterKnife in onPrepareView; it runs the intro animation and is set to GONE once
     * the fade-out part ends.
     */
    @BindView(R.id.page_0_logo)
    ImageView mLogo;

    private ImageView homeImage;
    private ImageView usersAtHomeImage;
    private ImageView usersAtHomeBottomImage;
    private ImageView disarmedWideImage;
    private ImageView disarmedWideFlatImage;
    /**
     * Package-visible, and referenced from an anonymous animation listener that swaps its drawable
     * while the panic scale animation runs.
     */
    ImageView panicWideImage;
    private ImageView disarmedZoneImage;

    @BindView(R.id.view_pager_layout)
    SparkleViewPagerLayout pagerLayout;

    @BindView(R.id.page_indicator)
    UnderlinePageIndicator pageIndicator;

    private SparkleMotion sparkleMotion;
    /**
     * The BitmapDrawable fields are read only for their bitmaps' pixel width and height, which
     * drive scaling and offsets; the views show the same drawables through their own
     * setImageResource calls.
     */
    private BitmapDrawable homeBitmap;
    private BitmapDrawable usersAtHomeBitmap;

    private BitmapDrawable disarmedWideBitmap;
    private BitmapDrawable disarmedZoneBitmap;
    private BitmapDrawable recentBitmap;
    private BitmapDrawable camZoneBitmap;
    /**
     * Stays 1.0 unless the home bitmap is taller than maxHeightRatio times the smallest blank view
     * height; it is then reduced so the home image fits.
     */
    private float scaleFactor = 1.0f;
    /**
     * Fraction of the smallest blank view height that the home image may fill before scaleFactor
     * shrinks it.
     */
    private float maxHeightRatio = 0.9f;
    /**
     * Guards Decor registration so SparkleMotion animations are added at most once even if the
     * layout listener runs again.
     */
    private boolean decorsApplied = false;
    private TextView firstTextView;
    private TextView secondTextView;

    private ImageView armedZoneImage;
    private ImageView armedWideImage;
    private ImageView partialWideImage;
    private ImageView partialZoneImage;
    private ImageView panicZoneImage;
    private ImageView camZoneImage;
    private ImageView recentImage;

    /**
     * Holds the last animation in the logo set, so the shared listener can tell that the intro is
     * over by comparing identities.
     */
    private Animation logoFadeOutAnimation;

    /**
     * Package-visible like panicWideImage; both image fields are changed from inside anonymous
     * listeners while animations run.
     */
    ImageView usersAwayImage;
    ImageView usersAllImage;

    @Override
    protected boolean shouldNeedValidSession() {
        // Returns false, the only value this override can give.
        return false;
    }

    @Override
    protected boolean shouldUseWebsocket() {
        // Returns true; combined with the event bus handlers at the end of this class.
        return true;
    }

    @Override
    public void onPrepareView(Bundle savedInstanceState) {
        // setContentView has to come before ButterKnife.bind, otherwise the @BindView fields stay
        // unresolved and pagerLayout is null in SparkleMotion.with.
        setContentView(R.layout.activity_tutorials_mha);
        ButterKnife.bind(this);
        // Cast to BitmapDrawable because getBitmap() is needed later; these drawables are loaded
        // once here and reused by the layout listener and computeContentHeight.
        homeBitmap = (BitmapDrawable) this.getResources().getDrawable(R.drawable.tuto_mha_home);
        usersAtHomeBitmap = (BitmapDrawable) this.getResources().getDrawable(R.drawable.tuto_users_at_home);
        disarmedWideBitmap = (BitmapDrawable) this.getResources().getDrawable(R.drawable.tuto_disarmed_g);
        disarmedZoneBitmap = (BitmapDrawable) this.getResources().getDrawable(R.drawable.tuto_disarmed_z);
        recentBitmap = (BitmapDrawable) this.getResources().getDrawable(R.drawable.tuto_mha_recent);
        camZoneBitmap = (BitmapDrawable) this.getResources().getDrawable(R.drawable.tuto_mha_cam_z);

        // The SparkleMotion instance is tied to pagerLayout, so it has to be created after binding
        // and before any animate(...).on(...) call.
        sparkleMotion = SparkleMotion.with(pagerLayout);

        // All overlay views use the pager layout's context; each is placed and attached later
        // through a Decor in the layout listener.
        homeImage = new ImageView(pagerLayout.getContext());
        homeImage.setImageResource(R.drawable.tuto_mha_home);
        disarmedWideImage = new ImageView(pagerLayout.getContext());
        disarmedWideImage.setImageResource(R.drawable.tuto_disarmed_w_flat);
        usersAtHomeImage = new ImageView(pagerLayout.getContext());
        usersAtHomeImage.setImageResource(R.drawable.tuto_users_at_home);
        disarmedZoneImage = new ImageView(pagerLayout.getContext());
        disarmedZoneImage.setImageResource(R.drawable.tuto_disarmed_z);
        armedWideImage = new ImageView(pagerLayout.getContext());
        armedWideImage.setImageResource(R.drawable.tuto_armed_w);
        armedZoneImage = new ImageView(pagerLayout.getContext());
        armedZoneImage.setImageResource(R.drawable.tuto_armed_z);
        partialWideImage = new ImageView(pagerLayout.getContext());
        partialWideImage.setImageResource(R.drawable.tuto_partial_w);
        partialZoneImage = new ImageView(pagerLayout.getContext());
        partialZoneImage.setImageResource(R.drawable.tuto_partial_z);
        panicWideImage = new ImageView(pagerLayout.getContext());
        panicWideImage.setImageResource(R.drawable.tuto_panic_w);
        disarmedWideFlatImage = new ImageView(pagerLayout.getContext());
        disarmedWideFlatImage.setImageResource(R.drawable.tuto_disarmed_w_flat);
        panicZoneImage = new ImageView(pagerLayout.getContext());
        panicZoneImage.setImageResource(R.drawable.tuto_panic_z);
        usersAtHomeBottomImage = new ImageView(pagerLayout.getContext());
        usersAtHomeBottomImage.setImageResource(R.drawable.tuto_users_at_home);
        usersAllImage = new ImageView(pagerLayout.getContext());
        usersAllImage.setImageResource(R.drawable.tuto_users_all);
        usersAwayImage = new ImageView(pagerLayout.getContext());
        usersAwayImage.setImageResource(R.drawable.tuto_users_away);

        // Both tutorial texts use 16sp, which matches the size computeContentHeight measures for
        // the same kind of text.
        firstTextView = new TextView(pagerLayout.getContext());
        firstTextView.setTypeface(AnimationHelper.getTypeface(this));
        firstTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        firstTextView.setText(R.string.TutoDashboardMHA_007_text2);
        firstTextView.setTextColor(getResources().getColor(R.color.white));
        firstTextView.setGravity(Gravity.CENTER);

        secondTextView = new TextView(pagerLayout.getContext());
        secondTextView.setTypeface(AnimationHelper.getTypeface(this));
        secondTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        secondTextView.setText(R.string.TutoDashboardMHA_008_text2);
        secondTextView.setTextColor(getResources().getColor(R.color.white));
        secondTextView.setGravity(Gravity.CENTER);

        camZoneImage = new ImageView(pagerLayout.getContext());
        camZoneImage.setImageResource(R.drawable.tuto_mha_cam_z);
        recentImage = new ImageView(pagerLayout.getContext());
        recentImage.setImageResource(R.drawable.tuto_mha_recent);

        // While page 0 scrolls, the phone container slides from its origin down by twice the home
        // bitmap's height, e.g. 2000 px for a 1000 px bitmap, decelerating as it goes.
        final TranslationAnimation initialAnimation = new TranslationAnimation(Page.singlePage(0), 0, 0, 0f, homeBitmap.getBitmap().getHeight() * 2, true);
        initialAnimation.setInterpolator(new DecelerateInterpolator());
        sparkleMotion.animate(initialAnimation).on(R.id.android_phone_container);

        // Up to 8 pages on each side of the current one stay attached, so the blank1 to blank7
        // views inside the pages exist and have a measured height when the layout listener looks
        // them up.
        pagerLayout.getViewPager().setAdapter(new TutorialMHAPagerAdapter(this));
        pagerLayout.getViewPager().setOffscreenPageLimit(8);
        pageIndicator.setSelectedColor(getResources().getColor(R.color.white));
        pageIndicator.setViewPager(pagerLayout.getViewPager());

        // Positions depend on the measured heights of the pager and the blank views, which are
        // only known after a layout pass, so all sizing and Decor setup is put off until then.
        pagerLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        // The pager and indicator become VISIBLE when the fade-out part of this intro ends.
        startLogoAnimation();
    }

    /**
     * Shared by all four parts of the logo set; onAnimationEnd reacts only to the fade-out part
     * and ignores the other three.
     */
    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (animation == logoFadeOutAnimation) {
                // GONE rather than INVISIBLE, so the logo no longer takes up layout space when the
                // pager appears.
                mLogo.setVisibility(View.GONE);
                // The pager fades in from 0 to 1 over 1200 ms with fill-after, so it stays opaque,
                // and at the same time plays the enter_from_bottom resource animation.
                AnimationSet set = new AnimationSet(true);

                Animation a = new AlphaAnimation(0.0f, 1.0f);
                a.setStartOffset(0);
                a.setDuration(1200);
                a.setFillAfter(true);
                set.addAnimation(a);

                set.addAnimation(AnimationUtils.loadAnimation(TutorialMHAActivity.this, R.anim.enter_from_bottom));
                pagerLayout.startAnimation(set);

                // The visibility is set after the animation starts; the animation object drives
                // the drawing from its first frame either way.
                pagerLayout.setVisibility(View.VISIBLE);
                pageIndicator.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    /**
     * Builds one AnimationSet on the logo with a shared interpolator: fade in from 100 to 300 ms,
     * grow from 1 percent to full size from 500 to 800 ms, shrink back to 1 percent from 1200 to
     * 1500 ms, and fade out from 1400 to 1600 ms.
     */
    private void startLogoAnimation() {
        ImageView logo = mLogo;
        Animation.AnimationListener listener = animationListener;
        AnimationSet set = new AnimationSet(true);

        Animation a = new AlphaAnimation(0.0f, 1.0f);
        a.setStartOffset(100);
        a.setDuration(200);
        a.setAnimationListener(listener);
        a.setFillAfter(true);
        set.addAnimation(a);

        // Scale pivots are RELATIVE_TO_SELF 0.5, so the logo grows and shrinks around its own
        // centre instead of its top-left corner.
        a = new android.view.animation.ScaleAnimation(0.01f, 1.0f, 0.01f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        a.setStartOffset(500);
        a.setDuration(300);
        a.setAnimationListener(listener);
        a.setFillAfter(true);
        set.addAnimation(a);

        // This shrink overlaps the final fade by 100 ms, from 1400 to 1500 ms, so the logo is
        // still getting smaller while it fades out.
        a = new android.view.animation.ScaleAnimation(1.0f, 0.01f, 1.0f, 0.01f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        a.setStartOffset(1200);
        a.setDuration(300);
        a.setAnimationListener(listener);
        a.setFillAfter(true);
        set.addAnimation(a);

        a = new AlphaAnimation(1.0f, 0.0f);

        // The reference is kept before the animation is configured, because the shared listener
        // matches on this exact object.
        logoFadeOutAnimation = a;
        a.setStartOffset(1400);
        a.setDuration(200);
        a.setAnimationListener(listener);
        a.setFillAfter(true);
        set.addAnimation(a);

        logo.startAnimation(set);

    }

    /**
     * Sizes and places every overlay and, only on the first call, binds them to pages and
     * registers their animations.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // removeOnGlobalLayoutListener exists only from API 16 (JELLY_BEAN); older devices
            // need the deprecated removeGlobalOnLayoutListener. Removing the listener first makes
            // the body run once per registration.
            if (Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) {
                pagerLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            } else {
                pagerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            int height1 = pagerLayout.getMeasuredHeight();
            // Takes the smallest measured height among blank1 to blank7; for heights 900, 850 and
            // 800 the limit is 800, so the image is scaled for the most cramped page.
            int height2 = Math.min(pagerLayout.findViewById(R.id.blank1).getMeasuredHeight(), Math.min(
                    pagerLayout.findViewById(R.id.blank2).getMeasuredHeight(), Math.min(
                            pagerLayout.findViewById(R.id.blank3).getMeasuredHeight(), Math.min(
                                    pagerLayout.findViewById(R.id.blank4).getMeasuredHeight(), Math.min(
                                            pagerLayout.findViewById(R.id.blank5).getMeasuredHeight(), Math.min(
                                                    pagerLayout.findViewById(R.id.blank6).getMeasuredHeight(),
                                                    pagerLayout.findViewById(R.id.blank7).getMeasuredHeight()))))));
            int imageHeight = homeBitmap.getBitmap().getHeight();
            // Example: home bitmap 1000 px tall, smallest blank 800 px, so the limit is 0.9 * 800
            // = 720; 1000 > 720 gives scaleFactor = 720 / 1000 = 0.72.
            if (imageHeight>  maxHeightRatio * height2) {
                scaleFactor = maxHeightRatio * height2 / imageHeight;
            }

            float initialTranslation = homeBitmap.getBitmap().getHeight();
            float secondTranslation = AnimationHelper.getScreenHeight(TutorialMHAActivity.this);
            float secondTranslationHorizontal = usersAtHomeBitmap.getBitmap().getWidth();
            float thirdTranslation = AnimationHelper.getScreenHeight(TutorialMHAActivity.this);
            int statusBarHeight = AnimationHelper.getStatusBarHeight(TutorialMHAActivity.this);
            float contentHeight = computeContentHeight(pagerLayout);

            // place home
            FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // The home image sits at the bottom centre; only its height is set from scaleFactor,
            // and width stays WRAP_CONTENT.
            p.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
            p.height = (int)(imageHeight*scaleFactor);
            homeImage.setLayoutParams(p);

            // Puts the wide images' vertical offset from the pager centre at 55 percent of the
            // scaled home height. Example: 1000 * 0.72 * 0.55 = 396 and height1 = 1600 gives 396 -
            // 800 = -404, negated to 404. height1/2 is integer division.
            float wideImagesTranslation = -(homeBitmap.getBitmap().getHeight() * scaleFactor * 0.55f - height1/2);

            // shared by all the wide state images
            FrameLayout.LayoutParams wideParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            wideParams.gravity = Gravity.CENTER;
            wideParams.topMargin = (int) wideImagesTranslation;
            wideParams.height = (int)(disarmedWideBitmap.getBitmap().getHeight() * scaleFactor);
            disarmedWideImage.setLayoutParams(wideParams);

            disarmedWideFlatImage.setLayoutParams(wideParams);

            // A quarter of the scaled wide image width, e.g. 600 * 0.72 / 4 = 108 px. It serves as
            // both the horizontal and the vertical offset of each zone image.
            float zoneTranslation = disarmedWideBitmap.getBitmap().getWidth() * scaleFactor / 4;

            p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // With CENTER gravity, FrameLayout shifts a child right by leftMargin and left by
            // rightMargin, and down by topMargin. The disarmed zone ends up right of and above the
            // wide images' centre by zoneTranslation.
            p.gravity = Gravity.CENTER;
            p.leftMargin = (int) zoneTranslation;
            p.topMargin = (int) (wideImagesTranslation - zoneTranslation);
            p.height = (int)(disarmedZoneBitmap.getBitmap().getHeight() * scaleFactor);
            disarmedZoneImage.setLayoutParams(p);

            // armed
            armedWideImage.setLayoutParams(wideParams);

            p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            p.gravity = Gravity.CENTER;
            // The armed zone uses rightMargin and so sits left of and above the centre, the
            // opposite side from the disarmed zone.
            p.rightMargin = (int) zoneTranslation;
            p.topMargin = (int) (wideImagesTranslation - zoneTranslation);
            p.height = (int)(disarmedZoneBitmap.getBitmap().getHeight() * scaleFactor);
            armedZoneImage.setLayoutParams(p);

            // partial
            partialWideImage.setLayoutParams(wideParams);

            p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            p.gravity = Gravity.CENTER;
            // The partial zone sits left of and below the centre, at topMargin
            // wideImagesTranslation plus zoneTranslation.
            p.rightMargin = (int) zoneTranslation;
            p.topMargin = (int) (wideImagesTranslation + zoneTranslation);
            p.height = (int)(disarmedZoneBitmap.getBitmap().getHeight() * scaleFactor);
            partialZoneImage.setLayoutParams(p);

            // panic
            panicWideImage.setLayoutParams(wideParams);

            p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            p.gravity = Gravity.CENTER;
            // The panic zone takes the last quadrant, right of and below the centre. Each zone
            // image, disarmed ones included, is sized from the disarmed zone bitmap's height.
            p.leftMargin = (int) zoneTranslation;
            p.topMargin = (int) (wideImagesTranslation + zoneTranslation);
            p.height = (int)(disarmedZoneBitmap.getBitmap().getHeight() * scaleFactor);
            panicZoneImage.setLayoutParams(p);

            p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // The recent image is anchored at the bottom centre like the home image, so they
            // overlap when both are visible.
            p.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
            p.height = (int)(recentBitmap.getBitmap().getHeight() * scaleFactor);
            recentImage.setLayoutParams(p);

            // Same form as wideImagesTranslation but at 30 percent of the scaled home height, so
            // the user images sit lower than the wide state images.
            float usersTranslation = -(homeBitmap.getBitmap().getHeight() * scaleFactor * 0.3f - height1/2);

            p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            p.gravity = Gravity.CENTER;
            p.topMargin = (int) usersTranslation;
            // The cast to int happens before dividing by 8, so this is integer division: width 500
            // gives 500 * 0.72 * 0.45 = 162, then 162 / 8 = 20 px.
            p.rightMargin = (int) (usersAtHomeBitmap.getBitmap().getWidth() * scaleFactor * 0.45f) /8;
            p.height = (int)(usersAtHomeBitmap.getBitmap().getHeight() * scaleFactor);
            // The same params object is then given to the users-all, users-at-home and users-away
            // images, so all four share one position.
            usersAtHomeBottomImage.setLayoutParams(p);

            usersAllImage.setLayoutParams(p);

            usersAtHomeImage.setLayoutParams(p);

            usersAwayImage.setLayoutParams(p);

            // Reuses usersTranslation at 88 percent of the scaled home height, which places the
            // camera zone image well above the user images.
            usersTranslation = -(homeBitmap.getBitmap().getHeight() * scaleFactor * 0.88f - height1/2);

            p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            p.gravity = Gravity.CENTER;
            p.topMargin = (int) usersTranslation;
            // Half, not an eighth, of the scaled user width; the cast comes first again, so 162 /
            // 2 = 81 px.
            p.leftMargin = (int) (usersAtHomeBitmap.getBitmap().getWidth() * scaleFactor * 0.45f) /2;
            p.height = (int)(camZoneBitmap.getBitmap().getHeight() * scaleFactor);
            camZoneImage.setLayoutParams(p);

            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            float dp25 = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 25, displayMetrics);
            float dp15 = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 15, displayMetrics);

            p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // TOP is 0x30 and CENTER is 0x11; OR-ing them keeps TOP for the vertical axis and
            // centre horizontal for the horizontal axis.
            p.gravity = Gravity.TOP|Gravity.CENTER;
            p.rightMargin = (int) dp25;
            p.leftMargin = (int) dp25;
            // Both texts share these params: 25dp on each side, which matches the width
            // computeContentHeight takes off when it counts lines of body text.
            firstTextView.setLayoutParams(p);

            secondTextView.setLayoutParams(p);

            // The layout pass can repeat, for example after a configuration change keeps this
            // activity, and margins are refreshed each time, but Decors and animations have to be
            // registered only once.
            if (!decorsApplied) {
                decorsApplied = true;

                // The home image shows for the whole page range 0 to 8; its own animations hide
                // and reveal it over the course of the tutorial.
                Decor home = new Decor.Builder(homeImage)
                        .setPage(Page.pageRange(0, 8))
                        .build();
                Decor disarmedWide = new Decor.Builder(disarmedWideImage)
                        .setPage(Page.pageRange(0, 2))
                        .build();
                Decor mha = new Decor.Builder(usersAtHomeImage)
                        .setPage(Page.pageRange(0, 1))
                        .build();
                Decor disarmedZone = new Decor.Builder(disarmedZoneImage)
                        .setPage(Page.pageRange(0, 2))
                        .build();

                TranslationAnimation homeAnimation = new TranslationAnimation(Page.singlePage(0), 0, 0, -AnimationHelper.getScreenWidth(TutorialMHAActivity.this), 0, true);
                TranslationAnimation usersAnimation = new TranslationAnimation(Page.singlePage(4), AnimationHelper.getScreenWidth(TutorialMHAActivity.this), 0, 0, 0, true);
                TranslationAnimation thirdAnimation = new TranslationAnimation(Page.singlePage(7), 0, AnimationHelper.getScreenHeight(TutorialMHAActivity.this), 0, 0, true);


                // Home moves out to the left across page 0, comes back in from the right across
                // page 4, goes left again across page 5, rises from one screen height below on
                // page 7, and on page 8 drops down while fading to transparent.
                sparkleMotion.animate(homeAnimation, usersAnimation,
                        new TranslationAnimation(Page.singlePage(5), 0, 0, -AnimationHelper.getScreenWidth(TutorialMHAActivity.this), 0, true),
                        new TranslationAnimation(Page.singlePage(8), 0, 0, 0, AnimationHelper.getScreenHeight(TutorialMHAActivity.this), true),
                        thirdAnimation,
                        new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(8), 1f, 0f)).on(home);

                // Across page 0 the disarmed wide image grows from half size to full size, then on
                // page 1 it fades out; AccelerateInterpolator(2) keeps it visible for most of that
                // page.
                sparkleMotion.animate(new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(0), 0.5f, 0.5f, 1f, 1f)).on(disarmedWide);
                com.valvidor.sparklemotion.animations.AlphaAnimation alphaAnimation = new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(1), 1f, 0f);
                alphaAnimation.setInterpolator(new AccelerateInterpolator(2f));
                sparkleMotion.animate(alphaAnimation).on(disarmedWide);

                // The disarmed zone scales up from nothing across page 0 and down to nothing
                // across page 1; the same enter and exit pattern is used one page later for each
                // following state.
                com.valvidor.sparklemotion.animations.ScaleAnimation scaleAnimation = new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(0), 0f, 0f, 1f, 1f);
                scaleAnimation.setInterpolator(new AnimationHelper.LateLinearInterpolator());
                sparkleMotion.animate(scaleAnimation).on(disarmedZone);
                scaleAnimation = new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(1), 1f, 1f, 0f, 0f);
                scaleAnimation.setInterpolator(new DecelerateInterpolator(2f));
                sparkleMotion.animate(scaleAnimation).on(disarmedZone);

                // The users-at-home image scrolls off left with page 0 and is held at 45 percent
                // size by a start equal to end scale.
                sparkleMotion.animate(new TranslationAnimation(Page.singlePage(0), 0, 0, -AnimationHelper.getScreenWidth(TutorialMHAActivity.this), 0, true)).on(mha);
                sparkleMotion.animate(new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(0), 0.45f, 0.45f, 0.45f, 0.45f)).on(mha);

                // armed
                Decor armedWide = new Decor.Builder(armedWideImage)
                        .setPage(Page.pageRange(1, 3))
                        .build();

                Decor armedZone = new Decor.Builder(armedZoneImage)
                        .setPage(Page.pageRange(1, 3))
                        .build();

                // Armed fades in across page 1 and out across page 2, one page behind disarmed;
                // its zone scales up on page 1 and down on page 2.
                sparkleMotion.animate(new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(1), 0f, 1f)).on(armedWide);
                alphaAnimation = new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(2), 1f, 0f);
                alphaAnimation.setInterpolator(new AccelerateInterpolator(2f));
                sparkleMotion.animate(alphaAnimation).on(armedWide);

                scaleAnimation = new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(1), 0f, 0f, 1f, 1f);
                scaleAnimation.setInterpolator(new AnimationHelper.LateLinearInterpolator());
                sparkleMotion.animate(scaleAnimation).on(armedZone);
                scaleAnimation = new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(2), 1f, 1f, 0f, 0f);
                scaleAnimation.setInterpolator(new DecelerateInterpolator(2f));
                sparkleMotion.animate(scaleAnimation).on(armedZone);

                // partial
                Decor partialWide = new Decor.Builder(partialWideImage)
                        .setPage(Page.pageRange(2, 4))
                        .build();

                Decor partialZone = new Decor.Builder(partialZoneImage)
                        .setPage(Page.pageRange(2, 4))
                        .build();

                // Partial repeats the same pattern on pages 2 and 3.
                sparkleMotion.animate(new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(2), 0f, 1f)).on(partialWide);
                alphaAnimation = new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(3), 1f, 0f);
                alphaAnimation.setInterpolator(new AccelerateInterpolator(2f));
                sparkleMotion.animate(alphaAnimation).on(partialWide);

                scaleAnimation = new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(2), 0f, 0f, 1f, 1f);
                scaleAnimation.setInterpolator(new AnimationHelper.LateLinearInterpolator());
                sparkleMotion.animate(scaleAnimation).on(partialZone);
                scaleAnimation = new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(3), 1f, 1f, 0f, 0f);
                scaleAnimation.setInterpolator(new DecelerateInterpolator(2f));
                sparkleMotion.animate(scaleAnimation).on(partialZone);

                // panic
                Decor panicWide = new Decor.Builder(panicWideImage)
                        .setPage(Page.pageRange(3, 5))
                        .build();
                // The flat disarmed image appears only from page 7 onward, brought in by its
                // translate and scale animations below.
                Decor disarmedFlatWide = new Decor.Builder(disarmedWideFlatImage)
                        .setPage(Page.pageRange(7, 9))
                        .build();

                Decor panicZone = new Decor.Builder(panicZoneImage)
                        .setPage(Page.pageRange(3, 5))
                        .build();

                // home2 uses the separate usersAtHomeBottomImage view, because usersAtHomeImage is
                // already bound to pages 0 to 1.
                Decor home2 = new Decor.Builder(usersAtHomeBottomImage)
                        .setPage(Page.pageRange(4, 5))
                        .build();

                Decor usersAll = new Decor.Builder(usersAllImage)
                        .setPage(Page.pageRange(4, 8))
                        .build();

                Decor away = new Decor.Builder(usersAwayImage)
                        .setPage(Page.pageRange(6, 9))
                        .build();

                Decor tutorialText = new Decor.Builder(firstTextView)
                        .setPage(Page.pageRange(5, 7))
                        .build();

                Decor tutorialText2 = new Decor.Builder(secondTextView)
                        .setPage(Page.pageRange(6, 8))
                        .build();

                Decor camZone = new Decor.Builder(camZoneImage)
                        .setPage(Page.pageRange(7, 8))
                        .build();

                sparkleMotion.animate(new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(3), 0f, 1f)).on(panicWide);
                // setImageResource is called on every progress update: at 95 percent or more the
                // panic image shows the flat disarmed drawable, below that it returns to the panic
                // drawable, so scrolling back undoes the swap.
                com.valvidor.sparklemotion.Animation.AnimationListener listener = new com.valvidor.sparklemotion.Animation.AnimationListener() {
                    @Override
                    public void onAnimationRunning(View view, float progress) {
                        if (progress>=0.95f) {
                            panicWideImage.setImageResource(R.drawable.tuto_disarmed_w_flat);
                        } else {
                            panicWideImage.setImageResource(R.drawable.tuto_panic_w);
                        }
                    }
                };

                // Across page 4 the panic image shrinks from full size to half size; across page 5
                // it moves left by one screen width and fades out.
                com.valvidor.sparklemotion.animations.ScaleAnimation scaleAnimation1 = new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(4), 1f, 1f, 0.5f, 0.5f);
                scaleAnimation1.setAnimationListener(listener);
                sparkleMotion.animate(scaleAnimation1).on(panicWide);
                sparkleMotion.animate(new TranslationAnimation(Page.singlePage(5), 0, 0, -AnimationHelper.getScreenWidth(TutorialMHAActivity.this), 0, true)).on(panicWide);
                alphaAnimation = new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(5), 1f, 0f);
                sparkleMotion.animate(alphaAnimation).on(panicWide);

                scaleAnimation = new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(3), 0f, 0f, 1f, 1f);
                scaleAnimation.setInterpolator(new AnimationHelper.LateLinearInterpolator());
                sparkleMotion.animate(scaleAnimation).on(panicZone);
                // Across page 4 the panic zone both fades and shrinks to zero; the two animations
                // share the same page and run together.
                com.valvidor.sparklemotion.animations.AlphaAnimation panicZoneFade = new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(4), 1f, 0f);
                panicZoneFade.setInterpolator(new DecelerateInterpolator(2f));
                sparkleMotion.animate(panicZoneFade).on(panicZone);
                scaleAnimation = new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(4), 1f, 1f, 0f, 0f);
                scaleAnimation.setInterpolator(new DecelerateInterpolator(2f));
                sparkleMotion.animate(scaleAnimation).on(panicZone);

                // home2 enters from the right on page 4 at 45 percent scale, then grows to full
                // size across page 5.
                sparkleMotion.animate(new TranslationAnimation(Page.singlePage(4), AnimationHelper.getScreenWidth(TutorialMHAActivity.this), 0, 0, 0, true)).on(home2);
                sparkleMotion.animate(new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(4), 0.45f, 0.45f, 0.45f, 0.45f)).on(home2);
                sparkleMotion.animate(new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(5), 0.45f, 0.45f, 1f, 1f)).on(home2);

                // fourthTranslation minus fifthTranslation is the vertical target on page 5.
                // Example: home 1000, screen 1920, status bar 72, content 725 gives 300 - 960 =
                // -660 and 960 - 72 - 725 = 163, so the target is -823 px.
                float fourthTranslation = homeBitmap.getBitmap().getHeight() * 0.30f - AnimationHelper.getScreenHeight(TutorialMHAActivity.this) / 2;
                // Unlike the layout margins, this uses the unscaled bitmap width; 500 * 0.45 / 8 =
                // 28.125 px, kept as float.
                float secondTranslationHorizontal45  = usersAtHomeBitmap.getBitmap().getWidth() * 0.45f / 8;
                float fifthTranslation = AnimationHelper.getScreenHeight(TutorialMHAActivity.this) / 2 - statusBarHeight - computeContentHeight(pagerLayout);
                sparkleMotion.animate(new TranslationAnimation(Page.singlePage(5), 0, 0, secondTranslationHorizontal45, fourthTranslation - fifthTranslation, true)).on(home2);
                // The text slides up from one screen height below to the content height plus the
                // users bitmap height. The page 5 and page 6 animations use LateLinearInterpolator
                // and EarlyLinearInterpolator respectively.
                float sixthTranslation = computeContentHeight(pagerLayout) + usersAtHomeBitmap.getBitmap().getHeight();
                TranslationAnimation sixthAnimation = new TranslationAnimation(Page.singlePage(5), 0, AnimationHelper.getScreenHeight(TutorialMHAActivity.this), 0, sixthTranslation, true);
                sixthAnimation.setInterpolator(new AnimationHelper.LateLinearInterpolator());
                sparkleMotion.animate(sixthAnimation).on(tutorialText);
                TranslationAnimation sixthAnimation2 = new TranslationAnimation(Page.singlePage(6), 0, AnimationHelper.getScreenHeight(TutorialMHAActivity.this), 0, sixthTranslation, true);
                sixthAnimation2.setInterpolator(new AnimationHelper.EarlyLinearInterpolator());
                sparkleMotion.animate(sixthAnimation2).on(tutorialText);
                alphaAnimation = new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(5), 1f, 0f);
                panicZoneFade.setInterpolator(new DecelerateInterpolator(100f));
                sparkleMotion.animate(alphaAnimation).on(home2);

                // An alpha from 0 to 0 keeps users-all invisible across page 4 even though its
                // Decor already covers that page.
                alphaAnimation = new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(4), 0f, 0f);
                sparkleMotion.animate(alphaAnimation).on(usersAll);
                scaleAnimation = new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(5), 0.45f, 0.45f, 1f, 1f);
                // Uses an exact float test: the users-home drawable is shown only when progress is
                // exactly 1.0, and every other value restores the users-all drawable.
                listener = new com.valvidor.sparklemotion.Animation.AnimationListener() {
                    @Override
                    public void onAnimationRunning(View view, float progress) {
                        if (progress==1.0f) {
                            usersAllImage.setImageResource(R.drawable.tuto_users_home);
                        } else {
                            usersAllImage.setImageResource(R.drawable.tuto_users_all);
                        }
                    }
                };
                scaleAnimation.setAnimationListener(listener);
                sparkleMotion.animate(scaleAnimation).on(usersAll);
                // Users-all gets the same translation and growth on page 5 as home2, fading in
                // while home2 fades out, so one image takes the place of the other at the same
                // spot.
                sparkleMotion.animate(new TranslationAnimation(Page.singlePage(5), 0, 0, secondTranslationHorizontal45, fourthTranslation - fifthTranslation, true)).on(usersAll);

                alphaAnimation = new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(5), 0f, 1f);
                sparkleMotion.animate(alphaAnimation).on(usersAll);
                alphaAnimation = new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(6), 1f, 0f);
                sparkleMotion.animate(alphaAnimation).on(usersAll);

                // The second text repeats the first text's slide-in pattern, one page later, on
                // pages 6 and 7.
                TranslationAnimation secondTextTUr = new TranslationAnimation(Page.singlePage(6), 0, AnimationHelper.getScreenHeight(TutorialMHAActivity.this), 0, sixthTranslation, true);
                secondTextTUr.setInterpolator(new AnimationHelper.LateLinearInterpolator());
                sparkleMotion.animate(secondTextTUr).on(tutorialText2);
                TranslationAnimation secondTextTUr2 = new TranslationAnimation(Page.singlePage(7), 0, AnimationHelper.getScreenHeight(TutorialMHAActivity.this), 0, sixthTranslation, true);
                secondTextTUr2.setInterpolator(new AnimationHelper.EarlyLinearInterpolator());
                sparkleMotion.animate(secondTextTUr2).on(tutorialText2);

                // The away image is hidden on page 5 and held at the users' target point by
                // translations whose start and end are equal on pages 5 and 6, so it can fade in
                // in place on page 6.
                alphaAnimation = new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(5), 0f, 0f);
                sparkleMotion.animate(alphaAnimation).on(away);
                sparkleMotion.animate(new TranslationAnimation(Page.singlePage(5), secondTranslationHorizontal45, fourthTranslation - fifthTranslation, secondTranslationHorizontal45, fourthTranslation - fifthTranslation, true)).on(away);
                sparkleMotion.animate(new TranslationAnimation(Page.singlePage(6), secondTranslationHorizontal45, fourthTranslation - fifthTranslation, secondTranslationHorizontal45, fourthTranslation - fifthTranslation, true)).on(away);
                alphaAnimation = new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(6), 0f, 1f);
                sparkleMotion.animate(alphaAnimation).on(away);
                // On page 7 the away image moves from that held point back to the origin while
                // shrinking from full size to 45 percent.
                TranslationAnimation seventhAnimation = new TranslationAnimation(Page.singlePage(7), secondTranslationHorizontal45, fourthTranslation - fifthTranslation, 0, 0, true);
                sparkleMotion.animate(seventhAnimation).on(away);
                scaleAnimation = new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(7), 1f, 1f, 0.45f, 0.45f);
                // Attached to the page 7 translation: it shows the away drawable only at progress
                // exactly 0, and the at-home drawable at any other progress.
                listener = new com.valvidor.sparklemotion.Animation.AnimationListener() {
                    @Override
                    public void onAnimationRunning(View view, float progress) {
                        if (progress==0f) {
                            usersAwayImage.setImageResource(R.drawable.tuto_users_away);
                        } else {
                            usersAwayImage.setImageResource(R.drawable.tuto_users_at_home);
                        }
                    }
                };
                seventhAnimation.setAnimationListener(listener);
                sparkleMotion.animate(scaleAnimation).on(away);
                // On page 8 the away image drops by twice the home bitmap height, decelerating.
                secondTextTUr2 = new TranslationAnimation(Page.singlePage(8), 0, 0, 0, homeBitmap.getBitmap().getHeight() * 2, true);
                secondTextTUr2.setInterpolator(new DecelerateInterpolator());
                sparkleMotion.animate(secondTextTUr2).on(away);

                // The flat disarmed image rises from twice the home height below on page 7,
                // accelerating, at a fixed 45 percent scale, and drops back down on page 8.
                TranslationAnimation flatAway = new TranslationAnimation(Page.singlePage(7), 0, homeBitmap.getBitmap().getHeight() * 2, 0, 0, true);
                flatAway.setInterpolator(new AccelerateInterpolator());
                sparkleMotion.animate(flatAway).on(disarmedFlatWide);
                flatAway = new TranslationAnimation(Page.singlePage(8), 0, 0, 0, homeBitmap.getBitmap().getHeight() * 2, true);
                flatAway.setInterpolator(new DecelerateInterpolator());
                sparkleMotion.animate(flatAway).on(disarmedFlatWide);

                sparkleMotion.animate(new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(7), 0.45f, 0.45f, 0.45f, 0.45f)).on(disarmedFlatWide);

                // Scale 0 to 0 keeps the camera zone hidden across page 6. It grows and rises on
                // page 7, and on page 8 it is scaled again while dropping by twice the home
                // height.
                scaleAnimation = new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(6), 0f, 0f, 0f, 0f);
                sparkleMotion.animate(scaleAnimation).on(camZone);
                scaleAnimation = new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(7), 0f, 0f, 1f, 1f);
                scaleAnimation.setInterpolator(new AnimationHelper.LateLinearInterpolator());
                sparkleMotion.animate(scaleAnimation).on(camZone);
                flatAway = new TranslationAnimation(Page.singlePage(7), 0, homeBitmap.getBitmap().getHeight() * 2, 0, 0, true);
                scaleAnimation.setInterpolator(new AnimationHelper.LateLinearInterpolator());
                sparkleMotion.animate(flatAway).on(camZone);
                scaleAnimation = new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(8), 0f, 0f, 1f, 1f);
                scaleAnimation.setInterpolator(new AnimationHelper.EarlyLinearInterpolator());
                sparkleMotion.animate(scaleAnimation).on(camZone);
                flatAway = new TranslationAnimation(Page.singlePage(8), 0, 0, 0, homeBitmap.getBitmap().getHeight() * 2, true);
                flatAway.setInterpolator(new DecelerateInterpolator());
                sparkleMotion.animate(flatAway).on(camZone);

                // The recent image scales in across page 4 and on page 5 fades and shrinks away,
                // both with DecelerateInterpolator(2).
                Decor recent = new Decor.Builder(recentImage)
                        .setPage(Page.pageRange(4, 6))
                        .build();
                scaleAnimation = new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(4), 0f, 0f, 1f, 1f);
                scaleAnimation.setInterpolator(new AnimationHelper.LateLinearInterpolator());
                sparkleMotion.animate(scaleAnimation).on(recent);
                alphaAnimation = new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(5), 1f, 0f);
                alphaAnimation.setInterpolator(new DecelerateInterpolator(2f));
                sparkleMotion.animate(alphaAnimation).on(recent);
                scaleAnimation = new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(5), 1f, 1f, 0f, 0f);
                scaleAnimation.setInterpolator(new DecelerateInterpolator(2f));
                sparkleMotion.animate(scaleAnimation).on(recent);

                // nudge the pager so the animations are applied
                pagerLayout.getViewPager().beginFakeDrag();
                pagerLayout.getViewPager().fakeDragBy(20f);
                pagerLayout.getViewPager().endFakeDrag();
            }
        }
    };

    /**
     * Estimates the height of a title and body text block plus the users image. Each text is
     * measured on one line, then multiplied by the number of lines it would need within the screen
     * width less the side margins.
     */
    private float computeContentHeight(SparkleViewPagerLayout pagerLayout) {
        TextView testText = new TextView(pagerLayout.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
        testText.setLayoutParams(params);
        testText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
        testText.setTypeface(AnimationHelper.getTypeface(this));
        testText.setText(R.string.TutoDashboardMHA_007_title1);
        // UNSPECIFIED with size 0 lets the TextView take whatever width and height it wants, so
        // getMeasuredWidth gives the full one-line width of the string.
        int zeroSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        testText.measure(zeroSpec, zeroSpec);
        float height1 = (float) testText.getMeasuredHeight();
        float width1 = (float) testText.getMeasuredWidth();

        testText = new TextView(pagerLayout.getContext());
        params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
        testText.setLayoutParams(params);
        testText.setTypeface(AnimationHelper.getTypeface(this));
        testText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        testText.setText(R.string.TutoDashboardMHA_007_text2);
        zeroSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        testText.measure(zeroSpec, zeroSpec);
        float height2 = (float) testText.getMeasuredHeight();
        float width2 = (float) testText.getMeasuredWidth();

        Resources r = getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();
        float margin15 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics);
        float margin25 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, metrics);
        // Example at 3x density (15dp = 45, 25dp = 75) on a 1080 px screen: title 1500 wide over
        // 990 gives 2 lines of 70, which is 140; body 2000 over 930 gives 3 lines of 50, which is
        // 150; adding 135 for three 15dp margins and a 300 px bitmap gives 725.
        return 1f * height1 * ((float) Math.ceil( width1/(AnimationHelper.getScreenWidth(this) - 2*margin15) )) +
                1f * height2 * ((float) Math.ceil( width2/(AnimationHelper.getScreenWidth(this) - 2*margin25) )) +
                3 * margin15 + usersAtHomeBitmap.getBitmap().getHeight();
    }

    /**
     * Has a View parameter so it can be used as a click handler; it just finishes the activity.
     */
    public void close(View v) {
        finish();
    }

    /**
     * Opens the video tutorial and finishes this activity, so Back does not return here.
     */
    public void launchVideoPlayerTutorial(View v) {
        startActivity(new Intent(this, TutorialVideoPlayerActivity.class));
        finish();
    }

    /**
     * No threadMode is given, so EventBus calls this on the posting thread, unlike the MAIN-thread
     * handlers below.
     */
    @Subscribe
    public void onEvent(WsEvent.DeviceLearnOk e) {
        Log.e("TutorialMHAActivity", "MHA tutorial got event " + e);
        // Each handler stores the event in a static field of a fragment class; a later event of
        // the same type overwrites the earlier one, so only the most recent is kept.
        Step4ConnectingFragment.mMissedEvent = e;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WsEvent.PlugInstallProgress e) {
        Log.e("TutorialMHAActivity", "MHA tutorial got event " + e);
        Step7InstallPlugFragment.mMissedProgressEvent = e;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WsEvent.PlugReboot e) {
        Log.e("TutorialMHAActivity", "MHA tutorial got event " + e);
        Step7InstallPlugFragment.mMissedRebootEvent = e;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WsEvent.DeviceFirmwareSuccess e) {
        Log.e("TutorialMHAActivity", "MHA tutorial got event " + e);
        // Same pattern for firmware success, stored on the update-download fragment class.
        Update0DownloadingUpdateFragment.sMissedFirmwareSuccessEvent = e;
    }

    @Override
    protected boolean shouldUseEventBus() {
        // Returns true; EventBus delivers to the @Subscribe methods above only while the activity
        // is registered as a subscriber.
        return true;
    }
}
