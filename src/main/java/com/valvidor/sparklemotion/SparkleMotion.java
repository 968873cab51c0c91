package com.valvidor.sparklemotion;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs animations from a ViewPager's scroll: on views inside the pages (found by id) and on
 * decors laid over the pager.
 * <pre>
 * SparkleMotion.with(pagerLayout).animate(new AlphaAnimation(Page.singlePage(0), 1f, 0f)).on(R.id.title);
 * </pre>
 */
public class SparkleMotion {

    private final SparkleViewPagerLayout layout;
    private final ViewPager viewPager;
    private final Map<Integer, List<Animation>> pageViewAnimations = new LinkedHashMap<>();
    private final Map<Decor, List<Animation>> decorAnimations = new LinkedHashMap<>();

    private SparkleMotion(@NonNull SparkleViewPagerLayout layout) {
        this.layout = layout;
        this.viewPager = layout.getViewPager();
        viewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                animatePage(page, position);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                animateDecors(position, positionOffset);
            }
        });
    }

    /**
     * The SparkleMotion of this layout, created on first use.
     */
    public static SparkleMotion with(@NonNull SparkleViewPagerLayout layout) {
        if (layout.motion == null) {
            layout.motion = new SparkleMotion(layout);
        }
        return layout.motion;
    }

    public Builder animate(Animation... animations) {
        return new Builder(animations);
    }

    public class Builder {

        private final Animation[] animations;

        Builder(Animation[] animations) {
            this.animations = animations;
        }

        /**
         * Animates the views with these ids inside each page.
         */
        public SparkleMotion on(int... viewIds) {
            for (int viewId : viewIds) {
                List<Animation> list = pageViewAnimations.get(viewId);
                if (list == null) {
                    list = new ArrayList<>();
                    pageViewAnimations.put(viewId, list);
                }
                for (Animation animation : animations) {
                    list.add(animation);
                }
            }
            return SparkleMotion.this;
        }

        /**
         * Animates decors; a decor's view joins the pager layout the first time.
         */
        public SparkleMotion on(Decor... decors) {
            for (Decor decor : decors) {
                layout.addDecorView(decor.contentView);
                List<Animation> list = decorAnimations.get(decor);
                if (list == null) {
                    list = new ArrayList<>();
                    decorAnimations.put(decor, list);
                }
                for (Animation animation : animations) {
                    list.add(animation);
                }
            }
            return SparkleMotion.this;
        }
    }

    /**
     * position is the page's place relative to the shown one: 0 shown, -1 one page to the left.
     */
    private void animatePage(View page, float position) {
        if (pageViewAnimations.isEmpty()) {
            return;
        }
        int pageWidth = page.getWidth();
        if (pageWidth == 0) {
            return;
        }
        // Pages are laid out side by side, one page width apart.
        int pageIndex = Math.round((float) (page.getLeft() - viewPager.getPaddingLeft()) / pageWidth);
        float offsetPx = -position * pageWidth;
        for (Map.Entry<Integer, List<Animation>> entry : pageViewAnimations.entrySet()) {
            View view = page.findViewById(entry.getKey());
            if (view == null) {
                continue;
            }
            for (Animation animation : entry.getValue()) {
                if (animation.getPage().contains(pageIndex)) {
                    animation.animate(view, position, offsetPx);
                }
            }
        }
    }

    /**
     * A decor shows while the pager is on one of its pages. Its animations are applied so that the
     * one of the page being left wins: first those of later pages at their start (the nearest page
     * last), then those of earlier pages at their end (the nearest page last), then the running one
     * with the scroll progress.
     */
    private void animateDecors(int position, float positionOffset) {
        for (Map.Entry<Decor, List<Animation>> entry : decorAnimations.entrySet()) {
            Decor decor = entry.getKey();
            boolean shown = decor.page.contains(position);
            decor.contentView.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
            if (!shown) {
                continue;
            }
            List<Animation> coming = new ArrayList<>();
            List<Animation> passed = new ArrayList<>();
            List<Animation> running = new ArrayList<>();
            for (Animation animation : entry.getValue()) {
                if (animation.getPage().contains(position)) {
                    running.add(animation);
                } else if (animation.getPage().isAfter(position)) {
                    coming.add(animation);
                } else {
                    passed.add(animation);
                }
            }
            Collections.sort(coming, new Comparator<Animation>() {
                @Override
                public int compare(Animation a, Animation b) {
                    return b.getPage().getStart() - a.getPage().getStart();
                }
            });
            Collections.sort(passed, new Comparator<Animation>() {
                @Override
                public int compare(Animation a, Animation b) {
                    return a.getPage().getStart() - b.getPage().getStart();
                }
            });
            for (Animation animation : coming) {
                animation.animate(decor.contentView, 0, 0);
            }
            for (Animation animation : passed) {
                animation.animate(decor.contentView, -1, 0);
            }
            for (Animation animation : running) {
                animation.animate(decor.contentView, -positionOffset, 0);
            }
        }
    }
}
