// Stand-in for com.viewpagerindicator.UnderlinePageIndicator (ViewPagerIndicator 2.4.1, not served): draws, under a
// ViewPager, a line one page-width wide that follows the current page as it scrolls.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Draws a bar one page-width wide under a ViewPager, moved along by the scroll offset; unlike the
 * library, this stub reads no XML attributes, never fades the bar out and ignores touches on the
 * indicator, so only setSelectedColor changes its colour.
 */
public class UnderlinePageIndicator extends View implements ViewPager.OnPageChangeListener {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private ViewPager viewPager;
  private int currentPage;
  private float positionOffset;

  public UnderlinePageIndicator(Context context) {
    this(context, null);
  }

  public UnderlinePageIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setColor(0xFF33B5E5);
  }

  public void setSelectedColor(int selectedColor) {
    paint.setColor(selectedColor);
    invalidate();
  }

  public void setViewPager(ViewPager view) {
    if (viewPager == view) {
      return;
    }
    if (viewPager != null) {
      viewPager.removeOnPageChangeListener(this);
    }
    if (view.getAdapter() == null) {
      throw new IllegalStateException("ViewPager does not have adapter instance.");
    }
    viewPager = view;
    viewPager.addOnPageChangeListener(this);
    currentPage = viewPager.getCurrentItem();
    positionOffset = 0;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (viewPager == null) {
      return;
    }
    PagerAdapter adapter = viewPager.getAdapter();
    int count = adapter == null ? 0 : adapter.getCount();
    if (count == 0) {
      return;
    }
    if (currentPage >= count) {
      currentPage = count - 1;
    }
    int left = getPaddingLeft();
    float pageWidth = (getWidth() - left - getPaddingRight()) / (float) count;
    float lineLeft = left + pageWidth * (currentPage + positionOffset);
    canvas.drawRect(lineLeft, getPaddingTop(), lineLeft + pageWidth, getHeight() - getPaddingBottom(), paint);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    currentPage = position;
    this.positionOffset = positionOffset;
    invalidate();
  }

  @Override
  public void onPageSelected(int position) {
    if (positionOffset == 0) {
      currentPage = position;
      invalidate();
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
