package com.valvidor.sparklemotion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * A frame holding a ViewPager that fills it, with the decor views layered behind the pager so
 * that the pager keeps the touches.
 */
public class SparkleViewPagerLayout extends FrameLayout {

    private final ViewPager viewPager;
    /**
     * The one SparkleMotion driving this pager, see SparkleMotion.with.
     */
    SparkleMotion motion;

    public SparkleViewPagerLayout(Context context) {
        this(context, null);
    }

    public SparkleViewPagerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SparkleViewPagerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Adds a decor view behind the pager, once.
     */
    void addDecorView(View view) {
        if (view.getParent() == this) {
            return;
        }
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        addView(view, indexOfChild(viewPager));
    }
}
