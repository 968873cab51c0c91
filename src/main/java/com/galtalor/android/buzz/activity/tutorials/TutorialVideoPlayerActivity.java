/*
 * Runs a swipe-driven tutorial in which the pager's scroll position drives animations of images
 * and text labels laid over the pages. onPrepareView inflates the layout, loads reference bitmaps,
 * creates the overlay ImageViews, attaches the pager adapter and indicator, and registers a
 * global-layout listener. That listener measures the pager and its blank0–blank6 views, derives
 * the shared imageScale, sizes and places every overlay, and only then registers the page
 * animations with the SparkleMotion instance, because their offsets depend on measured sizes. An
 * optional logo intro keeps the pager hidden until its last fade ends. Four event-bus handlers
 * store incoming WsEvent objects in static fields of installation and update fragment classes.
 */
package com.galtalor.android.buzz.activity.tutorials;

import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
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
import com.galtalor.android.buzz.activity.dashboard.help.HelpFragment;
import com.galtalor.android.buzz.activity.installation.allinone.fragment.Update0DownloadingUpdateFragment;
import com.galtalor.android.buzz.activity.installation.camera.fragment.Step4ConnectingFragment;
import com.galtalor.android.buzz.activity.installation.plug.fragment.Step7InstallPlugFragment;
import com.galtalor.android.buzz.core.websocket.WsEvent;
import com.viewpagerindicator.UnderlinePageIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * State is mostly view references that onPrepareView fills and layoutListener then reads, so the
 * listener must not fire before onPrepareView has loaded the drawables and created the images.
 */
public class TutorialVideoPlayerActivity extends GaltalorActivity {

    /**
     * Last animation of the logo intro, kept in a field so the shared listener can tell its end
     * apart from the ends of the other three logo animations.
     */
    private Animation logoAnimation;
    /**
     * Alias of this for use inside the anonymous listener classes, where this refers to the
     * listener rather than the activity.
     */
    private final TutorialVideoPlayerActivity activity = this;
    /**
     * Shared by all four logo animations in onPrepareView; only onAnimationEnd does any work.
     */
    private Animation.AnimationListener logoAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

            // All four logo animations report to this listener, so the identity check makes the
            // pager reveal run once, when the final fade-out ends at 1400 ms offset plus 200 ms
            // duration.
            if(animation == logoAnimation) {
                mLogo.setVisibility(View.GONE);
                // The set is built with true, so its child animations share one interpolator.
                AnimationSet set = new AnimationSet(true);

                // The pager fades from transparent to opaque over 1200 ms while the
                // enter_from_bottom resource animation runs in the same set.
                Animation animation1 = new AlphaAnimation( 0, 1 );
                animation1.setStartOffset(0);
                animation1.setDuration(1200);
                animation1.setFillAfter(true);
                set.addAnimation(animation1);

                set.addAnimation(AnimationUtils.loadAnimation(activity, R.anim.enter_from_bottom));

                pagerLayout.startAnimation(set);
                // Only the pager is animated in; the page indicator is made visible without an
                // animation.
                pagerLayout.setVisibility(View.VISIBLE);
                pageIndicator.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Overlay images are created in code in onPrepareView, not bound from the layout, and are
     * sized and positioned by layoutListener.
     */
    private ImageView backgroundImage;
    private ImageView zoomImage;
    private ImageView motionZImage;
    private ImageView videoZImage;
    private ImageView privacyZImage;
    private ImageView timelineZImage;
    private ImageView downloadZImage;
    private ImageView timelineScrollImage;
    private ImageView timelineAxisImage;

    /**
     * These drawables are only read for their bitmap sizes: muteDrawable sets the size unit of the
     * five control icons, and homeDrawable's height drives imageScale.
     */
    private BitmapDrawable muteDrawable;
    private BitmapDrawable homeDrawable;
    private BitmapDrawable timelineZDrawable;

    /**
     * Bitmap sizes of the timeline strip and its axis set the strip's width, the axis's vertical
     * offset and the pan distances of the strip.
     */
    private BitmapDrawable timelineScrollDrawable;
    private BitmapDrawable timelineAxisDrawable;

    /**
     * Factor applied to bitmap sizes so that the home image fits in 90% of the shortest blank
     * view. It is static, so it keeps its value across instances of this activity; it starts at 1
     * and only layoutListener changes it, and only ever downwards.
     */
    private static float imageScale = 1;

    /**
     * Shortest measured height among blank0–blank6, stored by layoutListener and used for the
     * vertical margin of the timeline strip.
     */
    private static int blankHeight = 0;

    /**
     * Filled by ButterKnife.bind in onPrepareView, so these are null before that call.
     */
    @BindView(R.id.page_0_logo) ImageView mLogo;
    @BindView(R.id.view_pager_layout) SparkleViewPagerLayout pagerLayout;
    @BindView(R.id.page_indicator) UnderlinePageIndicator pageIndicator;

    /**
     * Control icons created in onPrepareView; the animation listeners set up in layoutListener
     * swap their image resource while they move.
     */
    ImageView muteImage;
    ImageView privacyImage;
    ImageView talkImage;
    ImageView captureImage;
    ImageView videothequeImage;

    /**
     * Binds animations to decors and runs them as the pager scrolls; it is created from
     * pagerLayout in onPrepareView before layoutListener can fire.
     */
    private SparkleMotion motion;

    /**
     * Set once the decors and page animations have been registered, so a later run of the listener
     * repeats only the layout-param pass.
     */
    private boolean decorsBuilt = false;
    /**
     * Runs after the pager is laid out, because every size it uses comes from measured views and
     * bitmaps.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Log.e("CameraPlayerTutoAct", "TREE LAYOUT " );
            // The listener removes itself on its first call so the measuring pass runs once; the
            // branch for versions before Jelly Bean calls the older method name for the same
            // removal.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                //noinspection deprecation
                pagerLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            } else {
                pagerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }

            // Measured heights are valid only after a layout pass, which is why all the sizing
            // happens here and not in onPrepareView.
            int height = pagerLayout.getMeasuredHeight();
            // The minimum over the seven blank views makes the image fit the tightest page. Each
            // findViewById needs the page holding that blank view to be attached to the pager; a
            // missing view would return null and throw on getMeasuredHeight.
            int height0 = pagerLayout.findViewById(R.id.blank0).getMeasuredHeight(); // reference
            height0 = Math.min(height0, pagerLayout.findViewById(R.id.blank1).getMeasuredHeight());
            height0 = Math.min(height0, pagerLayout.findViewById(R.id.blank2).getMeasuredHeight());
            height0 = Math.min(height0, pagerLayout.findViewById(R.id.blank3).getMeasuredHeight());
            height0 = Math.min(height0, pagerLayout.findViewById(R.id.blank4).getMeasuredHeight());
            height0 = Math.min(height0, pagerLayout.findViewById(R.id.blank5).getMeasuredHeight());
            height0 = Math.min(height0, pagerLayout.findViewById(R.id.blank6).getMeasuredHeight());
            int background_height = homeDrawable.getBitmap().getHeight();
            blankHeight = height0;

            // Example: height0 1000 and a 1200 px home bitmap give 1200 > 900, so imageScale = 900
            // / 1200 = 0.75. An 800 px bitmap fails the test, and imageScale keeps whatever value
            // it already held.
            if(background_height > height0*0.9f) {
                imageScale = (height0*0.9f) /(float) background_height;
            }

            // The background is bottom-aligned, so offsetY moves the centred icons down to the
            // middle of the scaled home image, and height/2 is integer division. Example: pager
            // height 1600 and scaled image 900 put the image top at 700 and give offsetY = -(450 -
            // 800) = 350, a centre at 1150. timelineOffsetY uses 30% instead of 50%: 530, a centre
            // at 1330, 70% of the way down the image.
            float offsetY = -(background_height*imageScale*0.5f - height/2);
            float timelineOffsetY = -(background_height*imageScale*0.3f - height/2);

            float muteWidth = muteDrawable.getBitmap().getWidth()*imageScale;
            // Fits five icons into 65.5% of the scaled home width and splits the leftover space
            // into ten gaps. Example: home width 1000 and mute width 100 at scale 0.75 give
            // (491.25 - 375) / 10 = 11.625, so neighbouring icon centres are 2·margin + muteWidth
            // = 98.25 px apart.
            float margin = (homeDrawable.getBitmap().getWidth()*imageScale*0.655f - 5*muteWidth)/10;

            // Background and zoom images share one params object, bottom-aligned and centred, with
            // only the height forced to the scaled bitmap height.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            params.height = (int)(background_height*imageScale);
            backgroundImage.setLayoutParams(params);
            zoomImage.setLayoutParams(params);

            // The five control icons share topMargin offsetY. With centre gravity in a
            // FrameLayout, rightMargin shifts privacy and mute to the left, leftMargin shifts
            // capture and videotheque to the right, and talk stays centred. With the example
            // values, privacy sits 196 px left of centre and mute 98 px left.
            params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            params.topMargin = (int)offsetY;
            params.height = (int)(muteDrawable.getBitmap().getHeight()*imageScale);
            params.rightMargin = (int)((margin*4)+(muteWidth*2));
            privacyImage.setLayoutParams(params);

            params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            params.topMargin = (int)offsetY;
            params.rightMargin = (int)((margin*2)+muteWidth);
            params.height = (int)(muteDrawable.getBitmap().getHeight()*imageScale);
            muteImage.setLayoutParams(params);

            params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            params.topMargin = (int)offsetY;
            params.height = (int)(muteDrawable.getBitmap().getHeight()*imageScale);
            talkImage.setLayoutParams(params);

            params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            params.topMargin = (int)offsetY;
            params.leftMargin = (int)((margin*2)+muteWidth);
            params.height = (int)(muteDrawable.getBitmap().getHeight()*imageScale);
            captureImage.setLayoutParams(params);

            params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            params.topMargin = (int)offsetY;
            params.leftMargin = (int)((margin*4)+(muteWidth*2));
            params.height = (int)(muteDrawable.getBitmap().getHeight()*imageScale);
            videothequeImage.setLayoutParams(params);

            // The timeline Z image is centred at timelineOffsetY, lower on the home image than the
            // control icons, and its height is scaled like theirs.
            params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            params.topMargin = (int)timelineOffsetY;
            params.height = (int)(timelineZDrawable.getBitmap().getHeight()*imageScale);
            timelineZImage.setLayoutParams(params);

            // The download Z image gets only a vertical offset and no forced height, so it keeps
            // its drawable's own wrap_content size.
            params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            params.topMargin = (int)offsetY;
            downloadZImage.setLayoutParams(params);

            // The width is the raw bitmap width, not scaled by imageScale, because the strip is
            // panned horizontally by the page animations. The topMargin is half of the screen
            // height minus blankHeight: a 1920 px screen and blankHeight 1000 give 460.
            params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            params.width = timelineScrollDrawable.getBitmap().getWidth();
            params.topMargin = (int)((AnimationHelper.getScreenHeight(activity) - blankHeight)/2.0f);
            timelineScrollImage.setLayoutParams(params);
            // Kept because the axis and the three Z images below are offset from the strip's top
            // margin.
            int scrollTopMargin = params.topMargin;

            params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            // The axis gets half the height difference between the scroll and axis bitmaps added
            // to the strip's margin. Example: 300 and 100 px bitmaps with scrollTopMargin 460 give
            // 100 + 460 = 560.
            params.topMargin = (int)((timelineScrollDrawable.getBitmap().getHeight() - timelineAxisDrawable.getBitmap().getHeight()) / 2.0f)+scrollTopMargin;
            timelineAxisImage.setLayoutParams(params);

            // One params instance is shared by the motion, privacy and video Z images, so they
            // occupy the same spot and any change to this object moves all three.
            params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            params.topMargin = scrollTopMargin;
            motionZImage.setLayoutParams(params);
            privacyZImage.setLayoutParams(params);
            videoZImage.setLayoutParams(params);

            // Decors and animations must be registered once only, since registering them twice
            // would stack a second set of animations on the same views.
            if(!decorsBuilt) {
                decorsBuilt = true;

                // This local shadows the field, so the animate calls below go to the same
                // SparkleMotion instance through a shorter name.
                SparkleMotion motion = TutorialVideoPlayerActivity.this.motion;

                Log.e("CameraPlayerTutoAct", "BUILD DECOR " );

                // borderStart is the scaled mute icon height. firstPositionX is how far left each
                // icon travels from its centred slot when the icons gather into a column.
                // secondPositionY is half the scaled home height minus one full icon height, and
                // it anchors the column's lowest icon.
                float borderStart = muteDrawable.getBitmap().getHeight() * imageScale;
                final float intermediateY = ((background_height * imageScale * 0.5f) - (borderStart / 2.0f));
                final float firstPositionX = ((float) (AnimationHelper.getScreenWidth(activity) / 2) - (borderStart / 2.0f) - AnimationHelper.getSmallMarginPx(activity));
                float secondPositionX = AnimationHelper.getScreenWidth(activity) - (AnimationHelper.getSmallMarginPx(activity) * 3) - borderStart;
                float secondPositionY = intermediateY - ((muteDrawable.getBitmap().getHeight() * imageScale) / 2.0f);

                // Splits the height left after the title and two 25 dp borders into five rows of
                // viewHeight and ten gaps. Example: screen 1920, title 200 and 25 dp = 75 px give
                // available 1570; with viewHeight 75, spaceSize = (1570 - 375) / 10 = 119.5, so
                // the first label row starts at 239 and each next row is 314 px lower.
                float topBorderOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.f, activity.getResources().getDisplayMetrics());
                float titleHeight = AnimationHelper.processTitleHeight(activity, activity.getString(R.string.TutoCameraPlayer_002_title1));
                float availableHeightForView = AnimationHelper.getScreenHeight(activity) - titleHeight - 2 * topBorderOffset;
                // The row height is taken from the mute bitmap's width times imageScale, not from
                // its height.
                float viewHeight = muteDrawable.getBitmap().getWidth() * imageScale;
                float spaceSize = (availableHeightForView - 5 * viewHeight) / 10;
                float currentStartY = spaceSize * 2;

                final String text5String = activity.getString(R.string.TutoCameraPlayer_002_text5);
                // The measured text height comes from processExplainHeight with the same
                // secondPositionX value that is later passed to createLabel. Each label is raised
                // by a quarter of that height from its row start.
                float text5ExplainHeight = AnimationHelper.processExplainHeight(activity, text5String, (int) secondPositionX);
                TextView text5Label = AnimationHelper.createLabel(  activity,
                        (int) AnimationHelper.getSmallMarginPx(activity),
                        text5String,
                        Gravity.LEFT,
                        (int) secondPositionX,
                        (int) (currentStartY - (text5ExplainHeight / 4.0f)));
                // All five labels share page range 0–2 with the five control icons, so they come
                // and go with the icon scene.
                final Decor text5Decor = new Decor.Builder(text5Label).setPage(Page.pageRange(0, 2)).build();

                currentStartY = currentStartY + (viewHeight + 2 * spaceSize);
                final String text4String = activity.getString(R.string.TutoCameraPlayer_002_text4);
                float text4ExplainHeight = AnimationHelper.processExplainHeight(activity, text4String, (int) secondPositionX);
                TextView text4Label = AnimationHelper.createLabel(  activity,
                        (int) AnimationHelper.getSmallMarginPx(activity),
                        text4String,
                        Gravity.LEFT,
                        (int) secondPositionX,
                        (int) (currentStartY - (text4ExplainHeight / 4.0f)));
                final Decor text4Decor = new Decor.Builder(text4Label).setPage(Page.pageRange(0, 2)).build();

                currentStartY = currentStartY + (viewHeight + 2 * spaceSize);
                final String text3String = activity.getString(R.string.TutoCameraPlayer_002_text3);
                float text3ExplainHeight = AnimationHelper.processExplainHeight(activity, text3String, (int) secondPositionX);
                TextView text3Label = AnimationHelper.createLabel(  activity,
                        (int) AnimationHelper.getSmallMarginPx(activity),
                        text3String,
                        Gravity.LEFT,
                        (int) secondPositionX,
                        (int) (currentStartY - (text3ExplainHeight / 4.0f)));
                final Decor text3Decor = new Decor.Builder(text3Label).setPage(Page.pageRange(0, 2)).build();

                currentStartY = currentStartY + (viewHeight + 2 * spaceSize);
                final String text2String = activity.getString(R.string.TutoCameraPlayer_002_text2);
                float text2ExplainHeight = AnimationHelper.processExplainHeight(activity, text2String, (int) secondPositionX);
                TextView text2Label = AnimationHelper.createLabel(  activity,
                        (int) AnimationHelper.getSmallMarginPx(activity),
                        text2String,
                        Gravity.LEFT,
                        (int) secondPositionX,
                        (int) (currentStartY - (text2ExplainHeight / 4.0f)));
                final Decor text2Decor = new Decor.Builder(text2Label).setPage(Page.pageRange(0, 2)).build();

                // text1 is placed one row step below text2 without advancing currentStartY.
                final String text1String = activity.getString(R.string.TutoCameraPlayer_002_text1);
                float text1ExplainHeight = AnimationHelper.processExplainHeight(activity, text1String, (int) secondPositionX);
                TextView text1Label = AnimationHelper.createLabel(  activity,
                        (int) AnimationHelper.getSmallMarginPx(activity),
                        text1String,
                        Gravity.LEFT,
                        (int) secondPositionX,
                        (int) (currentStartY + (viewHeight + 2 * spaceSize) - (text1ExplainHeight / 4.0f)));
                final Decor text1Decor = new Decor.Builder(text1Label).setPage(Page.pageRange(0, 2)).build();

                // The page ranges chain the scenes. Icons and labels use 0–2, the background 0–4,
                // the timeline Z image 1–4, the download Z image 3–5, and the strip and axis 3–8.
                // The motion, privacy, video and zoom Z images use overlapping ranges ending at 8.
                final Decor timelineZDecor = new Decor.Builder(timelineZImage).setPage(Page.pageRange(1, 4)).build();

                final Decor homeDecor = new Decor.Builder(backgroundImage).setPage(Page.pageRange(0, 4)).build();
                final Decor zDownloadDecor = new Decor.Builder(downloadZImage).setPage(Page.pageRange(3, 5)).build();

                final Decor timelineScrollDecor = new Decor.Builder(timelineScrollImage).setPage(Page.pageRange(3, 8)).build();
                final Decor timelineAxisDecor = new Decor.Builder(timelineAxisImage).setPage(Page.pageRange(3, 8)).build();

                final Decor zMotionDecor = new Decor.Builder(motionZImage).setPage(Page.pageRange(3, 6)).build();
                final Decor zPrivacyDecor = new Decor.Builder(privacyZImage).setPage(Page.pageRange(4, 7)).build();
                final Decor zVideoDecor = new Decor.Builder(videoZImage).setPage(Page.pageRange(5, 8)).build();
                final Decor zZoomDecor = new Decor.Builder(zoomImage).setPage(Page.pageRange(6, 8)).build();

                final Decor videothequeDecor = new Decor.Builder(videothequeImage).setPage(Page.pageRange(0, 2)).build();
                final Decor captureDecor = new Decor.Builder(captureImage).setPage(Page.pageRange(0, 2)).build();
                final Decor talkDecor = new Decor.Builder(talkImage).setPage(Page.pageRange(0, 2)).build();
                final Decor muteDecor = new Decor.Builder(muteImage).setPage(Page.pageRange(0, 2)).build();
                final Decor privacyDecor = new Decor.Builder(privacyImage).setPage(Page.pageRange(0, 2)).build();

                // On page 0 the background slides left by a full screen width while fading from 1
                // to 0. On page 1 it rises from one screen height below into place while fading
                // back in, and on page 3 it drops down by a screen height.
                final TranslationAnimation homeSlideAnimation1 = new TranslationAnimation(Page.singlePage(0), 0, 0, -AnimationHelper.getScreenWidth(activity), 0, true);
                final TranslationAnimation homeSlideAnimation2 = new TranslationAnimation(Page.singlePage(1), 0, AnimationHelper.getScreenHeight(activity), 0, 0, true);

                final com.valvidor.sparklemotion.animations.AlphaAnimation homeAlphaAnimation1 = new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(0), 1.0f, 0.f);
                final com.valvidor.sparklemotion.animations.AlphaAnimation homeAlphaAnimation2 = new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(1), 0.f, 1.0f);
                final TranslationAnimation downloadSlideAnimation1 = new TranslationAnimation(Page.singlePage(3), 0, 0, 0, AnimationHelper.getScreenHeight(activity), true);

                motion.animate(homeSlideAnimation1, homeSlideAnimation2,
                        downloadSlideAnimation1, homeAlphaAnimation1, homeAlphaAnimation2)
                        .on(homeDecor);

                // Timeline scale
                com.valvidor.sparklemotion.Animation timelineImageScaleAnimation = new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(0), 0.33f, 0.33f, 1.0f, 1.0f);
                // On page 0 the five icons grow from a third of their size to full size as they
                // move into the column; on page 1 they shrink back while returning to their row.
                motion.animate(timelineImageScaleAnimation)
                        .on(privacyDecor, muteDecor,
                                talkDecor, captureDecor,
                                videothequeDecor);

                timelineImageScaleAnimation = new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(1), 1.0f, 1.0f, 0.33f, 0.33f);
                motion.animate(timelineImageScaleAnimation)
                        .on(privacyDecor, muteDecor,
                                talkDecor, captureDecor,
                                videothequeDecor);

                // The same row metrics are recomputed as above. currentStartY now starts one gap
                // above secondPositionY, and each following icon target moves one row step higher.
                topBorderOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.f, activity.getResources().getDisplayMetrics());
                titleHeight = AnimationHelper.processTitleHeight(activity, activity.getString(R.string.TutoCameraPlayer_002_title1));
                availableHeightForView = AnimationHelper.getScreenHeight(activity) - titleHeight - 2 * topBorderOffset;
                viewHeight = muteDrawable.getBitmap().getWidth() * imageScale;
                spaceSize = (availableHeightForView - 5 * viewHeight) / 10;
                currentStartY = secondPositionY - spaceSize;

                float firstAnimY = currentStartY;

                // betweenAnim uses the same formula as margin in the sizing pass, so the x targets
                // below exactly cancel each icon's side margin.
                float betweenAnim = (homeDrawable.getBitmap().getWidth() * imageScale * 0.655f - 5 * viewHeight) / 10;

                // The x target -(2·viewHeight + 4·betweenAnim) - firstPositionX undoes
                // videotheque's leftMargin and then moves the icon firstPositionX further left.
                // The other four icons use matching values, so all five end at one x. With the
                // example sizes and a firstPositionX of 400, videotheque moves -196.5 - 400 =
                // -596.5 px.
                final TranslationAnimation videothequeAnimation1 = new TranslationAnimation(Page.singlePage(0), 0, 0, -((viewHeight * 2) + (betweenAnim * 4)) - firstPositionX, firstAnimY, true);
                // On page 0 the alternate drawable appears once the move is more than 70% done.
                // The page-1 listener keeps it until 30%, so the alternate image shows only while
                // the icon is near its column position.
                videothequeAnimation1.setAnimationListener(new com.valvidor.sparklemotion.Animation.AnimationListener() {
                    @Override
                    public void onAnimationRunning(View view, float fraction) {
                        if (fraction > 0.7f) {
                            videothequeImage.setImageResource(R.drawable.tuto_camera_videotheque2);
                        } else {
                            videothequeImage.setImageResource(R.drawable.tuto_camera_videotheque);
                        }
                    }
                });
                // The reverse move runs from the column position back to the icon's row slot as
                // page 1 scrolls.
                final TranslationAnimation videothequeAnimation2 = new TranslationAnimation(Page.singlePage(1), -((viewHeight * 2) + (betweenAnim * 4)) - firstPositionX, firstAnimY, 0, 0, true);
                videothequeAnimation2.setAnimationListener(new com.valvidor.sparklemotion.Animation.AnimationListener() {
                    @Override
                    public void onAnimationRunning(View view, float fraction) {
                        if (fraction < 0.3f) {
                            videothequeImage.setImageResource(R.drawable.tuto_camera_videotheque2);
                        } else {
                            videothequeImage.setImageResource(R.drawable.tuto_camera_videotheque);
                        }
                    }
                });
                motion.animate(videothequeAnimation1, videothequeAnimation2)
                        .on(videothequeDecor);

                // Each following icon sits one row step (2·spaceSize + viewHeight) higher, so the
                // column reads privacy, mute, talk, capture, videotheque from top to bottom.
                currentStartY = firstAnimY - (2 * spaceSize + viewHeight);

                // Capture starts one step right of centre, so its margin is subtracted before
                // firstPositionX.
                final TranslationAnimation captureAnimation1 = new TranslationAnimation(Page.singlePage(0), 0, 0, -(viewHeight + (betweenAnim * 2)) - firstPositionX, currentStartY, true);
                captureAnimation1.setAnimationListener(new com.valvidor.sparklemotion.Animation.AnimationListener() {
                    @Override
                    public void onAnimationRunning(View view, float fraction) {
                        if (fraction > 0.7f) {
                            captureImage.setImageResource(R.drawable.tuto_camera_capture2);
                        } else {
                            captureImage.setImageResource(R.drawable.tuto_camera_capture);
                        }
                    }
                });
                final TranslationAnimation captureAnimation2 = new TranslationAnimation(Page.singlePage(1), -(viewHeight + (betweenAnim * 2)) - firstPositionX, currentStartY, 0, 0, true);
                captureAnimation2.setAnimationListener(new com.valvidor.sparklemotion.Animation.AnimationListener() {
                    @Override
                    public void onAnimationRunning(View view, float fraction) {
                        if (fraction < 0.3f) {
                            captureImage.setImageResource(R.drawable.tuto_camera_capture2);
                        } else {
                            captureImage.setImageResource(R.drawable.tuto_camera_capture);
                        }
                    }
                });
                motion.animate(captureAnimation1, captureAnimation2)
                        .on(captureDecor);

                currentStartY = currentStartY - (2 * spaceSize + viewHeight);

                // Talk has no side margin, so only firstPositionX is subtracted.
                final TranslationAnimation talkAnimation1 = new TranslationAnimation(Page.singlePage(0), 0, 0, -firstPositionX, currentStartY, true);
                talkAnimation1.setAnimationListener(new com.valvidor.sparklemotion.Animation.AnimationListener() {
                    @Override
                    public void onAnimationRunning(View view, float fraction) {
                        if (fraction > 0.7f) {
                            talkImage.setImageResource(R.drawable.tuto_camera_talk2);
                        } else {
                            talkImage.setImageResource(R.drawable.tuto_camera_talk);
                        }
                    }
                });
                final TranslationAnimation talkAnimation2 = new TranslationAnimation(Page.singlePage(1), -firstPositionX, currentStartY, 0, 0, true);
                talkAnimation2.setAnimationListener(new com.valvidor.sparklemotion.Animation.AnimationListener() {
                    @Override
                    public void onAnimationRunning(View view, float fraction) {
                        if (fraction < 0.3f) {
                            talkImage.setImageResource(R.drawable.tuto_camera_talk2);
                        } else {
                            talkImage.setImageResource(R.drawable.tuto_camera_talk);
                        }
                    }
                });
                motion.animate(talkAnimation1, talkAnimation2)
                        .on(talkDecor);

                currentStartY = currentStartY - (2 * spaceSize + viewHeight);

                // Mute starts left of centre, so its margin is added back before firstPositionX is
                // subtracted.
                final TranslationAnimation muteAnimation1 = new TranslationAnimation(Page.singlePage(0), 0, 0, ((viewHeight + (betweenAnim * 2))) - firstPositionX, currentStartY, true);
                muteAnimation1.setAnimationListener(new com.valvidor.sparklemotion.Animation.AnimationListener() {
                    @Override
                    public void onAnimationRunning(View view, float fraction) {
                        if (fraction > 0.7f) {
                            muteImage.setImageResource(R.drawable.tuto_camera_mute2);
                        } else {
                            muteImage.setImageResource(R.drawable.tuto_camera_mute);
                        }
                    }
                });
                final TranslationAnimation muteAnimation2 = new TranslationAnimation(Page.singlePage(1), (viewHeight + (betweenAnim * 2)) - firstPositionX, currentStartY, 0, 0, true);
                muteAnimation2.setAnimationListener(new com.valvidor.sparklemotion.Animation.AnimationListener() {
                    @Override
                    public void onAnimationRunning(View view, float fraction) {
                        if (fraction < 0.3f) {
                            muteImage.setImageResource(R.drawable.tuto_camera_mute2);
                        } else {
                            muteImage.setImageResource(R.drawable.tuto_camera_mute);
                        }
                    }
                });
                motion.animate(muteAnimation1, muteAnimation2)
                        .on(muteDecor);

                currentStartY = currentStartY - (2 * spaceSize + viewHeight);

                // Privacy starts two steps left of centre, so twice the step is added back before
                // firstPositionX is subtracted.
                final TranslationAnimation privacyAnimation1 = new TranslationAnimation(Page.singlePage(0), 0, 0, (viewHeight * 2) + (betweenAnim * 4) - firstPositionX, currentStartY, true);
                privacyAnimation1.setAnimationListener(new com.valvidor.sparklemotion.Animation.AnimationListener() {
                    @Override
                    public void onAnimationRunning(View view, float fraction) {
                        if (fraction > 0.7f) {
                            privacyImage.setImageResource(R.drawable.tuto_camera_privacy2);
                        } else {
                            privacyImage.setImageResource(R.drawable.tuto_camera_privacy);
                        }
                    }
                });
                final TranslationAnimation privacyAnimation2 = new TranslationAnimation(Page.singlePage(1), (viewHeight * 2) + (betweenAnim * 4) - firstPositionX, currentStartY, 0, 0, true);
                privacyAnimation2.setAnimationListener(new com.valvidor.sparklemotion.Animation.AnimationListener() {
                    @Override
                    public void onAnimationRunning(View view, float fraction) {
                        if (fraction < 0.3f) {
                            privacyImage.setImageResource(R.drawable.tuto_camera_privacy2);
                        } else {
                            privacyImage.setImageResource(R.drawable.tuto_camera_privacy);
                        }
                    }
                });
                motion.animate(privacyAnimation1, privacyAnimation2)
                        .on(privacyDecor);

                {
                    // On page 0 each label slides in from one screen width to the right and stops
                    // at borderStart/2. On page 1 it fades out and moves to -borderStart. The five
                    // labels get different interpolators (accelerate 4, accelerate 2, none,
                    // decelerate, decelerate 2), so they arrive at different moments of the same
                    // swipe.
                    TranslationAnimation text10Animation1 = new TranslationAnimation(Page.singlePage(0), AnimationHelper.getScreenWidth(activity), 0, borderStart / 2.0f, 0, true);
                    text10Animation1.setInterpolator(new AccelerateInterpolator(4));
                    com.valvidor.sparklemotion.animations.AlphaAnimation text10AlphaAnimation2 = new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(1), 1.0f, 0);
                    text10AlphaAnimation2.setInterpolator(new DecelerateInterpolator(2));

                    TranslationAnimation text10Animation2 = new TranslationAnimation(Page.singlePage(1), borderStart / 2.0f, 0, -borderStart, 0, true);


                    motion.animate(text10Animation1, text10AlphaAnimation2, text10Animation2)
                            .on(text5Decor);
                }

                {
                    TranslationAnimation text10Animation1 = new TranslationAnimation(Page.singlePage(0), AnimationHelper.getScreenWidth(activity), 0, borderStart / 2.0f, 0, true);
                    text10Animation1.setInterpolator(new AccelerateInterpolator(2));
                    com.valvidor.sparklemotion.animations.AlphaAnimation text10AlphaAnimation2 = new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(1), 1.0f, 0);
                    text10AlphaAnimation2.setInterpolator(new DecelerateInterpolator(2));

                    TranslationAnimation text10Animation2 = new TranslationAnimation(Page.singlePage(1), borderStart / 2.0f, 0, -borderStart, 0, true);

                    motion.animate(text10Animation1, text10AlphaAnimation2, text10Animation2)
                            .on(text4Decor);
                }

                {
                    // No interpolator is set on this slide-in, so it keeps the animation's own
                    // default.
                    TranslationAnimation text10Animation1 = new TranslationAnimation(Page.singlePage(0), AnimationHelper.getScreenWidth(activity), 0, borderStart / 2.0f, 0, true);
                    com.valvidor.sparklemotion.animations.AlphaAnimation text10AlphaAnimation2 = new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(1), 1.0f, 0);
                    text10AlphaAnimation2.setInterpolator(new DecelerateInterpolator(2));

                    TranslationAnimation text10Animation2 = new TranslationAnimation(Page.singlePage(1), borderStart / 2.0f, 0, -borderStart, 0, true);

                    motion.animate(text10Animation1, text10AlphaAnimation2, text10Animation2)
                            .on(text3Decor);
                }

                {
                    TranslationAnimation text10Animation1 = new TranslationAnimation(Page.singlePage(0), AnimationHelper.getScreenWidth(activity), 0, borderStart / 2.0f, 0, true);
                    text10Animation1.setInterpolator(new DecelerateInterpolator());
                    com.valvidor.sparklemotion.animations.AlphaAnimation text10AlphaAnimation2 = new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(1), 1.0f, 0);
                    text10AlphaAnimation2.setInterpolator(new DecelerateInterpolator(2));

                    TranslationAnimation text10Animation2 = new TranslationAnimation(Page.singlePage(1), borderStart / 2.0f, 0, -borderStart, 0, true);

                    motion.animate(text10Animation1, text10AlphaAnimation2, text10Animation2)
                            .on(text2Decor);
                }

                {
                    TranslationAnimation text10Animation1 = new TranslationAnimation(Page.singlePage(0), AnimationHelper.getScreenWidth(activity), 0, borderStart / 2.0f, 0, true);
                    text10Animation1.setInterpolator(new DecelerateInterpolator(2));
                    com.valvidor.sparklemotion.animations.AlphaAnimation text10AlphaAnimation2 = new com.valvidor.sparklemotion.animations.AlphaAnimation(Page.singlePage(1), 1.0f, 0);
                    text10AlphaAnimation2.setInterpolator(new DecelerateInterpolator(2));

                    TranslationAnimation text10Animation2 = new TranslationAnimation(Page.singlePage(1), borderStart / 2.0f, 0, -borderStart, 0, true);

                    motion.animate(text10Animation1, text10AlphaAnimation2, text10Animation2)
                            .on(text1Decor);
                }

                // Each Z image scales from 0 to full size on one page and back to 0 on the next,
                // and each one grows on the page where the previous one shrinks: timeline on pages
                // 1–2, download on 2–3, motion on 3–4, privacy on 4–5, video on 5–6.
                com.valvidor.sparklemotion.animations.ScaleAnimation bigScaleAnimation = new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(1), 0, 0, 1.0f, 1.0f);
                bigScaleAnimation.setInterpolator(new AnimationHelper.LateLinearInterpolator());
                com.valvidor.sparklemotion.animations.ScaleAnimation smallScaleAnimation = new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(2), 1.0f, 1.0f, 0, 0);
                smallScaleAnimation.setInterpolator(new DecelerateInterpolator(2));
                motion.animate(bigScaleAnimation, smallScaleAnimation).on(timelineZDecor);

                bigScaleAnimation = new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(2), 0, 0, 1.0f, 1.0f);
                bigScaleAnimation.setInterpolator(new AnimationHelper.LateLinearInterpolator());
                smallScaleAnimation = new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(3), 1.0f, 1.0f, 0, 0);
                smallScaleAnimation.setInterpolator(new DecelerateInterpolator(2));
                motion.animate(bigScaleAnimation, smallScaleAnimation).on(zDownloadDecor);

                // Pans the strip so that a different point of it lines up with the screen centre
                // on each page: 44% of its width, then 58%, then 41%, before it leaves past the
                // left edge on page 6. Example: a 1080 px screen and a 2000 px strip give x =
                // -340, -620, -280, then -3080.
                final TranslationAnimation timeLineScrollAnimation1 = new TranslationAnimation(Page.singlePage(3), AnimationHelper.getScreenWidth(activity), 0, (int) (AnimationHelper.getScreenWidth(activity) / 2 - 0.44f * timelineScrollDrawable.getBitmap().getWidth()), 0, true);
                final TranslationAnimation timeLineScrollAnimation2 = new TranslationAnimation(Page.singlePage(4), (int) (AnimationHelper.getScreenWidth(activity) / 2 - 0.44f * timelineScrollDrawable.getBitmap().getWidth()), 0, (int) (AnimationHelper.getScreenWidth(activity) / 2 - 0.58f * timelineScrollDrawable.getBitmap().getWidth()), 0, true);
                final TranslationAnimation timeLineScrollAnimation3 = new TranslationAnimation(Page.singlePage(5), (int) (AnimationHelper.getScreenWidth(activity) / 2 - 0.58f * timelineScrollDrawable.getBitmap().getWidth()), 0, (int) (AnimationHelper.getScreenWidth(activity) / 2 - 0.41f * timelineScrollDrawable.getBitmap().getWidth()), 0, true);
                final TranslationAnimation timeLineScrollAnimation4 = new TranslationAnimation(Page.singlePage(6), (int) (AnimationHelper.getScreenWidth(activity) / 2 - 0.41f * timelineScrollDrawable.getBitmap().getWidth()), 0, -(AnimationHelper.getScreenWidth(activity) + timelineScrollDrawable.getBitmap().getWidth()), 0, true);
                motion.animate(timeLineScrollAnimation1, timeLineScrollAnimation2, timeLineScrollAnimation3, timeLineScrollAnimation4).on(timelineScrollDecor);

                // The axis slides in from the right on page 3, holds at 0 through pages 4 and 5,
                // and slides out to the left on page 6.
                final TranslationAnimation timeLineAxisAnimation1 = new TranslationAnimation(Page.singlePage(3), AnimationHelper.getScreenWidth(activity), 0, 0, 0, true);
                final TranslationAnimation timeLineAxisAnimation2 = new TranslationAnimation(Page.singlePage(6), 0, 0, -AnimationHelper.getScreenWidth(activity), 0, true);
                motion.animate(timeLineAxisAnimation1, timeLineAxisAnimation2).on(timelineAxisDecor);


                bigScaleAnimation = new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(3), 0, 0, 1.0f, 1.0f);
                bigScaleAnimation.setInterpolator(new AnimationHelper.LateLinearInterpolator());
                smallScaleAnimation = new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(4), 1.0f, 1.0f, 0, 0);
                smallScaleAnimation.setInterpolator(new DecelerateInterpolator(4));
                motion.animate(bigScaleAnimation, smallScaleAnimation).on(zMotionDecor);

                bigScaleAnimation = new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(4), 0, 0, 1.0f, 1.0f);
                bigScaleAnimation.setInterpolator(new AnimationHelper.LateLinearInterpolator());
                smallScaleAnimation = new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(5), 1.0f, 1.0f, 0, 0);
                smallScaleAnimation.setInterpolator(new DecelerateInterpolator(4));
                motion.animate(bigScaleAnimation, smallScaleAnimation).on(zPrivacyDecor);

                bigScaleAnimation = new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(5), 0, 0, 1.0f, 1.0f);
                bigScaleAnimation.setInterpolator(new AnimationHelper.LateLinearInterpolator());
                smallScaleAnimation = new com.valvidor.sparklemotion.animations.ScaleAnimation(Page.singlePage(6), 1.0f, 1.0f, 0, 0);
                smallScaleAnimation.setInterpolator(new DecelerateInterpolator(4));
                motion.animate(bigScaleAnimation, smallScaleAnimation).on(zVideoDecor);

                // A tiny fake drag makes the pager report a scroll without any user touch, so the
                // animations just registered are evaluated at the current position.
                pagerLayout.getViewPager().beginFakeDrag();
                pagerLayout.getViewPager().fakeDragBy(0.01f);
                pagerLayout.getViewPager().endFakeDrag();
            }
        }
    };

    /**
     * Override of the base activity's setup hook. Order matters here: ButterKnife must bind
     * pagerLayout before SparkleMotion.with uses it, and the drawables must be loaded before
     * layoutListener reads them.
     */
    @Override
    public void onPrepareView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tutorial_player);
        ButterKnife.bind(this);

        // Each drawable is cast to BitmapDrawable so its bitmap sizes can be read; a resource that
        // is not a bitmap would throw ClassCastException here.
        homeDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.tuto_vp_home);
        muteDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.tuto_camera_mute);

        timelineScrollDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.tuto_camera_timeline_scroll);
        timelineAxisDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.tuto_camera_timeline_axis);
        timelineZDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.tuto_camera_timeline_z);

        motion = SparkleMotion.with(pagerLayout);

        // If memory runs out while the images and labels are being built, the error is logged and
        // the activity is finished.
        try {
            SparkleViewPagerLayout pagerLayout = this.pagerLayout;

            Log.e("CameraPlayerTutoAct", "BUILD IMAGES " );

            // layoutListener has not run yet, so imageScale here is still its initial value or the
            // one left by an earlier instance, and these sizes can differ from the ones the
            // listener computes.
            float borderStart = muteDrawable.getBitmap().getHeight()*imageScale;
            float secondPositionX = AnimationHelper.getScreenWidth(this) - (AnimationHelper.getSmallMarginPx(this)*3) - borderStart;

            float topBorderOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.f, getResources().getDisplayMetrics());
            float titleHeight = AnimationHelper.processTitleHeight(this, getString(R.string.TutoCameraPlayer_002_title1));
            float availableHeightForView = AnimationHelper.getScreenHeight(this) - titleHeight - 2 * topBorderOffset;
            float viewHeight = muteDrawable.getBitmap().getWidth() * imageScale;
            float spaceSize = (availableHeightForView - 5 * viewHeight) / 10;
            float currentStartY = spaceSize * 2;

            privacyImage = new ImageView(pagerLayout.getContext());
            privacyImage.setImageResource(R.drawable.tuto_camera_privacy);
            muteImage = new ImageView(pagerLayout.getContext());
            muteImage.setImageResource(R.drawable.tuto_camera_mute);
            talkImage = new ImageView(pagerLayout.getContext());
            talkImage.setImageResource(R.drawable.tuto_camera_talk);
            captureImage = new ImageView(pagerLayout.getContext());
            captureImage.setImageResource(R.drawable.tuto_camera_capture);
            videothequeImage = new ImageView(pagerLayout.getContext());
            videothequeImage.setImageResource(R.drawable.tuto_camera_videotheque);

            // The labels are laid out in five rows with the same formula as in layoutListener, but
            // using the imageScale value current at this point.
            final String text5String = getString(R.string.TutoCameraPlayer_002_text5);
            float text5ExplainHeight = AnimationHelper.processExplainHeight(this, text5String, (int)secondPositionX);
            TextView text5Label = AnimationHelper.createLabel(  this,
                    (int)AnimationHelper.getSmallMarginPx(this),
                    text5String,
                    Gravity.LEFT,
                    (int)secondPositionX,
                    (int)(currentStartY - (text5ExplainHeight / 4.0f)));
            final Decor text5Decor = new Decor.Builder(text5Label).setPage(Page.pageRange(0, 2)).build();

            currentStartY = currentStartY + (viewHeight + 2 * spaceSize);
            final String text4String = getString(R.string.TutoCameraPlayer_002_text4);
            float text4ExplainHeight = AnimationHelper.processExplainHeight(this, text4String, (int)secondPositionX);
            TextView text4Label = AnimationHelper.createLabel(this,
                    (int)AnimationHelper.getSmallMarginPx(this),
                    text4String,
                    Gravity.LEFT,
                    (int)secondPositionX,
                    (int)(currentStartY - (text4ExplainHeight / 4.0f)));
            final Decor text4Decor = new Decor.Builder(text4Label).setPage(Page.pageRange(0, 2)).build();

            currentStartY = currentStartY + (viewHeight + 2 * spaceSize);
            final String text3String = getString(R.string.TutoCameraPlayer_002_text3);
            float text3ExplainHeight = AnimationHelper.processExplainHeight(this, text3String, (int)secondPositionX);
            TextView text3Label = AnimationHelper.createLabel(  this,
                    (int)AnimationHelper.getSmallMarginPx(this),
                    text3String,
                    Gravity.LEFT,
                    (int)secondPositionX,
                    (int)(currentStartY - (text3ExplainHeight / 4.0f)));
            final Decor text3Decor = new Decor.Builder(text3Label).setPage(Page.pageRange(0, 2)).build();

            currentStartY = currentStartY + (viewHeight + 2 * spaceSize);
            final String text2String = getString(R.string.TutoCameraPlayer_002_text2);
            float text2ExplainHeight = AnimationHelper.processExplainHeight(this, text2String, (int)secondPositionX);
            TextView text2Label = AnimationHelper.createLabel(  this,
                    (int)AnimationHelper.getSmallMarginPx(this),
                    text2String,
                    Gravity.LEFT,
                    (int)secondPositionX,
                    (int)(currentStartY - (text2ExplainHeight / 4.0f)));
            final Decor text2Decor = new Decor.Builder(text2Label).setPage(Page.pageRange(0, 2)).build();

            final String text1String = getString(R.string.TutoCameraPlayer_002_text1);
            float text1ExplainHeight = AnimationHelper.processExplainHeight(this, text1String, (int)secondPositionX);
            TextView text1Label = AnimationHelper.createLabel(  this,
                    (int)AnimationHelper.getSmallMarginPx(this),
                    text1String,
                    Gravity.LEFT,
                    (int)secondPositionX,
                    (int)(currentStartY + (viewHeight + 2 * spaceSize) - (text1ExplainHeight / 4.0f)));
            final Decor text1Decor = new Decor.Builder(text1Label).setPage(Page.pageRange(0, 2)).build();

            // The overlay images are created with the pager's context and given their starting
            // drawables; layoutListener assigns their sizes and positions later.
            timelineZImage = new ImageView(pagerLayout.getContext());
            timelineZImage.setImageResource(R.drawable.tuto_camera_timeline_z);

            backgroundImage = new ImageView(pagerLayout.getContext());
            backgroundImage.setImageResource(R.drawable.tuto_vp_home);

            downloadZImage = new ImageView(pagerLayout.getContext());
            downloadZImage.setImageResource(R.drawable.tuto_camera_download_z);

            timelineScrollImage = new ImageView(pagerLayout.getContext());
            timelineScrollImage.setImageResource(R.drawable.tuto_camera_timeline_scroll);

            timelineAxisImage = new ImageView(pagerLayout.getContext());
            timelineAxisImage.setImageResource(R.drawable.tuto_camera_timeline_axis);

            motionZImage = new ImageView(pagerLayout.getContext());
            motionZImage.setImageResource(R.drawable.tuto_camera_motion_z);

            privacyZImage = new ImageView(pagerLayout.getContext());
            privacyZImage.setImageResource(R.drawable.tuto_camera_privacy_z);

            videoZImage = new ImageView(pagerLayout.getContext());
            videoZImage.setImageResource(R.drawable.tuto_camera_video_z);

            zoomImage = new ImageView(pagerLayout.getContext());
            zoomImage.setImageResource(R.drawable.tuto_camera_home_zoom);

        } catch (OutOfMemoryError e) {
            Log.e("CameraPlayerTutoAct", "no more memory " + e.toString() );
            finish();
        }

        // On page 0 the android_phone_container view moves down by twice the home bitmap height,
        // decelerating as it goes.
        TranslationAnimation snipAnimation = new TranslationAnimation(Page.singlePage(0), 0, 0, 0, homeDrawable.getBitmap().getHeight()*2, true);
        snipAnimation.setInterpolator(new DecelerateInterpolator());
        motion.animate(snipAnimation)
                .on(R.id.android_phone_container);

        pagerLayout.getViewPager().setAdapter(new TutorialVideoPlayerPagerAdapter(this));
        // Keeps up to seven pages on each side alive, so the pages holding blank0–blank6 stay
        // attached when layoutListener looks them up.
        pagerLayout.getViewPager().setOffscreenPageLimit(7);

        pageIndicator.setSelectedColor(getResources().getColor(R.color.white));
        pageIndicator.setViewPager(pagerLayout.getViewPager());

        // The listener runs after the next layout pass, when measured sizes exist, and it removes
        // itself on its first call.
        pagerLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        // Only the video-player-only path plays the logo intro: a fade in at 100–300 ms, growth
        // from 1% to full size at 500–800 ms, shrinking at 1200–1500 ms and a fade out at
        // 1400–1600 ms. fillAfter keeps each end state, and the shared listener reveals the pager
        // when the last fade ends.
        if(HelpFragment.currentPath == HelpFragment.TutorialPath.VideoPlayerOnlyPath) {

            final ImageView logoView = this.mLogo;
            final Animation.AnimationListener myAnimationListener = logoAnimationListener;
            AnimationSet set = new AnimationSet(true);
            Animation animation1 = new AlphaAnimation( 0, 1 );
            animation1.setStartOffset(100);
            animation1.setDuration(200);
            animation1.setAnimationListener(myAnimationListener);
            animation1.setFillAfter(true);
            set.addAnimation(animation1);

            animation1 = new android.view.animation.ScaleAnimation(0.01f, 1.0f, 0.01f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation1.setStartOffset(500);
            animation1.setDuration(300);
            animation1.setAnimationListener(myAnimationListener);
            animation1.setFillAfter(true);
            set.addAnimation(animation1);

            animation1 = new android.view.animation.ScaleAnimation(1.0f, 0.01f, 1.0f, 0.01f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation1.setStartOffset(1200);
            animation1.setDuration(300);
            animation1.setAnimationListener(myAnimationListener);
            animation1.setFillAfter(true);
            set.addAnimation(animation1);

            logoAnimation = new AlphaAnimation( 1, 0 );
            logoAnimation.setStartOffset(1400);
            logoAnimation.setDuration(200);
            logoAnimation.setAnimationListener(myAnimationListener);
            logoAnimation.setFillAfter(true);
            set.addAnimation(logoAnimation);

            logoView.startAnimation(set);
        } else {
            // Every other path skips the intro and shows the pager and indicator at once.
            mLogo.setVisibility(View.GONE);
            pagerLayout.setVisibility(View.VISIBLE);
            pageIndicator.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected boolean shouldNeedValidSession() {
        // Returns false to the base activity's session hook.
        return false;
    }

    /**
     * The signature matches a click handler that takes the clicked view; the handler finishes the
     * activity.
     */
    public void close(View v) {
        finish();
    }

    @Override
    protected boolean shouldUseWebsocket() {
        // Returns true to the base activity's websocket hook.
        return true;
    }

    @Override
    protected boolean shouldUseEventBus() {
        // Returns true to the base activity's event-bus hook, which the @Subscribe methods below
        // rely on to receive events.
        return true;
    }

    /**
     * No threadMode is given, so EventBus delivers this on the posting thread. The event is stored
     * in a static field of Step4ConnectingFragment, replacing any earlier one.
     */
    @Subscribe
    public void onEvent(final WsEvent.DeviceLearnOk event) {
        Log.e("CameraPlayerTutoAct", "Video tutorial got event " + event );
        Step4ConnectingFragment.mMissedEvent = event;
    }

    /**
     * Delivered on the main thread; the latest progress event overwrites any earlier one held in
     * Step7InstallPlugFragment's static field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final WsEvent.PlugInstallProgress event) {
        Log.e("CameraPlayerTutoAct", "Video tutorial got event " + event );
        Step7InstallPlugFragment.mMissedProgressEvent = event;
    }
    /**
     * Delivered on the main thread; the reboot event is stored in Step7InstallPlugFragment's
     * static field, replacing any earlier one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final WsEvent.PlugReboot event) {
        Log.e("CameraPlayerTutoAct", "Video tutorial got event " + event );
        Step7InstallPlugFragment.mMissedRebootEvent = event;
    }
    /**
     * Delivered on the main thread; the firmware success event is stored in
     * Update0DownloadingUpdateFragment's static field, replacing any earlier one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final WsEvent.DeviceFirmwareSuccess event) {
        Log.e("CameraPlayerTutoAct", "Video tutorial got event " + event );
        Update0DownloadingUpdateFragment.sMissedFirmwareSuccessEvent = event;
    }
}
