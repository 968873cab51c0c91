/*
 * Runs a six-page swipe tutorial whose pictures move, cross-fade and swap as the user pages, after
 * a short logo intro. onPrepareView inflates the layout, wraps three picture views as decors,
 * registers page-bound alpha and translation animations on them through one SparkleMotion
 * instance, and attaches TutorialMSCPagerAdapter to the pager. A one-shot global layout listener
 * then sizes and places the pictures from measured heights, and the end of the logo animation
 * reveals the pager and indicator. Two EventBus handlers park websocket events in static fields of
 * installation fragments, and the last page's buttons call close or launchVideoPlayerTutorial.
 */
package com.galtalor.android.buzz.activity.tutorials;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
import com.galtalor.android.buzz.core.websocket.WsEvent;
import com.viewpagerindicator.UnderlinePageIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TutorialMSCActivity extends GaltalorActivity {

    @BindView(R.id.page_indicator)
    UnderlinePageIndicator pageIndicator;

    @BindView(R.id.view_pager_layout)
    SparkleViewPagerLayout pagerLayout;

    @BindView(R.id.page_0_logo)
    ImageView mLogo;

    private SparkleMotion sparkleMotion;
    private Animation logoFadeOut;

    ImageView zoomImage;
    ImageView homeImage;
    ImageView zoomOverlayImage;

    /**
     * Only the bitmap pixel heights of these two drawables (tuto_mha_home and tuto_msc_zoom_1) are
     * used, to size the picture views and the phone translation.
     */
    private BitmapDrawable homeBitmap;
    private BitmapDrawable zoomBitmap;
    /**
     * Stays 1.0 unless the home bitmap is taller than maxFillRatio of the smallest blank height;
     * set once by the layout listener.
     */
    private float currentScale = 1.0f;
    /**
     * Share of the smallest blank height that the scaled home picture may fill.
     */
    private float maxFillRatio = 0.9f;

    @Override
    public void onPrepareView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tutorial_msc);
        ButterKnife.bind(this);

        // The casts throw ClassCastException if these resources are not bitmap drawables.
        this.homeBitmap = (BitmapDrawable) getResources().getDrawable(R.drawable.tuto_mha_home);
        this.zoomBitmap = (BitmapDrawable) getResources().getDrawable(R.drawable.tuto_msc_zoom_1);

        // Every decor animation below is registered through this single instance tied to
        // pagerLayout.
        sparkleMotion = SparkleMotion.with(pagerLayout);

        Context context = pagerLayout.getContext();

        // homeImage and zoomImage are bound to pages 0 to 5; the overlay only to pages 3 to 5.
        homeImage = new ImageView(context);
        homeImage.setImageResource(R.drawable.tuto_msc_home_1);
        Decor homeDecor = new Decor.Builder(homeImage).setPage(Page.pageRange(0, 5)).build();

        zoomImage = new ImageView(context);
        zoomImage.setImageResource(R.drawable.tuto_msc_zoom_1);
        Decor zoomDecor = new Decor.Builder(zoomImage).setPage(Page.pageRange(0, 5)).build();


        // Shown or hidden by the page 3 listener below, and faded out with homeIn4Animation on
        // page 4.
        zoomOverlayImage = new ImageView(context);
        zoomOverlayImage.setImageResource(R.drawable.tuto_msc_zoom_4);
        Decor zoomOverlayDecor = new Decor.Builder(zoomOverlayImage).setPage(Page.pageRange(3, 5)).build();


        // And schedule the following animations
        TranslationAnimation logoTransAnimation = new TranslationAnimation(Page.singlePage(0), 0, 0, 0, 0, true);
        // Fades the home decor from 1 to 0 on page 4; DecelerateInterpolator(4) gives 1-(1-x)^8,
        // so a quarter into the swipe about 90% of the fade is done.
        com.valvidor.sparklemotion.animations.AlphaAnimation logoAlphaAnimation = new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(4), 1, 0);
        logoAlphaAnimation.setInterpolator(new DecelerateInterpolator(4));
        sparkleMotion.animate(logoTransAnimation, logoAlphaAnimation)
                .on(homeDecor);

        // zoomDecor fades in across page 0 and back out across page 3 with the same early-heavy
        // curve.
        com.valvidor.sparklemotion.animations.AlphaAnimation zoomIn0Animation = new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(0), 0, 1);
        zoomIn0Animation.setInterpolator(new AnimationHelper.LateLinearInterpolator());
        com.valvidor.sparklemotion.animations.AlphaAnimation zoomIn0AlphaAnimation = new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(3), 1, 0);
        zoomIn0AlphaAnimation.setInterpolator(new DecelerateInterpolator(4));
        sparkleMotion.animate(zoomIn0Animation, zoomIn0AlphaAnimation)
                .on(zoomDecor);

        // The page 0 to 2 swap animations run alpha from 0 to 0, so they change no alpha; they
        // exist for their listeners, which switch the pictures of zoomImage and homeImage as the
        // pager moves.
        com.valvidor.sparklemotion.animations.AlphaAnimation swapOnPage0Animation = new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(0), 0, 0);
        swapOnPage0Animation.setAnimationListener(new com.valvidor.sparklemotion.Animation.AnimationListener() {
            @Override
            public void onAnimationRunning(View view, float fraction) {
                zoomImage.setImageResource(R.drawable.tuto_msc_zoom_1);
                homeImage.setImageResource(R.drawable.tuto_msc_home_1);
            }
        });
        com.valvidor.sparklemotion.animations.AlphaAnimation swapOnPage1Animation = new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(1), 0, 0);
        swapOnPage1Animation.setAnimationListener(new com.valvidor.sparklemotion.Animation.AnimationListener() {
            @Override
            public void onAnimationRunning(View view, float fraction) {
                // Exact equality: only a fraction of exactly 1.0f shows the second pair; any lower
                // value, e.g. 0.99, keeps the first pair.
                if (fraction == 1.0f) {
                    zoomImage.setImageResource(R.drawable.tuto_msc_zoom_2);
                    homeImage.setImageResource(R.drawable.tuto_msc_home_2);
                } else {
                    zoomImage.setImageResource(R.drawable.tuto_msc_zoom_1);
                    homeImage.setImageResource(R.drawable.tuto_msc_home_1);
                }
            }
        });
        com.valvidor.sparklemotion.animations.AlphaAnimation swapOnPage2Animation = new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(2), 0, 0);
        swapOnPage2Animation.setAnimationListener(new com.valvidor.sparklemotion.Animation.AnimationListener() {
            @Override
            public void onAnimationRunning(View view, float fraction) {
                // Same rule one step on: exactly 1.0f shows the third pair, anything less the
                // second.
                if (fraction == 1.0f) {
                    zoomImage.setImageResource(R.drawable.tuto_msc_zoom_3);
                    homeImage.setImageResource(R.drawable.tuto_msc_home_3);
                } else {
                    zoomImage.setImageResource(R.drawable.tuto_msc_zoom_2);
                    homeImage.setImageResource(R.drawable.tuto_msc_home_2);
                }
            }
        });
        com.valvidor.sparklemotion.animations.AlphaAnimation swapOnPage3Animation = new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(3), 0, 1);
        swapOnPage3Animation.setAnimationListener(new com.valvidor.sparklemotion.Animation.AnimationListener() {
            @Override
            public void onAnimationRunning(View view, float fraction) {
                // Visibility follows the raw fraction: hidden only at exactly 0, visible as soon
                // as the page 3 fraction rises above it.
                if (fraction == 0) {
                    zoomOverlayImage.setVisibility(View.INVISIBLE);
                } else {
                    zoomOverlayImage.setVisibility(View.VISIBLE);
                }
            }
        });
        swapOnPage3Animation.setInterpolator(new AnimationHelper.LateLinearInterpolator());
        // Fades the overlay back out on page 4, mirroring the home decor's fade.
        com.valvidor.sparklemotion.animations.AlphaAnimation homeIn4Animation = new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(4), 1, 0);
        homeIn4Animation.setInterpolator(new DecelerateInterpolator(4));
        // All five animations target zoomOverlayDecor, while the first three listeners change
        // zoomImage and homeImage through the fields.
        sparkleMotion.animate(swapOnPage0Animation, swapOnPage1Animation, swapOnPage2Animation, swapOnPage3Animation, homeIn4Animation)
                .on(zoomOverlayDecor);


        // Uses twice the unscaled home bitmap height, e.g. 2 * 1000 = 2000 px for a 1000 px
        // bitmap; it is computed here, before the layout listener sets currentScale.
        TranslationAnimation androidPhoneTranslation = new TranslationAnimation(Page.singlePage(0), 0, 0, 0, 2 * homeBitmap.getBitmap().getHeight(), true);
        androidPhoneTranslation.setInterpolator(new DecelerateInterpolator());
        sparkleMotion.animate(androidPhoneTranslation).on(R.id.android_phone_container);

        ViewPagerAdapter adapter = new TutorialMSCPagerAdapter(this);
        pagerLayout.getViewPager().setAdapter(adapter);
        // With the adapter's six pages, a limit of 5 keeps every page attached at once.
        pagerLayout.getViewPager().setOffscreenPageLimit(5);
        pageIndicator.setSelectedColor(getResources().getColor(R.color.white));
        pageIndicator.setViewPager(pagerLayout.getViewPager());

        // Sizing waits for this listener because measured heights are zero until the first layout
        // pass.
        pagerLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        // The pager is revealed from logoAnimationListener once logoFadeOut ends.
        mLogo.startAnimation(setupAnimationForLogo(mLogo));
    }

    /**
     * One-shot: it removes itself first, so currentScale and the layout params are computed once,
     * from the first layout.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @SuppressWarnings("deprecation")
        @Override
        public void onGlobalLayout() {
            // removeOnGlobalLayoutListener exists only from API 16 (JELLY_BEAN); older releases
            // need the deprecated name.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                //noinspection deprecation
                pagerLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            } else {
                pagerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }

            int pagerheight = pagerLayout.getMeasuredHeight();
            // Keeps the smallest of the five blank heights so the picture fits the tightest page;
            // e.g. 900, 800, 850, 820 and 870 give 800.
            int blankHeight = pagerLayout.findViewById(R.id.blank0).getMeasuredHeight();
            blankHeight = Math.min(blankHeight, pagerLayout.findViewById(R.id.blank1).getMeasuredHeight());
            blankHeight = Math.min(blankHeight, pagerLayout.findViewById(R.id.blank2).getMeasuredHeight());
            blankHeight = Math.min(blankHeight, pagerLayout.findViewById(R.id.blank3).getMeasuredHeight());
            blankHeight = Math.min(blankHeight, pagerLayout.findViewById(R.id.blank4).getMeasuredHeight());


            int homeHeight = (homeBitmap.getBitmap().getHeight());
            int zoomHeight = (zoomBitmap.getBitmap().getHeight());

            // Example: blankHeight 800 gives a limit of 720; a 1000 px home bitmap exceeds it, so
            // currentScale = 720 / 1000 = 0.72, while a 700 px bitmap leaves it at 1.0.
            if (homeHeight > maxFillRatio * blankHeight) {
                currentScale = maxFillRatio * blankHeight / homeHeight;
            }

            // Example with homeHeight 1000, scale 0.72 and pagerheight 1200: scaledPosition =
            // -(540 - 600) = 60 and scaledZoomPosition = -(216 - 600) = 384; pagerheight / 2 is
            // integer division, so 1201 also gives 600.
            float scaledPosition = -(homeHeight * currentScale * 0.75f - pagerheight / 2);
            float scaledZoomPosition = -(homeHeight * currentScale * 0.30f - pagerheight / 2);


            // Home picture sits at bottom centre with its height set to the scaled bitmap height,
            // e.g. 1000 * 0.72 = 720; width stays WRAP_CONTENT.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            layoutParams.height = (int) (homeHeight * currentScale);
            homeImage.setLayoutParams(layoutParams);

            // Centred, then pushed down by scaledPosition; its height scales the zoom bitmap's own
            // height by the same factor as the home picture.
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.topMargin = (int) (scaledPosition);
            layoutParams.height = (int) (zoomHeight * currentScale);
            zoomImage.setLayoutParams(layoutParams);


            // The overlay's topMargin always exceeds zoomImage's by 0.45 of the scaled home
            // height, e.g. 384 - 60 = 324.
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.topMargin = (int) (scaledZoomPosition);
            layoutParams.height = (int) (zoomHeight * currentScale);
            zoomOverlayImage.setLayoutParams(layoutParams);


        }
    };

    /**
     * Attached to all four logo animations but acts only when the one ending is logoFadeOut,
     * compared by identity; the other ends are ignored.
     */
    private Animation.AnimationListener logoAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (animation == logoFadeOut) {
                //on montre la page 0 et initialise les animations
                mLogo.setVisibility(View.GONE);

                // Fades the pager in over 1200 ms together with the enter_from_bottom resource;
                // AnimationSet(true) makes both share one interpolator.
                AnimationSet pageShow = new AnimationSet(true);
                Animation fadeIn = new AlphaAnimation(0, 1);
                fadeIn.setStartOffset(0);
                fadeIn.setDuration(1200);
                fadeIn.setFillAfter(true);
                pageShow.addAnimation(fadeIn);

                Animation moveFromBottom = AnimationUtils.loadAnimation(TutorialMSCActivity.this, R.anim.enter_from_bottom);
                pageShow.addAnimation(moveFromBottom);

                pagerLayout.startAnimation(pageShow);
                // fillAfter on fadeIn keeps the pager at full alpha after the set ends.
                pagerLayout.setVisibility(View.VISIBLE);
                pageIndicator.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Builds the logo intro: fade in at 100 to 300 ms, grow from 1% to full size about the centre
     * at 500 to 800 ms, shrink back to 1% at 1200 to 1500 ms, fade out at 1400 to 1600 ms;
     * fillAfter keeps each end state.
     */
    private AnimationSet setupAnimationForLogo(ImageView image) {
        AnimationSet animationSet = new AnimationSet(true);

        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setStartOffset(100);
        fadeIn.setDuration(200);
        fadeIn.setAnimationListener(logoAnimationListener);
        fadeIn.setFillAfter(true);
        animationSet.addAnimation(fadeIn);

        Animation scaleIn = new ScaleAnimation(0.01f, 1, 0.01f, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleIn.setStartOffset(500);
        scaleIn.setDuration(300);
        scaleIn.setAnimationListener(logoAnimationListener);
        scaleIn.setFillAfter(true);
        animationSet.addAnimation(scaleIn);

        Animation scaleOut = new ScaleAnimation(1, 0.01f, 1, 0.01f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleOut.setStartOffset(1200);
        scaleOut.setDuration(300);
        scaleOut.setAnimationListener(logoAnimationListener);
        scaleOut.setFillAfter(true);
        animationSet.addAnimation(scaleOut);

        // Stored in the field so onAnimationEnd can recognise it; it ends last, at 1400 + 200 =
        // 1600 ms.
        logoFadeOut = new AlphaAnimation(1, 0);
        logoFadeOut.setStartOffset(1400);
        logoFadeOut.setDuration(200);
        logoFadeOut.setAnimationListener(logoAnimationListener);
        logoFadeOut.setFillAfter(true);
        animationSet.addAnimation(logoFadeOut);
        return animationSet;
    }

    @Override
    protected boolean shouldNeedValidSession() {
        return false;
    }

    @Override
    protected boolean shouldUseWebsocket() {
        return true;
    }

    @Override
    protected boolean shouldUseEventBus() {
        return true;
    }

    /**
     * With no threadMode, EventBus delivers on the posting thread; the event is only logged and
     * kept in a static field of Step4ConnectingFragment, which outlives this activity.
     */
    @Subscribe
    public void onEvent(WsEvent.DeviceLearnOk e) {
        Log.e("MSCTutoAct", "MSC tutorial go event " + e);
        Step4ConnectingFragment.mMissedEvent = e;
    }

    /**
     * Delivered on the main thread; the event is kept in a static field of
     * Update0DownloadingUpdateFragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WsEvent.DeviceFirmwareSuccess e) {
        Log.e("MSCTutoAct", "MSC tutorial got event " + e);
        Update0DownloadingUpdateFragment.sMissedFirmwareSuccessEvent = e;
    }

    /**
     * Called by the last page's btn_tuto through TutorialMSCPagerAdapter.
     */
    public void close(View v) {
        finish();
    }

    /**
     * finish() after starting the video tutorial removes this activity from the back stack, so
     * Back does not return here.
     */
    public void launchVideoPlayerTutorial(View v) {
        startActivity(new Intent(this, TutorialVideoPlayerActivity.class));
        finish();
    }
}
