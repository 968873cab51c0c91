package com.galtalor.android.buzz.activity.tutorials;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * A pager adapter of plain views: subclasses build the view of each position.
 */
public abstract class ViewPagerAdapter extends PagerAdapter {

    /**
     * Builds the page shown at this position; it is added to the container here.
     */
    protected abstract View getView(int position, ViewGroup container);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = getView(position, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
